// Stand-in for Play services' internal Objects/Preconditions statics, which R8 merged under one
// minified name: h = Objects.equal, e = Preconditions.checkNotNull.
package b9;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public final class r_2 {
    public static boolean h(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static <T> T e(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
