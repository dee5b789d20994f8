// Stand-in for the MM billing SDK (a billing service, not rebuilt). Every order answers unpaid,
// unless a test's own call to payNextOrder() has the next one confirmed.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_UNPAID = 401;

	private static final Purchase instance = new Purchase();
	private int trades;
	private String nextTradeID;

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appID, String appKey, int skinType) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	/** For tests only: confirms the next order; returns the trade id that it will carry. */
	public String payNextOrder() {
		nextTradeID = "trade-" + (++trades);
		return nextTradeID;
	}

	/**
	 * Answers at once, without the payment dialog that the MM SDK shows, and ignores quantity,
	 * userData and needPassword.
	 */
	public void order(Context context, String payCode, int quantity, String userData,
			boolean needPassword, OnPurchaseListener listener) {
		if (nextTradeID == null) {
			listener.onBillingFinish(ORDER_UNPAID, null);
			return;
		}
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", payCode);
		info.put("TradeID", nextTradeID);
		info.put("OrderId", nextTradeID);
		nextTradeID = null;
		listener.onBillingFinish(ORDER_OK, info);
	}
}
