// Stand-in for com.bumptech.glide.load.resource.bytes.BytesResource (Glide) under its minified name (R8): a
// Resource over a byte array; hands on to the real resource.
package U7;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public final class B_2 implements N7.A_2 {
    private final BytesResource real;

    public B_2(byte[] bytes) {
        this.real = new BytesResource(bytes);
    }

    @Override
    public Class getResourceClass() {
        return real.getResourceClass();
    }

    @Override
    public Object get() {
        return real.get();
    }

    @Override
    public int getSize() {
        return real.getSize();
    }

    @Override
    public void recycle() {
        real.recycle();
    }
}
