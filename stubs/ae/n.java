// Stand-in for kotlin.collections.CollectionsKt (R8-merged facade ae.n): each member hands on to the real function.
package ae;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class n {
    private n() {
    }

    // asSequence
    public static <T> Sequence<T> u(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    // first(List)
    public static <T> T y(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    // first(Iterable)
    public static <T> T z(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    // firstOrNull(List)
    public static <T> T A(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    // getOrNull
    public static <T> T B(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    // joinToString$default: mask bits 0..2 and 5 leave separator, prefix, postfix and transform at their defaults
    public static <T> String F(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    // last(List)
    public static <T> T G(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    // lastOrNull(List)
    public static <T> T H(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    // minus(Iterable, Iterable)
    public static <T> List<T> J(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    // plus(Collection, Iterable): always an ArrayList
    public static <T> ArrayList<T> K(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    // reversed
    public static <T> List<T> M(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    // sorted
    public static <T extends Comparable<? super T>> List<T> N(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    // sortedWith
    public static <T> List<T> O(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // take
    public static <T> List<T> P(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    // toList
    public static <T> List<T> T(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    // toMutableList(Collection): an ArrayList
    public static <T> ArrayList<T> V(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    // toMutableSet
    public static <T> Set<T> X(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    // toSet
    public static <T> Set<T> Y(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
