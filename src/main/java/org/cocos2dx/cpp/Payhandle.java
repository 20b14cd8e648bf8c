/*
 * Turns the SkyPay result message into a game callback. It splits the reply into a key-value map
 * and treats pay_status 102 or 3rdpay_status 201 as success. Either way it closes the background
 * pay screen if one is open and reports success or failure for Purchase.g_sgIndex. Success is also
 * recorded as a payment with UMeng analytics.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

public class Payhandle extends Handler {
	public final static String STRING_PAY_STATUS = "pay_status";
	public final static String STRING_CHARGE_STATUS = "3rdpay_status";
	public final static String STRING_MSG_CODE = "msg_code";
	public final static String STRING_ERROR_CODE = "error_code";
	public final static String STRING_PAY_PRICE = "pay_price";
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// pay result from the SkyPay SDK, delivered as "key=value&key=value"
		if (msg.what == 1000) {
			String ret = (String) msg.obj;
			Map<String, String> map = new HashMap<String, String>();
			// The regex splits on both separators, so "pay_status=102&msg_code=0" becomes
			// [pay_status, 102, msg_code, 0], and the loop reads the pieces two at a time as key
			// and value.
			String[] array = ret.split("&|=");
			for (int i = 0; i < array.length; i += 2) {
				map.put(array[i], array[i + 1]);
			}
			
			if (((map.get(STRING_PAY_STATUS) != null) 
					&& (Integer.parseInt(map.get(STRING_PAY_STATUS)) == 102))
					|| ((map.get(STRING_CHARGE_STATUS) != null) 
							&& (Integer.parseInt(map.get(STRING_CHARGE_STATUS)) == 201)))
			{			
				if (PayBackGroundActivity.getInstance() != null)
				{
					PayBackGroundActivity.getInstance().finish();
				}
				
				Purchase.paySuccess(Purchase.g_sgIndex);
				
				double price = 10.0;
				String umengPayKey = "RMB_Trade_" + Purchase.g_sgIndex;
				
				UMGameAgent.pay(price, umengPayKey, 1, price, 2);
				Log.i("You Meng Pay", umengPayKey);
			}
			else
			{
				if (PayBackGroundActivity.getInstance() != null)
				{
					PayBackGroundActivity.getInstance().finish();
				}
				
				Purchase.payFailed(Purchase.g_sgIndex);	
								
				Log.i("purchase failed", "Channel id = "+map.get(STRING_PAY_STATUS));
			}
		}

	}

}
