/*
 * Contract for a store of to-do items keyed by their timestamp: add, delete, edit, look up, list
 * by finished state, toggle that state, or replace the whole list.
 */
package cn.taltenex.mercury.notes.data.todo;

import cn.taltenex.mercury.notes.data.remote.RemoteTodo;

import java.util.ArrayList;
import java.util.List;

public interface ITodoManager {
    void add(RemoteTodo todo);

    void delete(RemoteTodo todo);

    void edit(RemoteTodo todo);

    RemoteTodo find(long timeStamp);

    List<RemoteTodo> getFinishedList();

    List<RemoteTodo> getUnfinishedList();

    void markFinished(RemoteTodo todo);

    void markUnfinished(RemoteTodo todo);

    void saveAll(ArrayList<RemoteTodo> todoList);
}
