/*
 * Re-invokes one of three composables with a captured modifier, two strings and a change value,
 * chosen by the id given as the last constructor argument. Id 0 calls
 * WifiComposablesKt.highlightKeyword, id 1 calls p9.w_2.a, and any other id calls p9.w_2.b. Every
 * branch ORs the change value with 1, passes it through x0.d_2.Z, and hands on the composer
 * received by invoke. The integer argument of invoke is read but not used.
 */
package app.feedback.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NetworkSwitchPanelComposable extends Lambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final /* synthetic */ q1.d_2 $modifier;
    public final /* synthetic */ String $title;
    public final /* synthetic */ String $message;
    public final /* synthetic */ int $r8$classId;

    /**
     * The argument order differs from the field order: appName becomes $title, desc becomes
     * $message, i becomes the change value, and i2 picks the branch.
     */
    public NetworkSwitchPanelComposable(
            q1.d_2 panelModifier,
            String appName,
            String desc,
            int i,
            int i2) {
        super(2);
        this.$r8$classId = i2;
        this.$modifier = panelModifier;
        this.$title = appName;
        this.$message = desc;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        x0.m_2 composer = (x0.m_2) obj;
        ((Number) obj2).intValue();
        // Each branch returns Unit, so callers see the same result whichever target ran; only the
        // id decides which composable receives the strings.
        switch (i) {
            case 0:
                int updateChangedFlags5 =
                        x0.d_2.Z(this.$changed | 1);
                String packageName3 =
                        this.$title;
                String iconData3 =
                        this.$message;
                WifiComposablesKt.highlightKeyword(this.$modifier, packageName3, iconData3, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 =
                        x0.d_2.Z(this.$changed | 1);
                String packageName2 =
                        this.$title;
                String iconData2 = this.$message;
                p9.w_2.a(this.$modifier, packageName2, iconData2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 =
                        x0.d_2.Z(this.$changed | 1);
                String packageName = this.$title;
                String iconData = this.$message;
                p9.w_2.b(this.$modifier, packageName, iconData, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
