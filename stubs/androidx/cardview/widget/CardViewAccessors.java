// Stand-in for androidx.cardview's R8 synthetic accessors of CardView (its CardViewDelegate reaches the card's
// package-private mShadowBounds and mContentPadding, and CardView.super.setPadding, which the card itself
// overrides as a no-op): same package, so it reads the fields of the real CardView.
package androidx.cardview.widget;

import android.graphics.Rect;
import android.view.View;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class CardViewAccessors {
    private static MethodHandle superSetPadding;

    private CardViewAccessors() {
    }

    public static Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }

    public static Rect contentPadding(CardView cardView) {
        return cardView.mContentPadding;
    }

    /** CardView.super.setPadding(left, top, right, bottom): View's padding, past CardView's no-op override. */
    public static void a(CardView cardView, int left, int top, int right, int bottom) {
        try {
            if (superSetPadding == null) {
                MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(CardView.class, MethodHandles.lookup());
                superSetPadding = lookup.findSpecial(View.class, "setPadding",
                        MethodType.methodType(void.class, int.class, int.class, int.class, int.class), CardView.class);
            }
            superSetPadding.invoke(cardView, left, top, right, bottom);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
