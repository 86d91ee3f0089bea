// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool (Glide) under its minified name (R8):
// the real interface; l = put.
package O7;

public interface f_2 extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
    default void l(Object array) {
        put(array);
    }
}
