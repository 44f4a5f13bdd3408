/*
 * Static helpers that put one key/value pair in a JSONObject and pass it, with an event name, to
 * the toolstatics reporter. reportEvent takes the name, key and value from the caller, while the
 * other two use fixed strings from StringDecoder. If building the parameters throws, the stack
 * trace is printed and nothing is reported.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Intent;

import com.ixverex.devicestool.DeviceAdminHelper;
import com.ixverex.wifi_fast.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
   // Event name depends on whether device admin was requested
   public static final void reportAdminEvent() {
      JSONObject event = new JSONObject();

      try {
         event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
         // The admin flag is read at the moment of the call, so the same call can send either
         // event name.
         com.ixverex.toolstatics.EventReporter.report(DeviceAdminHelper.INSTANCE.getAdminRequested() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), event);
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   public static final void reportEvent(String event, String key, String data) {
      JSONObject params = new JSONObject();

      try {
         params.put(key, data);
         com.ixverex.toolstatics.EventReporter.report(event, params);
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   public static final void reportIntentEvent(Intent intent) {
      // A missing extra counts as false, so only intents that carry the flag set to true are
      // reported.
      if (intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
         JSONObject event = new JSONObject();

         try {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            com.ixverex.toolstatics.EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

   }
}
