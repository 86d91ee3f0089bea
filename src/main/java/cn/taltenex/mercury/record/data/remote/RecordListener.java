/*
 * Single-method callback for note updates; it receives no arguments.
 */
package cn.taltenex.mercury.record.data.remote;

public interface RecordListener {

    void onNoteUpdate();
}
