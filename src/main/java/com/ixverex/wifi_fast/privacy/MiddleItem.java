/*
 * Value object for one selectable item: a drawable resource, title, subtitle, integer type and
 * selected flag. The constructor rejects null title and subtitle through Kotlin Intrinsics checks,
 * and equals, hashCode and toString all use the five fields.
 */
package com.ixverex.wifi_fast.privacy;

import androidx.annotation.DrawableRes;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class MiddleItem {
	
	private int iconRes;
	private String title;
	private String subtitle;
	private int type;
	private boolean selected;
	
	public MiddleItem(@DrawableRes int iconRes, String title, String subtitle, int type, boolean selected){
		// checkNotNull throws when title or subtitle is null, which is what lets hashCode call
		// hashCode on both strings without a null check.
		Intrinsics.checkNotNull(title, StringDecoder.decode(new byte[] {}, new byte[] {}));
		Intrinsics.checkNotNull(subtitle, StringDecoder.decode(new byte[] {}, new byte[] {}));
		this.iconRes = iconRes;
		this.title = title;
		this.subtitle = subtitle;
		this.type = type;
		this.selected = selected;
	}

	public final String getTitle() {
		return title;
	}

	public final int getType() {
		return type;
	}

	public final String getSubtitle() {
		return subtitle;
	}

	public final int getIconRes() {
		return iconRes;
	}

	public final boolean isSelected() {
		return selected;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other){
			return true;
		}
		// instanceof is false for null, so a null argument also returns false here.
		if (other instanceof MiddleItem == false){
			return false;
		}
		MiddleItem o = (MiddleItem) other;
		if (iconRes != o.iconRes){
			return false;
		}
		// areEqual compares with equals and treats two nulls as equal.
		if (Intrinsics.areEqual(title, o.title) == false){
			return false;
		}
		if (Intrinsics.areEqual(subtitle, o.subtitle) == false){
			return false;
		}
		if (type != o.type){
			return false;
		}
		if (selected != o.selected){
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order with multiplier 31, wrapping on int overflow;
		// equal items give equal results because the same fields drive equals.
		int result = iconRes;
		result = 31 * result + title.hashCode();
		result = 31 * result + subtitle.hashCode();
		result = 31 * result + type;
		result = 31 * result + (selected ? 1 : 0);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
		builder.append(iconRes).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(title).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(subtitle).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(type).append(StringDecoder.decode(new byte[] {}, new byte[] {}));
		// The closing parenthesis is appended as a char after the selected flag.
		builder.append(selected).append(')');
		
		return builder.toString();
	}
}
