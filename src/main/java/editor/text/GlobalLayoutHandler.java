/*
 * One layout listener whose kind selects both the target type and the work done after a layout
 * pass. Kind 0 restores the text editor once the image view has a size: it replays the saved
 * history, undoes back to the saved undo index, then restores colour, bold and style selection, or
 * adds a default text if there is no history. Kind 1 sets the crop view's gesture-exclusion area
 * from the image container's size. Kinds 0, 1 and 4 unregister themselves, 0 and 1 before doing
 * any work; kinds 2, 3 and any other kind stay registered and run on every layout pass.
 */
package editor.text;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;

import app.crop.GeometryFragment;
import com.ralsadex.photos.editor.text.TextDelegate;
import com.ralsadex.photos.editor.text.TextDialogConfig;
import com.ralsadex.photos.editor.view.GroupView;
import editaction.ConfigAction;
import editor.style.TextStyle;
import editor.style.TextStyleItem;

import java.util.ArrayList;

import r.B_2;
import r.d_2;
import r.e_2;
import s.K_2;
import s.N_2;
import s.x0_2;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public GlobalLayoutHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 0: {
                TextEditorFragment fragment = (TextEditorFragment) target;
                // Removing the listener first makes the restore run once; otherwise every later
                // layout pass would replay the history again.
                fragment.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ArrayList configs = fragment.viewModel.history;
                for (ConfigAction action : (ArrayList<ConfigAction>) configs) {
                    TextDialogConfig config = action.config;
                    config.updateLayoutDirection();
                    // Size is only known after layout. Each config's default location becomes the
                    // image view's centre; for example, 1080 × 1920 gives (540, 960).
                    float w = fragment.imageView.getWidth();
                    float h = fragment.imageView.getHeight();
                    config.defaultLocationX = w / 2.0f;
                    config.defaultLocationY = h / 2.0f;
                    RectF imageBounds = fragment.textDelegate.imageRect;
                    // limitRect is set to the same RectF object as the delegate's imageRect, which
                    // the drag clamp in TextGestureListener then reads.
                    config.matrix.reset();
                    config.limitRect = imageBounds;
                    ConfigAction cmd = config.command;
                    // Only configs whose command has type 1 are put into configList and laid out,
                    // while TextGestureListener builds type-2 commands on delete. Every action is
                    // still passed to editorController.apply.
                    if (cmd != null && cmd.type == 1) {
                        fragment.textDelegate.configList.add(config);
                        fragment.textDelegate.updateLayout(config, false);
                    }
                    fragment.editorController.apply(action);
                }
                // The loop undoes size minus undoIndex actions; for example, 5 actions with
                // undoIndex 3 run two undos. An index that is negative or not below the size
                // undoes nothing.
                int idx = fragment.viewModel.undoIndex;
                if (idx < configs.size() && idx >= 0) {
                    int n = configs.size();
                    while (idx < n) {
                        fragment.editorController.undo();
                        n--;
                    }
                }
                boolean useDefault = configs.isEmpty();
                TextStyle ts = fragment.textStyle;
                // With an empty history, a default text is added from colour-state item 1 with the
                // shared style, tinted -1 (opaque white), and the first text panel child is
                // selected.
                if (useDefault) {
                    TextStyleItem item = (TextStyleItem) fragment.colorState.items.get(1);
                    TextDelegate delegate = fragment.textDelegate;
                    item.getClass();
                    delegate.addText(item.resId, ts);
                    TextDelegate cur = fragment.textDelegate;
                    if (cur.currentConfig != null) {
                        cur.currentConfig.setTint(-1);
                        cur.updateLayout(cur.currentConfig, false);
                    }
                    GroupView gv = fragment.textPanel;
                    gv.selectView(gv.getChildAt(0), true);
                } else {
                    // With history, the colour is set to 0 on the style and the current paint.
                    // Bold is then restored from the view model onto the button, the style and the
                    // current config, using the same steps as the bold toggle in
                    // EditorClickListener.
                    fragment.viewModel.getClass();
                    ts.color = 0;
                    TextDelegate cur = fragment.textDelegate;
                    fragment.viewModel.getClass();
                    if (cur.currentConfig != null) {
                        cur.currentConfig.textLayer.paint.setColor(0);
                        cur.updateLayout(cur.currentConfig, false);
                    }
                    fragment.boldView.setSelected(fragment.viewModel.bold);
                    boolean bold = fragment.viewModel.bold;
                    ts.bold = bold;
                    TextDelegate cur2 = fragment.textDelegate;
                    if (cur2.currentConfig != null) {
                        cur2.currentConfig.fakeBold = bold;
                        cur2.currentConfig.textLayer.paint.setFakeBoldText(bold);
                        cur2.currentConfig.textLayer.getClass();
                        cur2.updateLayout(cur2.currentConfig, true);
                        cur2.currentConfig.textLayer.getClass();
                    }
                }
                int styleIdx = fragment.viewModel.selectedStyle;
                // A saved background style is picked again on the background bar. With none saved
                // (negative), the text colour bar falls back to index 0.
                if (styleIdx >= 0) {
                    fragment.textUnderColorController.select(styleIdx);
                } else {
                    fragment.textColorController.select(0);
                }
                break;
            }
            case 1: {
                GeometryFragment fragment = (GeometryFragment) target;
                fragment.imageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The rect covers the container's width and height from (0, 0) and is set on the
                // crop view, so system edge gestures over that area are handed to the crop view.
                Rect rect = new Rect(0, 0, fragment.imageContainer.getWidth(), fragment.imageContainer.getHeight());
                ArrayList<Rect> list = new ArrayList<>();
                list.add(rect);
                fragment.cropView.setSystemGestureExclusionRects(list);
                break;
            }
            case 2: {
                // Runs on every layout pass: when holder.a() holds and the first item's a.y is
                // false, each item's a is shown again while anchor o is still shown; otherwise the
                // holder is dismissed.
                e_2 holder = (e_2) target;
                if (holder.a()) {
                    ArrayList items = holder.h;
                    if (items.size() > 0 && !((d_2) items.get(0)).a.y) {
                        View anchor = holder.o;
                        if (anchor != null && anchor.isShown()) {
                            for (d_2 item : (ArrayList<d_2>) items) {
                                item.a.show();
                            }
                        } else {
                            holder.dismiss();
                        }
                    }
                }
                break;
            }
            case 3: {
                // Same check for a single window: it is shown again while anchor m is shown and
                // dismissed once the anchor is gone.
                B_2 popup = (B_2) target;
                if (popup.a()) {
                    x0_2 window = popup.h;
                    if (!window.y) {
                        View anchor = popup.m;
                        if (anchor != null && anchor.isShown()) {
                            window.show();
                        } else {
                            popup.dismiss();
                        }
                    }
                }
                break;
            }
            case 4: {
                // f.b runs with the spinner's text direction and alignment only when the internal
                // popup's a() is false; afterwards the listener detaches, with the observer
                // null-checked first.
                N_2 spinner = (N_2) target;
                if (!spinner.getInternalPopup().a()) {
                    spinner.f.b(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver obs = spinner.getViewTreeObserver();
                if (obs != null) {
                    obs.removeOnGlobalLayoutListener(this);
                }
                break;
            }
            default: {
                K_2 popup = (K_2) target;
                View anchor = popup.H;
                popup.getClass();
                // getGlobalVisibleRect returns false when no part of the anchor is visible, so the
                // popup is refreshed and shown again only while its anchor is attached and at
                // least partly on screen.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(popup.D)) {
                    popup.q();
                    popup.show();
                } else {
                    popup.dismiss();
                }
                break;
            }
        }
    }
}
