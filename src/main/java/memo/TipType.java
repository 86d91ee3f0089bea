package memo;

/**
 * Why the memo tip is shown: the first pairing after install, a device not paired before, or a
 * device paired again after an unpair. key() is the name written to the log.
 */
public enum TipType {
    FIRST_INSTALL("first_install"),
    NEW_DEVICE("new_device"),
    RE_PAIRED_DEVICE("re_paired_device");

    private final String key;

    TipType(String key) {
        this.key = key;
    }

    public final String key() {
        return this.key;
    }
}
