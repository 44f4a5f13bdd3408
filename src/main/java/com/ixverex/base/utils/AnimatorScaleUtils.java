/*
 * Sets a static float field of ValueAnimator, found by a decoded name through reflection, back to
 * 1. Any lookup or access failure is printed and otherwise ignored.
 */
package com.ixverex.base.utils;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.ixverex.wifi_fast.StringDecoder;

import java.lang.reflect.Field;

public class AnimatorScaleUtils {
  @NonNull private static Field getAnimatorScaleField() throws NoSuchFieldException {
    byte[] fieldNameData = {};
    Field animatorScale = ValueAnimator.class.getDeclaredField(StringDecoder.decode(fieldNameData,
        new byte[] {}));
    animatorScale.setAccessible(true);
    return animatorScale;
  }

  public static void resetAnimatorDurationScale() {
    try {
      Field animatorScale = getAnimatorScaleField();
      // The null receiver only works because the field is static.
      animatorScale.setFloat(null, 1f);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
