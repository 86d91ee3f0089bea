// Stand-in for com.google.common.base.Function (Guava) under its minified name (R8): the real interface.
package ga;

public interface e_2 extends com.google.common.base.Function<Object, Object> {
}
