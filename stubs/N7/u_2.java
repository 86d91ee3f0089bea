// Stand-in for Glide's EngineResource under its minified name (R8); the real class is
// package-private. It wraps a resource and hands its calls on to it.
package N7;

public final class u_2 implements A_2 {
    public final A_2 resource;
    public final boolean a;
    public final boolean recyclable;
    public final t_2 key;
    public final o listener;

    public u_2(A_2 resource, boolean isMemoryCacheable, boolean isRecyclable, t_2 key, o listener) {
        this.resource = resource;
        this.a = isMemoryCacheable;
        this.recyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public Class<Object> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        if (recyclable) {
            resource.recycle();
        }
    }
}
