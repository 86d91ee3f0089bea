// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo under a renamed name (R8): the fields the
// font loader reads.
package app.font;

public class RememberOwnerGroup {
    public boolean italic;
    public int ttcIndex;
    public android.net.Uri uri;
    public int weight;
    public RememberOwnerGroup() {}
}
