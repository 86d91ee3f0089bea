/*
 * Keeps the whole to-do list as one JSON string in a private SharedPreferences file and rewrites
 * it on each change. Every operation loads the full list through loadInternal, changes it in
 * memory and writes it back through saveInternal. Items are matched by their timestamp field. The
 * last JSON read or written is kept in cachedString, so only the first load reads the preferences;
 * later loads parse the cached text again.
 */
package cn.taltenex.mercury.notes.data.todo;

import android.content.Context;
import android.content.SharedPreferences;

import cn.taltenex.mercury.notes.data.remote.RemoteTodo;
import cn.taltenex.mercury.notes.data.remote.RemoteTodoList;

import java.util.ArrayList;
import java.util.List;

import json.JsonCodec;

import timber.log.Timber;

public class SpsJsonTodoManager implements ITodoManager {
    private static final String KEY_TODOLIST_CONTENT = "todolist_content";
    private static final String KEY_TODOLIST_ID = "todolist_id";
    private static final String NAME_TODOLIST_STORE = "store_todolist";
    /**
     * Null until the first load or save. After that it mirrors the stored JSON, which keeps reads
     * in step with writes that apply() commits to disk later.
     */
    private String cachedString = null;
    private Context context;

    public SpsJsonTodoManager(Context mainContext) {
        this.context = mainContext;
    }

    /**
     * Reads the last id, using 0 when none is stored, then stores that value plus one and returns
     * it; for example, a stored 4 yields 5. It is synchronized so that two callers on this object
     * do not get the same id.
     */
    private synchronized int generateNextId() {
        SharedPreferences sps;
        sps = getSps();
        int newId = sps.getInt(KEY_TODOLIST_ID, 0) + 1;
        sps.edit().putInt(KEY_TODOLIST_ID, newId).apply();

        return newId;
    }

    private SharedPreferences getSps() {
        return this.context.getSharedPreferences(NAME_TODOLIST_STORE, Context.MODE_PRIVATE);
    }

    private synchronized ArrayList<RemoteTodo> loadInternal() {
        Timber.d("loadInternal");
        String content = cachedString;
        if (cachedString == null) {
            SharedPreferences sps = getSps();
            content = sps.getString(KEY_TODOLIST_CONTENT, "");
            cachedString = content;
        }
        // Any exception from parsing gives a new empty list instead of reaching the caller.
        try {
            RemoteTodoList save = new JsonCodec().fromJson(content, RemoteTodoList.class);
            return save.list;
        } catch (Exception ex) {
            return new ArrayList<>();
        }
    }

    private void saveInternal(ArrayList<RemoteTodo> todoList) {
        Timber.d("saveInternal");
        RemoteTodoList save = new RemoteTodoList(todoList);
        try {
            String content = new JsonCodec().toJson(save);
            Timber.d("json: %s", content);
            // The cache is set before the asynchronous preference write, so a following load sees
            // the new list at once. If encoding throws, both the cache and the preferences keep
            // the old content.
            cachedString = content;
            getSps().edit().putString(KEY_TODOLIST_CONTENT, content).apply();
        } catch (Exception ex) {
            Timber.e(ex, "Failed in saveInternal");
        }
    }

    @Override
    public void add(RemoteTodo todo) {
        ArrayList<RemoteTodo> todoList = loadInternal();
        todoList.add(todo);
        saveInternal(todoList);
    }

    @Override
    public void delete(RemoteTodo todo) {
        ArrayList<RemoteTodo> todoList = loadInternal();
        int count = todoList.size();
        // Only the first item with a matching timestamp is removed and saved; when none matches,
        // nothing is written.
        for (int i = 0; i < count; i++) {
            if (todoList.get(i).timestamp == todo.timestamp) {
                todoList.remove(i);
                saveInternal(todoList);
                return;
            }
        }
    }

    @Override
    public void edit(RemoteTodo todo) {
        ArrayList<RemoteTodo> todoList = loadInternal();
        int count = todoList.size();
        for (int i = 0; i < count; i++) {
            RemoteTodo theTodo = todoList.get(i);
            if (theTodo.timestamp == todo.timestamp) {
                // Only the text is copied from the argument; the stored item's other fields stay
                // as they were.
                theTodo.text = todo.text;
                saveInternal(todoList);
                return;
            }
        }
    }

    @Override
    public RemoteTodo find(long timeStamp) {
        ArrayList<RemoteTodo> todoList = loadInternal();
        int count = todoList.size();
        for (int i = 0; i < count; i++) {
            RemoteTodo theTodo = todoList.get(i);
            if (theTodo.timestamp == timeStamp) {
                return theTodo;
            }
        }
        return null;
    }

    @Override
    public List<RemoteTodo> getFinishedList() {
        return RemoteTodo.getFinishList(loadInternal());
    }

    @Override
    public List<RemoteTodo> getUnfinishedList() {
        return RemoteTodo.getUnfinishedList(loadInternal());
    }

    @Override
    public void markFinished(RemoteTodo todo) {
        ArrayList<RemoteTodo> todoList = loadInternal();
        // Every item with the given timestamp is marked and stamped with the current time, and the
        // list is saved even when nothing matched.
        for (RemoteTodo thisItem : todoList) {
            if (thisItem.timestamp == todo.timestamp) {
                thisItem.finished = true;
                thisItem.updateTimestamp = System.currentTimeMillis();
            }
        }
        saveInternal(todoList);
    }

    @Override
    public void markUnfinished(RemoteTodo todo) {
        ArrayList<RemoteTodo> todoList = loadInternal();
        for (RemoteTodo thisItem : todoList) {
            if (thisItem.timestamp == todo.timestamp) {
                thisItem.finished = false;
                thisItem.updateTimestamp = System.currentTimeMillis();
            }
        }
        saveInternal(todoList);
    }

    @Override
    public void saveAll(ArrayList<RemoteTodo> todoList) {
        saveInternal(todoList);
    }
}
