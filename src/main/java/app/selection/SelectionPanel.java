package app.selection;

import android.view.View;
import android.widget.LinearLayout;

import app.glasses.ui2.ItemClickListener;

/**
 * A row of option views in a LinearLayout; a tap on child i selects it (ItemClickListener variant 1),
 * which marks that child alone as selected and mirrors i into host.state.index.
 */
public final class SelectionPanel {
    public final LinearLayout container;
    public final Host host;
    public int selectedIndex = -1;

    public SelectionPanel(LinearLayout container, Host host) {
        this.container = container;
        this.host = host;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setOnClickListener(new ItemClickListener(this, i, 1));
        }
    }

    /** Marks child index as the selected one; an index outside the children clears the mark. */
    public final void select(int index) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setSelected(i == index);
        }
        this.selectedIndex = index;
    }

    /** The owner of the panel, whose state keeps the selected index. */
    public static final class Host {
        public final State state = new State();
    }

    /** The selection the host keeps. */
    public static final class State {
        public int index = -1;
    }
}
