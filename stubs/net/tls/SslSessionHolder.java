// Stand-in for OkHttp's TLS handshake holder under an invented name: the session's peer certificates.
package net.tls;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

public class SslSessionHolder {
    public Session handshake;

    public static class Session {
        public List<Certificate> certificates = Collections.emptyList();
    }
}
