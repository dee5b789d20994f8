/*
 * Holds build variant constants, app credentials read from string resources, and the two-way
 * mapping between charge amounts and operator pay codes. getPayCode chooses a code by the current
 * operator (Channel.curOperator), then by pay type, then by amount. getPayRmb inverts that choice
 * by comparing a code against the same resources, so the two methods must be edited together. The
 * static fields read Single.myMainActivity when the class loads, so that activity must already be
 * set before anything touches GlobalConst, Channel.init included.
 */
package channel;

import com.dallaria.gdxxx.R;

import skt.board.single.Single;
import skt.tools.PhoneUtils;

public class GlobalConst {
	/**
	 * Byte tags that distinguish build variants. currentVersion is fixed at compile time.
	 */
	public static final byte VERSION_DEV = 0;
	public static final byte VERSION_MM = 1;
	public static final byte VERSION_AIGAME = 2;
	public static final byte VERSION_UNICOM = 3;

	public static final byte currentVersion = VERSION_MM;

	/**
	 * Read from resources once, at class initialisation. Channel.init passes these to
	 * Purchase.setAppInfo.
	 */
	public static final String MM_APPID = Single.myMainActivity
			.getString(R.string.mm_app_id);
	public static final String MM_APPKEY = Single.myMainActivity
			.getString(R.string.mm_app_key);

	/**
	 * Loaded eagerly together with the other resource-backed strings in this class.
	 */
	public static final String softcode = Single.myMainActivity
			.getString(R.string.unicom_soft_code);
	public static final String company = Single.myMainActivity
			.getString(R.string.company);
	public static final String gamename = Single.myMainActivity
			.getString(R.string.app_name);
	public static final String softkey = Single.myMainActivity
			.getString(R.string.unicom_soft_key);

	public static final String servicephone = Single.myMainActivity
			.getString(R.string.servicephone);

	/**
	 * Calls equals on curOperator, so Channel.init must have found an operator first. Any
	 * combination not listed returns null. For example, (1500, PAYT_DAILY_FIRST_RECHARGE) gives
	 * mm_pay_cost_1500_gift, while (1500, PAYT_NORMAL_PAY) gives mm_pay_cost_1500.
	 */
	public static String getPayCode(int rmb, int payType) {
		String payCode = null;
		if (Channel.getInstance().curOperator.equals(PhoneUtils.OperatorName.CHINA_MOBILE)) {
			switch (payType) {
			// Gift types accept only their single fixed amount. Any other amount leaves payCode
			// null.
			case Pay.PAYT_DAILY_FIRST_RECHARGE:
				switch (rmb) {
				case 1500:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_1500_gift);
					break;
				}
				break;
			case Pay.PAYT_FIRST_RECHARGE_2000:
				switch (rmb) {
				case 2000:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_2000_gift);
					break;
				}
				break;
			// These three types share one price table, so a code alone cannot tell which of them
			// was used.
			case Pay.PAYT_COVERT_PAY:
			case Pay.PAYT_NORMAL_PAY:
			case Pay.PAYT_LIMIT_FAVOUTABLE:
				switch (rmb) {
				case 1:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_1);
					break;
				case 10:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_10);
					break;
				case 100:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_100);
					break;
				case 200:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_200);
					break;
				case 600:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_600);
					break;
				case 800:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_800);
					break;
				case 1000:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_1000);
					break;
				case 1500:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_1500);
					break;
				case 2000:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_2000);
					break;
				case 3000:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_3000);
					break;
				}
				break;
			case Pay.PAYT_FIRST_RECHARGE_2500:
				switch (rmb) {
				case 2500:
					payCode = Single.myMainActivity
							.getString(R.string.mm_pay_cost_2500_gift);
					break;
				}
				break;
			default:
				break;
			}
		}else if(Channel.getInstance().curOperator.equals(PhoneUtils.OperatorName.CHINA_TELECOM)){
			// This branch ignores payType and is keyed by amount only. Its amounts (2 to 20) do
			// not overlap the other operators' tables except at 10.
			switch(rmb){
			case 2:payCode="161522" ;
				  break;
			case 4:payCode="161523" ;
				   break ;
			case 6:payCode = "161524" ;
					break ;
			case 10:payCode = "161525" ;
					break ;
			case 15:payCode="161526" ;
					break ;
			case 20:payCode = "161527" ;
					break ;
			}
		}else if(Channel.getInstance().curOperator.equals(PhoneUtils.OperatorName.CHINA_UNICOM)){
			//联通支付
			switch (payType) {
			case Pay.PAYT_DAILY_FIRST_RECHARGE:
				switch (rmb) {
				case 1500:
					payCode = Single.myMainActivity
							.getString(R.string.uni_pay_cost_1500_gift);
					break;
				}
				break;
			case Pay.PAYT_FIRST_RECHARGE_2000:
				switch (rmb) {
				case 2000:
					payCode = Single.myMainActivity
							.getString(R.string.uni_pay_cost_2000_gift);
					break;
				}
				break;
			case Pay.PAYT_COVERT_PAY:
			case Pay.PAYT_NORMAL_PAY:
			case Pay.PAYT_LIMIT_FAVOUTABLE:
				switch (rmb) {
				case 100:
					payCode = Single.myMainActivity
							.getString(R.string.uni_pay_cost_100);
					break;
				case 200:
					payCode = Single.myMainActivity
							.getString(R.string.uni_pay_cost_200);
					break;
				case 600:
					payCode = Single.myMainActivity
							.getString(R.string.uni_pay_cost_600);
					break;
				case 800:
					payCode = Single.myMainActivity
							.getString(R.string.uni_pay_cost_800);
					break;
				case 1000:
					payCode = Single.myMainActivity
							.getString(R.string.uni_pay_cost_1000);
					break;
				case 1500:
					payCode = Single.myMainActivity
							.getString(R.string.uni_pay_cost_1500);
					break;
				case 2000:
					payCode = Single.myMainActivity
							.getString(R.string.uni_pay_cost_2000);
					break;
				case 3000:
					payCode = Single.myMainActivity
							.getString(R.string.uni_pay_cost_3000);
					break;
				}
				break;
			case Pay.PAYT_FIRST_RECHARGE_2500:
				switch (rmb) {
				case 2500:
					payCode = Single.myMainActivity
							.getString(R.string.uni_pay_cost_2500_gift);
					break;
				}
				break;
			default:
				break;

			}
		}
		// Null when no case matched or the operator has no branch here.
		return payCode ;
	}

	/**
	 * Returns -1 for any code that does not belong to the given pay type. For example, the
	 * mm_pay_cost_1500_gift code checked with PAYT_NORMAL_PAY gives -1, because the gift code is
	 * compared only under PAYT_DAILY_FIRST_RECHARGE. The payType must therefore be the one used
	 * when the code was produced.
	 */
	public static int getPayRmb(String payCode, int payType) {
		int payRmb = -1 ;
		// Each comparison calls getString again, so this depends on Single.myMainActivity being
		// alive when the billing callback arrives.
		if (Channel.getInstance().curOperator.equals(PhoneUtils.OperatorName.CHINA_MOBILE)) {
			switch (payType) {
			case Pay.PAYT_DAILY_FIRST_RECHARGE:
				if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_1500_gift).equals(
								payCode)) {
					payRmb = 1500;
				} else {
					payRmb = -1;
				}
				break;
			case Pay.PAYT_FIRST_RECHARGE_2000:
				if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_2000_gift).equals(
								payCode)) {
					payRmb = 2000;
				} else {
					payRmb = -1;
				}
				break;
			case Pay.PAYT_FIRST_RECHARGE_2500:
				if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_2500_gift).equals(
								payCode)) {
					payRmb = 2500;
				} else {
					payRmb = -1;
				}
				break;
			case Pay.PAYT_COVERT_PAY:
			case Pay.PAYT_NORMAL_PAY:
			case Pay.PAYT_LIMIT_FAVOUTABLE:
				// Comparisons run top to bottom and the first equal resource string wins. The
				// result is -1 if none match, including for a null payCode.
				if (Single.myMainActivity.getString(R.string.mm_pay_cost_1)
						.equals(payCode)) {
					payRmb = 1;
				} else if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_10).equals(payCode)) {
					payRmb = 10;
				} else if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_100).equals(payCode)) {
					payRmb = 100;
				} else if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_200).equals(payCode)) {
					payRmb = 200;
				} else if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_600).equals(payCode)) {
					payRmb = 600;
				} else if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_800).equals(payCode)) {
					payRmb = 800;
				} else if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_1000).equals(payCode)) {
					payRmb = 1000;
				} else if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_1500).equals(payCode)) {
					payRmb = 1500;
				} else if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_2000).equals(payCode)) {
					payRmb = 2000;
				} else if (Single.myMainActivity
						.getString(R.string.mm_pay_cost_3000).equals(payCode)) {
					payRmb = 3000;
				} else {
					payRmb = -1;
				}
				break;
			default:
				payRmb = -1;
				break;
			}
		}else if(Channel.getInstance().curOperator.equals(PhoneUtils.OperatorName.CHINA_TELECOM)){
			// Like getPayCode, this branch ignores payType and compares only against the fixed
			// codes.
			if ("161522".equals(payCode)) {
				payRmb = 2;
			} else if ("161523".equals(payCode)) {
				payRmb = 4;
			} else if ("161524".equals(payCode)) {
				payRmb = 6;
			} else if ("161525".equals(payCode)) {
				payRmb = 10;
			} else if ("161526".equals(payCode)) {
				payRmb = 15;
			} else if ("161527".equals(payCode)) {
				payRmb = 20;
			} else {
				payRmb = -1;
			}
		}else if(Channel.getInstance().curOperator.equals(PhoneUtils.OperatorName.CHINA_UNICOM)){
			switch (payType) {
			case Pay.PAYT_DAILY_FIRST_RECHARGE:
				if (Single.myMainActivity
						.getString(R.string.uni_pay_cost_1500_gift).equals(
								payCode)) {
					payRmb = 1500;
				} else {
					payRmb = -1;
				}
				break;
			case Pay.PAYT_FIRST_RECHARGE_2000:
				if (Single.myMainActivity
						.getString(R.string.uni_pay_cost_2000_gift).equals(
								payCode)) {
					payRmb = 2000;
				} else {
					payRmb = -1;
				}
				break;
			case Pay.PAYT_COVERT_PAY:
			case Pay.PAYT_NORMAL_PAY:
			case Pay.PAYT_LIMIT_FAVOUTABLE:
				if (Single.myMainActivity
						.getString(R.string.uni_pay_cost_100).equals(payCode)) {
					payRmb = 100;
				} else if (Single.myMainActivity
						.getString(R.string.uni_pay_cost_200).equals(payCode)) {
					payRmb = 200;
				} else if (Single.myMainActivity
						.getString(R.string.uni_pay_cost_600).equals(payCode)) {
					payRmb = 600;
				} else if (Single.myMainActivity
						.getString(R.string.uni_pay_cost_800).equals(payCode)) {
					payRmb = 800;
				} else if (Single.myMainActivity
						.getString(R.string.uni_pay_cost_1000).equals(payCode)) {
					payRmb = 1000;
				} else if (Single.myMainActivity
						.getString(R.string.uni_pay_cost_1500).equals(payCode)) {
					payRmb = 1500;
				} else if (Single.myMainActivity
						.getString(R.string.uni_pay_cost_2000).equals(payCode)) {
					payRmb = 2000;
				} else if (Single.myMainActivity
						.getString(R.string.uni_pay_cost_3000).equals(payCode)) {
					payRmb = 3000;
				} else {
					payRmb = -1;
				}
				break;
			case Pay.PAYT_FIRST_RECHARGE_2500:
				if (Single.myMainActivity
						.getString(R.string.uni_pay_cost_2500_gift).equals(
								payCode)) {
					payRmb = 2500;
				} else {
					payRmb = -1;
				}
				break;
			default:
				payRmb = -1;
				break;
			}
		}
		
		// Still -1 when the operator matches no branch.
		return payRmb;
	}
	/**
	 * Maps the amounts from the CHINA_TELECOM table to display names. Any other amount returns
	 * null.
	 */
	public static String getGoodName(int payRmb){
		String goodName = null ;
		switch(payRmb){
			case 2:goodName = "15钻" ;
					break ;
			case 4:goodName = "40钻" ;
					break ;
			case 6:goodName = "60钻" ;
					break ;
			case 10:goodName = "120钻" ;
					break ;
			case 15:goodName = "180钻" ;
					break ;
			case 20:goodName = "260钻" ;
					break ;
		}
		return goodName ;
	}

}
