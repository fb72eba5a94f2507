// Stand-in for the engine's helper.
package org.cocos2dx.lib;

/**
 * Saves booleans to shared preferences through the context recorded by the activity stub.
 */
public class Cocos2dxHelper {

	static android.content.Context sContext;

	public static void setBoolForKey(String key, boolean value) {
		sContext.getSharedPreferences("Cocos2dxPrefsFile", 0).edit().putBoolean(key, value).apply();
	}
}
