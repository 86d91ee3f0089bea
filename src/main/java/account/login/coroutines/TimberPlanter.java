/*
 * Adjusts the Timber-style log trees kept in zf.d_2 according to how many are currently planted,
 * then logs the simple class name of each remaining tree. The plain list b and the array c are
 * both changed together under b's lock when trees are removed. Kind 0 (plantTrees) does this work;
 * uprootTrees has kind 1, which returns without doing anything.
 */
package account.login.coroutines;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.connectivity3.FileTimberTree;

import com.blankj.utilcode.util.Utils;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TimberPlanter extends Lambda implements me.a_2 {
    public final int kind;

    public TimberPlanter(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * Arity 0 for the zero-argument invoke; the second argument becomes kind.
     */
    public static final TimberPlanter plantTrees = new TimberPlanter(0, 0);
    public static final TimberPlanter uprootTrees = new TimberPlanter(0,1);

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                zf.b_2 logger = zf.d_2.a;
                logger.getClass();
                // No tree: plant debug and file trees; one tree: add the file tree; more: remove all.
                if (zf.d_2.c.length < 1) {
                    logger.n(new zf.a_2());
                    logger.n(new FileTimberTree(Utils.getApp()));
                    Timber.i("Timber tree is planted!");
                } else if (zf.d_2.c.length == 1) {
                    logger.n(new FileTimberTree(Utils.getApp()));
                } else {
                    // Locks the list and clears both it and the array together, so each reflects
                    // no trees.
                    synchronized (zf.d_2.b) {
                        zf.d_2.b.clear();
                        zf.d_2.c = new zf.c_2[0];
                    }
                    Timber.i("Timber trees are all removed!");
                }
                ArrayList arrayList = zf.d_2.b;
                List unmodifiableList;
                synchronized (arrayList) {
                    // Copies the list under the lock and then iterates the copy outside it, so a
                    // tree planted concurrently cannot disturb the loop.
                    unmodifiableList = Collections.unmodifiableList(ae.n.T(arrayList));
                    Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(trees.toList())");
                }
                Iterable trees = (Iterable) unmodifiableList;
                ArrayList treeNames = new ArrayList<>(ae.p_2.l(trees, 10));
                for (zf.c_2 tree : (Iterable<zf.c_2>) trees) {
                    treeNames.add(tree.getClass().getSimpleName());
                }
                // Logs directly through android.util.Log with tag "Timber", so the output does not
                // depend on which trees are planted; after removal it prints "[]".
                Log.d("Timber", treeNames.toString());
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
