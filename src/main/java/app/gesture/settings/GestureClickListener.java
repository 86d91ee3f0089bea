/*
 * Handles clicks on the key-settings screen. Mode 0 opens the guide screen with a gesture-guide
 * type extra. Any other mode opens a list dialog for picking the click action. That dialog is
 * seeded with the activity's clickActionList and its stored index unusedValueE, and a
 * GestureSelectionCallback in mode 0 writes the choice back.
 */
package app.gesture.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.dialog2.ItemListDialog;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureKeySettingsActivity;
import cn.taltenex.mercury.main.mars.guide.GuideActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureClickListener extends Lambda implements Function1 {
    public final int mode;
    public final MarsGestureKeySettingsActivity activity;

    public GestureClickListener(MarsGestureKeySettingsActivity marsGestureKeySettingsActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = marsGestureKeySettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context = this.activity;
                Intent intent = new Intent(context, GuideActivity.class);
                // The "type" extra carries the gesture_guide value to the started screen.
                intent.putExtra("type", "gesture_guide");
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MarsGestureKeySettingsActivity marsGestureKeySettingsActivity = this.activity;
                String string = marsGestureKeySettingsActivity.getString(R.string.gesture_click_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The stored index unusedValueE is passed along with the list. The mode 0 callback
                // later overwrites that same field, so the next dialog gets the latest choice.
                ItemListDialog itemListDialog = new ItemListDialog(marsGestureKeySettingsActivity, string, marsGestureKeySettingsActivity.clickActionList, marsGestureKeySettingsActivity.getViewModel().unusedValueE, false, new GestureSelectionCallback(marsGestureKeySettingsActivity, 0));
                itemListDialog.show();
                return Unit.INSTANCE;
        }
    }
}
