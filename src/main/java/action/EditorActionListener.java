package action;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.text.floatingeditor.FloatEditorActivity;

/**
 * The keyboard's done key submits the floating editor, as its submit button does.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final FloatEditorActivity activity;

    public EditorActionListener(FloatEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        activity.onClick(activity.dialog.findViewById(R.id.iv_submit));
        return true;
    }
}
