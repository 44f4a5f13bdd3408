/*
 * Gathers network details: formatIpAddress turns a packed int into dotted text, and
 * getLocalInetAddress picks the first usable non-loopback address. getMacAddress reads the
 * hardware address of the interface holding that address. getAuthType maps a capabilities string
 * to one of three decoded labels or a default.
 */
package com.ixverex.base.utils;

import com.blankj.utilcode.util.StringUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class IpAddressUtils {
  private static String defaultAuthType = StringDecoder.decode(new byte[] {},
      new byte[] {});
  private static String authTypeFirst = StringDecoder.decode(new byte[] {},
      new byte[] {});
  private static String authTypeSecond = StringDecoder.decode(new byte[] {},
      new byte[] {});
  private static String authTypeThird = StringDecoder.decode(new byte[] {},
      new byte[] {});

  public static String formatIpAddress(int ipAddress) {
    String address = "";
    if (ipAddress != 0) {
      // Lowest byte first: 0x0101A8C0 gives bytes C0, A8, 01, 01, which is 192.168.1.1.
      byte[] addr = {(byte) ipAddress, (byte) (ipAddress >> 8), (byte) (ipAddress >> 16), (byte) (ipAddress >> 24)};
      try {
        InetAddress ip = InetAddress.getByAddress(addr);
        String ipS = ip.toString();
        // With no host name the text starts with "/", which substring(1) drops.
        address = ipS.length() > 1 ? ipS.substring(1) : address;
      } catch (Exception ignored) {
      }
    }
    return address;
  }

  public static InetAddress getLocalInetAddress() {
    InetAddress ip = null;
    try {

      Enumeration<NetworkInterface> interfaces =
              NetworkInterface.getNetworkInterfaces();
      while (interfaces.hasMoreElements()) {
        NetworkInterface networkInterface = interfaces.nextElement();
        Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
        while (addresses.hasMoreElements()) {
          ip = addresses.nextElement();
          // A rejected address resets ip to null, so the check after each interface stops only on
          // an accepted one.
          if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(
              StringDecoder.decode(new byte[] {}, new byte[] {})) == -1) {
            break;
          } else {
            ip = null;
          }
        }
        if (ip != null) {
          break;
        }
      }
    } catch (SocketException e) {
      e.printStackTrace();
    }
    return ip;
  }

  public static String getMacAddress() {
    String macAddress = null;
    try {
      InetAddress ip = getLocalInetAddress();
      // A null address or absent hardware address throws here, and the method returns null.
      byte[] mac = NetworkInterface.getByInetAddress(ip).getHardwareAddress();
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < mac.length; i++) {
        if (i != 0) {
          sb.append(':');
        }

        String s = Integer.toHexString(mac[i] & 0xFF);
        // Pads single digits: 0x0A becomes "0a", then "0A" after uppercasing.
        sb.append(s.length() == 1 ? 0 + s : s);
      }

      macAddress = sb.toString().toUpperCase();
    } catch (Exception ignored) {
    }
    return macAddress;
  }

  public static String getAuthType(String capabilities) {
    String authType = defaultAuthType;
    if (!StringUtils.isEmpty(capabilities)) {
      // Later matches overwrite earlier ones, so text containing both the first and third labels
      // yields the third.
      if (capabilities.contains(authTypeFirst)) {
        authType = authTypeFirst;
      }
      if (capabilities.contains(authTypeSecond)) {
        authType = authTypeSecond;
      }
      if (capabilities.contains(authTypeThird)) {
        authType = authTypeThird;
      }
    }
    return authType;
  }
}
