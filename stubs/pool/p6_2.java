// Stand-in for com.bumptech.glide.util.pool.FactoryPools' pool (androidx.core.util.Pools.Pool) under
// its R8 name: r() acquires (making a new object from the factory when the pool is empty), M(o)
// releases into the pool.
package pool;

import androidx.core.util.Pools;

public class p6_2 {
    private final Pools.SynchronizedPool<Object> pool;
    private final app.factory.ObjectFactory factory;

    public p6_2(int size, app.factory.ObjectFactory factory) {
        this.pool = new Pools.SynchronizedPool<>(size);
        this.factory = factory;
    }

    public Object r() {
        Object o = pool.acquire();
        return o != null ? o : factory.create();
    }

    public boolean M(Object o) {
        return pool.release(o);
    }
}
