// Stand-in for kotlin.enums.EnumEntries under a renamed name: extends the real interface (through its alias ge.a_2).
package enums;

public interface EntryList<E extends Enum<E>> extends ge.a_2<E> {
}
