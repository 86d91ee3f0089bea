package com.bumptech.glide;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.dialog3.FunctionPickerDialog;
import kotlin.jvm.internal.Lambda;

/**
 * The app's function picker helper (its callers import it under this package): shows the ring's
 * double-click function choices and the like.
 */
public final class DialogFactory {

    /**
     * Opens a FunctionPickerDialog titled title over the given options with selectedPos marked;
     * the tapped position goes to onSelect. Returns the shown dialog.
     */
    public static FunctionPickerDialog createFunctionPicker(FragmentActivity activity, String title, List options, int selectedPos, Lambda onSelect) {
        FunctionPickerDialog dialog = new FunctionPickerDialog();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putInt("selectedPos", selectedPos);
        arguments.putParcelableArrayList("functionResList", new ArrayList(options));
        dialog.setArguments(arguments);
        dialog.onSelect = onSelect;
        dialog.show(activity.getSupportFragmentManager(), "function_picker");
        return dialog;
    }
}
