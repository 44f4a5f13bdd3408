/*
 * Screen whose toggle starts from the stored VPN flag and whose exit button saves only when the
 * toggle is on. On exit it stores the flag, clears the Wi-Fi flag, shows a message and closes;
 * with the toggle off it only shows a message. onCreate sets the layout before initBar and
 * initView, since both look up views in it.
 */
package com.ixverex.wifi_fast.module.account;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.gyf.immersionbar.ImmersionBar;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseNavicationBar;

/**
 * Discription:
 * 注销页面
 */
public final class UnRegisterActivity extends BaseActivity {

   /**
    * Toggle state shown on screen; it reaches preferences only when exit succeeds, so tapping the
    * toggle alone changes nothing stored.
    */
   private boolean mCurrentState;

   private void initBar() {
      BaseNavicationBar bar = findViewById(R.id.nav_bar);

      String title = StringDecoder.decode(new byte[]{}, new byte[]{});
      bar.setTitle(title);
      ImmersionBar editor = ImmersionBar.with(this);

      editor.statusBarDarkFont(false);
      editor.transparentStatusBar();
      editor.fitsSystemWindows(true);
      editor.init();
   }
   private void initView() {
      mCurrentState = AppPrefs.isVpnEnabled();
      findViewById(R.id.view_confirm).setBackgroundResource(mCurrentState ? 2131165424 : 2131165423);
      findViewById(R.id.view_confirm).setOnClickListener(view -> {
         mCurrentState = !mCurrentState;
         // Each tap flips the state and swaps the background, so the look always matches
         // mCurrentState.
         findViewById(R.id.view_confirm).setBackgroundResource(mCurrentState ? 2131165424 : 2131165423);
      });

      ((TextView) findViewById(R.id.tv_exit)).setOnClickListener(view -> {
         // With the toggle off, nothing is saved and the screen stays open.
         if (!mCurrentState) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return;
         }
         // mCurrentState is always true here, so this always stores true.
         AppPrefs.setVpnEnabled(mCurrentState);
         AppPrefs.setWifiEnabled(false);
         String message = StringDecoder.decode(new byte[]{}, new byte[]{});
         Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
         finish();
      });
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(2131492906);
      initBar();
      initView();
   }
}
