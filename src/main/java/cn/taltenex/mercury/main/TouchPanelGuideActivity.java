/*
 * Shows a touch-panel guide. onCreate inflates the layout, checks five required views in order,
 * builds the binding, wires three click handlers, and attaches a pager whose page changes go to a
 * callback bound to this activity. The pager adapter is built with this activity when the instance
 * is constructed, so it already exists when onCreate sets it on the pager.
 */
package cn.taltenex.mercury.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import views.ViewFinder;

import app.connection2.GuideClickHandler;
import app.connection2.GuidePageChangeCallback;
import app.connection2.QrPagerAdapter;

import rows.GestureRowBinding;

public final class TouchPanelGuideActivity extends BaseActivity {
    public GestureRowBinding binding;
    /**
     * Created at construction, before any view exists, and attached to the pager in onCreate.
     */
    public final QrPagerAdapter pagerAdapter = new QrPagerAdapter(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend behind the system bars while the reported insets stay stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        View view = getLayoutInflater().inflate(R.layout.touch_panel_guide_activity, null, false);
        // Id of the required view looked up last; reported if that view is missing.
        int missingId = R.id.back_button;
        // missingId is set just before each lookup, so the thrown message names the first view
        // that is absent.
        ImageView backIcon = (ImageView) ViewFinder.findById(R.id.back_button, view);
        if (backIcon != null) {
            missingId = R.id.touch_panel_guide_activity_first_text;
            TextView firstText = (TextView) ViewFinder.findById(R.id.touch_panel_guide_activity_first_text, view);
            if (firstText != null) {
                missingId = R.id.guide_image;
                ImageView guideImage = (ImageView) ViewFinder.findById(R.id.guide_image, view);
                if (guideImage != null) {
                    missingId = R.id.second_text;
                    TextView secondText = (TextView) ViewFinder.findById(R.id.second_text, view);
                    if (secondText != null) {
                        missingId = R.id.pager;
                        ViewPager2 pager = (ViewPager2) ViewFinder.findById(R.id.pager, view);
                        if (pager != null) {
                            FrameLayout root = (FrameLayout) view;
                            // Every view looked up here is kept in the binding, and the inflated
                            // root must be a FrameLayout for the cast above to succeed.
                            binding = new GestureRowBinding(root, backIcon, firstText, guideImage, secondText, pager, 13);
                            setContentView(root);
                            ViewClicks.setOnClick((ImageView) binding.closeIcon, new GuideClickHandler(this, 0));
                            ViewClicks.setOnClick((TextView) binding.primaryAction, new GuideClickHandler(this, 1));
                            ViewClicks.setOnClick((TextView) binding.secondaryAction, new GuideClickHandler(this, 2));
                            // The adapter is set before the page callback is registered.
                            binding.pager.setAdapter(pagerAdapter);
                            GuidePageChangeCallback pageChangeCallback = new GuidePageChangeCallback(this);
                            binding.pager.registerOnPageChangeCallback(pageChangeCallback);
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The resource name of missingId identifies
        // which view is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
