package com.ixverex.base.utils;

import com.blankj.utilcode.util.StringUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class IpAddressUtils {
  private static String selectedVendorMarker = StringDecoder.decode(new byte[] {},
      new byte[] {});
  private static String vendorMarkerFirst = StringDecoder.decode(new byte[] {},
      new byte[] {});
  private static String vendorMarkerSecond = StringDecoder.decode(new byte[] {},
      new byte[] {});
  private static String vendorMarkerThird = StringDecoder.decode(new byte[] {},
      new byte[] {});

  public static String getIpForAddressType(int addressType) {
    String hostName = "";
    if (addressType != 0) {
      byte[] addr = {(byte) addressType, (byte) (addressType >> 8), (byte) (addressType >> 16), (byte) (addressType >> 24)};
      try {
        InetAddress ip = InetAddress.getByAddress(addr);
        String ipS = ip.toString();
        hostName = ipS.length() > 1 ? ipS.substring(1) : hostName;
      } catch (Exception ignored) {
      }
    }
    return hostName;
  }

  public static InetAddress getLocalInetAddress() {
    InetAddress ip = null;
    try {

      Enumeration<NetworkInterface> en_netInterface =
              NetworkInterface.getNetworkInterfaces();
      while (en_netInterface.hasMoreElements()) {
        NetworkInterface ni = en_netInterface.nextElement();
        Enumeration<InetAddress> en_ip = ni.getInetAddresses();
        while (en_ip.hasMoreElements()) {
          ip = en_ip.nextElement();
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
      byte[] mac = NetworkInterface.getByInetAddress(ip).getHardwareAddress();
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < mac.length; i++) {
        if (i != 0) {
          sb.append(':');
        }

        String s = Integer.toHexString(mac[i] & 0xFF);
        sb.append(s.length() == 1 ? 0 + s : s);
      }

      macAddress = sb.toString().toUpperCase();
    } catch (Exception ignored) {
    }
    return macAddress;
  }

  public static String resolveVendorMarker(String vendorName) {
    String tmpVendorName = selectedVendorMarker;
    if (!StringUtils.isEmpty(vendorName)) {
      if (vendorName.contains(vendorMarkerFirst)) {
        tmpVendorName = vendorMarkerFirst;
      }
      if (vendorName.contains(vendorMarkerSecond)) {
        tmpVendorName = vendorMarkerSecond;
      }
      if (vendorName.contains(vendorMarkerThird)) {
        tmpVendorName = vendorMarkerThird;
      }
    }
    return tmpVendorName;
  }
}
