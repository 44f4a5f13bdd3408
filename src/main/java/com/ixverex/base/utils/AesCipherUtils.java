/*
 * Encrypts and decrypts strings with one shared static key, using a cipher, key algorithm and
 * charset named by decoded strings. encrypt prefixes a random IV to the ciphertext and
 * Base64-encodes both. decrypt splits that IV off again. Both run the same key-length check and
 * return null on any failure instead of throwing.
 */
package com.ixverex.base.utils;

import android.util.Base64;

import com.ixverex.wifi_fast.StringDecoder;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtils {
  /**
   * Both directions read this, so text encrypted before a setDefaultKey call only decrypts while
   * that same key is set.
   */
  private static String defaultKey = StringDecoder.decode(new byte[] {}, new byte[] {});

  static {
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  /**
   * bytesToHex indexes this with values 0 to 15, so it needs at least 16 characters.
   */
  private static final char[] hexDigits = StringDecoder.decode(new byte[]{},
          new byte[]{}).toCharArray();

  public static String encrypt(String data) {
    return encryptWithKey(defaultKey, data);
  }

  private static String encryptWithKey(String key, String data) {
    try {
      // The throw lands in the catch below, so callers get null; a null key or null data ends the
      // same way.
      if (!isValidKeyLength(key)) {
        throw new Exception(
             StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[8];
        random.nextBytes(bytes);
        // Eight random bytes become 16 hex characters whose encoded bytes form the IV;
        // decryptWithKey expects exactly 16 bytes here.
        byte[] ivBytes = bytesToHex(bytes).getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(data.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Output layout is IV then ciphertext, which decryptWithKey splits at offset 16.
        ByteBuffer byteBuffer = ByteBuffer.allocate(ivBytes.length + encrypted.length);
        byteBuffer.put(ivBytes);
        byteBuffer.put(encrypted);
        byte[] cipherMessage = byteBuffer.array();
        return Base64.encodeToString(cipherMessage, Base64.DEFAULT);
      }
    } catch (Throwable e) {
      e.printStackTrace();
      return null;
    }
  }

  public static void setDefaultKey(String defaultKey) {
    AesCipherUtils.defaultKey = defaultKey;
  }

  /**
   * Each byte gives two characters, high nibble first: 0xAB masks to 171, giving hexDigits[10]
   * then hexDigits[11]. The mask keeps negative bytes from yielding negative indexes.
   */
  public static String bytesToHex(byte[] data) {
    char[] chars = new char[data.length * 2];
    for (int i = 0; i < data.length; i++) {
      int current = data[i] & 255;
      chars[i * 2] = hexDigits[current >>> 4];
      chars[(i * 2) + 1] = hexDigits[current & 15];
    }
    return new String(chars);
  }

  public static String decrypt(String data) {
    return decryptWithKey(defaultKey, data);
  }

  private static String decryptWithKey(String key, String data) {
    try {
      if (!isValidKeyLength(key)) {
        throw new Exception(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
      } else {
        byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
        IvParameterSpec iv = new IvParameterSpec(encrypted, 0, 16);
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // Input shorter than the 16-byte prefix fails here and the method returns null.
        byte[] cipherMessage = cipher.doFinal(encrypted, 16, encrypted.length - 16);
        return new String(cipherMessage);
      }
    } catch (Throwable e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Counts chars, not encoded bytes; a null key throws here when called directly.
   */
  public static boolean isValidKeyLength(String key) {
    return 16 == key.length() || 24 == key.length() || 32 == key.length();
  }
}
