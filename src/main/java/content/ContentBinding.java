package content;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by MarsGestureKeySettingsActivity, RomUpdateLambda.
 */
public final class ContentBinding implements ViewBinding {
    public final int kind;
    public final View firstHint;
    public final app.databinding.GestureRowBinding firstRow;
    public final View secondHint;
    public final app.databinding.GestureRowBinding secondRow;
    public final View root;
    public final View label;
    public final View separator;
    public final gesturerow.GestureRowBinding secondInfoRow;
    public final gesturerow.GestureRowBinding clickRow;
    public final gesturerow.GestureRowBinding longClickRow;
    public final org.libpag.PAGView pagView;
    public final android.widget.TextView clickHint;
    public final android.widget.TextView longClickHint;
    public final gesturerow.GestureRowBinding firstInfoRow;
    public final Object toolbar;

    public ContentBinding(android.widget.LinearLayout p0, gesturerow.GestureRowBinding p1, gesturerow.GestureRowBinding p2, gesturerow.GestureRowBinding p3, gesturerow.GestureRowBinding p4, Object p5, org.libpag.PAGView p6, android.widget.TextView p7, android.widget.TextView p8, int p9) {
        this.firstHint = p7;
        this.firstRow = app.databinding.GestureRowBinding.of(p3);
        this.secondHint = p8;
        this.secondRow = app.databinding.GestureRowBinding.of(p4);
        this.kind = p9;
        this.root = (View) p0;
        this.label = null;
        this.separator = null;
        this.secondInfoRow = p2;
        this.clickRow = p3;
        this.longClickRow = p4;
        this.pagView = p6;
        this.clickHint = p7;
        this.longClickHint = p8;
        this.firstInfoRow = p1;
        this.toolbar = p5;
    }

    private ContentBinding(View root, View label, View separator) {
        this.kind = -1;
        this.firstHint = null;
        this.firstRow = null;
        this.secondHint = null;
        this.secondRow = null;
        this.root = root;
        this.label = label;
        this.separator = separator;
        this.secondInfoRow = null;
        this.clickRow = null;
        this.longClickRow = null;
        this.pagView = null;
        this.clickHint = null;
        this.longClickHint = null;
        this.firstInfoRow = null;
        this.toolbar = null;
    }

    /** A settings row (the Mars settings' firmware update row) seen as RomUpdateLambda reads it: its subtitle is the label, its value the mark. */
    public static ContentBinding of(app.items.ContentBinding row) {
        return new ContentBinding(row.root, row.subtitle, row.value);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
