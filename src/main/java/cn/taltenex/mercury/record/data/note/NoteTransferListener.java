/*
 * Callbacks for per-record transfer results and for the end of a whole batch.
 */
package cn.taltenex.mercury.record.data.note;

import com.taltenex.notes.record.RemoteRecord;

public interface NoteTransferListener {

    void onAllFinished();

    void onError(RemoteRecord noteItem);

    void onFinished(RemoteRecord noteItem);
}
