package cn.taltenex.mercury.notes.ui.util;

import java.util.Calendar;

import cn.taltenex.mercury.record.data.note.LocalNoteItem;

/** Groups the note list by when a note was made: 0 today, 1 yesterday, 2 the last 7 days, 3 earlier. */
public class NoteItemDecoration {
    public static int getNoteTimeType(LocalNoteItem item) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        long time = item.getTimeStamp();
        if (time >= start) {
            return 0;
        }
        if (time >= start - 24L * 3600 * 1000) {
            return 1;
        }
        if (time >= start - 7L * 24 * 3600 * 1000) {
            return 2;
        }
        return 3;
    }

    public static String getTextByType(int type) {
        switch (type) {
            case 0:
                return "Today";
            case 1:
                return "Yesterday";
            case 2:
                return "Last 7 days";
            default:
                return "Earlier";
        }
    }
}
