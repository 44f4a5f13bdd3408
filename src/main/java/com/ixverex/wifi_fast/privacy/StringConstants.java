/*
 * Holds one string chosen once at class load: the static block decodes one of two byte arrays
 * depending on DebugFlags.isDebug(), so the value stays fixed for the life of the process. Holder
 * exposes the same value through an instance getter.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.base.utils.DebugFlags;
import com.ixverex.wifi_fast.StringDecoder;

public final class StringConstants {

	private final static String value;
	
	// The value differs between debug and release builds
	static{
		StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
		if (DebugFlags.isDebug()){
			value = StringDecoder.decode(new byte[] { -20, 10, -16, 14, -9, 68, -85, 81, -14, 27, -10, 23, -30, 7, -86, 12, -21, 16, -29, 7, -19, 10, -31, 29, -20, 16, -21, 18, -21, 25, -3, 80, -25, 17, -23, 81 }, new byte[] {});
		}else{
			value = StringDecoder.decode(new byte[] { 110, -7, 114, -3, 117, -73, 41, -94, 112, -24, 116, -28, 96, -12, 40, -1, 105, -29, 97, -12, 111, -7, 99, -18, 110, -29, 105, -31, 105, -22, 127, -93, 101, -30, 107, -94 }, new byte[] {});
		}
	}

	public final static String getValue(){
		return value;
	}

	public static final Holder Holder = new Holder();

	public static final class Holder {

		private Holder() {
		}

		/**
		 * Delegates to the static getter, so both access paths return the same cached string.
		 */
		public final String getValue(){
			return StringConstants.getValue();
		}
	}
}
