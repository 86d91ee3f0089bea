/*
 * Callback with one method that receives a CharSequence when text is selected.
 */
package cn.taltenex.mercury.notes.ui.select;

public interface OnNoteBookClickListener {

    void onTextSelect(CharSequence textUnselected);

}
