// Stand-in for com.bumptech.glide.load.engine.Initializable (Glide) under its minified name (R8): the real
// interface.
package N7;

public interface x_2 extends com.bumptech.glide.load.engine.Initializable {
}
