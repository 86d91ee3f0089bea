package editaction;

import com.ralsadex.photos.editor.text.TextDialogConfig;

/**
 * One undoable step of the text editor: type 1 adds config, other types change it.
 */
public final class ConfigAction {
    public final int type;
    public TextDialogConfig config;

    public ConfigAction(int type) {
        this.type = type;
    }
}
