package cn.taltenex.mercury.record.data.note;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The notes stored on the phone. Each note is a folder named by its start time (ms) under
 * LocalNoteItem.getUserNoteBaseDir(): metadata.json, audio.mp3, img_<time>.jpg, subtitle.txt,
 * ai_summary.md, ai_todo.txt and the exported note_<time>.docx.
 */
public class LocalNoteManager {
    private static final Gson GSON = new Gson();
    private static final String METADATA = "metadata.json";
    private static final String AUDIO = "audio.mp3";
    private static final String SUBTITLE = "subtitle.txt";
    private static final String AI_SUMMARY = "ai_summary.md";
    private static final String AI_TODO = "ai_todo.txt";

    public static File getNoteFolder(long timeStamp) {
        File folder = new File(LocalNoteItem.getUserNoteBaseDir(), String.valueOf(timeStamp));
        folder.mkdirs();
        return folder;
    }

    public static File getMetadataFile(long timeStamp) {
        return new File(getNoteFolder(timeStamp), METADATA);
    }

    public static File getAudioFile(long timeStamp) {
        return new File(getNoteFolder(timeStamp), AUDIO);
    }

    public static File getImgFile(long timeStamp, long imageTime) {
        return new File(getNoteFolder(timeStamp), "img_" + imageTime + ".jpg");
    }

    public static File getSubtitleFile(long timeStamp) {
        return new File(getNoteFolder(timeStamp), SUBTITLE);
    }

    public static File getAiSummaryFile(long timeStamp) {
        return new File(getNoteFolder(timeStamp), AI_SUMMARY);
    }

    public static File getDocFile(long timeStamp) {
        return new File(getNoteFolder(timeStamp), "note_" + timeStamp + ".docx");
    }

    public static boolean isNoteFolder(File file) {
        return file.isDirectory() && file.getName().matches("\\d+");
    }

    public static boolean isMetadataFile(File file) {
        return file.isFile() && file.getName().equals(METADATA);
    }

    public static boolean isAudioFile(File file) {
        String name = file.getName();
        return file.isFile() && (name.startsWith("audio.") || name.endsWith(".mp3") || name.endsWith(".opus")
                || name.endsWith(".wav") || name.endsWith(".aac"));
    }

    public static boolean isImgFile(File file) {
        return file.isFile() && file.getName().startsWith("img_");
    }

    public static boolean isSubtitleFile(File file) {
        return file.isFile() && file.getName().equals(SUBTITLE);
    }

    public static boolean isAiSummaryFile(File file) {
        return file.isFile() && file.getName().equals(AI_SUMMARY);
    }

    public static boolean isAiTodoFile(File file) {
        return file.isFile() && file.getName().equals(AI_TODO);
    }

    /** Every note of the user, latest first. */
    public static synchronized ArrayList<LocalNoteItem> loadNotes() {
        ArrayList<LocalNoteItem> list = new ArrayList<>();
        File[] folders = LocalNoteItem.getUserNoteBaseDir().listFiles(new NoteFileFilter(0));
        if (folders == null) {
            return list;
        }
        for (File folder : folders) {
            LocalNoteItem item = load(folder);
            if (item != null) {
                list.add(item);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTimeStamp(), a.getTimeStamp()));
        return list;
    }

    public static synchronized LocalNoteItem loadByTimestamp(long timeStamp) {
        File folder = new File(LocalNoteItem.getUserNoteBaseDir(), String.valueOf(timeStamp));
        return folder.isDirectory() ? load(folder) : null;
    }

    /** The note read again from disk; the item itself when its folder is gone. */
    public static synchronized LocalNoteItem reload(LocalNoteItem item) {
        LocalNoteItem loaded = loadByTimestamp(item.getTimeStamp());
        return loaded != null ? loaded : item;
    }

    /** The notes of one type (metaData.type). */
    public static ArrayList<LocalNoteItem> filter(ArrayList<LocalNoteItem> list, int type) {
        ArrayList<LocalNoteItem> filtered = new ArrayList<>();
        for (LocalNoteItem item : list) {
            if (item.metaData.type == type) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /** Writes the metadata file; false when it could not be written. */
    public static synchronized boolean updateMetaData(LocalNoteItem item) {
        File file = getMetadataFile(item.getTimeStamp());
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(item.metaData, writer);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static synchronized void deleteAiSummaryFile(LocalNoteItem item) {
        getAiSummaryFile(item.getTimeStamp()).delete();
        item.aiSummaryPath = null;
    }

    public static synchronized boolean deleteNote(long timeStamp) {
        return deleteRecursively(new File(LocalNoteItem.getUserNoteBaseDir(), String.valueOf(timeStamp)));
    }

    public static void removeNote(LocalNoteItem item) {
        deleteNote(item.getTimeStamp());
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }

    private static LocalNoteItem load(File folder) {
        long timeStamp;
        try {
            timeStamp = Long.parseLong(folder.getName());
        } catch (NumberFormatException e) {
            return null;
        }
        LocalNoteItem item = new LocalNoteItem();
        File metadata = new File(folder, METADATA);
        if (metadata.isFile()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(metadata), StandardCharsets.UTF_8)) {
                NoteItemMetaData read = GSON.fromJson(reader, NoteItemMetaData.class);
                if (read != null) {
                    item.metaData = read;
                }
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        if (item.metaData.phoneNumberList == null) {
            item.metaData.phoneNumberList = new ArrayList<>();
        }
        item.metaData.timestamp = timeStamp;
        item.noteFile.file = folder;
        File[] audio = folder.listFiles(new NoteFileFilter(2));
        if (audio != null && audio.length > 0) {
            item.audioPath = audio[0].getAbsolutePath();
        }
        File[] images = folder.listFiles(new NoteFileFilter(3));
        if (images != null) {
            Arrays.sort(images);
            for (File image : images) {
                item.imagePathList.add(image.getAbsolutePath());
            }
        }
        File subtitle = new File(folder, SUBTITLE);
        if (subtitle.isFile()) {
            item.subtitlePath = subtitle.getAbsolutePath();
        }
        File summary = new File(folder, AI_SUMMARY);
        if (summary.isFile()) {
            item.aiSummaryPath = summary.getAbsolutePath();
        }
        File todo = new File(folder, AI_TODO);
        if (todo.isFile()) {
            item.aiTodoPath = todo.getAbsolutePath();
        }
        return item;
    }
}
