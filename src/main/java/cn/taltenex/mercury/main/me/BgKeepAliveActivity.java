/*
 * Shows a background-management screen with five rows (Huawei, OPPO, Samsung, vivo and a default),
 * each labelled with its tutorial title and wired to a click handler with its own code. Required
 * views are looked up one at a time in nested checks. Each row view is wrapped with p6_2.s, and
 * all five go into a GestureRowBinding whose slots are read back to label and wire the rows. A
 * transparent toolbar titled for background management gets its own click handler. The first view
 * found missing ends onCreate with a NullPointerException.
 */
package cn.taltenex.mercury.main.me;

import android.graphics.Color;
import cn.taltenex.mercury.R;
import app.relay.RelayController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.col._3nl.p6_2;
import com.google.android.material.appbar.MaterialToolbar;

import app.dialog4.BaseActivity;

import app.me.screen.AliveTutorialClick;

import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;

import app.gesture.GestureRowBinding;

public final class BgKeepAliveActivity extends BaseActivity {
    public GestureRowBinding binding;
    public RelayController toolBarBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_keep_alive, null, false);
        // Holds the id of the view currently looked up, for the error message
        int i = R.id.item_alive_huawei;
        View huaweiItem = ViewFinder.find(R.id.item_alive_huawei, inflate);
        if (huaweiItem != null) {
            p6_2 huaweiRow = p6_2.s(huaweiItem);
            i = R.id.item_alive_oppo;
            View oppoItem = ViewFinder.find(R.id.item_alive_oppo, inflate);
            if (oppoItem != null) {
                p6_2 oppoRow = p6_2.s(oppoItem);
                i = R.id.item_alive_samsung;
                View samsungItem = ViewFinder.find(R.id.item_alive_samsung, inflate);
                if (samsungItem != null) {
                    p6_2 samsungRow = p6_2.s(samsungItem);
                    i = R.id.item_alive_vivo;
                    View vivoItem = ViewFinder.find(R.id.item_alive_vivo, inflate);
                    if (vivoItem != null) {
                        p6_2 vivoRow = p6_2.s(vivoItem);
                        i = R.id.item_app_default;
                        View defaultItem = ViewFinder.find(R.id.item_app_default, inflate);
                        if (defaultItem != null) {
                            p6_2 defaultRow = p6_2.s(defaultItem);
                            i = R.id.tv_score;
                            // tv_score is only checked for presence and is not kept.
                            if (((TextView) ViewFinder.find(R.id.tv_score, inflate)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // Rows go in as huawei, oppo, samsung, vivo, default, so slots
                                // first to fifth hold them in that order. Below, third is read
                                // back as Samsung and fourth as vivo.
                                this.binding = new GestureRowBinding(constraintLayout, huaweiRow, oppoRow, samsungRow, vivoRow, defaultRow, 12);
                                setContentView(constraintLayout);
                                WindowUtils.setupWindow(this, false);
                                // bindToolbar works from the bound root, so this call must come
                                // after the binding is assigned.
                                RelayController toolbarHolder = this.toolBarBinding = RelayController.bindToolbar((ConstraintLayout) this.binding.root);
                                String string = getString(R.string.title_background_management);
                                ((MaterialToolbar) toolbarHolder.store).setTitle(string);
                                ((MaterialToolbar) this.toolBarBinding.store).setBackgroundColor(Color.TRANSPARENT);
                                // The toolbar click uses AliveTutorialClick with code 0.
                                ViewClicks.setOnClick((MaterialToolbar) this.toolBarBinding.store, new AliveTutorialClick(this, 0));

                                p6_2 huaweiEntry = (p6_2) this.binding.first;
                                ((TextView) huaweiEntry.d).setText(getString(R.string.tutorial_alive_huawei));
                                // Codes run 1 to 5 in the order the rows are wired here, so vivo
                                // gets 3 and Samsung 4 even though Samsung is bound third.
                                ViewClicks.setOnClick((ConstraintLayout) huaweiEntry.c, new AliveTutorialClick(this, 1));

                                p6_2 oppoEntry = (p6_2) this.binding.second;
                                ((TextView) oppoEntry.d).setText(getString(R.string.tutorial_alive_oppo));
                                ViewClicks.setOnClick((ConstraintLayout) oppoEntry.c, new AliveTutorialClick(this, 2));

                                p6_2 vivoEntry = (p6_2) this.binding.fourth;
                                ((TextView) vivoEntry.d).setText(getString(R.string.tutorial_alive_vivo));
                                ViewClicks.setOnClick((ConstraintLayout) vivoEntry.c, new AliveTutorialClick(this, 3));

                                p6_2 samsungEntry = (p6_2) this.binding.third;
                                ((TextView) samsungEntry.d).setText(getString(R.string.tutorial_alive_sam));
                                ViewClicks.setOnClick((ConstraintLayout) samsungEntry.c, new AliveTutorialClick(this, 4));

                                p6_2 defaultEntry = (p6_2) this.binding.fifth;
                                ((TextView) defaultEntry.d).setText(getString(R.string.tutorial_alive_default));
                                ViewClicks.setOnClick((ConstraintLayout) defaultEntry.c, new AliveTutorialClick(this, 5));
                                // Returning here skips the exception below, which only a failed
                                // lookup reaches.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // A missing vivo row leaves i at item_alive_vivo, so that is the resource name reported.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
