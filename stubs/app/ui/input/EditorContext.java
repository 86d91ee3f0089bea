// Stand-in for a Compose helper under its renamed name (plain stand-in runtime):
// androidx.compose.foundation.text.input.internal.CursorAnchorInfoApi33Helper.
package app.ui.input;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import app.ui.geometry.TextRect;

public final class EditorContext {
    private EditorContext() {}

    /** Sets the editor and handwriting bounds (API 33) to the text field's rect. */
    public static CursorAnchorInfo.Builder setEditorBounds(CursorAnchorInfo.Builder builder, TextRect rect) {
        RectF bounds = new RectF(rect.left, rect.top, rect.right, rect.bottom);
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(bounds).setHandwritingBounds(bounds).build());
    }
}
