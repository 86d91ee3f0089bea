package cn.taltenex.mercury.notes.ui.util;

public final class TodoSpsUtil {
    @org.jetbrains.annotations.NotNull
    private static final java.lang.String NAME = "todo_settings";
    @org.jetbrains.annotations.NotNull
    private static final java.lang.String KEY_LIST_REFRESH_TIME = "list_refresh_time";
    @org.jetbrains.annotations.NotNull
    public static final cn.taltenex.mercury.notes.ui.util.TodoSpsUtil INSTANCE = new cn.taltenex.mercury.notes.ui.util.TodoSpsUtil();
    public static final int $stable = 0;

    private TodoSpsUtil() {
        super();
    }

    @org.jetbrains.annotations.NotNull
    public final android.content.SharedPreferences getSps(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        return context.getSharedPreferences(NAME, android.content.Context.MODE_PRIVATE);
    }

    public final long getTodoListRefreshTime(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        // Returns 0 when no time has been stored yet.
        return getSps(context).getLong(KEY_LIST_REFRESH_TIME, 0L);
    }

    public final void setTodoListRefreshTime(@org.jetbrains.annotations.NotNull
    android.content.Context context, long millsTime) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following get sees the new value without waiting for the write.
        getSps(context).edit().putLong(KEY_LIST_REFRESH_TIME, millsTime).apply();
    }
}
