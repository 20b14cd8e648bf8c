/*
 * Prepares and launches SkyPay purchases for the game. initPayInfo must run first, after activity
 * is set: it reads the channel id, records the app version and fills payInfo with pay points keyed
 * "1" to "11". skymobiPay posts a request to a main-looper handler, which looks up the pay point
 * and either shows a confirmation dialog or calls pay. pay builds the signed order into mOrderInfo
 * and opens PayBackGroundActivity, which reads mOrderInfo and mSkyPayServer to start the payment;
 * Payhandle then receives the result.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.skymobi.pay.sdk.SkyPayServer;
import com.skymobi.pay.sdk.SkyPaySignerInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class Payment {

	private static final String TAG = Payment.class.getSimpleName();
	private final static String ORDER_INFO_SYSTEM_ID = "systemId";
	private final static String ORDER_INFO_CHANNEL_ID = "channelId";
	private final static String ORDER_INFO_PAY_METHOD = "payMethod";
	private final static String ORDER_INFO_PAY_POINT_NUM = "payPointNum";
	private final static String ORDER_INFO_GAME_TYPE = "gameType";
	public final static String ORDER_INFO_PAY_PRICE = "price";
	public final static String ORDER_INFO_ORDER_DESC = "orderDesc";
	public final static String ORDER_INFO_PRODUCT_NAME = "productName";

	/**
	 * initPayInfo replaces this with the value read from the channel asset, or with its own
	 * default when the asset is empty or cannot be opened.
	 */
	public static String CHANNELID =  "9_zhiyifu_";
	private static final String SYSTEMID = "300021";
	private static final String APPID = "YOUR_APP_ID";
	private static final String PAYTYPE = "0";
	private static final String GAMETYPE = "0";
	private static final String MERCHANTID = "YOUR_MERCHANT_ID";
	private static final String MERCHANTPASSWD = "YOUR_MERCHANT_PASSWORD";
	
	/**
	 * Written by pay and read by PayBackGroundActivity.onCreate, so it must be set before that
	 * activity starts.
	 */
	public static String mOrderInfo = null;
	private static Payhandle mPayHandler = null;
	public static SkyPayServer mSkyPayServer = null;
	private static PackageManager packageManager = null;
	private static PackageInfo packInfo = null;
	private static String VERSION;
	/**
	 * Maps a pay point number, as a string, to its order fields: pay method, pay point number,
	 * price and description. showPay divides the price by 100 for display. Only initPayInfo fills
	 * it.
	 */
	public static Map<String, Map<String, String>> payInfo = new HashMap<String, Map<String, String>>();

	public static Activity activity; 

	/**
	 * Bound to the main looper, so showPay and the dialog it builds run on the UI thread no matter
	 * which thread calls skymobiPay. Message code 1 carries a PayParams, and all other codes are
	 * ignored.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				PayParams pp = (PayParams)msg.obj;
				Map<String, String> info = payInfo.get(String.valueOf(pp.payPoint));
				showPay(info, pp.isSecondConfirm);
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Must be called after activity is assigned, since the first steps read it. Each pay point
	 * gets a fresh map, so later puts never overwrite an earlier entry.
	 */
	public static void initPayInfo() {
		String packageName = activity.getPackageName();
		CHANNELID =  getChannelId(activity, "1_zhiyifu_");
		Log.i("pay", "Channel id = " + CHANNELID);
		
		try {
			packageManager = activity.getPackageManager();
			// This local shadows the packInfo field, which stays unchanged until pay fills it.
			PackageInfo packInfo = packageManager.getPackageInfo(packageName, 0);
			VERSION = String.valueOf(packInfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
			
		Map<String, String> info = new HashMap<String, String>();
		info.put(ORDER_INFO_PAY_METHOD, "sms");
		info.put(ORDER_INFO_PAY_POINT_NUM, "1");
		info.put(ORDER_INFO_PAY_PRICE, "200");
		info.put(ORDER_INFO_ORDER_DESC, "购买8000金币");
		payInfo.put("1", info);

		
		info = new HashMap<String, String>();
		info.put(ORDER_INFO_PAY_METHOD, "sms");
		info.put(ORDER_INFO_PAY_POINT_NUM, "2");
		info.put(ORDER_INFO_PAY_PRICE, "400");
		info.put(ORDER_INFO_ORDER_DESC, "购买20000金币");
		payInfo.put("2", info);
		
		
		info = new HashMap<String, String>();
		info.put(ORDER_INFO_PAY_METHOD, "sms");
		info.put(ORDER_INFO_PAY_POINT_NUM, "3");
		info.put(ORDER_INFO_PAY_PRICE, "600");
		info.put(ORDER_INFO_ORDER_DESC, "购买40000金币");
		payInfo.put("3", info);
		
		
		info = new HashMap<String, String>();
		info.put(ORDER_INFO_PAY_METHOD, "sms");
		info.put(ORDER_INFO_PAY_POINT_NUM, "4");
		info.put(ORDER_INFO_PAY_PRICE, "800");
		info.put(ORDER_INFO_ORDER_DESC, "购买60000金币");
		payInfo.put("4", info);		
		
		info = new HashMap<String, String>();
		info.put(ORDER_INFO_PAY_METHOD, "sms");
		info.put(ORDER_INFO_PAY_POINT_NUM, "5");
		info.put(ORDER_INFO_PAY_PRICE, "200");
		info.put(ORDER_INFO_ORDER_DESC, "快速复活，更高记录等待您的挑战！");
		payInfo.put("5", info);	
		
 
		info = new HashMap<String, String>();
		info.put(ORDER_INFO_PAY_METHOD, "sms");
		info.put(ORDER_INFO_PAY_POINT_NUM, "6");
		info.put(ORDER_INFO_PAY_PRICE, "600");
		info.put(ORDER_INFO_ORDER_DESC, "新手大礼包");
		payInfo.put("6", info);
		
		info = new HashMap<String, String>();
		info.put(ORDER_INFO_PAY_METHOD, "sms");
		info.put(ORDER_INFO_PAY_POINT_NUM, "7");
		info.put(ORDER_INFO_PAY_PRICE, "400");
		info.put(ORDER_INFO_ORDER_DESC, "购买装备礼包");
		payInfo.put("7", info);		
		
		info = new HashMap<String, String>();
		info.put(ORDER_INFO_PAY_METHOD, "sms");
		info.put(ORDER_INFO_PAY_POINT_NUM, "8");
		info.put(ORDER_INFO_PAY_PRICE, "1000");
		info.put(ORDER_INFO_ORDER_DESC, "飞机-赤色流星");
		payInfo.put("8", info);
		
		info = new HashMap<String, String>();
		info.put(ORDER_INFO_PAY_METHOD, "sms");
		info.put(ORDER_INFO_PAY_POINT_NUM, "9");
		info.put(ORDER_INFO_PAY_PRICE, "1000");
		info.put(ORDER_INFO_ORDER_DESC, "冲刺*1，恶魔炸弹*1，核能加速器*1，复活*1");
		payInfo.put("9", info);
		
		
		info = new HashMap<String, String>();
		info.put(ORDER_INFO_PAY_METHOD, "sms");
		info.put(ORDER_INFO_PAY_POINT_NUM, "10");
		info.put(ORDER_INFO_PAY_PRICE, "1000");
		info.put(ORDER_INFO_ORDER_DESC, "60000金币");
		payInfo.put("10", info);
		
		info = new HashMap<String, String>();
		info.put(ORDER_INFO_PAY_METHOD, "sms");
		info.put(ORDER_INFO_PAY_POINT_NUM, "11");
		info.put(ORDER_INFO_PAY_PRICE, "1000");
		info.put(ORDER_INFO_ORDER_DESC, "飞机-蓝色妖姬");
		payInfo.put("11", info);
		
	}

	/**
	 * With isSecondConfirm, the dialog text is the order description with any N.NN replaced by the
	 * formatted price: a price of "200" becomes 200 / 100f = 2.0 through %.1f. Confirming calls
	 * Purchase.purchaseSuccess directly and skips pay. Without the flag, pay starts the SDK flow.
	 */
	private static void showPay(final Map<String, String> info,
			boolean isSecondConfirm) {

		if (isSecondConfirm) {

			new AlertDialog.Builder(activity)
					.setTitle("提示")
					.setMessage(
							String.format(
									info.get(ORDER_INFO_ORDER_DESC).replace(
											"N.NN", "%.1f"),
									Integer.valueOf(
											info.get(ORDER_INFO_PAY_PRICE))
											/ 100f))
					.setPositiveButton("确认", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Purchase.purchaseSuccess(Purchase.g_sgIndex);
						}
					}).setNegativeButton("取消", null).show();

		} else {
			pay(info.get(ORDER_INFO_PAY_METHOD),
					info.get(ORDER_INFO_PAY_POINT_NUM),
					info.get(ORDER_INFO_PAY_PRICE),
					info.get(ORDER_INFO_ORDER_DESC));
		}
	}

	/**
	 * Safe to call from any thread in the sense that the request is posted to mHandler rather than
	 * handled in place, so the lookup and UI work happen on the main thread.
	 */
	public static void skymobiPay(int payPoint, boolean isSecondConfirm) {

		Message message = new Message();
		PayParams pp = new PayParams();
		pp.isSecondConfirm = isSecondConfirm;
		pp.payPoint = payPoint;
		message.what = 1;
		message.obj = pp;
		mHandler.sendMessage(message);
	}
	private static void pay(String payMethod, String payPointNum, String price, String orderDesc) {

		// Each call registers a new Payhandle with the SkyPay singleton, so results go to the
		// handler of the latest order.
		mPayHandler = new Payhandle();
		mSkyPayServer = SkyPayServer.getInstance();
		mSkyPayServer.init(mPayHandler);

		String merchantPasswd = MERCHANTPASSWD;
		String merchantId = MERCHANTID;
		if (merchantId == null || merchantPasswd == null) {
			return;
		}
		// Milliseconds since boot serve as the order id.
		String orderId = String.valueOf(SystemClock.elapsedRealtime());
		packageManager = activity.getPackageManager();
		try {
			packInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String appName = packInfo.applicationInfo.loadLabel(packageManager).toString();

		SkyPaySignerInfo skyPaySignerInfo = new SkyPaySignerInfo();
		skyPaySignerInfo.setMerchantPasswd(merchantPasswd);
		skyPaySignerInfo.setMerchantId(merchantId);
		skyPaySignerInfo.setAppId(APPID);
		skyPaySignerInfo.setAppName(appName);
		skyPaySignerInfo.setAppVersion(VERSION);
		skyPaySignerInfo.setPayType(PAYTYPE);
		skyPaySignerInfo.setPrice(price);
		skyPaySignerInfo.setOrderId(orderId);

		// The SDK signs the merchant, app and price data, and the result is appended unchanged
		// after the fixed fields.
		String signOrderInfo = mSkyPayServer.getSignOrderString(skyPaySignerInfo);

		// 组织支付数据
		mOrderInfo = new StringBuilder(ORDER_INFO_PAY_METHOD)
				.append("=").append(payMethod).append("&")
				.append(ORDER_INFO_SYSTEM_ID).append("=").append(SYSTEMID)
				.append("&").append(ORDER_INFO_CHANNEL_ID).append("=").append(
				CHANNELID).append("&").append(ORDER_INFO_PAY_POINT_NUM)
				.append("=").append(payPointNum).append("&").append(
				"useAppUI=").append("true").append("&").append(
				ORDER_INFO_GAME_TYPE).append("=").append(GAMETYPE).append("&")
				.append(signOrderInfo).toString();

		// Orders with pay method "3rd" also carry a product name; all others get only the
		// description.
		if ("3rd".equals(payMethod)) {
			mOrderInfo += "&" + ORDER_INFO_PRODUCT_NAME + "=金豆&"
					+ ORDER_INFO_ORDER_DESC + "=" + orderDesc;
		} else {
			mOrderInfo += "&" + ORDER_INFO_ORDER_DESC + "=" + orderDesc;
		}
		
		// Starting this activity triggers the SDK call in its onCreate, which uses the mOrderInfo
		// and mSkyPayServer set above.
		Intent intent = new Intent(activity, PayBackGroundActivity.class);
		activity.startActivity(intent);
	}
	
	/**
	 * Carries the pay point and the confirmation flag from skymobiPay to mHandler in Message.obj.
	 */
	static class PayParams {
		public int payPoint;
		public boolean isSecondConfirm;
	}
	
	/**
	 * Reads the whole channel asset as UTF-8 text in a single read. If the asset is empty, or
	 * opening it throws IOException, defChannel is returned.
	 */
	private static String getChannelId(Context context, String defChannel) {
		String channel = defChannel;
		InputStream is = null;
		try {
			is = context.getAssets().open("channel");
			if (is.available() != 0) {
				byte[] asset = new byte[is.available()];
				is.read(asset);
				channel = new String(asset, "utf-8");
			}
		} catch (IOException e) {
		}
		return channel;
	}

}
