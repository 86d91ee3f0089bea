/*
 * Makes its children act as one group of selectable tabs: clicking a child marks it selected and
 * clears the previous one. Children get MultiClickGroupView layout params, whose multiClick flag
 * lets an already selected child be chosen again. When a selection is reported, each listener is
 * treated as a DelegateListener, and the child's id picks which text editor panel is shown. The
 * box tab also commits the text being edited, adds a new text item and resets colour, under-colour
 * and bold state.
 */
package com.ralsadex.photos.editor.view;

import editor.text.DelegateListener;
import editor.text.TextEditorFragment;

import editor.style.TextStyleItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsadex.photos.editor.ResourceIds;
import com.ralsadex.photos.editor.text.TextDelegate;
import com.ralsadex.photos.editor.text.TextDialogConfig;

import java.util.ArrayList;

import app.crop2.ChildSelectionHandler;
import app.crop2.GroupSelectionListener;
import app.crop2.MultiClickGroupView;

/**
 * 用于管理各个标签按钮的分组视图。
 */
public class GroupView extends androidx.constraintlayout.widget.ConstraintLayout
        implements View.OnClickListener {

    /**
     * 当前选中的子View。
     */
    public View selectedView;

    /**
     * Every entry must be a DelegateListener, because selectView casts each one without checking.
     */
    public final ArrayList<GroupSelectionListener> listeners = new ArrayList<>(4);

    public GroupView(Context context) {
        this(context, null);
    }

    public GroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returning MultiClickGroupView params here and below gives every child, including children
     * inflated from XML, the multiClick flag that selectView reads.
     */
    @Override public final ConstraintLayout.LayoutParams generateDefaultLayoutParams() {
        return new MultiClickGroupView(getContext(), null);
    }

    @Override public final ConstraintLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MultiClickGroupView(getContext(), attrs);
    }

    public GroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only children present at attach time get this click listener; later children are
        // selected only through direct selectView calls.
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            child.setOnClickListener(this);
        }
    }

    @Override public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override public final void onClick(View v) {
        selectView(v, true);
    }

    /**
     * 用于设置当前选中的子View。
     *
     * @param v 需要设置的子View。
     */
    public final void selectView(View v, boolean notify) {
        // A null view is ignored and the current selection is kept.
        if (v != null) {
            MultiClickGroupView params = (MultiClickGroupView) v.getLayoutParams();

            // Selecting the current child again does nothing unless its params allow multiple
            // clicks, in which case it is reselected and listeners are notified again.
            if (selectedView != v || params.multiClick) {
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }

                selectedView = v;
                selectedView.setSelected(true);

                // With notify false only the selected states change and the editor is left as it
                // is.
                if (notify) {
                    for (GroupSelectionListener listener : listeners) {
                        DelegateListener delegateListener = (DelegateListener) listener;
                        TextEditorFragment editor = delegateListener.editor;
                        if (v.getId() == ResourceIds.id.tab_text) {
                            editor.viewModel.tabIndex = 0;
                            editor.textPanelContainer.setDisplayedChild(0);
                        } else if (v.getId() == ResourceIds.id.tab_under) {
                            editor.viewModel.tabIndex = 1;
                            editor.textPanelContainer.setDisplayedChild(1);
                        } else {
                            // A child with any other id makes no change for this listener, and the
                            // loop moves on to the next one.
                            if (v.getId() != ResourceIds.id.tab_box) {
                                continue;
                            }

                            editor.viewModel.tabIndex = 2;
                            editor.textPanelContainer.setDisplayedChild(2);
                            TextDelegate delegate = editor.textDelegate;
                            // A text being edited is moved into configList and cleared as current,
                            // and the image view is redrawn, so the item added below does not
                            // replace it.
                            if (delegate.currentConfig != null) {
                                delegate.callbacks.mode = 1;
                                delegate.configList.add(delegate.currentConfig);
                                delegate.currentConfig.added = false;
                                delegate.currentConfig = null;
                                delegate.callbacks.needsInit = true;
                                delegate.imageView.invalidate();
                            }

                            // The new text uses the resource of the second entry in the editor's
                            // colour state items, together with the editor's shared text style.
                            TextStyleItem item = (TextStyleItem) editor.colorState.items.get(1);
                            editor.textDelegate.addText(item.resId, editor.textStyle);
                            editor.textColorController.select(0);
                            TextDelegate tintDelegate = editor.textDelegate;
                            TextDialogConfig tintConfig = tintDelegate.currentConfig;
                            if (tintConfig != null) {
                                // A tint of -1 is the value IMGEditView.onDraw reads as no
                                // under-colour, and there it selects noStyleView; the lines below
                                // put the controls into that same state directly.
                                tintConfig.setTint(-1);
                                tintDelegate.updateLayout(tintDelegate.currentConfig, false);
                            }
                            ChildSelectionHandler handler = editor.textUnderColorController.selectionHandler;
                            // -1 means nothing is selected in the under-colour bar, and in that
                            // case the clearing step is skipped.
                            int selected = handler != null ? handler.selectedIndex : -1;
                            if (selected != -1) {
                                if (handler != null) {
                                    View child = handler.container.getChildAt(handler.selectedIndex);
                                    if (child != null) {
                                        child.setSelected(false);
                                    }

                                    handler.selectedIndex = -1;
                                }

                                editor.noStyleView.setSelected(true);
                                editor.noStyleView.setEnabled(false);
                            }

                            // Bold is cleared in the button, the view model, the shared style and
                            // the new text's paint together, so all four agree.
                            editor.boldView.setSelected(false);
                            editor.viewModel.bold = false;
                            editor.textStyle.bold = false;
                            TextDelegate boldDelegate = editor.textDelegate;
                            TextDialogConfig boldConfig = boldDelegate.currentConfig;
                            if (boldConfig != null) {
                                boldConfig.fakeBold = false;
                                boldConfig.textLayer.paint.setFakeBoldText(false);
                                boldDelegate.updateLayout(boldDelegate.currentConfig, true);
                            }
                            GroupView tabGroup = editor.textPanel;
                            // Selects the third child of the editor's text panel with
                            // notification, so that group's listeners run as well.
                            tabGroup.selectView(tabGroup.getChildAt(2), true);
                        }
                    }
                }
            }
        }
    }
}
