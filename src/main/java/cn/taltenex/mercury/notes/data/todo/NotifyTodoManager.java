/*
 * Wraps another ITodoManager and forwards every call to it. After a local delete, edit,
 * markFinished or markUnfinished, it also reports the change through RemoteNotesManager.INSTANCE.
 * The add, find, list and saveAll calls only delegate and send nothing, so additions and bulk
 * replacements made through saveAll are not reported here.
 */
package cn.taltenex.mercury.notes.data.todo;

import cn.taltenex.mercury.notes.data.remote.RemoteNotesManager;
import cn.taltenex.mercury.notes.data.remote.RemoteTodo;

import java.util.ArrayList;
import java.util.List;

public class NotifyTodoManager implements ITodoManager {
    /**
     * The wrapped store holds all the data; this class keeps no state of its own.
     */
    private final ITodoManager todoManager;

    public NotifyTodoManager(ITodoManager todoManager) {
        this.todoManager = todoManager;
    }

    @Override
    public void add(RemoteTodo todo) {
        this.todoManager.add(todo);
    }

    @Override
    public void delete(RemoteTodo todo) {
        // The local store is changed first, so if it throws, no remote message is sent. Only the
        // timestamp goes out, since that field identifies the item.
        this.todoManager.delete(todo);
        RemoteNotesManager.INSTANCE.sendTodoDelete(todo.timestamp);
    }

    @Override
    public void edit(RemoteTodo todo) {
        this.todoManager.edit(todo);
        RemoteNotesManager.INSTANCE.sendTodoEdit(todo);
    }

    @Override
    public RemoteTodo find(long timeStamp) {
        return this.todoManager.find(timeStamp);
    }

    @Override
    public List<RemoteTodo> getFinishedList() {
        return this.todoManager.getFinishedList();
    }

    @Override
    public List<RemoteTodo> getUnfinishedList() {
        return this.todoManager.getUnfinishedList();
    }

    @Override
    public void markFinished(RemoteTodo todo) {
        this.todoManager.markFinished(todo);
        RemoteNotesManager.INSTANCE.sendTodoSetFinished(todo.timestamp);
    }

    @Override
    public void markUnfinished(RemoteTodo todo) {
        this.todoManager.markUnfinished(todo);
        RemoteNotesManager.INSTANCE.sendTodoUnsetFinished(todo.timestamp);
    }

    @Override
    public void saveAll(ArrayList<RemoteTodo> todoList) {
        this.todoManager.saveAll(todoList);
    }
}
