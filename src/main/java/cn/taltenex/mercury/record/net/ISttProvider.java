/*
 * Defines the contract for a speech-to-text backend: cancelling and deleting tasks, uploading a
 * note, updating task data, polling state as an int code, and requesting a rewrite.
 */
package cn.taltenex.mercury.record.net;

import android.content.Context;

import cn.taltenex.mercury.record.data.NoteState;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;

public interface ISttProvider {
    boolean deleteTask(Context context, String taskId);

    void cancelUpload();

    boolean cancelTransform(String taskId);

    String upload(LocalNoteItem noteItem, int recordLangType, int outputLangType, boolean isMeeting);

    String updateTaskData(LocalNoteItem noteItem, int recordLangType, int outputLangType, boolean isMeeting, String taskId);

    int getState(LocalNoteItem item, NoteState noteState);

    String doRewrite(LocalNoteItem item, int recordLangType, int outputLangType, boolean isMeeting, String taskId, int type);
}
