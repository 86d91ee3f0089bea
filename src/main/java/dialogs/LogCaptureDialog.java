/*
 * A bottom-anchored dialog about log capture. Its mode chooses the main button's label: OK for 0,
 * a stop label otherwise. Building the content stores true under "read_logcapture" in
 * AppPreferences.preferences. DialogClickListener drives both controls. The close image (code 0)
 * only dismisses. The button (code 1) invokes the no-argument callback and then dismisses.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import app.prefs.AppPreferences;
import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogCaptureDialog extends Dialog {
    /**
     * Stored as a Lambda, and cast back to Function0 by DialogClickListener when the button is
     * pressed.
     */
    public final Lambda callback;
    /**
     * Only compared with 0; any other value counts as the stop mode.
     */
    public final int mode;

    public LogCaptureDialog(Context context, int i, Function0 function0) {
        super(context, R.style.item_list_dialog_style);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mode = i;
        this.callback = (Lambda) function0;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.log_capture_dialog);
        View viewById = findViewById(R.id.dismiss_button);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        ImageView imageView = (ImageView) viewById;
        View viewById2 = findViewById(R.id.view_by_id2);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        AppCompatButton appCompatButton = (AppCompatButton) viewById2;
        // The mode changes only the button text; both modes wire the button the same way.
        if (this.mode == 0) {
            appCompatButton.setText(getContext().getString(R.string.action_ok));
        } else {
            appCompatButton.setText(getContext().getString(R.string.log_capture_stop));
        }
        // The flag is written each time onCreate runs, before the user touches anything, so it
        // records that the dialog was shown, not which button was pressed.
        AppPreferences.preferences.edit().putBoolean("read_logcapture", true).apply();
        imageView.setOnClickListener(new DialogClickListener(this, 0));
        appCompatButton.setOnClickListener(new DialogClickListener(this, 1));
        // A tap outside the dialog cancels it without invoking the callback, as the close image
        // does.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Window sizing is skipped if getWindow returns null; otherwise the dialog fills the width
        // and sits at the bottom.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }
}
