package app.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The composable lambdas of the phone login screens that capture nothing, made once at class load
 * and shared by every pass (PhoneLoginContent, PhoneLoginStatefulContent).
 */
public abstract class LoginHeaderSingletons {
    /**
     * Content of the login header box: an empty space that takes the box's room, so the form below
     * starts under the header's (animated) height.
     */
    public static final F0.c_2 headerContent = new F0.c_2(new HeaderSpace(), -1406218541, false);

    private static final class HeaderSpace extends Lambda implements Function2 {
        HeaderSpace() {
            super(2);
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            // An empty node that only takes room (a Spacer).
            x0.p_2 composerImpl = (x0.p_2) composer;
            composerImpl.emitLeaf(J0.l_2.a);
            composerImpl.p(true);
            return Unit.INSTANCE;
        }
    }
}
