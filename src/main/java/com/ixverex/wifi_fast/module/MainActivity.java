/*
 * Sets up the main screen's buttons once its layout is inflated. One button asks for two
 * permissions through RxPermissions and branches on each result. Another starts a Wi-Fi scan
 * through the WiFiModule singleton. The rest show an info toast or open the web-view or tab
 * activity. The permission helper is a field, so it already exists before any click can use it.
 */
package com.ixverex.wifi_fast.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.base.BaseWebViewActivity;

import es.dmoral.toasty.Toasty;

public final class MainActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Built when the activity is constructed, so a click never has to create it while the screen
     * is running.
     */
    private final RxPermissions rxPermissions = new RxPermissions(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout resource of this screen
        setContentView(2131492900);

        // Must follow setContentView, because findViewById returns null before inflation and the
        // Button cast chain would then throw.
        this.handleClick();
    }

    private final void handleClick() {
        // Captured once so every listener lambda refers to the activity explicitly.
        MainActivity activity = this;

        ((Button) this.findViewById(com.ixverex.wifi_fast.R.id.bt_1)).setOnClickListener((View v) -> {
            // Throws if the captured activity is null, which cannot happen since it is this.
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // requestEach emits one Permission per name, in the order passed, so the subscriber
            // runs twice per click, and only onNext is handled.
            activity.rxPermissions.requestEach(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).subscribe((Permission p) -> {
                // granted is true only when the user allowed that permission; each branch then
                // matches the name against one of the two requested ones.
                if (p.granted) {
                    if (Intrinsics.areEqual(p.name, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (Intrinsics.areEqual(p.name, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (Intrinsics.areEqual(p.name, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (Intrinsics.areEqual(p.name, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        });
        ((Button) this.findViewById(com.ixverex.wifi_fast.R.id.bt_2)).setOnClickListener((View v) -> {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.scanWifi();
        });
        ((Button) this.findViewById(com.ixverex.wifi_fast.R.id.bt_3)).setOnClickListener((View v) -> {
        });
        ((Button) this.findViewById(com.ixverex.wifi_fast.R.id.bt_4)).setOnClickListener((View v) -> {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Short info toast; the final true makes Toasty show its icon.
            Toasty.info(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT, true).show();
        });
        ((Button) this.findViewById(com.ixverex.wifi_fast.R.id.bt_5)).setOnClickListener((View v) -> {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Opens the web-view screen with a single string extra.
            activity.startActivity((new Intent(activity, BaseWebViewActivity.class)).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        });
        ((Button) this.findViewById(com.ixverex.wifi_fast.R.id.bt_6)).setOnClickListener((View v) -> {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Opens the tab screen without extras.
            activity.startActivity(new Intent(activity, BaseTabActivity.class));
        });
        ((Button) this.findViewById(com.ixverex.wifi_fast.R.id.bt_7)).setOnClickListener((View v) -> {
        });
        ((Button) this.findViewById(com.ixverex.wifi_fast.R.id.bt_8)).setOnClickListener((View v) -> {
        });
    }

    /**
     * Results arrive asynchronously in the WifiScanCallback passed here, not in this activity.
     */
    private final void scanWifi() {
        com.darklycoder.wifitool.lib.WiFiModule.getInstance()
                .startScan(new WifiScanCallback());
    }

    /**
     * Empty because views are looked up directly with findViewById, so nothing is cached.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Holds no members; the DefaultConstructorMarker constructor is the one called with null
     * above.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
