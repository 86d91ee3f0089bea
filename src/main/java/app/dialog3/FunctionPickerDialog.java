/*
 * Shows a titled list of FunctionRes entries and reports the row the user picks. The title, the
 * entries and the preselected position arrive as fragment arguments and are read in onViewCreated,
 * after onCreateView has stored the views in binding. FunctionResAdapter draws the list and gets a
 * PickerAction of kind 1, which passes the chosen position to onSelect and then closes the dialog.
 * A tap on the view held in binding.first uses a PickerAction of kind 0, which only closes it.
 */
package app.dialog3;

import cn.taltenex.mercury.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.FunctionResAdapter;
import app.query.SwitchRowBinding;
import app.dialog4.BaseDialogFragment;
import app.misc.ViewFinder;
import app.misc.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FunctionPickerDialog extends BaseDialogFragment {

    /**
     * Receives the picked position. PickerAction casts this to Function1 and calls it with an int,
     * so whatever is stored here must accept one argument.
     */
    public Lambda onSelect;
    /**
     * Preselected row index. It is 0 when there are no arguments or when the "selectedPos" key is
     * absent, because Bundle.getInt defaults to 0.
     */
    public int selectedPos;

    /**
     * Replaced in onViewCreated by the argument list, or by a new empty list when none was passed,
     * so it is never null.
     */
    public ArrayList<FunctionRes> functionResList = new ArrayList<>();
    /**
     * Set in onCreateView. Each use in onViewCreated throws UninitializedPropertyAccessException
     * if onCreateView has not run first.
     */
    public SwitchRowBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, because the dialog supplies the window; the container passed
        // in is not used.
        View viewInflate = getLayoutInflater().inflate(R.layout.layout_dialog_picker, (ViewGroup) null, false);
        // i always holds the id of the last view looked up, so the exception below names the view
        // that is missing. For example, a layout with rvList but no tvTitle reports tvTitle.
        int i = R.id.rvList;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rvList, viewInflate);
        if (recyclerView != null) {
            i = R.id.tvTitle;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, viewInflate);
            if (textView != null) {
                this.binding = new SwitchRowBinding((LinearLayout) viewInflate, (LinearLayout) viewInflate, recyclerView, textView, 12);
                LinearLayout root = (LinearLayout) viewInflate;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        this.selectedPos = arguments != null ? arguments.getInt("selectedPos") : 0;
        Bundle arguments2 = getArguments();
        ArrayList<FunctionRes> parcelableArrayList = arguments2 != null ? arguments2.getParcelableArrayList("functionResList") : null;
        if (parcelableArrayList == null) {
            parcelableArrayList = new ArrayList<>();
        }
        this.functionResList = parcelableArrayList;
        SwitchRowBinding switchRowBinding = this.binding;
        if (switchRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Bundle arguments3 = getArguments();
        String string = arguments3 != null ? arguments3.getString("title") : null;
        if (string == null) {
            // Fixed fallback title, used when the "title" argument is missing.
            string = "asfdasdfasdfafasf";
        }
        ((TextView) switchRowBinding.third).setText(string);
        SwitchRowBinding switchRowBinding2 = this.binding;
        if (switchRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tapping the empty area closes the picker
        LinearLayout blank = (LinearLayout) switchRowBinding2.first;
        Intrinsics.checkNotNullExpressionValue(blank, "blank");
        ViewUtils.setClickAction(blank, new PickerAction(this, 0));
        // Cancelable, so a back press also closes the picker, and in that case onSelect is never
        // called.
        setCancelable(true);
        SwitchRowBinding switchRowBinding3 = this.binding;
        if (switchRowBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        ArrayList<FunctionRes> arrayList = this.functionResList;
        int i = this.selectedPos;
        PickerAction pickerAction = new PickerAction(this, 1);
        // PickerAction kind 1 casts its argument to Number, so the adapter must call it with a row
        // position.
        FunctionResAdapter functionResAdapter = new FunctionResAdapter(contextRequireContext, arrayList, i, pickerAction);
        RecyclerView recyclerView = (RecyclerView) switchRowBinding3.second;
        recyclerView.setAdapter(functionResAdapter);
        recyclerView.getContext();
        // LinearLayoutManager built from a context alone lays rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }
}
