/*
 * Callback invoked with the content of a text selection.
 */
package cn.taltenex.mercury.notes.ui.select;

/**
 * <p>描述：选文本回调监听</p>
 */
public interface OnSelectListener {
    void onTextSelected(CharSequence content);
}
