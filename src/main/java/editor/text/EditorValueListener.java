/*
 * Colour-bar callback where kind 0 sets the text colour and any other kind sets the background
 * style. Each applies tintColor to the style or the current config, re-lays out the config through
 * updateLayout, and records the bar position on that config.
 */
package editor.text;

import app.widget.ValueChangeListener;
import com.ralsadex.photos.editor.text.TextDelegate;
import com.ralsadex.photos.editor.text.TextDialogConfig;

public final class EditorValueListener implements ValueChangeListener {
    public final int kind;
    public final TextEditorFragment editor;

    public EditorValueListener(TextEditorFragment editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public void onValueChanged(int tintColor, int position) {
        int kind = this.kind;
        TextEditorFragment fragment = editor;
        switch (kind) {
            case 0:
                // The colour goes to the shared TextStyle, the same object GlobalLayoutHandler
                // passes to addText, and to the current config's paint.
                fragment.textStyle.color = tintColor;
                TextDelegate delegate = fragment.textDelegate;
                if (delegate.currentConfig != null) {
                    delegate.currentConfig.textLayer.paint.setColor(tintColor);
                    delegate.updateLayout(delegate.currentConfig, false);
                }
                TextDialogConfig config = fragment.textDelegate.currentConfig;
                if (config != null) {
                    config.unusedFlag = position;
                }
                break;
            default:
                // GlobalLayoutHandler re-selects selectedStyle on the background bar during
                // restore; any non-negative value there takes precedence over the text colour bar.
                fragment.viewModel.selectedStyle = position;
                delegate = fragment.textDelegate;
                if (delegate.currentConfig != null) {
                    delegate.currentConfig.setTint(tintColor);
                    delegate.updateLayout(delegate.currentConfig, false);
                }
                config = fragment.textDelegate.currentConfig;
                if (config != null) {
                    config.unusedIndex = position;
                }
                // Picking a style deselects and re-enables the no-style button that
                // EditorClickListener disabled.
                fragment.noStyleView.setSelected(false);
                fragment.noStyleView.setEnabled(true);
                break;
        }
    }
}
