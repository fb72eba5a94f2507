// Stand-in for the ad service: reaches no server.
package com.google.android.gms.ads;

public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(android.content.Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Reaches no server, unlike the real ad; loaded flips after main-looper idle.
	 */
	public void loadAd(AdRequest request) {
		new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> loaded = true);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
