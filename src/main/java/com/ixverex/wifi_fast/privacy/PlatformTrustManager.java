/*
 * Finds the platform's default X509 trust manager once, at construction, and passes every client
 * check, server check and accepted-issuer query straight to it. Its verdicts are therefore exactly
 * those of that delegate. A failed lookup stops construction with an IllegalStateException instead
 * of leaving the delegate null.
 */
package com.ixverex.wifi_fast.privacy;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Checks certificates with the platform's default trust manager.
public final class PlatformTrustManager implements X509TrustManager {
    private final X509TrustManager delegate;

    PlatformTrustManager() {
        this.delegate = defaultTrustManager();
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager among the factory's managers is used, and any later ones
            // are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Algorithm or init failures become an unchecked exception, so the constructor fails.
            throw new IllegalStateException(e);
        }
        // Reached only when the factory returned no X509TrustManager at all.
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Any CertificateException from the delegate passes to the caller unchanged.
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
