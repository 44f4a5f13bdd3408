/*
 * Declares a suspending Retrofit GET on config-app/list that sends a package name and a process
 * name as the package and version query parameters. ConfigApiDefaults lets callers skip either
 * argument: bits in a mask choose which ones are filled from the app context before the interface
 * method is called.
 */
package com.ixverex.wifi_fast.privacy;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.ixverex.base.utils.AppContextProvider;
import com.ixverex.base.utils.ProcessNameUtils;
import com.ixverex.wifi_fast.StringDecoder;

public interface ConfigApi {
   @GET("config-app/list")
   Object fetchConfigList(
      @Query("package") String packageName, @Query("version") String processName, Continuation<? super Response<ResponseBody>> continuation
   );

   public static final class ConfigApiDefaults {
      // Fills in the arguments whose bit is set in mask before calling the api.
      public static Object fetchConfigList(
         ConfigApi api,
         String packageName,
         String processName,
         Continuation continuation,
         int mask,
         Object superArgs
      ) {
         // A non-null superArgs always throws, so only the plain call is supported.
         if (superArgs == null) {
            if ((mask & 1) != 0) {
               // Bit 1 replaces the package argument with the application's own package name.
               packageName = AppContextProvider.getInstance().getContext().getPackageName();
            }

            if ((mask & 2) != 0) {
               // Bit 2 sends the current process name; String.valueOf turns a null result into the
               // text "null", so the query never gets a null value.
               processName = String.valueOf(ProcessNameUtils.getProcessName(AppContextProvider.getInstance().getContext(), AppContextProvider.getInstance().getContext().getPackageName()));
            }

            return api.fetchConfigList(packageName, processName, continuation);
         } else {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
   }
}
