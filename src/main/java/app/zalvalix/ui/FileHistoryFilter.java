/*
 * Single-argument lambda whose behaviour depends on kind, with one shared instance for each kind
 * from 0 to 4. Kind 0 answers true for every non-null FileHistory, so used as a filter it keeps
 * all entries. Kinds 1 to 4 expect a P0.c_2 argument and return Unit.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileHistoryFilter extends Lambda implements Function1 {
    public static final FileHistoryFilter indexZero = new FileHistoryFilter(1, 0);
    public static final FileHistoryFilter indexOne = new FileHistoryFilter(1, 1);
    public static final FileHistoryFilter indexTwo = new FileHistoryFilter(1, 2);
    public static final FileHistoryFilter indexThree = new FileHistoryFilter(1, 3);
    public static final FileHistoryFilter indexFour = new FileHistoryFilter(1, 4);
    /**
     * Set at construction; any value other than 0 to 3 falls into the default branch, just as 4
     * does.
     */
    public final int kind;

    /**
     * arity goes to Lambda; all five shared instances use 1, matching Function1.
     */
    public FileHistoryFilter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // A null argument throws from this check, so true only ever means the entry was
                // non-null.
                Intrinsics.checkNotNullParameter((FileHistory)arg, "app");
                return Boolean.TRUE;
            case 1: {
                // An argument of another type throws ClassCastException at this cast, in this case
                // and in the three below.
                long packedValue = ((P0.c_2)arg).a;
                return Unit.INSTANCE;
            }
            case 2: {
                long packedValue = ((P0.c_2)arg).a;
                return Unit.INSTANCE;
            }
            case 3: {
                long packedValue = ((P0.c_2)arg).a;
                return Unit.INSTANCE;
            }
            default: {
                long packedValue = ((P0.c_2)arg).a;
                return Unit.INSTANCE;
            }
        }
    }
}
