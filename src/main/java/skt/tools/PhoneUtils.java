/*
 * Maps the SIM's operator code from TelephonyManager to one of China's three carriers by exact
 * string match, and gives null for anything else.
 */
package skt.tools;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtils {
	public enum OperatorName {
		CHINA_MOBILE, CHINA_UNICOM, CHINA_TELECOM
	}

	/** The operator of the SIM (MCC+MNC); null for no SIM or an operator outside China's three. */
	public static OperatorName getOperatorName(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String simOperator = tm.getSimOperator();
		if (simOperator == null) {
			return null ;
		}
		// The match is on the whole MCC+MNC string, so an empty string (no SIM) or a foreign code
		// such as 310260 falls to default and gives null.
		switch (simOperator) {
		case "46000":
		case "46002":
		case "46004":
		case "46007":
		case "46008":
			return OperatorName.CHINA_MOBILE ;
		case "46001":
		case "46006":
		case "46009":
			return OperatorName.CHINA_UNICOM ;
		case "46003":
		case "46005":
		case "46011":
			return OperatorName.CHINA_TELECOM ;
		default:
			return null ;
		}
	}
}
