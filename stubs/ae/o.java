// Stand-in for kotlin.collections.CollectionsKt__CollectionsKt/__CollectionsJVMKt (R8-merged facade ae.o): hands on to the real functions.
package ae;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o {
    private o() {
    }

    // build(ListBuilder)
    public static <E> List<E> c(be.b_2<E> builder) {
        return CollectionsKt.build(builder.list);
    }

    // createListBuilder
    public static <E> be.b_2<E> d() {
        return new be.b_2<>(CollectionsKt.<E>createListBuilder());
    }

    // lastIndex
    public static <T> int e(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    // listOf(element)
    public static <T> List<T> f(T element) {
        return CollectionsKt.listOf(element);
    }

    // listOf(vararg)
    @SafeVarargs
    public static <T> List<T> g(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // arrayListOf(vararg)
    @SafeVarargs
    public static <T> ArrayList<T> h(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    // throwIndexOverflow
    public static void k() {
        CollectionsKt.throwIndexOverflow();
    }
}
