package cn.taltenex.mercury.notes.domain;

import cn.taltenex.mercury.notes.data.remote.TodoListener;
import cn.taltenex.mercury.notes.ui.fragment.TodoFragment;

public final class TodoUpdateRelay implements TodoListener {
    public final int kind;
    public final Object target;

    public TodoUpdateRelay(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // cn.taltenex.mercury.notes.data.remote.TodoListener
    public final void onTodoUpdate() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NoteTransferRepository.onTodoListUpdated((NoteTransferRepository) obj);
                return;
            default:
                TodoFragment.onTodoUpdate((TodoFragment) obj);
                return;
        }
    }
}
