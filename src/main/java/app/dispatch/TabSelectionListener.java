/*
 * Tab listener whose mode, fixed at construction, decides whether it acts: in mode 0 it marks the
 * tabText view inside a tab's view c as selected or not, and any other mode ignores every
 * callback.
 */
package app.dispatch;

import android.view.View;
import android.widget.TextView;

import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener
        implements aa.d_2
{
    public final int tabMode;

    public TabSelectionListener(int i) {
        this.tabMode = i;
    }

    private final void ignoreReselected(aa.h_2 tab) {
    }

    private final void ignoreSelected(aa.h_2 tab) {
    }

    private final void ignoreUnselected(aa.h_2 tab) {
    }

    @Override
    public final void onTabReselected(aa.h_2 tab) {
        // Reselecting changes nothing; mode 0 only rejects a null tab by throwing.
        switch (tabMode) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(aa.h_2 tab) {
        switch (tabMode) {
            case 0: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                View customView = tab.c;
                // A tab without a view in c, or whose view lacks R.id.tabText, is skipped without
                // error.
                TextView textView = customView != null ? (TextView) customView.findViewById(R.id.tabText) : null;
                if (textView != null) {
                    textView.setSelected(true);
                }
                break;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTabUnselected(aa.h_2 tab) {
        switch (tabMode) {
            case 0: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                View customView = tab.c;
                // Mirrors onTabSelected, clearing the selected flag on the same view with the same
                // null handling.
                TextView textView = customView != null ? (TextView) customView.findViewById(R.id.tabText) : null;
                if (textView != null) {
                    textView.setSelected(false);
                }
                break;
            }
            default:
                return;
        }
    }
}
