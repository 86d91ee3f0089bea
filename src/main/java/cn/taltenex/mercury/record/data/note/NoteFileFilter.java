/*
 * Selects files of one kind inside a note folder by passing each file to the LocalNoteManager
 * check picked by the kind code given at construction.
 */
package cn.taltenex.mercury.record.data.note;

import java.io.File;
import java.io.FileFilter;

public final class NoteFileFilter implements FileFilter {
    public final int kind;

    public NoteFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.kind) {
            case 0:
                return LocalNoteManager.isNoteFolder(file);
            case 1:
                return LocalNoteManager.isMetadataFile(file);
            case 2:
                return LocalNoteManager.isAudioFile(file);
            case 3:
                return LocalNoteManager.isImgFile(file);
            case 4:
                return LocalNoteManager.isSubtitleFile(file);
            case 5:
                return LocalNoteManager.isAiSummaryFile(file);
            default:
                return LocalNoteManager.isAiTodoFile(file);
        }
    }
}
