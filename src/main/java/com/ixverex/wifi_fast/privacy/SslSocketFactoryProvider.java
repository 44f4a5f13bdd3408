/*
 * Builds an SSLSocketFactory for the named protocol, using default key and trust managers and a
 * fresh SecureRandom. It installs that factory as the process-wide HttpsURLConnection default and
 * returns it. Checked failures pass out unwrapped through rethrow.
 */
package com.ixverex.wifi_fast.privacy;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class SslSocketFactoryProvider {
    public static final SslSocketFactoryProvider INSTANCE = new SslSocketFactoryProvider();

    private SslSocketFactoryProvider() {
    }

    public final SSLSocketFactory createSocketFactory(String protocol) {
        try {
            SSLContext instance = SSLContext.getInstance(protocol);
            if (instance != null) {
                // Null trust managers select the platform's default certificate validation.
                instance.init(null, null, new SecureRandom());
            }
            // This is a global side effect: later HttpsURLConnections without their own factory
            // use it, and a call with another protocol replaces it.
            HttpsURLConnection.setDefaultSSLSocketFactory(instance.getSocketFactory());
            SSLSocketFactory socketFactory = instance.getSocketFactory();
            return socketFactory;
        } catch (Throwable thrown) {
            // NoSuchAlgorithmException or KeyManagementException reaches the caller unchanged,
            // although this method declares neither.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
