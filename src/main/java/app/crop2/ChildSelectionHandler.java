/*
 * Makes the children of a LinearLayout act as a single-choice group. Each child present at
 * construction gets this handler as its click listener. A click becomes the child's index, and
 * select moves the selected state from the previous child to the new one, then notifies listener.
 */
package app.crop2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ChildSelectionHandler implements View.OnClickListener {
    public OnSelectListener listener;
    public int selectedIndex;
    public final LinearLayout container;

    public ChildSelectionHandler(LinearLayout container) {
        this.selectedIndex = -1;
        this.container = container;
        int childCount = container.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            container.getChildAt(i).setOnClickListener(this);
        }
    }

    /**
     * Passing -1 clears the selection without notifying, and reselecting the current index returns
     * early. An index with no child still replaces selectedIndex, but selects nothing and skips
     * the listener.
     */
    public final void select(int index) {
        if (index != -1 && index == this.selectedIndex) return;

        int previous = this.selectedIndex;
        ViewGroup parent = this.container;
        if (previous != -1) {
            View previousChild = parent.getChildAt(previous);
            if (previousChild != null) {
                previousChild.setSelected(false);
            }
        }

        if (index != -1) {
            View child = parent.getChildAt(index);
            if (child != null) {
                child.setSelected(true);
                OnSelectListener current = this.listener;
                if (current != null) {
                    current.onSelected(index, child);
                }
            }
        }

        this.selectedIndex = index;
    }

    @Override
    public final void onClick(View view) {
        this.select(this.container.indexOfChild(view));
    }
}
