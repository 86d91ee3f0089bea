/*
 * Routes edits from several text fields to handling chosen by kind. onTextChanged caps length and
 * updates counters for kinds 0, 2 and 6, syncs the floating editor for kind 3, and ignores the
 * rest. afterTextChanged toggles save buttons, resets a marquee or starts place searches. Capping
 * replaces the field's text through setText with the first maxLength characters, puts the cursor
 * at the end and reports the capped length. If this watcher is attached to that same field,
 * setText re-enters it with text now within the limit, and that second pass only refreshes the
 * counter. beforeTextChanged does nothing, and the private helpers have empty bodies.
 */
package app.reminder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.glasses.settings.DeviceNameFragment;

import cn.taltenex.mercury.main.mars.noviceguide.MarqueeTextView;
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateActivity;
import cn.taltenex.mercury.map.ali.AMapActivity;
import cn.taltenex.mercury.map.here.HereMapActivity;

import com.ralsadex.photos.editor.text.TextDialogConfig;
import com.ralsadex.photos.editor.text.floatingeditor.FloatEditorActivity;

import editor.text.FloatEditorHolder;

import bindings.ActivityBinding;

import app.binding.ActivityAgentDetailBinding;
import app.databinding.EditMemoBinding;

import remember.ui.EditMemoFragment;

import java.util.Objects;

/**
 * One watcher shared by several screens. kind fixes the type target must have: 0
 * AddReminderFragment, 1 app.glasses.settings DeviceNameFragment, 2 EditMemoFragment, 3
 * FloatEditorActivity, 4 MarqueeTextView, 5 app.mars.settings DeviceNameFragment, 6
 * PriroTorCreateActivity, 7 AMapActivity, and anything else HereMapActivity. A mismatched
 * target fails the cast when a callback uses it.
 */
public final class FieldTextWatcher implements TextWatcher {
    /**
     * Selects the branch in every callback and fixes the runtime type that target is cast to.
     */
    public final int kind;
    /**
     * Stored as Object and cast on each callback, so a wrong pairing with kind surfaces as a
     * ClassCastException only when text changes.
     */
    public final Object target;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Kind 0 enables the save button at full opacity while the field has text and disables it
        // at 0.3 alpha when it is empty. Both paths check isEnabled first, so the button's state
        // and alpha change only on the transition.
        int i = this.kind;
        if (i == 0) {
            AddReminderFragment addReminderFragment = (AddReminderFragment) this.target;
            if (String.valueOf(editable).length() > 0) {
                ActivityAgentDetailBinding activityAgentDetailBinding = addReminderFragment.binding;
                // requireNonNull throws if the binding has been cleared, for example after the
                // fragment's view is gone, rather than letting a null reach the cast.
                Objects.requireNonNull(activityAgentDetailBinding);
                if (!((LinearLayout) activityAgentDetailBinding.saveButton).isEnabled()) {
                    ActivityAgentDetailBinding activityAgentDetailBinding2 = addReminderFragment.binding;
                    Objects.requireNonNull(activityAgentDetailBinding2);
                    ((LinearLayout) activityAgentDetailBinding2.saveButton).setEnabled(true);
                    ActivityAgentDetailBinding activityAgentDetailBinding3 = addReminderFragment.binding;
                    Objects.requireNonNull(activityAgentDetailBinding3);
                    ((LinearLayout) activityAgentDetailBinding3.saveButton).setAlpha(1.0f);
                    return;
                }
                return;
            }
            ActivityAgentDetailBinding activityAgentDetailBinding4 = addReminderFragment.binding;
            Objects.requireNonNull(activityAgentDetailBinding4);
            if (((LinearLayout) activityAgentDetailBinding4.saveButton).isEnabled()) {
                ActivityAgentDetailBinding activityAgentDetailBinding5 = addReminderFragment.binding;
                Objects.requireNonNull(activityAgentDetailBinding5);
                ((LinearLayout) activityAgentDetailBinding5.saveButton).setEnabled(false);
                ActivityAgentDetailBinding activityAgentDetailBinding6 = addReminderFragment.binding;
                Objects.requireNonNull(activityAgentDetailBinding6);
                ((LinearLayout) activityAgentDetailBinding6.saveButton).setAlpha(0.3f);
                return;
            }
            return;
        } else if (i == 1) {
            ((DeviceNameFragment) this.target).updateSaveEnabled();
            return;
        } else if (i == 4) {
            // Kind 4 restores the base text size unless it is still -1, which is treated here as
            // unset. It then stops the marquee and calls requestLayout before invalidate, so the
            // size change is measured again before it is redrawn.
            MarqueeTextView marqueeTextView = (MarqueeTextView) this.target;
            if (marqueeTextView.baseTextSize != -1.0f) {
                marqueeTextView.getPaint().setTextSize(marqueeTextView.baseTextSize);
            }
            marqueeTextView.stopMarquee();
            marqueeTextView.requestLayout();
            marqueeTextView.invalidate();
            return;
        } else if (i != 5) {
            if (i == 6) {
                return;
            }
            if (i == 7) {
                // Null or empty text skips the search, so clearing the field does not issue a
                // query with an empty string.
                if (editable != null && editable.length() != 0) {
                    ((AMapActivity) this.target).searchTips(editable.toString());
                    return;
                }
                return;
            } else if (i == 2) {
                return;
            } else {
                if (i == 3) {
                    return;
                }
                // Same empty-text guard as kind 7, applied to the fallback kind.
                if (editable != null && editable.length() != 0) {
                    HereMapActivity.suggestPlaces((HereMapActivity) this.target, editable.toString());
                }
                return;
            }
        } else {
            ((app.mars.settings.DeviceNameFragment) this.target).updateSaveButton();
            return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only kind 6 reads this; it stays 0 when the text is null.
        int length = 0;
        switch (this.kind) {
            case 0:
                AddReminderFragment addReminderFragment = (AddReminderFragment) this.target;
                // Example: with maxLength 50, pasting so that the field holds 53 characters keeps
                // characters 0 to 49. The cursor moves to 50, and updateCounter receives 50
                // instead of 53.
                if (charSequence != null && charSequence.length() > addReminderFragment.maxLength) {
                    CharSequence fieldTextWatcher = charSequence.subSequence(0, addReminderFragment.maxLength);
                    ActivityAgentDetailBinding activityAgentDetailBinding = addReminderFragment.binding;
                    Objects.requireNonNull(activityAgentDetailBinding);
                    ((EditText) activityAgentDetailBinding.textInput).setText(fieldTextWatcher);
                    ActivityAgentDetailBinding activityAgentDetailBinding2 = addReminderFragment.binding;
                    Objects.requireNonNull(activityAgentDetailBinding2);
                    EditText editText = (EditText) activityAgentDetailBinding2.textInput;
                    int maxLength = addReminderFragment.maxLength;
                    // setSelection runs after setText because setText resets the cursor; maxLength
                    // is a valid index because the new text has exactly that many characters.
                    editText.setSelection(maxLength);
                    addReminderFragment.updateCounter(maxLength);
                    return;
                }
                // Within the limit the counter receives the live length, or 0 for null text.
                addReminderFragment.updateCounter(charSequence != null ? charSequence.length() : 0);
                return;
            case 1:
                return;
            case 2:
                // Kind 2 first recomputes hasChanges by comparing the new text with the memo's
                // stored content, using Objects.equals so null on either side is handled. It
                // refreshes the save button before any capping, so the button reflects the
                // uncapped text until the re-entrant pass.
                String text = charSequence != null ? charSequence.toString() : null;
                EditMemoFragment editMemoFragment = (EditMemoFragment) this.target;
                editMemoFragment.hasChanges = !Objects.equals(text, editMemoFragment.getContent());
                editMemoFragment.updateSaveButton();
                // Capping works as in kind 0, using the memo's own maximum length and binding.
                if (charSequence != null && charSequence.length() > editMemoFragment.getMaxLength()) {
                    int memoMaxLength = editMemoFragment.getMaxLength();
                    CharSequence fieldTextWatcher2 = charSequence.subSequence(0, memoMaxLength);
                    EditMemoBinding editMemoBinding = editMemoFragment.getBinding();
                    Objects.requireNonNull(editMemoBinding);
                    editMemoBinding.memoInputEditText.setText(fieldTextWatcher2);
                    EditMemoBinding editMemoBinding2 = editMemoFragment.getBinding();
                    Objects.requireNonNull(editMemoBinding2);
                    editMemoBinding2.memoInputEditText.setSelection(memoMaxLength);
                    editMemoFragment.updateCount(memoMaxLength);
                    return;
                }
                editMemoFragment.updateCount(charSequence != null ? charSequence.length() : 0);
                return;
            case 3:
                // Kind 3 reads the shared static pendingRequest. When it is set, the current text
                // is pushed into the editor's text delegate. Here charSequence must be non-null,
                // because toString is called on it directly.
                FloatEditorHolder holder = FloatEditorActivity.pendingRequest;
                FloatEditorActivity floatEditorActivity = (FloatEditorActivity) this.target;
                if (holder != null) {
                    String currentText = charSequence.toString();
                    holder.editorContext.textDelegate.setText(currentText);
                    // Reads pendingRequest again rather than reusing holder, so the check sees its
                    // value after setText on the delegate.
                    FloatEditorHolder floatEditorHolder = FloatEditorActivity.pendingRequest;
                    if (floatEditorHolder != null) {
                        TextDialogConfig textDialogConfig = floatEditorHolder.editorContext.textDelegate.currentConfig;
                        // Drop the character just typed while input is blocked
                        if ((textDialogConfig == null ? false : textDialogConfig.textLayer.inputDisabled) && !TextUtils.isEmpty(charSequence) && count > 0) {
                            // Deletes the inserted range from the live Editable. The delete
                            // triggers the watcher again with count 0, so it does not repeat.
                            floatEditorActivity.textInput.getText().delete(start, start + count);
                        }
                    }
                }
                // The clear button is optional. When present, it is visible only while the text is
                // non-empty.
                if (floatEditorActivity.clearButton != null) {
                    if (charSequence.length() > 0) {
                        floatEditorActivity.clearButton.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        floatEditorActivity.clearButton.setVisibility(View.GONE);
                        return;
                    }
                }
                return;
            // Kinds 4 and 5 break out of the switch and do nothing on text change; their work
            // happens in afterTextChanged.
            case 4:
                break;
            case 5:
                break;
            case 6:
                PriroTorCreateActivity priroTorCreateActivity = (PriroTorCreateActivity) this.target;
                // Kind 6 caps against the activity's maxContentLength, the same way as kind 0.
                if (charSequence != null && charSequence.length() > priroTorCreateActivity.maxContentLength) {
                    int contentMaxLength = priroTorCreateActivity.maxContentLength;
                    CharSequence fieldTextWatcher3 = charSequence != null ? charSequence.subSequence(0, contentMaxLength) : null;
                    ActivityBinding activityBinding = priroTorCreateActivity.binding;
                    ((EditText) activityBinding.contentInput).setText(fieldTextWatcher3);
                    ActivityBinding activityBinding2 = priroTorCreateActivity.binding;
                    EditText editText2 = (EditText) activityBinding2.contentInput;
                    int selection = priroTorCreateActivity.maxContentLength;
                    editText2.setSelection(selection);
                    priroTorCreateActivity.updateCounter(selection);
                    return;
                }
                if (charSequence != null) {
                    length = charSequence.length();
                }
                int state = PriroTorCreateActivity.DEFAULT_STATE;
                // Below the limit the counter receives the live length, or 0 for null text.
                priroTorCreateActivity.updateCounter(length);
                return;
            default:
                return;
        }
    }

    /**
     * The pairing of obj and kind is not checked here; the casts in the callbacks check it later.
     */
    public FieldTextWatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void onTextClear(int start, int count, int after, CharSequence text) {
    }

    private final void onTextFocus(int start, int count, int after, CharSequence text) {
    }

    private final void onTextSelect(int start, int count, int after, CharSequence text) {
    }

    private final void onTextMeasure(int start, int count, int after, CharSequence text) {
    }

    private final void onTextLayout(int start, int count, int after, CharSequence text) {
    }

    private final void onTextScroll(int start, int count, int after, CharSequence text) {
    }

    private final void onTextDraw(int start, int count, int after, CharSequence text) {
    }

    private final void onTextTap(int start, int count, int after, CharSequence text) {
    }

    private final void onTextStart(int start, int count, int after, CharSequence text) {
    }

    private final void onTextEnd(int start, int count, int after, CharSequence text) {
    }

    private final void onTextCommit(int start, int count, int after, CharSequence text) {
    }

    private final void onTextReset(int start, int count, int after, CharSequence text) {
    }

    private final void onTextUpdate(int start, int count, int after, CharSequence text) {
    }

    private final void onTextIdle(int start, int count, int after, CharSequence text) {
    }

    private final void checkEditable(Editable editable) {
    }

    private final void checkEditableAlt(Editable editable) {
    }

    private final void clearEditable(Editable editable) {
    }
}
