/*
 * Shows a bottom-anchored dialog with an edit field for changing a text item's content, then
 * writes the result back through the static pendingRequest holder's editor context. The launcher
 * fills pendingRequest and passes the starting text as the "editor_text_content" intent extra, and
 * onCreate builds the dialog and seeds the field with it. Submitting writes the text, sets
 * submitted and finishes. Any other exit reaches onDestroy, which supplies the default string only
 * when the item has no text. onDestroy always clears pendingRequest, so it must be set again
 * before each launch.
 */
package com.ralsadex.photos.editor.text.floatingeditor;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import keyboard.KeyboardRunnable;

import app.glasses.GlassesDismissListener;

import app.reminder.FieldTextWatcher;

import editor.text.FloatEditorHolder;
import editor.text.TextEditorContext;

import action.EditorActionListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.text.TextDialogConfig;

public class FloatEditorActivity extends Activity implements View.OnClickListener {
    /**
     * Static handoff shared with the launching code. It is read on submit and in onDestroy, then
     * set to null when this activity is destroyed.
     */
    public static FloatEditorHolder pendingRequest;
    public View clearButton;
    public Dialog dialog;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by the submit button, so onDestroy knows the text was already written and skips its
     * fallback.
     */
    public boolean submitted;
    public EditText textInput;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.iv_submit) {
            if (id == R.id.clear) {
                this.textInput.setText("");
                return;
            }
            return;
        }
        // With no pending request the typed text is dropped, but the activity still finishes as a
        // submit.
        FloatEditorHolder floatEditorHolder = pendingRequest;
        if (floatEditorHolder != null) {
            String content = this.textInput.getText().toString();
            // An empty field never leaves the item blank; the localized default text is stored
            // instead.
            if (TextUtils.isEmpty(content)) {
                TextEditorContext textEditorContext = floatEditorHolder.editorContext;
                textEditorContext.textDelegate.setText(textEditorContext.context.getString(R.string.text_input_default));
            } else {
                TextEditorContext textEditorContext = floatEditorHolder.editorContext;
                textEditorContext.textDelegate.setText(content);
            }
        }
        this.submitted = true;
        finish();
    }

    /**
     * Finishes the activity so the host closes along with its dialog.
     */
    public final void onDialogDismissed(DialogInterface dialog) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = new Dialog(this, R.style.NoTitleDialogTheme);
        // Touching outside the dialog cancels it, and cancelling also dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.edit_text_floating_layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        this.dialog = dialog;
        // The views are looked up after show(); setContentView above has already inflated them.
        dialog.show();
        dialog.setOnDismissListener(new GlassesDismissListener(this, 2));
        dialog.findViewById(R.id.iv_submit).setOnClickListener(this);
        EditText editText = (EditText) dialog.findViewById(R.id.et_content);
        this.textInput = editText;
        // Keeps the input method from switching to its full-screen extract mode, so the dialog
        // stays visible while typing.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);
        // Drops anything still queued on this handler before posting the keyboard runnable, which
        // runs 300 ms later on the main thread.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler.postDelayed(new KeyboardRunnable(editText, 12), 300L);
        this.textInput.setText(getIntent().getStringExtra("editor_text_content"));
        // selectAll is followed by setSelection to the end, so the cursor finally sits after the
        // last character.
        this.textInput.selectAll();
        this.textInput.setFocusable(true);
        this.textInput.setFocusableInTouchMode(true);
        this.textInput.requestFocus();
        this.textInput.setSelection(this.textInput.getText().length());
        this.textInput.setOnEditorActionListener(new EditorActionListener(this));
        this.clearButton = dialog.findViewById(R.id.clear);
        this.clearButton.setOnClickListener(this);
        // The clear button is shown up front only when the passed-in text
        // is non-empty.
        if (!TextUtils.isEmpty(this.textInput.getText())) {
            this.clearButton.setVisibility(View.VISIBLE);
        }
        this.textInput.addTextChangedListener(new FieldTextWatcher(this, 3));
    }

    @Override
    public final void onDestroy() {
        Dialog dialog = this.dialog;
        // Dismisses only a dialog that is still showing, because it may already be gone by now.
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
        super.onDestroy();
        // Skipped after submit, because onClick has already written the text.
        if (!this.submitted) {
            FloatEditorHolder floatEditorHolder = pendingRequest;
            if (floatEditorHolder != null) {
                TextEditorContext textEditorContext = floatEditorHolder.editorContext;
                TextDialogConfig textDialogConfig = textEditorContext.textDelegate.currentConfig;
                // Fall back to the default text when the editor was left without content
                if (TextUtils.isEmpty(textDialogConfig != null ? textDialogConfig.text : "")) {
                    textEditorContext.textDelegate.setText(textEditorContext.context.getString(R.string.text_input_default));
                }
            }
        }
        pendingRequest = null;
    }
}
