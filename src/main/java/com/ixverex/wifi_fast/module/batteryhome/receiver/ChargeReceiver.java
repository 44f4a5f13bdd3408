package com.ixverex.wifi_fast.module.batteryhome.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.common.BatteryMonitor;
import com.ixverex.wifi_fast.privacy.BatteryUtil;
import com.ixverex.wifi_fast.privacy.ThreadHelper;
import com.ixverex.wifi_fast.StringDecoder;

public class ChargeReceiver extends BroadcastReceiver {
	private static boolean registered;
	private static ChargeReceiver instance;

	private void handleAction(final String action, final Intent intent, final Context context) {
		ThreadHelper.execute(new Runnable() {
			@Override
			public void run() {
				String str = action;
				byte b = 0;
				switch (str.hashCode()) {
					case -1886648615:
						if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							b = 2;
							break;
						}
					case -1538406691:
						if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							b = 1;
							break;
						}
					case 1019184907:
						if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							break;
						}
					default:
						b = -1;
								break ;
				}
				switch (b) {
					case 0:
						BatteryMonitor.getInstance().notifyPowerConnected(BatteryUtil.getBatteryLevel(context));
						return;
					case 1:
						int intExtra = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
						boolean z = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) != 0 || intExtra == 2 || intExtra == 5;
						int intExtra2 = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
						int intExtra3 = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
						if (intExtra3 != 0) {
							BatteryMonitor.getInstance().updateLevel((int) ((((float) intExtra2) / ((float) intExtra3)) * 100.0f), z);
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
		if (intent != null && intent.getAction() != null) {
			handleAction(intent.getAction(), intent, context);
		}
	}
}
