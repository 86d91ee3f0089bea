package app.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AddReminderFragment.
 */
public final class ActivityAgentDetailBinding implements ViewBinding {
    public final View root;
    public final View saveButton;
    public final View textInput;
    public final android.widget.TextView reminderTimeText;
    public final android.widget.TextView selectTimeText;
    public final android.widget.TextView counterText;
    public final android.widget.ImageView statusIcon;
    public final android.widget.ImageView repeatIcon;
    public final android.widget.TextView repeatText;
    public final android.widget.LinearLayout reminderLayout;
    public final android.widget.LinearLayout confirmLayout;
    public final android.widget.EditText contentInput;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ImageView actionIcon;

    public ActivityAgentDetailBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.TextView p1, android.widget.ImageView p2, android.widget.TextView p3, android.widget.EditText p4, android.widget.LinearLayout p5, android.widget.TextView p6, android.widget.ImageView p7, android.widget.ImageView p8, androidx.constraintlayout.widget.ConstraintLayout p9, android.widget.LinearLayout p10, android.widget.TextView p11) {
        // FieldTextWatcher reads the confirm button and the content field under these names.
        this.saveButton = p5;
        this.textInput = p4;
        this.root = (View) p0;
        this.reminderTimeText = p11;
        this.selectTimeText = p1;
        this.counterText = p3;
        this.statusIcon = p7;
        this.repeatIcon = p8;
        this.repeatText = p6;
        this.reminderLayout = p10;
        this.confirmLayout = p5;
        this.contentInput = p4;
        this.contentLayout = p9;
        this.actionIcon = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
