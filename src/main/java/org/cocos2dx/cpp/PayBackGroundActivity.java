/*
 * Shows a background image and, as soon as it is created, hands the order string built by Payment
 * to the SkyPay server. A nonzero start result reports failure for the current item, and a static
 * reference lets Payhandle close this screen once a result arrives.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.mivano.qmsj.R;

public class PayBackGroundActivity extends Activity {

	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive.
	 */
	private static PayBackGroundActivity instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	
		setContentView(R.layout.sky_payui_bg);	
		
		ImageView iv = findViewById(R.id.skypay_bg);
		iv.setImageResource(R.drawable.di);
		// start pay.
		int payRet = Payment.mSkyPayServer.startActivityAndPay(this,
		Payment.mOrderInfo);

		if (payRet != 0) {			
			Purchase.payFailed(Purchase.g_sgIndex);
		}
		
		overridePendingTransition(android.R.anim.slide_in_left,
		android.R.anim.slide_out_right);
		
		instance = this;
	}
	
	public static PayBackGroundActivity getInstance()
	{
		return instance;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}

}
