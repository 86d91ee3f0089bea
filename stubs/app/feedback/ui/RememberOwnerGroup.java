// R8 merged restart lambda under an invented name (stand-in, from its caller): calls
// WifiComposablesKt.highlightKeyword again with the captured arguments (id 0).
package app.feedback.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RememberOwnerGroup extends Lambda implements Function2 {
    public final text.AnnotatedStringBuilder builder;
    public final String text;
    public final String query;
    public final int changed;
    public final int id;

    public RememberOwnerGroup(text.AnnotatedStringBuilder builder, String text, String query, int changed, int id) {
        super(2);
        this.builder = builder;
        this.text = text;
        this.query = query;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        WifiComposablesKt.highlightKeyword(builder, text, query, (androidx.compose.runtime.Composer) composer, x0.d_2.Z(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
