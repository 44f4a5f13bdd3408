/*
 * Estimates the remaining battery time from the current charge level and formats it as an hours
 * and minutes string. formatBatteryTime asks getBatteryLevel for a level, picks a
 * minutes-per-percent rate from the band that level falls in, and splits the total into whole
 * hours and leftover minutes. getBatteryLevel reads the level from BatteryManager on API 21 and
 * later, or from the battery broadcast on older releases, and returns -1 on any failure.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import com.ixverex.wifi_fast.StringDecoder;

public class BatteryUtil {
   public static String formatBatteryTime(Context context) {
      int batteryLevel = getBatteryLevel(context);
      // Levels of 80 and above, and -1, keep ten minutes per percent; for example, 85 gives 850
      // minutes, shown as 14 hours and 10 minutes.
      long batteryLifeInMinutes = batteryLevel * 10;
      if (batteryLevel >= 50 && batteryLevel < 80) {
         batteryLifeInMinutes = batteryLevel * 8;
      }
      if (batteryLevel >= 30 && batteryLevel < 50) {
         batteryLifeInMinutes = batteryLevel * 5;
      }
      if (batteryLevel >= 10 && batteryLevel < 30) {
         batteryLifeInMinutes = batteryLevel * 3;
      }
      if (batteryLevel >= 5 && batteryLevel < 10) {
         batteryLifeInMinutes = batteryLevel * 2;
      }
      // Below 5 the rate is one minute per percent, so a level of 3 gives 0 hours and 3 minutes.
      if (batteryLevel >= 0 && batteryLevel < 5) {
         batteryLifeInMinutes = batteryLevel;
      }
      // Long division already truncates, so the floor changes nothing here; for level -1, the -10
      // minutes give 0 hours and a remainder of -10.
      int hours = (int)Math.floor(batteryLifeInMinutes / 60);
      return hours + StringDecoder.decode(new byte[]{}, new byte[]{})
      + ((int)(batteryLifeInMinutes % 60))
      + StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public static int getBatteryLevel(Context context) {
      try {
         if (Build.VERSION.SDK_INT >= 21) {
            BatteryManager batteryManager = (BatteryManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (batteryManager == null) {
               return -1;
            }
            return batteryManager.getIntProperty(4);
         } else {
            // Registering a null receiver only returns the current sticky intent and leaves
            // nothing registered.
            Intent intent = new ContextWrapper(context.getApplicationContext())
               .registerReceiver(
                  null, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}))
               );
            // Multiplying by 100 before dividing keeps precision, so level 45 on scale 50 gives
            // 90; a scale of 0 throws ArithmeticException, which the catch turns into -1.
            return intent == null
               ? -1
               : (
                  intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) * 100
                        / intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1)
                     );
         }
      } catch (Exception e) {
         e.printStackTrace();
         return -1;
      }
   }
}
