/*
 * List entry with view type 0 whose title text, unlike the other items' fields, can be replaced
 * after construction.
 */
package cn.taltenex.mercury.notes.ui.dataItems;

import org.jetbrains.annotations.NotNull;

public final class TitleTextItem extends BaseItem {

    @NotNull
    private String titleText;

    @NotNull
    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(@NotNull String s) {
        this.titleText = s;
    }

    public TitleTextItem(@NotNull String text) {
        super(-100, 0);
        this.titleText = text;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints the timestamp, -100 unless setTimestamp changed it, before the text.
        return super.getTimestamp() + " TitleTextItem: " + titleText;
    }
}
