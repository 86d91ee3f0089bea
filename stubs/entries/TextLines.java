// Stand-in for kotlin.enums.EnumEntries under a renamed name: extends the real interface (through its alias ge.a_2).
package entries;

public interface TextLines<E extends Enum<E>> extends ge.a_2<E> {
}
