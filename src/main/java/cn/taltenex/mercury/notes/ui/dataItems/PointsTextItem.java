/*
 * Immutable list entry with view type 3 holding intRes, a title string and a list of point
 * strings.
 */
package cn.taltenex.mercury.notes.ui.dataItems;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PointsTextItem extends BaseItem {

    private final int intRes;

    @NotNull
    private final String intResTitle;

    @NotNull
    private final List<String> listPoints;

    public int getIntRes() {
        return intRes;
    }

    @NotNull
    public String getIntResTitle() {
        return intResTitle;
    }

    @NotNull
    public List<String> getListPoints() {
        return listPoints;
    }

    /**
     * Passes timestamp -100 to BaseItem and keeps the caller's list itself rather than a copy.
     */
    public PointsTextItem(int intRes, @NotNull String intResTitle, @NotNull List<String> listPoints) {
        super(-100, 3);
        this.intRes = intRes;
        this.intResTitle = intResTitle;
        this.listPoints = listPoints;
    }
}
