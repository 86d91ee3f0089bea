package cn.taltenex.mercury.record.data.note;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import cn.taltenex.mercury.record.RecordApplicationLike;
import cn.taltenex.mercury.record.util.RecordSpsUtil;

/**
 * One note stored on the phone: a folder named by its start time (ms) under the user's note folder,
 * holding the metadata, the audio, images, subtitles and the AI summary. LocalNoteManager fills it.
 */
public class LocalNoteItem implements Serializable {
    public NoteItemMetaData metaData = new NoteItemMetaData();
    public String audioPath;
    public String subtitlePath;
    public String aiSummaryPath;
    public String aiTodoPath;
    public ArrayList<String> imagePathList = new ArrayList<>();
    public NoteFile noteFile = new NoteFile();

    /** The note's folder. */
    public static class NoteFile implements Serializable {
        public File file;
    }

    /** The notes folder of the signed-in user (files/notes/<userId>). */
    public static File getUserNoteBaseDir() {
        String userId = RecordSpsUtil.getUserId(RecordApplicationLike.getAppContext());
        File dir = new File(new File(RecordApplicationLike.getAppContext().getFilesDir(), "notes"),
                userId == null || userId.isEmpty() ? "default" : userId);
        dir.mkdirs();
        return dir;
    }

    public long getTimeStamp() {
        return metaData.timestamp;
    }

    public long getDuration() {
        return metaData.duration;
    }

    public boolean hasSubtitle() {
        return subtitlePath != null && new File(subtitlePath).length() > 0;
    }

    public boolean hasAiSummary() {
        return aiSummaryPath != null && new File(aiSummaryPath).length() > 0;
    }
}
