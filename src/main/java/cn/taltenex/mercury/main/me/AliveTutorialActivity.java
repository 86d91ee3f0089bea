/*
 * Shows a keep-alive tutorial with one image and a toolbar title, both chosen from the "brand"
 * intent extra and from whether the UI language is Chinese. The layout is inflated by hand, and
 * the required image and toolbar views are looked up and wrapped in holder objects. A missing
 * required view ends onCreate with a NullPointerException naming its resource. An absent or
 * unknown brand falls back to the default image and title.
 */
package cn.taltenex.mercury.main.me;

import cn.taltenex.mercury.R;
import app.context.AppContext;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.delete.MultiActionLambda;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Locale;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import app.core.ComponentHolder;

import app.stats.Dispatcher;

public final class AliveTutorialActivity extends BaseActivity {
    public Dispatcher binding;
    public ComponentHolder toolBarBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d("mira", "BgPermissionActivity  onCreate");
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_alive_tutorial, null, false);
        // This returns null when the layout lacks the view, and that case falls through to the
        // exception at the end of the method.
        ImageView imageView = (ImageView) ViewFinder.find(R.id.image, inflate);
        if (imageView != null) {
            ConstraintLayout layout = (ConstraintLayout) inflate;
            this.binding = new Dispatcher(layout, imageView, 17);
            setContentView(layout);
            // The holder's first slot is used as the root for the toolbar lookup, and its second
            // slot later supplies the image.
            View root = (ConstraintLayout) this.binding.first;
            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(R.id.toolbar, root);
            if (toolbar == null) {
                String resourceName = root.getResources().getResourceName(R.id.toolbar);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            this.toolBarBinding = new ComponentHolder(root, toolbar, 19);
            // The toolbar click goes to a MultiActionLambda built with this activity and 3.
            ViewClicks.setOnClick(toolbar, new MultiActionLambda(this, 3));
            int i;
            int i2;
            Intent intent = getIntent();
            String stringExtra = intent != null ? intent.getStringExtra("brand") : null;
            // Only the language code is compared, so any Chinese locale matches whatever its
            // region.
            boolean isChinese = AppContext.getLocale(getResources().getConfiguration()).getLanguage().equals(Locale.CHINA.getLanguage());
            // A switch on a null String throws, so the missing-extra case is handled before the
            // switch and gets the same pair as the default branch.
            if (stringExtra == null) {
                i = isChinese ? R.drawable.bg_permission_ali4_cn : R.drawable.bg_permission_ali4_en;
                i2 = R.string.tutorial_alive_default;
            } else {
                // Each brand picks a drawable in the matching language plus its title string;
                // unmatched values get the default pair.
                switch (stringExtra) {
                    case "brand_samsung":
                        i = isChinese ? R.drawable.bg_permission_ali1_cn : R.drawable.bg_permission_ali1_en;
                        i2 = R.string.tutorial_alive_sam;
                        break;
                    case "brand_oppo":
                        i = isChinese ? R.drawable.bg_permission_ali6_cn : R.drawable.bg_permission_ali6_en;
                        i2 = R.string.tutorial_alive_oppo;
                        break;
                    case "brand_vivo":
                        i = isChinese ? R.drawable.bg_permission_ali3_cn : R.drawable.bg_permission_ali3_en;
                        i2 = R.string.tutorial_alive_vivo;
                        break;
                    case "brand_huawei":
                        i = isChinese ? R.drawable.bg_permission_ali5_cn : R.drawable.bg_permission_ali5_en;
                        i2 = R.string.tutorial_alive_huawei;
                        break;
                    default:
                        i = isChinese ? R.drawable.bg_permission_ali4_cn : R.drawable.bg_permission_ali4_en;
                        i2 = R.string.tutorial_alive_default;
                        break;
                }
            }
            ((MaterialToolbar) this.toolBarBinding.second).setTitle(getString(i2));
            ImageView imageView2 = (ImageView) this.binding.second;
            // adjustViewBounds lets the ImageView resize to keep the drawable's aspect ratio.
            imageView2.setImageResource(i);
            imageView2.setAdjustViewBounds(true);
            return;
        }
        // Only a missing image view reaches this point.
        String resourceName = inflate.getResources().getResourceName(R.id.image);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
