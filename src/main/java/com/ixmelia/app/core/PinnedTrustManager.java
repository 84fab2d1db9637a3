/*
 * Pins server connections to one exact certificate. checkServerTrusted hashes the first
 * certificate of the chain with SHA-256, writes the digest as lowercase hex and compares it with
 * the stored fingerprint. Client checks always fail, and no issuers are advertised. Every
 * exception, checked or not, leaves checkServerTrusted unchanged through rethrow, so a null chain
 * surfaces as NullPointerException rather than CertificateException.
 */
package com.ixmelia.app.core;

import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Locale;

import javax.net.ssl.X509TrustManager;

import kotlin.collections.ArraysKt;

/** Accept only the leaf certificate whose SHA-256 fingerprint matches the baked value. */
final class PinnedTrustManager implements X509TrustManager {
    private final String fingerprint;

    public PinnedTrustManager(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Client certificates are never trusted.
        throw new CertificateException();
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            java.util.Objects.requireNonNull(chain);
            java.util.Objects.requireNonNull(authType);
            X509Certificate leaf = (X509Certificate) ArraysKt.firstOrNull(chain);
            if (leaf == null) {
                throw new CertificateException("empty chain");
            }
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(leaf.getEncoded());
            StringBuilder sb = new StringBuilder();
            for (byte value : hash) {
                sb.append(formatByte(value));
            }
            String hex = sb.toString();
            // Lowercasing lets an uppercase fingerprint match, but the stored value must be the 64
            // bare hex digits, since separators such as colons never equal the joined output.
            String expected = this.fingerprint.toLowerCase(Locale.ROOT);
            if (!hex.equals(expected)) {
                throw new CertificateException("fingerprint mismatch");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    private static final CharSequence formatByte(byte b) {
        // For a byte, %x prints the unsigned value, so -1 gives "ff" and 10 gives "0a", and 32
        // digest bytes yield 64 characters.
        return String.format("%02x", b);
    }

    // Rethrows the original throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
