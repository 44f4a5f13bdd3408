/*
 * Builds a JSON object of app, user, network, device, channel, time and ROM fields through one
 * shared instance, with every key produced by StringDecoder.decode. User fields come from
 * UserInfoManager, and AppPrefs.isSyncPending() gates the Android ID, MAC address and IMEI.
 * Nothing is collected for a null context.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;
import com.ixverex.base.account.bean.UserInfo;
import com.ixverex.base.utils.DeviceIdUtils;
import com.ixverex.base.utils.TimeFormatter;
import com.ixverex.wifi_fast.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector {

	/**
	 * Eager singleton; the private constructor below keeps this the only instance.
	 */
	public static final DeviceInfoCollector instance = new DeviceInfoCollector();

	private DeviceInfoCollector() {}

	/**
	 * Never returns null. Fields are put in source order, so an exception stops the filling and
	 * the object keeps only the fields put before it.
	 */
	public JSONObject collectInfo(Context context) {
		JSONObject object = new JSONObject();

		if (context != null) {
			try {
				// Captured before any field is put, so the timestamp marks the start of
				// collection.
				long time = System.currentTimeMillis();
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						AppUtils.getAppName());
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						AppUtils.getAppVersionName());
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						AppUtils.getAppVersionCode());
				String agentKey = StringDecoder.decode(new byte[] {}, new byte[] {});
				UserInfoManager userInfoManager = UserInfoManager.instance;
				UserInfo agentInfo = userInfoManager.getUserInfo();
				// JSONObject.put with a null value removes the key, so with no user info this
				// field is left out rather than sent as null.
				object.put(agentKey, agentInfo == null ? null : agentInfo.getAgent());
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						DeviceIdUtils.getNetworkType(context));
				String mediaKey = StringDecoder.decode(new byte[] {}, new byte[] {});
				// User info is re-read for each field, so each null check covers only its own
				// read.
				UserInfo mediaInfo = userInfoManager.getUserInfo();
				object.put(mediaKey, mediaInfo == null ? null : mediaInfo.getMedia());
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						ApkChannelReader.getChannel(context));
				// Hardware identifiers are only read when the flag is set; otherwise a fixed string is sent.
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						AppPrefs.isSyncPending() ? DeviceIdUtils.getAndroidId(context)
								: StringDecoder.decode(new byte[] {}, new byte[] {}));
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						DeviceIdUtils.getDeviceModel());
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						DeviceIdUtils.getOaid());
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						AppPrefs.isSyncPending() ? DeviceIdUtils.getMacAddress(context)
								: StringDecoder.decode(new byte[] {}, new byte[] {}));
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						AppPrefs.isSyncPending() ? DeviceIdUtils.getImei(context)
								: StringDecoder.decode(new byte[] {}, new byte[] {}));
				String clickIdKey = StringDecoder.decode(new byte[] {}, new byte[] {});
				UserInfo clickIdInfo = userInfoManager.getUserInfo();
				object.put(clickIdKey, clickIdInfo == null ? null : clickIdInfo.getClickid());
				String idKey = StringDecoder.decode(new byte[] {}, new byte[] {});
				UserInfo idInfo = userInfoManager.getUserInfo();
				object.put(idKey, idInfo != null ? idInfo.getId() : null);
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						String.valueOf(TimeFormatter.format(time)));
				object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
						RomUtils.getRomInfo()
								.getName()
								.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return object;
	}

}
