// Stand-in for androidx.media3.common.util.Consumer under its minified name (R8): the real interface.
package Q2;

public interface c_2 extends androidx.media3.common.util.Consumer<Object> {
}
