// Stand-in for com.google.android.gms.common.Feature under its minified name (R8): the real class.
package Y8;

public class c_2 extends com.google.android.gms.common.Feature {
    public c_2(String name, long version) {
        super(name, version);
    }
}
