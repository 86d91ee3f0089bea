// Stand-in for okhttp3.CertificatePinner under its minified name (R8): b is its certificate chain cleaner,
// whose a(hostname, chain) hands on to the real CertificateChainCleaner.clean.
package Ye;

public class l_2 {
    public Cleaner b;
    public l_2() {}
    public static class Cleaner {
        public final okhttp3.internal.tls.CertificateChainCleaner real;
        public Cleaner(okhttp3.internal.tls.CertificateChainCleaner real) { this.real = real; }
        @SuppressWarnings("unchecked")
        public java.util.List a(String hostname, java.util.List chain) throws javax.net.ssl.SSLPeerUnverifiedException {
            return real.clean(chain, hostname);
        }
    }
}
