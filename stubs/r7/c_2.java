// Stand-in for an R8 merged class under its minified name: the int selects the merged class's body. Id 12
// is zip4j's HeaderReader that LibCompressor puts into its input stream; the java.util.zip-backed stream
// stand-in (Se.h_2) reads its own headers.
package r7;

public class c_2 {
    public final int id;

    public c_2(int id) {
        this.id = id;
    }

    /** Id -1 is lifecycle's ViewModelProvider(store, factory, extras): a is its ViewModelProviderImpl. */
    public Object a;

    public c_2(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras) {
        this.id = -1;
        this.a = new com.amap.api.col._3nl.q6_2(store, factory, extras);
    }
}
