// Stand-in for the engine's activity.
package org.cocos2dx.lib;

public class Cocos2dxActivity extends android.app.Activity {

	{
		Cocos2dxHelper.sContext = this;
	}
}
