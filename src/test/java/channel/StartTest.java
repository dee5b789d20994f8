/*
 * Shared launcher for the channel tests, plus a smoke test: start sets the shadowed SIM operator,
 * then builds the activity and runs it through setup, so Single.onCreate initialises Channel for
 * that operator.
 */
package channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import java.util.Arrays;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import skt.board.single.Single;
import skt.tools.PhoneUtils;

/** The README's start: the game starts on a China Mobile SIM and a buy reaches the game. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPay.class)
public class StartTest {

	/** Launches the game on a phone whose SIM has that operator code ("" for no SIM). */
	static Single start(String simOperator) {
		// The operator is set before the activity is built, so Channel's initialisation in
		// onCreate sees it.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
				.setSimOperator(simOperator);
		return Robolectric.buildActivity(Single.class).setup().get();
	}

	@Before
	public void clearCalls() {
		ShadowPay.calls.clear();
	}

	@Test
	public void startsAndBuysThroughTheOperatorsBilling() throws Exception {
		Single single = start("46000");
		assertSame(single, Single.myMainActivity);
		assertEquals(PhoneUtils.OperatorName.CHINA_MOBILE, Channel.curOperator);

		// With no payNextOrder call, the Purchase stub answers unpaid, so the only recorded call
		// is payFail carrying ORDER_UNPAID.
		Pay.pay(10, Pay.PAYT_NORMAL_PAY);
		assertEquals(Arrays.asList("payFail(10, " + Purchase.ORDER_UNPAID + ")"), ShadowPay.calls);
	}
}
