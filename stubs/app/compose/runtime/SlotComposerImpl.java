// Stand-in for androidx.compose.runtime.ComposerImpl under an invented name (plain stand-in runtime):
// a link of the one composer class (x0.p_2 <- ... <- androidx ComposerImpl <- this), so casts
// to this name hold; all members are x0.p_2's.
package app.compose.runtime;

public class SlotComposerImpl extends androidx.compose.runtime.ComposerImpl implements SlotComposer {
    public SlotComposerImpl(androidx.compose.runtime.Recomposer recomposer) {
        super(recomposer);
    }
}
