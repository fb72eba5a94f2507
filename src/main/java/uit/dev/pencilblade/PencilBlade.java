/*
 * Hosts a Cocos2d-x game whose native code comes from the "game" library. On creation it starts
 * loading an interstitial ad, saves whether a network connection is up under a shared key the game
 * can read, and stores itself in a static field. The static methods need no instance and post work
 * to the UI thread through that field, so onCreate must have run before any of them is called.
 */
package uit.dev.pencilblade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class PencilBlade extends Cocos2dxActivity {

	public InterstitialAd mInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			mInterstitial = new InterstitialAd(this);
			mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			mInterstitial.loadAd(new AdRequest.Builder().build());
		} catch (Exception ex) {
		}

		// This is checked only once, at creation, and is not updated if connectivity changes
		// later.
		Cocos2dxHelper.setBoolForKey("network_available", isNetworkAvailable());

		// The static methods below reach this activity through this field.
		_appActivity = this;
	}

	private boolean isNetworkAvailable() {
		// getActiveNetworkInfo returns null when there is no active network, and that case reports
		// false.
		NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	static {
		System.loadLibrary("game");
	}

	private static Activity _appActivity;

	public static void sendFeedbackEmail() {
		// Runs on the UI thread. If no app can handle the send chooser, the call does nothing.
		_appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@studio.example" });
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "About Pencil Blade on Android!");
				sendIntent.putExtra(Intent.EXTRA_TEXT, "");
				try {
					_appActivity.startActivity(Intent.createChooser(sendIntent, "Send mail..."));

				} catch (ActivityNotFoundException ex) {
				}
			}
		});

	}

	public static void showReviewTask() {
		_appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The market scheme opens this app's own store listing, found by its package name.
				// There is no fallback if nothing handles it.
				intent.setData(Uri.parse("market://details?id=" + _appActivity.getPackageName()));
				try {
					_appActivity.startActivity(intent);
				} catch (ActivityNotFoundException ex) {
				}
			}
		});
	}

	// FACEBOOK
	public static void followFacebook() {
		_appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// If the Facebook app can't open the fb scheme, the catch opens the web page
				// instead.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/000000000000000"));
					_appActivity.startActivity(intent);
				} catch (Exception e) {
					// Facebook app not available, open the page in a browser instead
					_appActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/example")));
				}
			}
		});
	}

	public static void showInterstitialAds() {
		_appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Shows the ad only when it has finished loading, then loads the next one so a
				// later call can show again. Otherwise the call does nothing.
				if (((PencilBlade) _appActivity).mInterstitial.isLoaded()) {
					((PencilBlade) _appActivity).mInterstitial.show();
					((PencilBlade) _appActivity).mInterstitial.loadAd(new AdRequest.Builder().build());
				}
			}
		});
	}

}
