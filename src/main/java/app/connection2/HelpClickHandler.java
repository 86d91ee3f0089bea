/*
 * Click handler for the touch panel help screen, with the action chosen by kind: kinds 0, 1 and 2
 * finish the activity, kind 3 selects tab 0, and any other kind selects tab 1. Every case rejects
 * a null view before acting.
 */
package app.connection2;

import android.view.View;

import cn.taltenex.mercury.main.TouchPanelHelpActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HelpClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final TouchPanelHelpActivity activity;

    public HelpClickHandler(TouchPanelHelpActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = Unit.INSTANCE;
        TouchPanelHelpActivity touchPanelHelpActivity = this.activity;
        // The kind fixed at construction decides what a click does, so one class serves several
        // buttons.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) o, "it");
                touchPanelHelpActivity.finish();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) o, "it");
                touchPanelHelpActivity.finish();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) o, "it");
                touchPanelHelpActivity.finish();
                return unit;
            case 3:
                {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    int defaultState = TouchPanelHelpActivity.DEFAULT_TAB;
                    // Tab indexes are passed as literals to selectTab.
                    touchPanelHelpActivity.selectTab(0);
                    return unit;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    int defaultState = TouchPanelHelpActivity.DEFAULT_TAB;
                    // Any kind above 3, for example 4, lands here and selects tab 1.
                    touchPanelHelpActivity.selectTab(1);
                    return unit;
                }
        }
    }
}
