package ipc;

import java.util.HashMap;

/** To-do commands by name; NotesMethodHelper fills it, RemoteNotesManager looks commands up. */
public final class TextLine {
    public static final HashMap<String, TextLines> registry = new HashMap<>();

    private TextLine() {
    }
}
