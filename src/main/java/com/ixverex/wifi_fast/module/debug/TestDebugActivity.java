/*
 * Shows a screen behind a password. The confirm button compares the typed text with a fixed
 * string, and a match runs testDebug. testDebug turns on the debug switch and both loggers and
 * shows two hidden views. After 1.5 seconds it fills a text view with the install channel, a
 * stored preference string, the device id and the app version name.
 */
package com.ixverex.wifi_fast.module.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixverex.wifi_fast.privacy.DebugLog;
import com.ixverex.wifi_fast.privacy.AppLog;
import com.ixverex.wifi_fast.privacy.ApkChannelReader;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.privacy.ThreadHelper;
import com.blankj.utilcode.util.AppUtils;
import com.ixverex.base.utils.DeviceIdUtils;
import com.ixverex.base.utils.DebugSwitch;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class TestDebugActivity extends AppCompatActivity {
    private final void testDebug() {
        // The three global debug flags are set first, before any view changes.
        DebugSwitch.setDebugMode(true);
        DebugLog.setEnabled(true);
        AppLog.setEnabled(true);
        ((Button) this.findViewById(R.id.btn_jump_demo)).setVisibility(View.VISIBLE);
        ((TextView) this.findViewById(R.id.tv_test)).setVisibility(View.VISIBLE);


        // Runs 1500 ms later and joins four labelled values with no separator into tv_test.
        ThreadHelper.postDelayed(() -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String channelLine = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), ApkChannelReader.getChannel(this));
            String prefLine = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), AppPrefs.getStoreString());
            String deviceIdLine = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdUtils.getDeviceId(this));
            String utilLine = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionName());
            ((TextView) this.findViewById(R.id.tv_test)).setText(channelLine + prefLine + deviceIdLine + utilLine);
        }, 1500L);
        ((Button) this.findViewById(R.id.btn_jump_demo)).setOnClickListener(view -> {
        });
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the layout by raw resource id; that layout must contain tv_test, btn_confirm,
		// edt_password and btn_jump_demo, or the findViewById casts below fail.
		setContentView(2131492905);

		((TextView) findViewById(R.id.tv_test)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
		((Button) findViewById(R.id.btn_confirm)).setOnClickListener(view -> {
			String password = ((EditText) findViewById(R.id.edt_password)).getEditableText().toString();
			Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));

			// Only an exact match runs testDebug; each further match runs it again and posts
			// another delayed update.
			if (Intrinsics.areEqual(password, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				testDebug();
			}
		});
	}
    /**
     * Empty body; the activity keeps no view cache to clear.
     */
    public void _$_clearFindViewByIdCache() {
    }
}
