/*
 * Shows a splash layout. On the first launch in a process it waits 2000 ms before opening
 * MainActivity; later launches open it at once. A background thread only sleeps and posts a
 * message. The handler does the switch on the main thread and then sets the static ONSTART to 0,
 * which lasts for the rest of the process.
 */
package com.example.football_project;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.allalia.tools.ChangeActivityFunc;

/**
 * 启动界面
 */
public class ActivityLaunch extends Activity {
	// delay time
	final int delay_time = 2000;
	/**
	 * Compared with msg.what in the handler; any other code is ignored.
	 */
	final int DELAY_DONE_MESSAGE = 1;
	// ONSTART 为 0 表示已经启动过一次
	private static int ONSTART = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_launch);
		MainActivity.coutn = 0;
		if (ONSTART == 0) {
			ChangeActivityFunc
					.enter_activity_slide(this, MainActivity.class);
		} else {
			// The wait happens off the UI thread so the splash can draw meanwhile.
			new Thread(new DelayThread()).start();
		}
	}

	/**
	 * Created in a field initializer, so it binds to the looper of the thread creating the
	 * activity, the main thread, and handleMessage runs there.
	 */
	Handler delayDoneHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case DELAY_DONE_MESSAGE:
				// the user has left the splash already: open nothing
				if (isFinishing()) {
					break;
				}
				ChangeActivityFunc.enter_activity_slide(ActivityLaunch.this,
						MainActivity.class);
				// Cleared only after a switch really happens, so a splash that was left early
				// still waits next time.
				ONSTART = 0;
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	// 2s后发送延时结束的消息
	class DelayThread implements Runnable {
		@Override
		public void run() {
			try {
				// An interrupted sleep goes to the catch, so no message is sent and the splash
				// stays up.
				Thread.sleep(delay_time);
				Message message_to_showImage = new Message();
				message_to_showImage.what = DELAY_DONE_MESSAGE;
				delayDoneHandler.sendMessage(message_to_showImage);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
}
