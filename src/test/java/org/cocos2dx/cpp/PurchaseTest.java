/*
 * Drives purchases through Robolectric the way the game does: each test starts AppActivity, calls
 * Purchase.purchase, idles the main looper, then launches any activity the app asked to start.
 * Outcomes are read from log lines under the Purchase and You Meng Pay tags, from the order string
 * in Payment.mOrderInfo, and from the dialogs shown. The SkyPayServer singleton is shared by every
 * test.
 */
package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import com.mivano.qmsj.R;
import com.skymobi.pay.sdk.SkyPayServer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	private AppActivity app;

	@Before
	public void startApp() {
		// getInstance keeps returning the same object, so without this reset a paid answer set by
		// an earlier test would carry into the next one.
		SkyPayServer.getInstance().setAnswerPaid(false);
		app = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	// buys as the game does, then launches the activity that the app asked to start
	private PayBackGroundActivity buy(int point) {
		Purchase.purchase(point, false);
		// Runs the work the purchase posted to the main looper before the started activity is
		// read.
		shadowOf(getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(PayBackGroundActivity.class.getName(), started.getComponent().getClassName());
		PayBackGroundActivity background = Robolectric.buildActivity(PayBackGroundActivity.class, started).setup().get();
		// Idles again so the result message SkyPayServer queues for its handler is handled before
		// the caller checks the outcome.
		shadowOf(getMainLooper()).idle();
		return background;
	}

	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void startLoadsChannelAndPayPoints() {
		assertSame(app, Payment.activity);
		assertEquals("1_zhiyifu_", Payment.CHANNELID);
		assertEquals(11, Payment.payInfo.size());
		assertEquals("1000", Payment.payInfo.get("11").get(Payment.ORDER_INFO_PAY_PRICE));
	}

	@Test
	public void paidSmsPurchaseReportsSuccess() {
		// SkyPayServer then answers pay_status 102 instead of 101.
		SkyPayServer.getInstance().setAnswerPaid(true);
		PayBackGroundActivity background = buy(3);
		String order = Payment.mOrderInfo;
		assertTrue(order, order.startsWith("payMethod=sms&systemId=300021&channelId=1_zhiyifu_&payPointNum=3&"));
		assertTrue(order, order.contains("&appName=qmsj&appVersion=1&payType=0&price=600&"));
		assertTrue(order, order.endsWith("&orderDesc=购买40000金币"));
		ImageView image = background.findViewById(R.id.skypay_bg);
		assertEquals(R.drawable.di, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertTrue(background.isFinishing());
		assertEquals(List.of("paySuccess: pay point 3"), log("Purchase"));
		assertEquals(List.of("RMB_Trade_3"), log("You Meng Pay"));
	}

	@Test
	public void unpaidAnswerReportsFailure() {
		PayBackGroundActivity background = buy(2);
		assertTrue(background.isFinishing());
		assertEquals(List.of("payFailed: pay point 2"), log("Purchase"));
		assertTrue(log("You Meng Pay").isEmpty());
	}

	@Test
	public void chargeStatus201IsSuccessAndNoStatusIsFailure() {
		// No purchase runs here, so the pay point that the handler reports is set by hand.
		Purchase.g_sgIndex = 7;
		Payhandle handle = new Payhandle();
		// What 1000 is the code SkyPayServer answers with; a 3rdpay_status of 201 counts as paid,
		// while a message with no status counts as failed.
		handle.handleMessage(handle.obtainMessage(1000, "msg_code=100&3rdpay_status=201"));
		handle.handleMessage(handle.obtainMessage(1000, "msg_code=100"));
		assertEquals(List.of("paySuccess: pay point 7", "payFailed: pay point 7"), log("Purchase"));
	}

	@Test
	public void refusedOrderReportsFailure() {
		// The order takes its price from pay info, so it carries an empty price and
		// startActivityAndPay returns -1 without answering the handler; that refusal must still
		// end in payFailed.
		Payment.payInfo.get("4").put(Payment.ORDER_INFO_PAY_PRICE, "");
		buy(4);
		assertEquals(List.of("payFailed: pay point 4"), log("Purchase"));
	}

	@Test
	public void secondConfirmDialogConfirmsWithoutPaying() {
		Purchase.purchase(5, true);
		shadowOf(getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle().toString());
		assertEquals("快速复活，更高记录等待您的挑战！", shadowOf(dialog).getMessage().toString());
		// Confirming point 5 reports purchaseSuccess without paying, while cancelling point 6 logs
		// nothing, and neither starts an activity.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		Purchase.purchase(6, true);
		shadowOf(getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of("purchaseSuccess: pay point 5"), log("Purchase"));
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
