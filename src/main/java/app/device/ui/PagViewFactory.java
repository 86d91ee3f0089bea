/*
 * Creates a PAGView from a Context, loads the current pagPath value and sets the repeat count to
 * 1. It adds a listener that calls onEnd when the animation ends, stores the view in pagViewState
 * and starts playback.
 */
package app.device.ui;

import android.content.Context;

import org.libpag.PAGView;

import x0.N0_2;
import x0.W_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagViewFactory extends Lambda implements Function1 {
    public final N0_2 pagPath;
    public final W_2 pagViewState;
    public final me.a_2 onEnd;

    public PagViewFactory(W_2 mutableState, N0_2 state, me.a_2 function0) {
        super(1);
        this.pagViewState = mutableState;
        this.pagPath = state;
        this.onEnd = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        PAGView pAGView = new PAGView(context);
        String str = (String) this.pagPath.getValue();
        pAGView.setPath(str);
        pAGView.setRepeatCount(1);
        pAGView.addListener(new PagAnimationEndListener(this.onEnd));
        // The view is written to pagViewState before play is called, so code reading that state
        // gets the view before playback starts.
        this.pagViewState.setValue(pAGView);
        pAGView.play();
        return pAGView;
    }
}
