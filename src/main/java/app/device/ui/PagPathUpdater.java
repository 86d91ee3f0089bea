/*
 * Brings an existing PAGView in line with the path in pathState. A changed path is loaded and
 * played. An unchanged path is played again only when the view is not playing and autoPlay is
 * false.
 */
package app.device.ui;

import org.libpag.PAGView;

import x0.N0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagPathUpdater extends Lambda implements Function1 {
    public final boolean autoPlay;
    public final N0_2 pathState;

    public PagPathUpdater(boolean z, N0_2 state) {
        super(1);
        this.autoPlay = z;
        this.pathState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        PAGView pAGView = (PAGView) obj;
        Intrinsics.checkNotNullParameter(pAGView, "it");
        String path = pAGView.getPath();
        N0_2 state = this.pathState;
        // areEqual treats two nulls as equal, so a null view path with a null state value causes
        // no reload.
        if (!Intrinsics.areEqual(path, (String) state.getValue())) {
            pAGView.setPath((String) state.getValue());
            pAGView.play();
        } else if (!pAGView.isPlaying() && !this.autoPlay) {
            pAGView.play();
        }
        return Unit.INSTANCE;
    }
}
