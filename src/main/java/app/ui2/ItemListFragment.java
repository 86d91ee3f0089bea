/*
 * Bottom-sheet picker that shows a list of strings and reports which one was picked. Callers pass
 * the list as the data_list string-array argument and the current selection as data_index.
 * onViewCreated reads both, builds a FunctionResAdapter with a kind-1 DialogCallback for picks,
 * and wires a kind-0 DialogCallback to the close image. A pick goes to itemClickListener, if it is
 * set by then, and the dialog then dismisses.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.FunctionResAdapter;
import app.glasses.layout.ListItemBinding;
import app.misc.ViewClicks;
import misc.ViewFinder;
import app.gesture.settings.VoiceAssistantClickLambda;
import cn.taltenex.mercury.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListFragment extends BaseBottomSheetDialog {
    public ListItemBinding binding;
    /**
     * Receives the picked position. It may stay null, in which case a pick only dismisses the
     * dialog.
     */
    public VoiceAssistantClickLambda itemClickListener;

    /**
     * Passed to the adapter as the current selection. It stays 0 when there are no arguments, and
     * getInt also returns 0 when data_index is absent.
     */
    public int index;
    /**
     * Starts as an empty list so the adapter always gets a list, even without arguments;
     * onViewCreated replaces it with data_list when one is supplied.
     */
    public Object items = EmptyList.INSTANCE;

    @Override // app.ui2.BaseBottomSheetDialog
    public final int getContentViewLayoutID() {
        return 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.item_list_fragment, (ViewGroup) null, false);
        // Id of the view looked up last; reported when it is missing
        int missingId = R.id.policy_dialog_fragment_view;
        // policy_dialog_fragment_view is only checked for presence. The close image and the
        // RecyclerView go into the binding, and missingId tracks the lookup that fails.
        if (ViewFinder.findView(R.id.policy_dialog_fragment_view, inflate) != null) {
            missingId = R.id.policy_dialog_fragment_view_6;
            ImageView imageView = (ImageView) ViewFinder.findView(R.id.policy_dialog_fragment_view_6, inflate);
            if (imageView != null) {
                missingId = R.id.item_list_fragment_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.item_list_fragment_view, inflate);
                if (recyclerView != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                    this.binding = new ListItemBinding(constraintLayout2, imageView, recyclerView, 0);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                    return constraintLayout2;
                }
            }
        }
        // Any failed lookup ends here, and the message names the missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        EmptyList emptyList = EmptyList.INSTANCE;
        if (arguments != null) {
            this.index = arguments.getInt("data_index");
            // getStringArrayList returns null when the key is absent; the next step turns that
            // into the empty list, so the adapter never gets null.
            this.items = arguments.getStringArrayList("data_list");
            if (this.items == null) {
                this.items = emptyList;
            }
        }
        ListItemBinding listItemBinding = this.binding;
        if (listItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Kind 0 means a click on the close image dismisses without reporting a pick.
        ViewClicks.bindClick(listItemBinding.iconView, new DialogCallback(this, 0));
        ListItemBinding listItemBinding2 = this.binding;
        if (listItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Orientation 1 is vertical, and the list is not reversed.
        listItemBinding2.listView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The arguments have to be read before this line, because the adapter takes items and
        // index at construction. Kind 1 routes picks back through itemClickListener.
        FunctionResAdapter functionResAdapter = new FunctionResAdapter(requireContext, (List) this.items, this.index, new DialogCallback(this, 1));
        ListItemBinding listItemBinding3 = this.binding;
        if (listItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listItemBinding3.listView.setAdapter(functionResAdapter);
    }
}
