/*
 * Robolectric shadow that replaces Pay's paySuccess and payFail with recorders, appending one
 * formatted string per call to a static list that tests compare.
 */
package channel;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the game's native library: records what reaches the game. */
@Implements(Pay.class)
public class ShadowPay {
	public static final List<String> calls = new ArrayList<>();

	@Implementation
	protected static void paySuccess(int rmb, String orderId) {
		calls.add("paySuccess(" + rmb + ", " + orderId + ")");
	}

	@Implementation
	protected static void payFail(int rmb, String context) {
		calls.add("payFail(" + rmb + ", " + context + ")");
	}
}
