package networkui;

import java.util.Arrays;

/**
 * Tips text of the hotspot dialog with the words in it to highlight.
 */
public final class NetworkSwitchTips {
    private final String tips;
    private final String[] highlightKeys;

    public NetworkSwitchTips(String tips, String[] highlightKeys) {
        this.tips = tips;
        this.highlightKeys = highlightKeys;
    }

    public final String getTips() {
        return this.tips;
    }

    public final String[] getHighlightKeys() {
        return this.highlightKeys;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkSwitchTips)) {
            return false;
        }
        NetworkSwitchTips that = (NetworkSwitchTips) other;
        return this.tips.equals(that.tips) && Arrays.equals(this.highlightKeys, that.highlightKeys);
    }

    @Override
    public int hashCode() {
        return this.tips.hashCode() * 31 + Arrays.hashCode(this.highlightKeys);
    }

    @Override
    public String toString() {
        return "NetworkSwitchTips(tips=" + this.tips + ", highlightKeys=" + Arrays.toString(this.highlightKeys) + ")";
    }
}
