// Stand-in for okhttp3.Address under its minified name (R8): i is its url, whose d is the host.
package Ye;

public class a_2 {
    public final Url i;
    public a_2(okhttp3.Address real) { this.i = new Url(real.url().host()); }
    public static class Url {
        public final String d;
        public Url(String host) { this.d = host; }
    }
}
