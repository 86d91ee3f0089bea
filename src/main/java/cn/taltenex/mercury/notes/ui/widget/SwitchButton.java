package cn.taltenex.mercury.notes.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The notes screens' on/off switch; a click posted to it (performInnerClick) toggles it. */
public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void performInnerClick(SwitchButton button) {
        button.performClick();
    }
}
