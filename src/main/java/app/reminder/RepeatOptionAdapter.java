/*
 * Builds every repeat-option row in code: a vertical LinearLayout holding a white 14sp TextView,
 * followed by a 1dp translucent divider except under the last item. A check drawable sits at the
 * row's right edge when the item equals the owner's current choice. Kind 0 compares against
 * AddReminderFragment.selectedRepeatMode, and any other kind against
 * EditMemoFragment.getRepeatLabel. The layout passed to super is not used for the rows, and every
 * row reports as enabled.
 */
package app.reminder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.taltenex.mercury.R;

import remember.ui.EditMemoFragment;

import java.util.Objects;

public final class RepeatOptionAdapter extends ArrayAdapter<String> {
    /**
     * 0 means the owner is an AddReminderFragment; any other value means an EditMemoFragment, and
     * the owner is cast to that type in getView.
     */
    public final int kind;
    public final DialogFragment owner;

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int kind = this.kind;
        if (kind == 0) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView textView = new TextView(getContext());
            textView.setText((CharSequence) getItem(i));
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(14.0f);
            // Padding values are raw pixels, not scaled by density, unlike the divider height.
            textView.setPadding(48, 18, 48, 18);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Objects.equals tolerates a null selectedRepeatMode, which then marks no row.
            if (Objects.equals(getItem(i), ((AddReminderFragment) this.owner).selectedRepeatMode)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.ic_checkbox_selected), null);
                textView.setCompoundDrawablePadding(16);
            } else {
                // Drawables are cleared on unchecked rows so that no row shows a stale check.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            linearLayout.addView(textView);
            // Example: with 7 options, positions 0 to 5 get a divider and position 6 does not.
            if (i < getCount() - 1) {
                View view2 = new View(getContext());
                // Width -1 is MATCH_PARENT. The height is 1dp truncated to pixels, for example
                // density 2.75 gives 2px and density 1 gives 1px.
                view2.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (1 * view2.getResources().getDisplayMetrics().density)));
                // White at low alpha, in the #AARRGGBB form that Color.parseColor accepts.
                view2.setBackgroundColor(Color.parseColor("#33FFFFFF"));
                linearLayout.addView(view2);
            }
            return linearLayout;
        } else {
            LinearLayout linearLayout2 = new LinearLayout(getContext());
            linearLayout2.setOrientation(LinearLayout.VERTICAL);
            linearLayout2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView textView2 = new TextView(getContext());
            textView2.setText((CharSequence) getItem(i));
            textView2.setTextColor(Color.WHITE);
            textView2.setTextSize(14.0f);
            textView2.setPadding(48, 18, 48, 18);
            textView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Same row construction as kind 0; only the source of the current label differs.
            if (Objects.equals(getItem(i), ((EditMemoFragment) this.owner).getRepeatLabel())) {
                textView2.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.ic_checkbox_selected), null);
                textView2.setCompoundDrawablePadding(16);
            } else {
                textView2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            linearLayout2.addView(textView2);
            if (i < getCount() - 1) {
                View view3 = new View(getContext());
                // Same 1dp divider rule as the kind 0 rows.
                view3.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (1 * view3.getResources().getDisplayMetrics().density)));
                view3.setBackgroundColor(Color.parseColor("#33FFFFFF"));
                linearLayout2.addView(view3);
            }
            return linearLayout2;
        }
    }

    @Override // android.widget.ArrayAdapter
    public final boolean areAllItemsEnabled() {
        // Both branches return true, so every row can be clicked whatever the kind.
        int i = this.kind;
        if (i == 0) {
            return true;
        }
        return true;
    }

    @Override // android.widget.ArrayAdapter
    public final boolean isEnabled(int i) {
        // Every position is enabled for every kind.
        int kind = this.kind;
        if (kind == 0) {
            return true;
        }
        return true;
    }

    public RepeatOptionAdapter(DialogFragment dialogFragment, Context context, String[] strArr, int i) {
        // super receives the options array, which is what getItem and getCount read in getView.
        super(context, android.R.layout.simple_list_item_1, strArr);
        this.kind = i;
        this.owner = dialogFragment;
    }
}
