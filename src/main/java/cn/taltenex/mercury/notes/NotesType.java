/*
 * Int codes for the two note kinds: NOTES_RECORD is 0, NOTES_TODO is 1.
 */
package cn.taltenex.mercury.notes;

import org.jetbrains.annotations.NotNull;

public final class NotesType {
    public static final int $stable = 0;

    @NotNull
    public static final NotesType INSTANCE = new NotesType();
    public static final int NOTES_RECORD = 0;
    public static final int NOTES_TODO = 1;

    private NotesType() {
    }
}
