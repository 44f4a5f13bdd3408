/*
 * Holds an ad object of any type together with an optional callback that can be read or replaced
 * after construction; subclasses reach both, plus a list of image URLs, through protected fields.
 */
package com.ixverex.wifi_fast.privacy;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

public abstract class AdWrapper<T> {

	protected T ad;

	protected AdCallback callback;

	static {
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public AdWrapper(T ad, @Nullable AdCallback callback) {
		this.ad = ad;
		setCallback(callback);
		new Handler(Looper.getMainLooper());
	}

	@Nullable
	public AdCallback getCallback() {
		return callback;
	}

	public void setCallback(AdCallback callback) {
		this.callback = callback;
	}

	protected List<String> imageUrls;

}
