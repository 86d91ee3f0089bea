// Stand-in for com.bumptech.glide.load.Key (an engine key) under its minified name (R8): the real interface.
package N7;

public interface t_2 extends com.bumptech.glide.load.Key {
}
