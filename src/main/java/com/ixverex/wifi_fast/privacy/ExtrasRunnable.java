/*
 * When run, writes string extras into the held Intent, but only if the DiDiServiceManager
 * application field is set and the intent is not null; otherwise it does nothing.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Intent;
import android.text.TextUtils;

import com.oppo.didios.DiDiServiceManager;
import com.ixverex.wifi_fast.StringDecoder;

public class ExtrasRunnable implements Runnable {

	private Intent targetIntent;
	private String extraValue;
	private String defaultValue = StringDecoder.decode(new byte[] {}, new byte[] {});

	/**
	 * The passed defaultValue replaces the field's initial value, and it is written as an extra
	 * even if null.
	 */
	public ExtrasRunnable(Intent targetIntent, String defaultValue) {
		this.targetIntent = targetIntent;
		this.defaultValue = defaultValue;
	}

	@Override
	public void run() {
		if (DiDiServiceManager.application != null){
			if (this.targetIntent != null){
				this.targetIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), this.defaultValue);
				// The second extra is added only when extraValue is neither null nor empty.
				if (!TextUtils.isEmpty(this.extraValue)){
					this.targetIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), this.extraValue);
				}
			}
		}
	}
}
