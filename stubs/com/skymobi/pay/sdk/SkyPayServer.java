/*
 * Stand-in for the SkyPay SMS billing SDK's SkyPayServer, which no registry serves. It sends no SMS and draws
 * no UI: it checks the order and answers the handler given to init with a "key=value&..." result (what 1000),
 * unpaid (pay_status 101) unless a test's own call to setAnswerPaid(true) makes it answer paid (pay_status 102).
 */
package com.skymobi.pay.sdk;

import android.app.Activity;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class SkyPayServer {

	private static final String[] ORDER_FIELDS = { "payMethod", "systemId", "channelId", "payPointNum", "price",
			"orderId" };
	private static SkyPayServer instance = null;
	private Handler handler = null;
	private boolean answerPaid = false;

	public static synchronized SkyPayServer getInstance() {
		if (instance == null) {
			instance = new SkyPayServer();
		}
		return instance;
	}

	public void init(Handler handler) {
		this.handler = handler;
	}

	/** For tests only: nothing in the program may call this. */
	public void setAnswerPaid(boolean paid) {
		answerPaid = paid;
	}

	public String getSignOrderString(SkyPaySignerInfo info) {
		return "merchantId=" + info.merchantId + "&appId=" + info.appId + "&appName=" + info.appName
				+ "&appVersion=" + info.appVersion + "&payType=" + info.payType + "&price=" + info.price
				+ "&orderId=" + info.orderId;
	}

	public int startActivityAndPay(Activity activity, String orderInfo) {
		Map<String, String> order = new HashMap<String, String>();
		for (String pair : orderInfo == null ? new String[0] : orderInfo.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				order.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		for (String field : ORDER_FIELDS) {
			String value = order.get(field);
			if (value == null || value.isEmpty()) {
				return -1;
			}
		}
		String result = "msg_code=100&pay_status=" + (answerPaid ? 102 : 101) + "&pay_price=" + order.get("price");
		handler.obtainMessage(1000, result).sendToTarget();
		return 0;
	}
}
