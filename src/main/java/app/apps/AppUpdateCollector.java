/*
 * Flow collector that, for each emitted update, looks for the package in the owning
 * AppListFragment's availableApps and recentApps lists and asks each list's RecyclerView adapter
 * to redraw that row. Both kinds run the same two searches and differ only in how they take the
 * package name from the emitted value. emit returns Unit without suspending. It needs the
 * fragment's binding to be set, since a null binding makes checkNotNull throw.
 */
package app.apps;

import app.glasses.layout.AppListBinding;
import app.install.AppInfo;
import cn.taltenex.mercury.app.AppManager;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0 takes AppManager$Progress values. Any other kind takes the (package, status) kotlin.Pair
 * AppMarketManager.updateStatus emits, whose first value is the package name.
 */
public final class AppUpdateCollector implements FlowCollector {
    /**
     * kind 0 expects AppManager.Progress values, and any other value expects a kotlin.Pair; a
     * value of the other shape makes the cast in emit throw.
     */
    public final int kind;
    public final AppListFragment owner;

    public AppUpdateCollector(AppListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Refreshes the rows of both lists that show the emitted package; -1 when a list does not contain it.
    @Override
    public final Object emit(Object value, Continuation completion) {
        Object result = null;

        switch (this.kind) {
            case 0:
                AppManager.Progress progress = (AppManager.Progress) value;
                AppListFragment this$0 = this.owner;
                // Linear search by packageName, where index counts the entries passed before the
                // match. For example, with availableApps [a, b, c] and pkg b it stops at 1; with
                // no match the loop sets it to -1.
                Iterator iterator = this$0.availableApps.iterator();
                int i2 = 0;
                int index = 0;
                int idx;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // idx is reset to -1 on each pass and is only overwritten by a match in the
                    // recent-list search below, so it stays -1 when no recent entry has the
                    // package.
                    idx = -1;
                    if (!hasNext) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(progress.getPkg(), ((AppInfo) iterator.next()).packageName)) {
                        break;
                    }
                    index++;
                }
                AppListBinding appListBinding = this$0.binding;
                Intrinsics.checkNotNull(appListBinding);
                // getAdapter returns null while the list has no adapter set; the redraw for that
                // list is then skipped.
                Adapter adapter = appListBinding.availableRecycler.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(index);
                }
                // recentApps is searched separately because a package can sit at a different
                // position in each list, or be in only one of them.
                Iterator iterator2 = this$0.recentApps.iterator();
                while (true) {
                    if (iterator2.hasNext()) {
                        if (Intrinsics.areEqual(progress.getPkg(), ((AppInfo) iterator2.next()).packageName)) {
                            idx = i2;
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
                AppListBinding appListBinding2 = this$0.binding;
                Intrinsics.checkNotNull(appListBinding2);
                Adapter adapter2 = appListBinding2.recentRecycler.getAdapter();

                if (adapter2 != null) {
                    adapter2.notifyItemChanged(idx);
                }
                // Returning Unit tells the flow that this emission finished without suspending.
                result = Unit.INSTANCE;
                return result;
            default:
                // Only the Pair's first value, the package name, is read; the status in the second
                // value is not used here.
                String pkg = (String) ((kotlin.Pair) value).getFirst();
                AppListFragment this$02 = this.owner;
                Iterator iterator3 = this$02.availableApps.iterator();
                int i4 = 0;
                int idx3 = 0;
                int idx4;
                while (true) {
                    boolean hasNext3 = iterator3.hasNext();
                    idx4 = -1;
                    if (!hasNext3) {
                        idx3 = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(pkg, ((AppInfo) iterator3.next()).packageName)) {
                        break;
                    }
                    idx3++;
                }

                AppListBinding appListBinding3 = this$02.binding;
                Intrinsics.checkNotNull(appListBinding3);
                Adapter adapter3 = appListBinding3.availableRecycler.getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyItemChanged(idx3);
                }
                // Same search as in kind 0, run against recentApps with i4 as the counter and idx4
                // left at -1 when nothing matches.
                Iterator iterator4 = this$02.recentApps.iterator();

                while (true) {
                    if (iterator4.hasNext()) {
                        if (Intrinsics.areEqual(pkg, ((AppInfo) iterator4.next()).packageName)) {
                            idx4 = i4;
                            break;
                        }
                        i4++;
                    } else {
                        break;
                    }
                }
                AppListBinding appListBinding4 = this$02.binding;
                Intrinsics.checkNotNull(appListBinding4);
                Adapter adapter4 = appListBinding4.recentRecycler.getAdapter();

                if (adapter4 != null) {
                    adapter4.notifyItemChanged(idx4);
                }

                result = Unit.INSTANCE;
                return result;
        }
    }
}
