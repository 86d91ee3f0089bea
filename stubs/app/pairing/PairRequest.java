// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.pairing;

public class PairRequest {
    public PairRequest() {}
    public <T> T findTagged(int p0, int p1, String p2) { return null; }
}
