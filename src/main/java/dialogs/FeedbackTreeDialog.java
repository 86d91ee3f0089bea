/*
 * A bottom dialog for drilling down a tree of ProblemTreeItem nodes. A horizontal RecyclerView
 * shows the path taken (navNames), and a vertical one shows the nodes at the current level
 * (items). navIds holds the tree ids along the path. navNames holds one name per id, followed by a
 * trailing entry, which is the "feedback_tree_all" string while browsing. onCreate fills these
 * lists from the starting path. Then TreeItemSelectListener instances (action 0 for the path bar,
 * 1 for the item list) change the lists in place and refresh the adapters. When a leaf is picked,
 * the four-argument callback is called. The adapters exist only after onCreate, so listeners
 * null-check them before notifying.
 */
package dialogs;

import android.view.Gravity;
import android.view.ViewGroup;
import app.glasses.ui.MultiTypeAdapter;

import common.ClickAction;

import common.FunctionResAdapter;

import ae.n;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.me.feedback.ProblemTreeItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackTreeDialog extends Dialog {
    /**
     * Passed to the item adapter as its selected position.
     */
    public final int defaultItem;
    /**
     * The whole tree; every walk starts again from this top level.
     */
    public final List datas;
    /**
     * Null until onCreate runs.
     */
    public FunctionResAdapter itemAdapter;
    public final ArrayList items;
    public final Lambda callback;
    /**
     * The caller's list is stored by reference and edited in place: trimmed in onCreate, then
     * extended or shortened by the listeners.
     */
    public final ArrayList navIds;
    public MultiTypeAdapter navAdapter;
    /**
     * Kept one entry longer than navIds, with the extra entry last.
     */
    public final ArrayList navNames;

    public FeedbackTreeDialog(Context context, List list, ArrayList arrayList, int i, Function4 function4) {
        super(context, R.style.item_list_dialog_style);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "datas");
        Intrinsics.checkNotNullParameter(arrayList, "navId");
        this.datas = list;
        this.navIds = arrayList;
        this.defaultItem = i;
        this.callback = (Lambda) function4;
        this.navNames = new ArrayList();
        this.items = new ArrayList();
    }

    // Follows the id path down the tree and collects the children of the last node on it;
    // with an empty path the top level is collected
    public static void collectChildren(ArrayList ids, ArrayList result, List datas) {
        Intrinsics.checkNotNullParameter(datas, "datas");
        // An empty path means the top level, so every node in datas is added.
        if (ids.size() >= 1) {
            int intValue = ((Number) ids.get(0)).intValue();
            ProblemTreeItem found = null;
            Iterator iterator = datas.iterator();
            while (iterator.hasNext()) {
                ProblemTreeItem candidate = (ProblemTreeItem) iterator.next();
                Integer treeId = candidate.getTreeId();
                // The first node with a matching id wins; nodes with a null id never match.
                if (treeId != null && treeId.intValue() == intValue) {
                    found = candidate;
                    break;
                }
            }
            // If the id is not found, or the node has no children, result is left unchanged.
            if (found != null) {
                List<ProblemTreeItem> childs = found.getChilds();
                if (childs != null && !childs.isEmpty()) {
                    // Example: with ids [5, 9], node 5 is found, 5 is removed, the walk recurses
                    // into its children with [9], and the children of 9 are added. If 9 is a leaf,
                    // nothing is added.
                    if (ids.size() == 1) {
                        result.addAll(found.getChilds());
                        return;
                    }
                    // The list passed in is consumed from the front as the walk descends.
                    ids.remove(0);
                    collectChildren(ids, result, found.getChilds());
                    return;
                }
            }
            return;
        }
        result.addAll(datas);
    }

    // Follows the id path down the tree and appends the names of the nodes that have children
    public static void appendNavNames(ArrayList ids, ArrayList selectedNav, List datas) {
        Intrinsics.checkNotNullParameter(datas, "datas");
        Intrinsics.checkNotNullParameter(selectedNav, "selected_nav");
        // An empty path adds no names.
        if (ids.size() >= 1) {
            int intValue = ((Number) ids.get(0)).intValue();
            ProblemTreeItem found = null;
            Iterator iterator = datas.iterator();
            while (iterator.hasNext()) {
                ProblemTreeItem candidate = (ProblemTreeItem) iterator.next();
                Integer treeId = candidate.getTreeId();
                if (treeId != null && treeId.intValue() == intValue) {
                    found = candidate;
                    break;
                }
            }
            if (found != null) {
                List<ProblemTreeItem> childs = found.getChilds();
                if (childs != null && !childs.isEmpty()) {
                    // A name is added only for a node with children, so the walk stops at a leaf
                    // or an unknown id. The string concatenation turns a null name into "null".
                    selectedNav.add("" + found.getTreeName());
                    ids.remove(0);
                    appendNavNames(ids, selectedNav, found.getChilds());
                }
            }
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.feedback_tree_dialog);
        View viewById = findViewById(R.id.dismiss_button);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        View viewById2 = findViewById(R.id.feedback_tree_dialog_view_by_id2);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) viewById2;
        View viewById3 = findViewById(R.id.view_by_id3);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        RecyclerView recyclerView2 = (RecyclerView) viewById3;
        ((ImageView) viewById).setOnClickListener(new ClickAction(this, 24));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
        getContext();
        // Orientation 0 is horizontal and not reversed, so the path reads left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ArrayList arrayList = this.navNames;
        // Taps on the path bar arrive at a listener with action 0, which receives the bar's
        // RecyclerView for scrolling.
        this.navAdapter = new MultiTypeAdapter(context, arrayList, new TreeItemSelectListener(this, recyclerView, 0));
        recyclerView.setAdapter(this.navAdapter);
        getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        ArrayList arrayList2 = this.items;
        // The item listener also receives the path bar, so it can scroll the bar after descending
        // a level.
        this.itemAdapter = new FunctionResAdapter(context2, arrayList2, this.defaultItem, new TreeItemSelectListener(this, recyclerView, 1));
        recyclerView2.setAdapter(this.itemAdapter);
        arrayList2.clear();
        ArrayList arrayList3 = this.navIds;
        // With no starting path, the items are the top level, and the bar holds only the
        // placeholder entry.
        if (arrayList3.isEmpty()) {
            Iterator it = this.datas.iterator();
            while (it.hasNext()) {
                arrayList2.add((ProblemTreeItem) it.next());
            }
            arrayList.add(getContext().getString(R.string.feedback_tree_all));
            return;
        }
        // Example: navIds [5, 9] where 9 is a leaf gives names [name of 5]. The trimming below
        // then cuts navIds to [5], and items become the children of 5.
        appendNavNames(n.V(arrayList3), arrayList, n.V(this.datas));
        RecyclerView.Adapter adapter = this.navAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Ids past the names found (a leaf or an unknown id) are dropped, so ids and names match.
        arrayList3.subList(arrayList.size(), arrayList3.size()).clear();
        ArrayList arrayList4 = new ArrayList();
        // Items are collected from the trimmed path, so they always belong to the last node that
        // has a name.
        collectChildren(n.V(arrayList3), arrayList4, n.V(this.datas));
        Iterator it2 = arrayList4.iterator();
        while (it2.hasNext()) {
            arrayList2.add((ProblemTreeItem) it2.next());
        }
        RecyclerView.Adapter adapter2 = this.itemAdapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        // Here too the trailing nav entry is the placeholder used on an empty path.
        arrayList.add(getContext().getString(R.string.feedback_tree_all));
    }
}
