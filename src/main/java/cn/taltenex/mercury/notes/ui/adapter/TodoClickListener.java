package cn.taltenex.mercury.notes.ui.adapter;

import android.view.View;

import cn.taltenex.mercury.notes.data.remote.RemoteTodo;

public final class TodoClickListener implements View.OnClickListener {
    public final int kind;
    public final TodoItemAdapter adapter;
    public final RemoteTodo todo;

    public TodoClickListener(TodoItemAdapter adapter, RemoteTodo todo, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.todo = todo;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the unfinished text and 1 the finished text; both end in onTextClick. Any
        // other value deletes.
        switch (kind) {
            case 0: {
                RemoteTodo todo = this.todo;
                TodoItemAdapter.handleUnfinishedTextClick(adapter, todo, view);
                return;
            }
            case 1: {
                RemoteTodo todo = this.todo;
                TodoItemAdapter.handleFinishedTextClick(adapter, todo, view);
                return;
            }
            default: {
                RemoteTodo todo = this.todo;
                TodoItemAdapter.handleDeleteClick(adapter, todo, view);
                return;
            }
        }
    }
}
