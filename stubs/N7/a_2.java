// Stand-in for Glide's ActiveResources.ResourceWeakReference under its minified name (R8); the real
// class is package-private. a = key, b = isCacheable, c = the resource kept while cacheable.
package N7;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class a_2 extends WeakReference<u_2> {
    public final t_2 a;
    public final boolean b;
    public A_2 c;

    public a_2(t_2 key, u_2 referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.a = key;
        this.b = referent.a;
        this.c = referent.a ? referent.resource : null;
    }
}
