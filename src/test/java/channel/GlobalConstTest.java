/*
 * Robolectric tests that start the game on a chosen SIM operator and check GlobalConst's lookups
 * both ways: amount and pay type to pay code, and pay code and pay type back to amount, with null
 * or -1 where nothing matches.
 */
package channel;

import static channel.StartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.dallaria.gdxxx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import skt.board.single.Single;
import skt.tools.PhoneUtils;
import skt.tools.PhoneUtils.OperatorName;

/** Pay codes, amounts and goods per operator; the MM sub-channel; the SIM's operator. */
@RunWith(RobolectricTestRunner.class)
public class GlobalConstTest {

	@Test
	public void chinaMobilePayCodesFromResources() {
		// On 46000 the expected codes are the app's mm_ string resources, looked up through the
		// started activity.
		Single single = start("46000");
		String gift = single.getString(R.string.mm_pay_cost_1500_gift);
		assertEquals(gift, GlobalConst.getPayCode(1500, Pay.PAYT_DAILY_FIRST_RECHARGE));
		assertEquals(single.getString(R.string.mm_pay_cost_1500), GlobalConst.getPayCode(1500, Pay.PAYT_NORMAL_PAY));
		assertNull(GlobalConst.getPayCode(2500, Pay.PAYT_NORMAL_PAY));

		assertEquals(1500, GlobalConst.getPayRmb(gift, Pay.PAYT_DAILY_FIRST_RECHARGE));
		// The same code under another pay type gives -1, so the reverse lookup depends on the pay
		// type and not only on the code.
		assertEquals(-1, GlobalConst.getPayRmb(gift, Pay.PAYT_NORMAL_PAY));
		assertEquals(-1, GlobalConst.getPayRmb("unknown", Pay.PAYT_NORMAL_PAY));
	}

	@Test
	public void chinaUnicomPayCodesFromResources() {
		Single single = start("46001");
		String code = single.getString(R.string.uni_pay_cost_3000);
		assertEquals(code, GlobalConst.getPayCode(3000, Pay.PAYT_LIMIT_FAVOUTABLE));
		assertNull(GlobalConst.getPayCode(10, Pay.PAYT_NORMAL_PAY));

		// The Unicom code for 3000 ordered as PAYT_LIMIT_FAVOUTABLE must map back under
		// PAYT_COVERT_PAY as well, but not under PAYT_FIRST_RECHARGE_2500.
		assertEquals(3000, GlobalConst.getPayRmb(code, Pay.PAYT_COVERT_PAY));
		assertEquals(-1, GlobalConst.getPayRmb(code, Pay.PAYT_FIRST_RECHARGE_2500));
	}

	@Test
	public void chinaTelecomFixedPayCodesAndGoods() {
		start("46003");
		// Telecom codes are fixed literals rather than resources; 10 has a code and a good name,
		// 100 has neither.
		assertEquals("161525", GlobalConst.getPayCode(10, Pay.PAYT_NORMAL_PAY));
		assertNull(GlobalConst.getPayCode(100, Pay.PAYT_NORMAL_PAY));
		assertEquals(10, GlobalConst.getPayRmb("161525", Pay.PAYT_NORMAL_PAY));
		assertEquals(-1, GlobalConst.getPayRmb("161528", Pay.PAYT_NORMAL_PAY));

		assertEquals("120钻", GlobalConst.getGoodName(10));
		assertNull(GlobalConst.getGoodName(100));
	}

	@Test
	public void loadsTheMMSubChannelFromItsAssetFile() {
		// The expected sub-channel is the content of an asset file, read through the started
		// activity.
		assertEquals("0000000000", Channel.LoadMMSonChannelID(start("46000")));
	}

	@Test
	public void operatorOfTheSim() {
		Application application = RuntimeEnvironment.getApplication();
		String[] simOperators = { "46002", "46009", "46011", "310260", "" };
		OperatorName[] operators = { OperatorName.CHINA_MOBILE, OperatorName.CHINA_UNICOM,
				OperatorName.CHINA_TELECOM, null, null };
		for (int i = 0; i < simOperators.length; i++) {
			// Each pass overwrites the shadow TelephonyManager's operator; no activity is started,
			// since getOperatorName needs only a Context.
			shadowOf(application.getSystemService(TelephonyManager.class)).setSimOperator(simOperators[i]);
			// The operator code is the assertion message, so a failure names the case that broke.
			assertEquals(simOperators[i], operators[i], PhoneUtils.getOperatorName(application));
		}
	}
}
