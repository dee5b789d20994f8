/*
 * Launcher activity that, when created, stores itself in a static field and initialises the
 * Channel singleton with three flags, each true only when GlobalConst.currentVersion equals that
 * version constant.
 */
package skt.board.single;

import android.app.Activity;
import android.os.Bundle;

import channel.Channel;
import channel.GlobalConst;

public class Single extends Activity {
	public static Single myMainActivity ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myMainActivity = this ;
		Channel.getInstance().init(this, GlobalConst.currentVersion == GlobalConst.VERSION_MM,
				GlobalConst.currentVersion == GlobalConst.VERSION_AIGAME,
				GlobalConst.currentVersion == GlobalConst.VERSION_UNICOM);
	}
}
