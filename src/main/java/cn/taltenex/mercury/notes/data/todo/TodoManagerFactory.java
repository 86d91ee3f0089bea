/*
 * Lazily builds one SharedPreferences-backed store and one notifying wrapper around it, both held
 * in static fields and shared by all callers. The context from the first call is kept, and later
 * contexts are ignored.
 */
package cn.taltenex.mercury.notes.data.todo;

import android.content.Context;

public class TodoManagerFactory {
    private static ITodoManager manager;
    private static NotifyTodoManager managerWrapper;

    private static void checkInternal(Context context) {
        if (manager == null || managerWrapper == null) {
            manager = new SpsJsonTodoManager(context);
            managerWrapper = new NotifyTodoManager(manager);
        }
    }

    /**
     * Returns the bare store, so changes made through it send no remote messages.
     */
    public static ITodoManager getRawTodoManager(Context context) {
        checkInternal(context);
        return manager;
    }

    public static ITodoManager getTodoManager(Context context) {
        checkInternal(context);
        return managerWrapper;
    }
}
