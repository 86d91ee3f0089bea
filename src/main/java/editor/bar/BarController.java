package editor.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralsadex.photos.editor.ResourceIds;

import app.crop2.ChildSelectionHandler;
import app.crop2.OnSelectListener;
import app.widget.ValueChangeListener;

/**
 * A row of colour swatches. Picking one tells listener and callback its colour and position.
 */
public final class BarController implements OnSelectListener {
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, Color.BLUE, 0xFF9C27B0};

    public final Context context;
    public ChildSelectionHandler selectionHandler;
    public ValueChangeListener listener;
    public ValueChangeListener callback;

    public BarController(Context context) {
        this.context = context;
    }

    public static BarController create(Context context) {
        return new BarController(context);
    }

    /**
     * Fills container with one swatch a colour; nothing is selected until select is called.
     */
    public final void attach(ViewGroup container) {
        LinearLayout row = new LinearLayout(context);
        int size = context.getResources().getDimensionPixelSize(ResourceIds.dimen.color_picker_palette_swatch_size);
        int margin = context.getResources().getDimensionPixelSize(ResourceIds.dimen.color_picker_palette_swatch_margin);
        for (int color : COLORS) {
            View swatch = new View(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(color);
            swatch.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
        }
        container.addView(row);
        selectionHandler = new ChildSelectionHandler(row);
        selectionHandler.listener = this;
    }

    public final void select(int index) {
        if (selectionHandler != null) {
            selectionHandler.select(index);
        }
    }

    @Override
    public final void onSelected(int index, View view) {
        int color = COLORS[index];
        if (listener != null) {
            listener.onValueChanged(color, index);
        }
        if (callback != null) {
            callback.onValueChanged(color, index);
        }
    }
}
