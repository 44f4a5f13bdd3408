/*
 * Stateless singleton that turns a byte count into a readable size by dividing by 1024 up to three
 * times, stopping at the first unit whose rounded value is below 1024 and appending that unit's
 * suffix.
 */
package com.ixverex.wifi_fast.privacy;

import java.text.DecimalFormat;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class SizeFormatter {

	public static final SizeFormatter INSTANCE = new SizeFormatter();

	private SizeFormatter() {
	}
	
	/** 
	 * 将字节转换为kb，mb，gb
	 */
	public final String format(long bytes){
		String size = null;
		// Each step formats with this pattern and parses the text back with Double.valueOf, so
		// both the comparison and the output use the rounded number.
		DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
		double b = bytes * 1.0;
		Double tmp = Double.valueOf(df.format(b));
		Intrinsics.checkNotNullExpressionValue(tmp, StringDecoder.decode(new byte[] {}, new byte[] {}));
		// Negative counts are below 1024, so they always end in this first branch.
		if (tmp.doubleValue() < 1024){
			size = tmp.doubleValue() + StringDecoder.decode(new byte[] {}, new byte[] {});
		}else{
			// Divides the unrounded b rather than tmp, so rounding does not build up across units;
			// for example 1536 bytes gives 1.5 before formatting.
			double kb = b / 1024;
			tmp = Double.valueOf(df.format(kb));
			Intrinsics.checkNotNullExpressionValue(tmp, StringDecoder.decode(new byte[] {}, new byte[] {}));
			if (tmp.doubleValue() < 1024){
				size = tmp.doubleValue() + StringDecoder.decode(new byte[] {}, new byte[] {});
			}else{
				double mb = kb / 1024;
				tmp = Double.valueOf(df.format(mb));
				Intrinsics.checkNotNullExpressionValue(tmp, StringDecoder.decode(new byte[] {}, new byte[] {}));
				if (tmp.doubleValue() < 1024){
					size = tmp.doubleValue() + StringDecoder.decode(new byte[] {}, new byte[] {});
				}else{
					double gb = mb / 1024;
					tmp = Double.valueOf(df.format(gb));
					Intrinsics.checkNotNullExpressionValue(tmp, StringDecoder.decode(new byte[] {}, new byte[] {}));
					if (tmp.doubleValue() < 1024){
						size = tmp.doubleValue() + StringDecoder.decode(new byte[] {}, new byte[] {});
					}else{
						// Reached when the value is still at least 1024 after three divisions, so
						// a fixed string is returned in place of a number.
						size = StringDecoder.decode(new byte[] {}, new byte[] {});
					}
				}
			}
		}
		
		return size;
	}
}
