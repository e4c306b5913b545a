/*
 * Bridges native game code to DistributeAgent payments. init stores the Activity and a Handler,
 * Pay maps a game point to an index and posts a delayed runnable, and doPay looks up the point
 * number and price at that index and starts the payment. Results go back to native code through
 * payCallBack, alongside a Toast on the Activity. init must run before Pay, since handle and ac
 * are only set there.
 */
package yct.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.valrira.distribute.DistributeAgent;
import com.valrira.distribute.GameExitCallback;
import com.valrira.distribute.PayCallback;

public class GameJNI {
	private static Handler handle;
	private static Activity ac;
	private static int PayId;

	public static void init(Activity c) {
		ac = c;
		// The Handler binds to the looper of the thread that calls init, so the posted runnable
		// runs on that thread.
		handle = new Handler();
	}

	public static void onResume() {
	}

	public static void onPause() {
	}

	/**
	 * A point with no matching branch keeps its own value as the index. For example, Point 1
	 * becomes 18, which doPay turns into "lrwy_017" at price 6000, while Point 2 stays 2.
	 */
	public static void Pay(int Point) {
		PayId = Point;

		if (Point == 1) {
			PayId = 18;
		} else if (Point == 3) {
			PayId = 1;
		} else if (Point == 13) {
			PayId = 2;
		} else if (Point == 14) {
			PayId = 3;
		} else if (Point == 15) {
			PayId = 4;
		} else if (Point == 4) {
			PayId = 5;
		} else if (Point == 5) {
			PayId = 6;
		} else if (Point == 6) {
			PayId = 7;
		} else if (Point == 7) {
			PayId = 8;
		}

		else if (Point == 19) {
			PayId = 13;
		} else if (Point == 20) {
			PayId = 14;
		} else if (Point == 21) {
			PayId = 15;
		} else if (Point == 22) {
			PayId = 16;
		}
		handle.postDelayed(runnable, 100);

	}

	static Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// An index outside the 21 array slots throws in doPay and is caught and printed here,
			// so no payment starts and payCallBack is not called.
			try {
				doPay(PayId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	public static void doPay(int ID) {

		// 定点号
		String[] pointNumbers = { "null", "lrwy_001", "lrwy_002", "lrwy_003",
				"lrwy_004", "lrwy_005", "lrwy_006", "lrwy_007", "lrwy_008",
				"lrwy_009", "lrwy_010", "lrwy_011", "lrwy_012", "lrwy_013",
				"lrwy_014", "lrwy_015", "lrwy_016", "null", "lrwy_017",
				"lrwy_018", "lrwy_019" };
		// 计费点钱数
		int[] prices = new int[21];
		prices[1] = 600;
		prices[2] = 3000;
		prices[3] = 1800;
		prices[4] = 1800;
		prices[5] = 600;
		prices[6] = 1800;
		prices[7] = 3000;
		prices[8] = 6800;
		prices[9] = 600;
		prices[10] = 3000;
		prices[11] = 6800;
		prices[12] = 9800;
		prices[13] = 600;
		prices[14] = 3000;
		prices[15] = 6800;
		prices[16] = 9800;
		prices[18] = 6000;
		prices[19] = 1200;
		prices[20] = 3000;

		// 日志
		Log.d("doPay", "B_Hiao");
		Log.d("doPay", "pay");

		// Slots 0 and 17 hold the string "null" with a price of 0.
		DistributeAgent.pay(ac, pointNumbers[ID], prices[ID], "1", new PayCallback() {
			// 支付成功
			@Override
			public void success(String pointNumber, String orderId) {

				// Native code receives 0 only on success; cancel, failure and the paying state all
				// report -1.
				payCallBack(0);
				Toast.makeText(ac, "支付成功", Toast.LENGTH_SHORT).show();

			}

			// 支付取消
			@Override
			public void cancel(String pointNumber, String orderId) {
				payCallBack(-1);
				Toast.makeText(ac, "支付取消", Toast.LENGTH_SHORT).show();
			}

			// 支付失败
			@Override
			public void failed(String pointNumber, String orderId,
					String message) {
				payCallBack(-1);
				Toast.makeText(ac, message, Toast.LENGTH_SHORT).show();

			}

			// 支付中
			@Override
			public void paying(String pointNumber) {
				payCallBack(-1);
				Toast.makeText(ac, pointNumber + "支付中。。。",
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void onExit() {
		DistributeAgent.exit(ac, new GameExitCallback() {

			// 取消
			@Override
			public void onCancel() {
				Toast.makeText(ac, "退出取消", Toast.LENGTH_SHORT).show();
			}

			// 确定退出
			@Override
			public void onConfirm() {
				Toast.makeText(ac, "确认退出", Toast.LENGTH_SHORT).show();
			}
		});
	}

	// 支付回调
	public static native void payCallBack(int state);
}
