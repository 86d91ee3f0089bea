/*
 * Shows a bottom-anchored, full-width sheet with four actions: import a file, create a file, help,
 * and a cancel icon. Each action runs a Function0 callback. onCreate reads these callbacks from
 * the argument bundle under the *_callback keys, and onSaveInstanceState writes the current ones
 * under the same keys, but only when they are Serializable. onCreateView checks that each required
 * child view exists, stores them in a ViewBindingHolder and attaches an OptionsDialogClickListener
 * of kind 0 to 3 to each action. onStart pins the window to the bottom at full screen width and
 * content height.
 */
package app.countdown3;

import android.view.Gravity;
import app.layouts.ViewBindingHolder;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.io.Serializable;

import app.misc.ViewFinder;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * A dialog fragment that presents options to import a file, create a new file, seek help, or cancel
 * the action.
 *
 * Layout: A bottom-aligned dialog with a background drawable.
 */
public final class FileOptionsDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView; getBinding throws before that.
     */
    public ViewBindingHolder binding;
    /**
     * Any of the four callbacks may be null, in which case its option only dismisses the dialog.
     */
    public Function0 onImportFile;
    public Function0 onCreateFile;
    public Function0 onHelp;
    public Function0 onCancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // Without arguments the four callbacks keep whatever values they already hold, null unless
        // the caller assigned them.
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("onImportFile_callback");
            // The cast runs only when the check passes; otherwise the field is set to null rather
            // than failing.
            onImportFile = ne.z_2.e(0, serializable) ? (Function0) serializable : null;
            Serializable serializable2 = bundle.getSerializable("onCreateFile_callback");
            onCreateFile = ne.z_2.e(0, serializable2) ? (Function0) serializable2 : null;
            Serializable serializable3 = bundle.getSerializable("onHelp_callback");
            onHelp = ne.z_2.e(0, serializable3) ? (Function0) serializable3 : null;
            Serializable serializable4 = bundle.getSerializable("onCancel_callback");
            onCancel = ne.z_2.e(0, serializable4) ? (Function0) serializable4 : null;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        Dialog dialogInstance = getDialog();
        if (dialogInstance != null) {
            Window windowInstance = dialogInstance.getWindow();
            if (windowInstance != null) {
                windowInstance.setBackgroundDrawableResource(R.drawable.retry_dialog_fragment_image);
            }
        }
        View viewInflate = this.getLayoutInflater().inflate(R.layout.file_options_dialog_fragment, null, false);
        // id follows the current lookup so the exception at the end names whichever required view
        // was missing.
        int id = R.id.cancel;
        ImageView cancelView = (ImageView) ViewFinder.findChildViewById(R.id.cancel, viewInflate);
        if (cancelView != null) {
            id = R.id.create_file_view;
            TextView createFileView = (TextView) ViewFinder.findChildViewById(R.id.create_file_view, viewInflate);
            if (createFileView != null) {
                id = R.id.import_row_view;
                LinearLayout importRowView = (LinearLayout) ViewFinder.findChildViewById(R.id.import_row_view, viewInflate);
                if (importRowView != null) {
                    LinearLayout rootView = (LinearLayout) viewInflate;
                    id = R.id.confirm_dialog_fragment_title_view;
                    // The title view must be present but is neither bound nor changed here.
                    if ((TextView) ViewFinder.findChildViewById(R.id.confirm_dialog_fragment_title_view, viewInflate) != null) {
                        id = R.id.help_view;
                        TextView helpView = (TextView) ViewFinder.findChildViewById(R.id.help_view, viewInflate);
                        if (helpView != null) {
                            // The casts below read the create-file text from primary, the import
                            // row from secondary, the help text from tertiary and the cancel image
                            // from icon.
                            binding = new ViewBindingHolder(rootView, cancelView, createFileView, importRowView, helpView, 3);

                            ViewBindingHolder binder = getBinding();
                            // Kinds 0, 1, 2 and 3 select import, create, help and cancel in
                            // OptionsDialogClickListener.
                            OptionsDialogClickListener context = new OptionsDialogClickListener(this, 0);

                            LinearLayout importFileRow = (LinearLayout) binder.secondary;
                            importFileRow.setOnClickListener(context);

                            ViewBindingHolder binder2 = getBinding();
                            context = new OptionsDialogClickListener(this, 1);

                            TextView createFileText = (TextView) binder2.primary;
                            createFileText.setOnClickListener(context);

                            ViewBindingHolder binder3 = getBinding();
                            context = new OptionsDialogClickListener(this, 2);
                            TextView helpText = (TextView) binder3.tertiary;
                            helpText.setOnClickListener(context);

                            ViewBindingHolder binder4 = getBinding();
                            context = new OptionsDialogClickListener(this, 3);
                            ImageView cancelIcon = (ImageView) binder4.icon;
                            cancelIcon.setOnClickListener(context);

                            LinearLayout root44 = (LinearLayout) getBinding().root;
                            Intrinsics.checkNotNullExpressionValue(root44, "getRoot(...)");
                            return root44;
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; id then names the missing view, e.g. R.id.help_view
        // if only the help text was absent.
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialogInstance = getDialog();
        if (dialogInstance != null) {
            Window windowInstance = dialogInstance.getWindow();
            if (windowInstance != null) {
                // The window spans the full screen width with a WRAP_CONTENT
                // height of -2.
                windowInstance.setGravity(Gravity.BOTTOM);
                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                windowInstance.setLayout(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Returns the holder created in onCreateView, or throws an uninitialized-property exception if
     * called before it.
     */
    public final ViewBindingHolder getBinding() {
        ViewBindingHolder binder = binding;
        if (binder != null) {
            return binder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Each callback is stored only if it implements Serializable; a callback that does not is
     * written as null under its key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        
        Function0 onImportFileObj = this.onImportFile;
        outState.putSerializable(
                "onImportFile_callback",
                onImportFileObj instanceof Serializable ? (Serializable) onImportFileObj : null
        );
        
        Function0 onCreateFileObj = this.onCreateFile;
        outState.putSerializable(
                "onCreateFile_callback",
                onCreateFileObj instanceof Serializable ? (Serializable) onCreateFileObj : null
        );
        
        Function0 onHelpObj = this.onHelp;
        outState.putSerializable(
                "onHelp_callback",
                onHelpObj instanceof Serializable ? (Serializable) onHelpObj : null
        );
        
        Function0 onCancelObj = this.onCancel;
        outState.putSerializable(
                "onCancel_callback",
                onCancelObj instanceof Serializable ? (Serializable) onCancelObj : null
        );
    }
}
