package cn.taltenex.mercury.pair;

/**
 * Whether the pairing panel is shown, and what it shows. Toggling builds a new state with the
 * same content.
 */
public final class PairPanelState {
    public final boolean visible;
    public final Object content;

    public PairPanelState(boolean visible, Object content) {
        this.visible = visible;
        this.content = content;
    }
}
