/*
 * Keeps the toolbar binding it is given; its one method with a body, showEditBar, writes a debug
 * line through Timber.
 */
package cn.taltenex.mercury.notes.ui.holder;

import app.glasses.layout.ToolbarBinding;

import timber.log.Timber;

public class NoteAIHolder {

    private final ToolbarBinding toolbarBinding;

    public NoteAIHolder(ToolbarBinding toolbarBinding) {
        this.toolbarBinding = toolbarBinding;
    }

    public void showEditBar() {
        Timber.d("showEditBar", new Object[0]);
    }

    public void showNormalBar() {
    }

    public void enableSaveText(boolean enable){
    }

}
