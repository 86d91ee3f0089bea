package app.appdetail;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Callback of the app detail screenshot gallery. Kinds 4 (a full-screen page tapped) and 5 (the
 * pager tapped) close the open gallery of owner; a callback made from a body hands the position on.
 */
public final class ImageCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public ImageCallback(Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    public ImageCallback(Function1<? super Integer, kotlin.Unit> body) {
        this(body, 0);
    }

    @Override
    public final Object invoke(Object p) {
        if (this.kind == 0) {
            ((Function1) this.owner).invoke(p);
            return Unit.INSTANCE;
        }
        AppDetailFragment fragment = (AppDetailFragment) this.owner;
        // Back closes the gallery while it is shown, so this only acts on an open gallery.
        if (fragment.isGalleryShown) {
            fragment.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
