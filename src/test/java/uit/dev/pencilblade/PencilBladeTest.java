/*
 * Launches PencilBlade under Robolectric through the package's launch intent, then checks its
 * static helpers by the preference they write or the intent they start. Each test launches first,
 * and started() pops the next intent the shadow application recorded.
 */
package uit.dev.pencilblade;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PencilBladeTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Fails here if the launcher intent stops resolving to PencilBlade, before setup() drives the
	 * lifecycle.
	 */
	private PencilBlade launch() {
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(PencilBlade.class.getName(), main.getComponent().getClassName());
		return Robolectric.buildActivity(PencilBlade.class, main).setup().get();
	}

	private Intent started() {
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void launchStoresNetworkState() {
		SharedPreferences prefs = app.getSharedPreferences("Cocos2dxPrefsFile", 0);
		launch();
		assertTrue(prefs.getBoolean("network_available", false));
		// A null active network must make the second launch store false; the default of true
		// proves the key was rewritten.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		launch();
		assertFalse(prefs.getBoolean("network_available", true));
	}

	@Test
	public void feedbackMail() {
		launch();
		PencilBlade.sendFeedbackEmail();
		assertEquals(Intent.ACTION_CHOOSER, started().getAction());
	}

	@Test
	public void review() {
		launch();
		PencilBlade.showReviewTask();
		assertEquals("market://details?id=uit.dev.pencilblade", started().getDataString());
		// With checking on, starting an intent nothing resolves throws, so these calls pass only
		// if PencilBlade copes with no matching app.
		shadowOf(app).checkActivities(true);
		PencilBlade.showReviewTask();
		PencilBlade.sendFeedbackEmail();
	}

	@Test
	public void facebookWithoutAppOpensBrowser() {
		launch();
		shadowOf(app).checkActivities(true);
		Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/example"));
		// Only the browser URL resolves, so the started intent must carry it.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
		PencilBlade.followFacebook();
		assertEquals(page.getData(), started().getData());
	}

	@Test
	public void interstitialShownOnceLoaded() {
		PencilBlade game = launch();
		PencilBlade.showInterstitialAds();
		assertFalse(game.mInterstitial.isLoaded());
		// Loading completes only when the main looper runs the task the stub posted.
		shadowOf(app.getMainLooper()).idle();
		assertTrue(game.mInterstitial.isLoaded());
	}
}
