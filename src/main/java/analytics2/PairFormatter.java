/*
 * Function objects that turn a kotlin Pair into "first:second" text. The four shared instances
 * differ only in kind, and every branch of invoke builds the same string, so any of them gives the
 * same output.
 */
package analytics2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class PairFormatter extends Lambda implements Function1 {
    public static final PairFormatter FORMAT_0 = new PairFormatter(1, 0);
    public static final PairFormatter FORMAT_1 = new PairFormatter(1, 1);
    public static final PairFormatter FORMAT_2 = new PairFormatter(1, 2);
    public static final PairFormatter FORMAT_3 = new PairFormatter(1, 3);
    public final int kind;

    public PairFormatter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Example: Pair("mode", 2) gives "mode:2". A null part prints as "null", a null pair throws,
     * and an argument that is not a Pair fails the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return pair.getFirst() + ":" + pair.getSecond();
            case 1:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "it");
                return pair2.getFirst() + ":" + pair2.getSecond();
            case 2:
                Pair pair3 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair3, "it");
                return pair3.getFirst() + ":" + pair3.getSecond();
            default:
                Pair pair4 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair4, "it");
                return pair4.getFirst() + ":" + pair4.getSecond();
        }
    }
}
