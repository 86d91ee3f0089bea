// Stand-in for kotlin.enums.EnumEntries under its minified name (R8): extends the real interface.
package ge;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
