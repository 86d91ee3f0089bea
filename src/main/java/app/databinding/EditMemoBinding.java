package app.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by RememberFragment.
 */
public final class EditMemoBinding implements ViewBinding {
    public final View root;
    public final android.widget.EditText memoInputEditText;
    public final android.widget.ImageView memoImage;
    public final android.widget.TextView timeText;
    public final View timeLayout;
    public final View reminderIcon;
    public final View createButton;
    public final View actionIcon;
    public final View backButton;
    public final android.widget.TextView countText;
    public final android.widget.ImageView alarmIcon;
    public final View addReminderIcon;
    public final android.widget.ImageView repeatIcon;
    public final android.widget.TextView repeatText;
    public final View repeatLayout;

    private EditMemoBinding(View root, android.widget.EditText memoInputEditText, android.widget.ImageView memoImage, android.widget.TextView timeText, View timeLayout, View reminderIcon, View createButton, View actionIcon, View backButton, android.widget.TextView countText, android.widget.ImageView alarmIcon, View addReminderIcon, android.widget.ImageView repeatIcon, android.widget.TextView repeatText, View repeatLayout) {
        this.root = root;
        this.memoInputEditText = memoInputEditText;
        this.memoImage = memoImage;
        this.timeText = timeText;
        this.timeLayout = timeLayout;
        this.reminderIcon = reminderIcon;
        this.createButton = createButton;
        this.actionIcon = actionIcon;
        this.backButton = backButton;
        this.countText = countText;
        this.alarmIcon = alarmIcon;
        this.addReminderIcon = addReminderIcon;
        this.repeatIcon = repeatIcon;
        this.repeatText = repeatText;
        this.repeatLayout = repeatLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static EditMemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditMemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_databinding_edit_memo_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static EditMemoBinding bind(View root) {
        int id;
        id = R.id.memo_input_edit_text;
        android.widget.EditText memoInputEditText = (android.widget.EditText) x5_2.a(id, root);
        if (memoInputEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.memo_image;
        android.widget.ImageView memoImage = (android.widget.ImageView) x5_2.a(id, root);
        if (memoImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.time_text;
        android.widget.TextView timeText = (android.widget.TextView) x5_2.a(id, root);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.time_layout;
        View timeLayout = x5_2.a(id, root);
        if (timeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.reminder_icon;
        View reminderIcon = x5_2.a(id, root);
        if (reminderIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.create_button;
        View createButton = x5_2.a(id, root);
        if (createButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.action_icon;
        View actionIcon = x5_2.a(id, root);
        if (actionIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.back_button;
        View backButton = x5_2.a(id, root);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.count_text;
        android.widget.TextView countText = (android.widget.TextView) x5_2.a(id, root);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.alarm_icon;
        android.widget.ImageView alarmIcon = (android.widget.ImageView) x5_2.a(id, root);
        if (alarmIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.add_reminder_icon;
        View addReminderIcon = x5_2.a(id, root);
        if (addReminderIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.repeat_icon;
        android.widget.ImageView repeatIcon = (android.widget.ImageView) x5_2.a(id, root);
        if (repeatIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.repeat_text;
        android.widget.TextView repeatText = (android.widget.TextView) x5_2.a(id, root);
        if (repeatText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.repeat_layout;
        View repeatLayout = x5_2.a(id, root);
        if (repeatLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new EditMemoBinding(root, memoInputEditText, memoImage, timeText, timeLayout, reminderIcon, createButton, actionIcon, backButton, countText, alarmIcon, addReminderIcon, repeatIcon, repeatText, repeatLayout);
    }
}
