// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.font;

public class RememberOwnerGroup {
    public int italic;
    public int ttcIndex;
    public android.net.Uri uri;
    public int weight;
    public RememberOwnerGroup() {}
}
