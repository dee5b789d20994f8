/*
 * Robolectric tests with ShadowPay in place of Pay's native callbacks: each buy runs through the
 * Purchase stub, which answers at once, and the tests compare the calls that ShadowPay recorded.
 */
package channel;

import static channel.StartTest.start;
import static org.junit.Assert.assertEquals;

import com.dallaria.gdxxx.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import skt.board.single.Single;

/** Buying, and the billing's result as it reaches the game. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPay.class)
public class PayTest {

	@Before
	public void clearCalls() {
		// The list is static and shared by every test, so it is emptied before each one.
		ShadowPay.calls.clear();
	}

	@Test
	public void chinaMobileOrdersThePayCodeAndReportsTheResult() throws Exception {
		start("46000");
		Pay.pay(1500, Pay.PAYT_DAILY_FIRST_RECHARGE);
		// The first pay gets ORDER_UNPAID; payNextOrder confirms only the next order and returns
		// the trade id that paySuccess must then carry.
		String tradeID = Purchase.getInstance().payNextOrder();
		Pay.pay(1500, Pay.PAYT_DAILY_FIRST_RECHARGE);

		assertEquals(Arrays.asList("payFail(1500, " + Purchase.ORDER_UNPAID + ")",
				"paySuccess(1500, " + tradeID + ")"), ShadowPay.calls);
	}

	@Test
	public void otherOperatorsAndNoSimOrderNothing() throws Exception {
		// Telecom, Unicom and no SIM each start the game, and none of them reaches paySuccess or
		// payFail, so the list stays empty.
		for (String simOperator : new String[] { "46003", "46001", "" }) {
			start(simOperator);
			Pay.pay(10, Pay.PAYT_NORMAL_PAY);
		}
		assertEquals(Collections.emptyList(), ShadowPay.calls);
	}

	@Test
	public void billingFinishMapsConfirmedPayCodesBackAndFailsTheRest() {
		Single single = start("46000");
		// Set directly because failures report this amount, as payFail(600, ...) below shows.
		Pay.curPayRmb = 600;
		Pay.curPayType = Pay.PAYT_NORMAL_PAY;
		HashMap<String, String> withoutTradeID = new HashMap<String, String>();
		withoutTradeID.put("Paycode", single.getString(R.string.mm_pay_cost_100));
		HashMap<String, String> withoutPayCode = new HashMap<String, String>();
		withoutPayCode.put("TradeID", "t1");

		Channel.MMPayListener listener = Channel.getInstance().mmPListener;
		// A known pay code without TradeID still succeeds with amount 100 and -1; 1001 fails with
		// the code as context, and 401 fails even with a pay code present.
		listener.onBillingFinish(104, withoutTradeID);
		listener.onBillingFinish(1001, withoutPayCode);
		listener.onBillingFinish(401, withoutTradeID);

		assertEquals(Arrays.asList("paySuccess(100, -1)", "payFail(600, 1001)", "payFail(600, 401)"),
				ShadowPay.calls);
	}
}
