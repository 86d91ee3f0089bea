// Stand-in for kotlin.enums.EnumEntriesKt under a renamed name: hands on to the real function.
package support;

public final class FlowSink {
    private FlowSink() {
    }

    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> entriesOf(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
}
