package app.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * A popup list of float values (one row a value, the current one marked). A tap on another value
 * applies it (see applyValue); any tap closes the popup.
 */
public final class PickerDialog {
    public final float[] values;
    public float value;
    public final Function1 onValuePicked;
    public final PopupWindow popup;

    public PickerDialog(Context context, float[] values, float value, Function1 onValuePicked) {
        this.values = values;
        this.value = value;
        this.onValuePicked = onValuePicked;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new FunctionResAdapter(context, values, indexOf(values, value), this));
        this.popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** The row of value, or -1 when it is not one of values. */
    public static int indexOf(float[] values, float value) {
        for (int i = 0; i < values.length; i++) {
            if (Float.compare(values[i], value) == 0) {
                return i;
            }
        }
        return -1;
    }

    /** Shows the list under anchor. */
    public final void show(View anchor) {
        popup.showAsDropDown(anchor);
    }

    /** Makes value the current one and hands it to the dialog's listener. */
    public static void applyValue(PickerDialog dialog, float value) {
        dialog.value = value;
        if (dialog.onValuePicked != null) {
            dialog.onValuePicked.invoke(Float.valueOf(value));
        }
    }
}
