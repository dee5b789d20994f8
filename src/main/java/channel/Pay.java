/*
 * Bridges native game code and the Java payment flow. pay records the amount and type in static
 * fields and then asks Channel to order. The outcome returns through paySuccessByJava or
 * payFailByJava, which queue the native callbacks onto the GL thread.
 */
package channel;

import java.io.UnsupportedEncodingException;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Pay {

	static final int PAYT_NONE = 0;
	static final int PAYT_DAILY_FIRST_RECHARGE = 1;
	static final int PAYT_FIRST_RECHARGE_2000 = 2;
	static final int PAYT_FIRST_RECHARGE_2500 = 3;
	static final int PAYT_LIMIT_FAVOUTABLE = 4;
	static final int PAYT_NORMAL_PAY = 5;
	static final int PAYT_COVERT_PAY = 6;
	/**
	 * Read later by Channel's billing listener. A second pay before the result arrives overwrites
	 * both values.
	 */
	public static int curPayRmb ;
	public static int curPayType ;
	
	public static void pay(int rmb, int payType) throws UnsupportedEncodingException {
		curPayRmb = rmb ;
		curPayType = payType ;
		Channel.getInstance().pay(rmb, payType);
	}

	public static void paySuccessByJava(final int rmb, final String orderId) {
		// queueEvent runs the native callback on the Cocos2dx GL thread rather than the SDK's
		// callback thread.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

			@Override
			public void run() {
				Pay.paySuccess(rmb, orderId);
			}

		});
	}
	
	public static void payFailByJava(final int rmb, final String context) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

			@Override
			public void run() {
				Pay.payFail(rmb, context);
			}

		});
	}

	native protected static void paySuccess(int rmb, String orderId);
	native protected static void payFail(int rmb, String context);
}
