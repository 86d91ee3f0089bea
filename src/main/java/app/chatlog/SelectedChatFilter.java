/*
 * Predicate over ChatBean that returns its isSelected flag as a boxed Boolean. The two shared
 * instances, SELECTED_FILTER (kind 0) and SELECTED_FILTER_ALT (kind 1), are both built with arity
 * 1 and give the same answer for every bean. A null bean makes the parameter check throw.
 */
package app.chatlog;

import cn.taltenex.mercury.main.ai.chatlog.ChatBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedChatFilter extends Lambda implements Function1 {
    public static final SelectedChatFilter SELECTED_FILTER = new SelectedChatFilter(1, 0);
    public static final SelectedChatFilter SELECTED_FILTER_ALT = new SelectedChatFilter(1, 1);
    public final int kind;

    /**
     * arity is passed to Lambda as the parameter count. Both instances use 1, matching the single
     * argument that invoke takes.
     */
    public SelectedChatFilter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatBean chatBean = (ChatBean) obj;
                Intrinsics.checkNotNullParameter(chatBean, "it");
                return Boolean.valueOf(chatBean.isSelected());
            default:
                ChatBean chatBean2 = (ChatBean) obj;
                Intrinsics.checkNotNullParameter(chatBean2, "it");
                return Boolean.valueOf(chatBean2.isSelected());
        }
    }
}
