/*
 * Three one-argument bodies acting on one PopupWindowLayout. Case 0 attaches the popup to the node
 * of a layout owner, and popupHost uses it on global positioning. Case 1 stores a new content size
 * and then recomputes the position. Other values run a Function0 on the thread of the popup view's
 * handler.
 */
package app.account.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.layout.LayoutNodeOwner;
import app.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Several one-argument lambdas share this class; caseIndex selects the body.
public final class PopupWindowLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final PopupWindowLayout popup;

    public PopupWindowLambda(PopupWindowLayout popupWindowLayout, int i10) {
        super(1);
        this.caseIndex = i10;
        this.popup = popupWindowLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                LayoutNodeOwner node = ((LayoutNodeOwner) obj).getNode();
                // Fails if the owner has no node.
                Intrinsics.checkNotNull(node);
                this.popup.attach(node);
                return Unit.INSTANCE;
            case 1:
                long j = ((IntSize) obj).packedValue;
                IntSize size = new IntSize(j);
                PopupWindowLayout layout = this.popup;
                layout.setPopupContentSize_fhxjrPA(size);
                // Runs after the size is stored, so the position uses the new size.
                layout.updatePosition();
                return Unit.INSTANCE;
            // Trace: with the view detached (no handler), the looper compared is null. From a
            // thread that has a looper the check fails, and since there is still no handler, the
            // function does not run.
            default:
                Function0 function0 = (Function0) obj;
                View view = this.popup;
                Handler handler = view.getHandler();
                // Run on the view's thread; post when called from elsewhere.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new LocationStreamController(function0, 0));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
