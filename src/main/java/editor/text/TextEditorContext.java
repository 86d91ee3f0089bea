package editor.text;

import android.content.Context;

import com.ralsadex.photos.editor.text.TextDelegate;
import com.ralsadex.photos.editor.view.IMGEditView;

import app.dispatch2.ActionHistory;
import editaction.ConfigAction;

/**
 * Ties the text editor's image view, its TextDelegate and the undo history together.
 */
public final class TextEditorContext {
    public final Context context;
    public final IMGEditView imageView;
    public final TextEditorFragment fragment;
    public final ActionHistory history = new ActionHistory();
    public final FloatEditorHolder holder;
    public final TextDelegate textDelegate;

    public TextEditorContext(IMGEditView imageView, TextEditorFragment fragment) {
        this.context = imageView.getContext();
        this.imageView = imageView;
        this.fragment = fragment;
        this.holder = new FloatEditorHolder(this);
        this.history.callbacks.add(this);
        this.textDelegate = new TextDelegate(this, imageView);
    }

    /**
     * Records a new action. Undone actions after index are dropped, so they can no longer be
     * redone.
     */
    public final void addAction(ConfigAction action) {
        while (history.actions.size() > history.index) {
            history.actions.remove(history.actions.size() - 1);
        }
        history.actions.add(action);
        history.index = history.actions.size();
        history.notifyChanged();
    }

    /**
     * Replays a saved action on restore. Added texts (type 1) are put back by the caller, so only
     * the other types are handed to the delegate.
     */
    public final void apply(ConfigAction action) {
        addAction(action);
        if (action.type != 1) {
            textDelegate.handleCommand(action);
        }
    }

    /**
     * Steps back over the last done action: an added text is taken away, a removed one comes
     * back.
     */
    public final void undo() {
        if (history.index <= 0) {
            return;
        }
        history.index--;
        ConfigAction action = (ConfigAction) history.actions.get(history.index);
        history.notifyChanged();
        ConfigAction inverse = new ConfigAction(action.type == 1 ? 2 : 1);
        inverse.config = action.config;
        textDelegate.handleCommand(inverse);
        imageView.invalidate();
    }
}
