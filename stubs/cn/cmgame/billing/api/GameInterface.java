// Stand-in for China Mobile's billing SDK, which no registry serves: it bills nothing and always answers unpaid.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();
		void onCancelExit();
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Activity activity, boolean useSms, boolean repeated, String billingIndex, String orderId, IPayCallback callback) {
		callback.onResult(2, billingIndex, null);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context)
			.setMessage("Leave the game?")
			.setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirmExit())
			.setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancelExit())
			.show();
	}
}
