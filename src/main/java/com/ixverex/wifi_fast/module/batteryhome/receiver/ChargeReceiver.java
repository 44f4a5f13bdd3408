/*
 * Turns three broadcast actions into battery events for the shared BatteryMonitor. onReceive drops
 * intents without an action and hands the rest to handleAction, which works on a background thread
 * through ThreadHelper. That thread maps the action to a power-connected, level-changed or
 * power-disconnected call. register and unregister share one static receiver instance and a static
 * flag, so the app registers it through these methods rather than directly.
 */
package com.ixverex.wifi_fast.module.batteryhome.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.common.BatteryMonitor;
import com.ixverex.wifi_fast.privacy.BatteryUtil;
import com.ixverex.wifi_fast.privacy.ThreadHelper;
import com.ixverex.wifi_fast.StringDecoder;

public class ChargeReceiver extends BroadcastReceiver {
	/**
	 * Shared by register and unregister; register only does work while it is false, and unregister
	 * only while it is true.
	 */
	private static boolean registered;
	private static ChargeReceiver instance;

	private void handleAction(final String action, final Intent intent, final Context context) {
		ThreadHelper.execute(new Runnable() {
			@Override
			public void run() {
				// The action is matched by hash and then by equals to index 0, 1 or 2; any other
				// action ends as -1 and the second switch ignores it.
				byte actionIndex = 0;
				switch (action.hashCode()) {
					case -1886648615:
						if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							actionIndex = 2;
							break;
						}
					case -1538406691:
						if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							actionIndex = 1;
							break;
						}
					case 1019184907:
						if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							break;
						}
					default:
						actionIndex = -1;
								break ;
				}
				switch (actionIndex) {
					case 0:
						BatteryMonitor.getInstance().notifyPowerConnected(BatteryUtil.getBatteryLevel(context));
						return;
					case 1:
						int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
						// A missing extra reads as -1, which counts as nonzero here, so the first
						// test alone can mark the device as charging; otherwise a status of
						// charging or full does.
						boolean charging = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) != 0 || status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
						int level = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
						int scale = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
						// Keeps the division away from zero. For example, level 45 and scale 200
						// give 0.225 × 100 = 22.5, which the int cast truncates to 22.
						if (scale != 0) {
							BatteryMonitor.getInstance().updateLevel((int) ((((float) level) / ((float) scale)) * 100.0f), charging);
							return;
						}
						return;
					case 2:
						BatteryMonitor.getInstance().notifyPowerDisconnected(BatteryUtil.getBatteryLevel(context));
						return;
					default:
						return;
				}
			}
		});
	}

	public static void register(Context context) {
		try {
			if (!registered) {
				registered = true;
				if (instance != null) {
					unregister(context);
				}
				instance = new ChargeReceiver();
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
				intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
				intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
				context.registerReceiver(instance, intentFilter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void unregister(Context context) {
		try {
			// Needs a non-null context and does nothing when not registered, so repeated calls are
			// harmless.
			if (registered && context != null) {
				registered = false;
				context.unregisterReceiver(instance);
				instance = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Intents without an action are dropped before any thread work is scheduled.
		if (intent != null && intent.getAction() != null) {
			handleAction(intent.getAction(), intent, context);
		}
	}
}
