/*
 * Click handler for two editor buttons chosen by kind: kind 0 toggles bold, and any other kind
 * clears the under-colour choice. Both write the change into the fragment's view model, text style
 * or the delegate's current config, then re-lay out that config through updateLayout.
 */
package editor.text;

import android.view.View;

import app.crop2.ChildSelectionHandler;
import com.ralsadex.photos.editor.text.TextDelegate;

public final class EditorClickListener implements View.OnClickListener {
    public final int kind;
    public final TextEditorFragment editor;

    public EditorClickListener(TextEditorFragment editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        int kind = this.kind;
        TextEditorFragment frag = editor;
        frag.getClass();
        switch (kind) {
            case 0:
                // The button's selected state is the bold flag. It is mirrored to the view model,
                // which GlobalLayoutHandler reads back on restore, to the text style, and to the
                // current config's paint, and updateLayout is then passed true.
                boolean active = !v.isSelected();
                v.setSelected(active);
                TextEditorViewModel vm = frag.viewModel;
                vm.bold = active;
                frag.textStyle.bold = active;
                TextDelegate d = frag.textDelegate;
                if (d.currentConfig != null) {
                    d.currentConfig.fakeBold = active;
                    d.currentConfig.textLayer.paint.setFakeBoldText(active);
                    d.currentConfig.textLayer.getClass();
                    d.updateLayout(d.currentConfig, true);
                    d.currentConfig.textLayer.getClass();
                }
                break;
            default:
                // Acts only when the button is not already selected. Disabling it blocks repeat
                // taps until EditorValueListener re-enables it when a style is picked.
                if (!v.isSelected()) {
                    v.setSelected(true);
                    v.setEnabled(false);
                    TextDelegate delegate = frag.textDelegate;
                    if (delegate.currentConfig != null) {
                        // -1 as an ARGB int is opaque white.
                        delegate.currentConfig.setTint(-1);
                        delegate.updateLayout(delegate.currentConfig, false);
                    }
                    ChildSelectionHandler ch = frag.textUnderColorController.selectionHandler;
                    if (ch != null) {
                        // A selectedIndex of -1 means no choice; getChildAt returns null for an
                        // out-of-range index such as -1, and the null check covers that case.
                        View prev = ch.container.getChildAt(ch.selectedIndex);
                        if (prev != null) {
                            prev.setSelected(false);
                        }
                        ch.selectedIndex = -1;
                    }
                }
                break;
        }
    }
}
