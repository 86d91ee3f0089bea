package networkui;

/**
 * Kinds of the network switch dialog, passed to FeedBackNetworkSwitchDialogActivity as the int
 * extra "wifiDialogType". Only the hotspot kind carries tips to show.
 */
public enum WifiDialogType {
    WIFI(0),
    HOTSPOT(1);

    private final int value;

    WifiDialogType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
