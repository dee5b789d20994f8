/*
 * Routes in-app payments by carrier operator. init reads the SIM operator and, only for
 * CHINA_MOBILE with openMobile set, registers an MMPayListener with the Purchase singleton. pay
 * then places an order on the UI thread, using the pay code that GlobalConst derives from the
 * amount and pay type. The listener's onBillingFinish maps the returned pay code back to an amount
 * and reports the outcome through Pay. init must run before pay, because pay relies on
 * curOperator, context and mmPListener, which only init sets.
 */
package channel;

import android.content.Context;

import com.tencent.mm.sdk.platformtools.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import skt.board.single.Single;
import skt.tools.PhoneUtils;

import tools.CommonFunc;

public class Channel {
	/**
	 * Created lazily on the first getInstance call and shared by Pay, GlobalConst and the
	 * listener.
	 */
	protected static Channel instance ;
	/**
	 * Static so GlobalConst can read it through Channel.getInstance(). It stays null until init
	 * runs, and while it is null pay does nothing.
	 */
	public static PhoneUtils.OperatorName curOperator ;
	public Context context ;
	/**
	 * Each flag gates one operator branch in init and pay. Only the openMobile branch performs any
	 * action.
	 */
	protected boolean openMobile ;
	protected boolean openTelecom ;
	protected boolean opUnicom ;
	protected MMPayListener mmPListener ;
	/**
	 * Resource file read by LoadMMSonChannelID.
	 */
	private static final String MM_SON_CHANNEL_FILE = "mmiap.xml" ;
	
	public static Channel getInstance(){
		if(instance == null){
			instance = new Channel() ;
		}
		return instance ;
	}
	
	
	public void init(Context context, boolean openMobile, boolean openTelecom, boolean opUnicom){
		this.context = context ;
		this.openMobile = openMobile ;
		this.openTelecom = openTelecom ;
		this.opUnicom = opUnicom ;
		// The operator is detected once per init. A null result skips all SDK setup, so later pay
		// calls are ignored.
		curOperator = PhoneUtils.getOperatorName(context) ;
		if(curOperator != null){
			if(openMobile && curOperator.equals(PhoneUtils.OperatorName.CHINA_MOBILE)){
				mmPListener = new MMPayListener(context);
				try {
					// setAppInfo must precede init on the Purchase singleton. An exception from
					// either call is printed and swallowed, which leaves mmPListener assigned even
					// though the SDK may not be ready.
					Purchase.getInstance().setAppInfo(GlobalConst.MM_APPID,
							GlobalConst.MM_APPKEY, 1);
					Purchase.getInstance().init(context, mmPListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else if(openTelecom && curOperator.equals(PhoneUtils.OperatorName.CHINA_TELECOM)){
				
			}else if(opUnicom && curOperator.equals(PhoneUtils.OperatorName.CHINA_UNICOM)){
				
			}
		}
	}


	/**
	 * Operators other than CHINA_MOBILE fall into empty branches, so no order is placed and no
	 * success or failure callback ever reaches Pay.
	 */
	public void pay(final int rmb, final int payType) throws UnsupportedEncodingException {
		if(curOperator != null){
			if(openMobile && curOperator.equals(PhoneUtils.OperatorName.CHINA_MOBILE)){
				// The order is posted to the main activity's UI thread, so pay can be called from
				// any thread.
				Single.myMainActivity.runOnUiThread(new Runnable(){
					@Override
					public void run() {
						// Orders a quantity of 1. If getPayCode returns null for an unlisted
						// amount and type, that null is passed straight to order.
						Purchase.getInstance().order(context, GlobalConst.getPayCode(rmb, payType), 1, "0",
								true, mmPListener);
						
					}
					
				});
			}else if(openTelecom && curOperator.equals(PhoneUtils.OperatorName.CHINA_TELECOM)){
				//do nothing here now
			}else if(opUnicom && curOperator.equals(PhoneUtils.OperatorName.CHINA_UNICOM)){
				
			}
		}
		
	}

	
	/**
	 * Receives Purchase SDK callbacks. Only onBillingFinish changes game state; the other
	 * callbacks are empty or only log.
	 */
	public class MMPayListener implements OnPurchaseListener {
		private Single context;
		private final String TAG = "IAPListener" ;

		public MMPayListener(Context context) {
			// The context given to init must be a Single activity, otherwise this cast throws when
			// init builds the listener.
			this.context = (Single) context;
		}

		@Override
		public void onAfterApply() {

		}

		@Override
		public void onAfterDownload() {

		}

		@Override
		public void onBeforeApply() {

		}

		@Override
		public void onBeforeDownload() {

		}

		@Override
		public void onBillingFinish(int code,  HashMap arg1) {
			
			Log.d(TAG, "billing finish, status code = " + code);
			// Gathers the non-blank map fields into a readable string. The reported result depends
			// only on paycode and tradeID.
			String message = "";
			if (code == 102
					|| code == 104
					|| code == 1001) {// codes treated as a completed order

				String orderID = null ;
				String paycode = null ;
				String leftday = null;
				String tradeID = null ;
				String ordertype = null ;
				if (arg1 != null) {
					leftday = (String) arg1.get("LeftDay");
					if (leftday != null && leftday.trim().length() != 0)
						message += ",剩余时间 ： " + leftday;

					orderID = (String) arg1.get("OrderId");
					if (orderID != null && orderID.trim().length() != 0)
						message += ",OrderID ： " + orderID;
					
					paycode = (String) arg1.get("Paycode");
					if (paycode != null && paycode.trim().length() != 0)
						message += ",Paycode:" + paycode;

					tradeID = (String) arg1.get("TradeID");
					if (tradeID != null && tradeID.trim().length() != 0)
						message += ",tradeID:" + tradeID;

					ordertype = (String) arg1.get("OrderType");
					if (tradeID != null && tradeID.trim().length() != 0)
						message += ",ORDERTYPE:" + ordertype;
				}

				// The amount is recomputed from the returned code using Pay.curPayType, so the
				// type must still match the order. For example, the mm_pay_cost_100 code with
				// PAYT_NORMAL_PAY yields 100. An unmatched code still reports success, with rmb
				// -1.
				if(paycode != null){
					int rmb = GlobalConst.getPayRmb(paycode, Pay.curPayType) ;
					if(tradeID == null){
						// A missing TradeID is reported to native code as "-1".
						tradeID = "-1" ;
					}
					Pay.paySuccessByJava(rmb, tradeID);
				}else {
					// Without a pay code the amount cannot be derived, so the amount recorded by
					// Pay.pay is reported together with the status code.
					Pay.payFailByJava(Pay.curPayRmb, "" + code);
				}
				
			} else {
				Pay.payFailByJava(Pay.curPayRmb, "" + code);
			}
		}

		@Override
		public void onInitFinish(int code) {
			Log.d(TAG, "Init finish, status code = " + code);
		}

		@Override
		public void onQueryFinish(int code, HashMap arg1) {

		}

		@Override
		public void onUnsubscribeFinish(int code) {

		}
		
	}
	
	/**
	 * Returns the text of the last channel element in the file, because each match overwrites the
	 * previous one. It returns null if the file is missing, has no channel element, or fails to
	 * parse or read.
	 */
	public static String LoadMMSonChannelID(Context context){
		String channelID = null ;
		String channleStr = CommonFunc.getResFileContent(MM_SON_CHANNEL_FILE, context);
		if(channleStr != null){	
			try {
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				XmlPullParser parser = factory.newPullParser();
				byte[] data = channleStr.getBytes();
				ByteArrayInputStream bais = new ByteArrayInputStream(data);
				parser.setInput(bais, "utf-8");
				int event = parser.getEventType();
				while(event != XmlPullParser.END_DOCUMENT){
					switch(event){
					case XmlPullParser.START_TAG :
					{
						String tag = parser.getName() ;
						if("channel".equals(tag)){
							// nextText leaves the parser on the matching end tag, and the next()
							// call below moves past it.
							channelID = parser.nextText() ;
						}
						break ;
					}
					
					}		
					parser.next();
					event = parser.getEventType();
				}
				return channelID ;

			} catch (XmlPullParserException e) {
				// a malformed channel file yields no channel ID
			} catch (IOException e) {
				// an unreadable channel file yields no channel ID
			}	 
		}
		
		return null ;
	}

}
