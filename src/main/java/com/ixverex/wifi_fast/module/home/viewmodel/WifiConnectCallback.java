/*
 * Listener for one wifi join attempt. It keeps the network name and password, then reports the
 * outcome to the HomeViewModel's link LiveData. On success the password is stored in AppPrefs
 * under the network name, so only joins that worked are saved. On failure it posts false and shows
 * a short toast naming the network.
 */
package com.ixverex.wifi_fast.module.home.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

public final class WifiConnectCallback implements ConnectionSuccessListener {
   /**
    * Network name, used both as the AppPrefs key and in the failure toast.
    */
   final String ssid;
   final String password;
   final HomeViewModel model;

   WifiConnectCallback(String ssid, String password, HomeViewModel model) {
      this.ssid = ssid;
      this.password = password;
      this.model = model;
   }

   @Override
   public void failed(ConnectionErrorCode result) {
      LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      // getLinkLive can return null, and then no state is posted; postValue lets this run on a
      // thread other than main.
      MutableLiveData<Boolean> linkLive = this.model.getLinkLive();
      if (linkLive != null) {
         linkLive.postValue(false);
      }
      // The toast uses the view model's context, and its text is built from the network name
      // between two StringDecoder strings.
      Toast.makeText(this.model.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.ssid
            + StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
   }

   @Override
   public void success() {
      LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The password is saved before true is posted, keyed by the network name, so a later join to
      // the same name overwrites it.
      AppPrefs.putStringForKey(this.ssid, this.password);
      MutableLiveData<Boolean> linkLive = this.model.getLinkLive();
      if (linkLive != null) {
         linkLive.postValue(true);
      }
   }
}
