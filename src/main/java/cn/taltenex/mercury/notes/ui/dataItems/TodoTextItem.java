package cn.taltenex.mercury.notes.ui.dataItems;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TodoTextItem extends BaseItem {

    private final int intRes;

    @NotNull
    private final String intResTitle;

    @NotNull
    private final List<String> listTodos;

    public int getIntRes() {
        return intRes;
    }

    @NotNull
    public String getIntResTitle() {
        return intResTitle;
    }

    @NotNull
    public List<String> getListTodos() {
        return listTodos;
    }

    /**
     * Uses timestamp -100 like the other text items, and stores the caller's list reference
     * directly.
     */
    public TodoTextItem(int intRes, @NotNull String intResTitle, @NotNull List<String> listTodos) {
        super(-100, 4);
        this.intRes = intRes;
        this.intResTitle = intResTitle;
        this.listTodos = listTodos;
    }
}
