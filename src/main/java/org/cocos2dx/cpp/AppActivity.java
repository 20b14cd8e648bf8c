/*
 * Starts the app: hands this activity to Payment before loading its pay info, then starts
 * analytics.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.game.UMGameAgent;

public class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Payment.activity = this;
		Payment.initPayInfo();
		UMGameAgent.init(this);
	}
}
