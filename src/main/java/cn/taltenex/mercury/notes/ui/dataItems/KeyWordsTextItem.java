/*
 * Immutable list entry with view type 1 that pairs intRes and a title string with a list of
 * keyword strings.
 */
package cn.taltenex.mercury.notes.ui.dataItems;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class KeyWordsTextItem extends BaseItem {

    private final int intRes;

    @NotNull
    private final String intResTitle;

    @NotNull
    private final List<String> listKeyWords;

    public int getIntRes() {
        return intRes;
    }

    @NotNull
    public String getIntResTitle() {
        return intResTitle;
    }

    @NotNull
    public List<String> getListKeyWords() {
        return listKeyWords;
    }

    /**
     * Timestamp is fixed at -100; the list is kept by reference, so later changes by the caller
     * show through getListKeyWords.
     */
    public KeyWordsTextItem(int intRes, @NotNull String intResTitle, @NotNull List<String> listKeyWords) {
        super(-100, 1);
        this.intRes = intRes;
        this.intResTitle = intResTitle;
        this.listKeyWords = listKeyWords;
    }
}
