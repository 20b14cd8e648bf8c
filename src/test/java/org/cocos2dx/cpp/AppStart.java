package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command (mvn -B -q test -Dtest=AppStart -Dpoint=N [-Dconfirm=true]): Robolectric hosts the app
 * and this does the game's call into Purchase, printing the app's log, the order and a dialog that is showing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Activity app = Robolectric.buildActivity(AppActivity.class).setup().get();
		Purchase.purchase(Integer.getInteger("point", 1), Boolean.getBoolean("confirm"));
		shadowOf(getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		if (started != null) {
			System.out.println("order: " + Payment.mOrderInfo);
			Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
			Robolectric.buildActivity(next, started).setup();
			shadowOf(getMainLooper()).idle();
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: " + shadowOf(dialog).getMessage());
		}
	}
}
