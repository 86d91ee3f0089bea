/*
 * The Kotlin Function1 click callback used by both lists of FeedbackTreeDialog. Action 0 handles
 * taps on the path bar, and any other action handles taps on items. Each receives the tapped
 * position as a Number and edits the dialog's shared navIds, navNames and items in place. It then
 * notifies whichever adapters exist and scrolls the path bar to its last entry. It returns Unit,
 * as Function1 requires.
 */
package dialogs;

import ae.n;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.me.feedback.ProblemTreeItem;

import common.FunctionResAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TreeItemSelectListener extends Lambda implements Function1 {
    public final int action;
    public final FeedbackTreeDialog dialog;
    /**
     * The path bar's RecyclerView, used only for scrolling.
     */
    public final RecyclerView itemTreeViews;

    public TreeItemSelectListener(FeedbackTreeDialog feedbackTreeDialog, RecyclerView recyclerView, int i) {
        super(1);
        this.action = i;
        this.dialog = feedbackTreeDialog;
        this.itemTreeViews = recyclerView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // A tap on the navigation bar: go back up to the tapped level
                int iIntValue = ((Number) obj).intValue();
                FeedbackTreeDialog feedbackTreeDialog = this.dialog;
                // A tap on the last entry, the current level, changes nothing.
                if (iIntValue != feedbackTreeDialog.navNames.size() - 1) {
                    String string = feedbackTreeDialog.getContext().getString(R.string.feedback_tree_all);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ArrayList arrayList = feedbackTreeDialog.navNames;
                    // Restores the trailing placeholder so it survives the trimming below; an
                    // empty list gets one.
                    if (arrayList.isEmpty()) {
                        arrayList.add(string);
                    } else if (!Intrinsics.areEqual(n.G(arrayList), string)) {
                        arrayList.set(arrayList.size() - 1, string);
                    }
                    // Removes entries from the tapped index up to, but not including, the last
                    // entry. Example: [A, B, C, all] tapped at 1 becomes [A, all].
                    for (int size = arrayList.size() - 2; size >= iIntValue; size--) {
                        arrayList.remove(size);
                    }
                    RecyclerView.Adapter navAdapter = feedbackTreeDialog.navAdapter;
                    if (navAdapter != null) {
                        navAdapter.notifyDataSetChanged();
                    }
                    this.itemTreeViews.scrollToPosition(arrayList.size() - 1);
                    ArrayList arrayList2 = feedbackTreeDialog.navIds;
                    // Cuts navIds to the tapped index so it stays one shorter than navNames.
                    // Example: [a, b, c] at 1 becomes [a], and a tap at 0 empties it, which means
                    // the top level.
                    for (int size2 = arrayList2.size() - 1; size2 >= iIntValue; size2--) {
                        arrayList2.remove(size2);
                    }
                    ArrayList arrayList3 = new ArrayList();
                    // Items are rebuilt by walking again from the root along the shortened path.
                    FeedbackTreeDialog.collectChildren(n.V(arrayList2), arrayList3, n.V(feedbackTreeDialog.datas));
                    feedbackTreeDialog.items.clear();
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        feedbackTreeDialog.items.add((ProblemTreeItem) it.next());
                    }
                    FunctionResAdapter functionResAdapter = feedbackTreeDialog.itemAdapter;
                    if (functionResAdapter != null) {
                        functionResAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            default:
                // A tap on an item: open its children, or report the leaf and close
                int iIntValue2 = ((Number) obj).intValue();
                FeedbackTreeDialog feedbackTreeDialog2 = this.dialog;
                // The position indexes the current items; ArrayList.get throws if it is out of
                // range.
                Object obj2 = feedbackTreeDialog2.items.get(iIntValue2);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                ProblemTreeItem problemTreeItem3 = (ProblemTreeItem) obj2;
                problemTreeItem3.getTreeId();
                List<ProblemTreeItem> childs = problemTreeItem3.getChilds();
                ArrayList arrayList4 = feedbackTreeDialog2.navIds;
                ArrayList arrayList5 = feedbackTreeDialog2.navNames;
                // Leaf: the trailing entry takes the leaf's name, and the callback gets the item,
                // the path ids (without the leaf), the leaf's id and the names. The callback is
                // skipped when the id is null, but the dialog is dismissed either way.
                if (childs == null || childs.isEmpty()) {
                    arrayList5.set(arrayList5.size() - 1, problemTreeItem3.getTreeName() + "");
                    Number treeId2 = problemTreeItem3.getTreeId();
                    if (treeId2 != null) {
                        ((Function4) feedbackTreeDialog2.callback).invoke(problemTreeItem3, arrayList4, Integer.valueOf(treeId2.intValue()), arrayList5);
                    }
                    feedbackTreeDialog2.dismiss();
                } else {
                    // Branch: its id joins the path, and its children become the items.
                    Number treeId = problemTreeItem3.getTreeId();
                    if (treeId != null) {
                        arrayList4.add(Integer.valueOf(treeId.intValue()));
                    }
                    // The name goes just before the trailing entry. With a single entry, both
                    // branches insert at index 0. Example: [all] becomes [A, all], and then [A, B,
                    // all].
                    if (arrayList5.size() != 1) {
                        arrayList5.add(arrayList5.size() - 1, problemTreeItem3.getTreeName() + "");
                    } else {
                        arrayList5.add(0, problemTreeItem3.getTreeName() + "");
                    }
                    RecyclerView.Adapter navAdapter2 = feedbackTreeDialog2.navAdapter;
                    if (navAdapter2 != null) {
                        navAdapter2.notifyDataSetChanged();
                    }
                    // Scrolls so the newest part of the path stays visible.
                    this.itemTreeViews.scrollToPosition(arrayList5.size() - 1);
                    ArrayList arrayList6 = feedbackTreeDialog2.items;
                    arrayList6.clear();
                    Iterator<ProblemTreeItem> it2 = problemTreeItem3.getChilds().iterator();
                    while (it2.hasNext()) {
                        arrayList6.add(it2.next());
                    }
                    FunctionResAdapter functionResAdapter3 = feedbackTreeDialog2.itemAdapter;
                    if (functionResAdapter3 != null) {
                        functionResAdapter3.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
