// Stand-in for com.bumptech.glide.util.pool.FactoryPools under an invented name: a thread-safe
// pool of at most size objects made by factory.
package pool;

public final class ObjectPools {
    private ObjectPools() {}

    public static p6_2 create(int size, app.factory.ObjectFactory factory) {
        return new p6_2(size, factory);
    }
}
