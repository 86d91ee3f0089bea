// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its minified name (R8): only ever passed as null.
package ne;

public final class f_2 {
    private f_2() {
    }
}
