/*
 * Immutable list entry with view type 2 holding intRes, a title string and one content string.
 */
package cn.taltenex.mercury.notes.ui.dataItems;

import org.jetbrains.annotations.NotNull;

public final class SummaryTextItem extends BaseItem {

    private final int intRes;

    @NotNull
    private final String intResTitle;

    @NotNull
    private final String content;

    public int getIntRes() {
        return intRes;
    }

    @NotNull
    public String getIntResTitle() {
        return intResTitle;
    }

    @NotNull
    public String getContent() {
        return content;
    }

    /**
     * All instances share timestamp -100, so compareTo ranks any two of them as equal.
     */
    public SummaryTextItem(int intRes, @NotNull String intResTitle, @NotNull String content) {
        super(-100, 2);
        this.intRes = intRes;
        this.intResTitle = intResTitle;
        this.content = content;
    }
}
