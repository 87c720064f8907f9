/*
 * Starts AppActivity under Robolectric and checks what its helpers do afterwards: the region
 * count, logged pay and event calls, purchase toasts and the exit dialog. Every test starts the
 * activity first so that onCreate has configured the helpers. The paid case swaps in two shadows:
 * one answers billing with code 1, and the other records the arguments through the static provided
 * field.
 */
package com.ameng.stairsurfers.cmcc.qihoo;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import java.util.List;

import cn.cmgame.billing.api.GameInterface;
import com.ixmelia.umeng.UmengUtils;
import com.ixmelia.utils.AndGameUtils;
import com.ixmelia.utils.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Written only by NativeGame and never reset between tests.
	 */
	static String provided;

	private Activity start() {
		// setup() runs the full create, start and resume sequence, so onCreate configures every
		// helper.
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void starts() {
		start();
		assertEquals(1, LanguageUtils.getRegionNum());
		// Configuring with null drops the region count from 1 to 0.
		LanguageUtils.configure(null);
		assertEquals(0, LanguageUtils.getRegionNum());
	}

	@Test
	public void paysAndCountsEvents() {
		start();
		UmengUtils.pay(6.0);
		UmengUtils.event("level", "3");
		UmengUtils.configure(null);
		UmengUtils.event("dropped", "1");
		// Only the two calls made before configure(null) appear, so the dropped event must log
		// nothing.
		assertEquals(List.of("pay 6.0", "event level 3"), ShadowLog.getLogsForTag("sysout").stream().map(item -> item.msg).toList());
	}

	@Test
	public void unpaidPurchaseProvidesNothing() {
		start();
		AndGameUtils.purchaseItem("001", 1);
		// The stub billing answers code 2, so no success toast is expected.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(instrumentedPackages = {"cn.cmgame.billing.api", "com.ixmelia.utils"}, shadows = {PaidBilling.class, NativeGame.class})
	public void paidPurchaseProvidesLatestType() {
		start();
		AndGameUtils.purchaseItem("002", 4);
		assertEquals("002 4", provided);
		assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitDialogCancels() {
		Activity activity = start();
		AndGameUtils.showExitDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the queued dismissal before the dialog state is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Implements(GameInterface.class)
	public static class PaidBilling {
		@Implementation
		public static void doBilling(Activity activity, boolean useSms, boolean repeated, String billingIndex, String orderId, GameInterface.IPayCallback callback) {
			// Answers code 1 instead of the stub's 2, so the purchase counts as paid.
			callback.onResult(1, billingIndex, null);
		}
	}

	@Implements(AndGameUtils.class)
	public static class NativeGame {
		@Implementation
		public static String provideContent(String billingIndex, int callbackType) {
			provided = billingIndex + " " + callbackType;
			return null;
		}
	}
}
