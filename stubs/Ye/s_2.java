// Stand-in for okhttp3.Handshake under its minified name (R8): a() is peerCertificates of the real one.
package Ye;

public class s_2 {
    public final okhttp3.Handshake real;
    public s_2(okhttp3.Handshake real) { this.real = real; }
    public java.util.List a() { return real.peerCertificates(); }
}
