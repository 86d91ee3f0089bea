/*
 * Shows a blocking firmware-update prompt over a transparent window, filled from intent extras.
 * The version comes from EXTRA_SVN and the size from EXTRA_SIZE, and EXTRA_IS_DOWNLOAD_COMPLETE
 * picks between an install label and an update-now label. onCreate inflates the layout and finds
 * every required view, then builds a LoadingBinding and wires clicks to FotaActionLambda variants
 * and ExitAppLambda.EXIT_APP. A missing view aborts with a NullPointerException that names it.
 * Back presses are ignored, so the screen is left only through its buttons.
 */
package cn.taltenex.mercury.main.mars.fota;

import bindings.LoadingBinding;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.misc.ViewClicks;
import uiutils.ViewFinder;

import app.update.VersionUtils;

import app.dialog4.BaseActivity;

import app.fota.ExitAppLambda;
import cn.taltenex.mercury.R;
import fotaui.FotaActionLambda;

public final class ForceUpdateActivity extends BaseActivity {
    public LoadingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ColorDrawable(0) is fully transparent, so whatever lies behind the activity shows around
        // the layout.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        String svn = this.getIntent().getStringExtra("EXTRA_SVN");
        String size = this.getIntent().getStringExtra("EXTRA_SIZE");
        if (size == null) {
            size = "";
        }

        this.getIntent().getStringExtra("EXTRA_TARGET_VERSION");
        this.getIntent().getStringExtra("EXTRA_ADDRESS");
        this.getIntent().getBooleanExtra("EXTRA_IS_FORCE", false);
        boolean isDownloadComplete = this.getIntent().getBooleanExtra("EXTRA_IS_DOWNLOAD_COMPLETE", false);
        View it = LayoutInflater.from(this).inflate(R.layout.force_update_activity, null, false);
        ConstraintLayout root = (ConstraintLayout) it;
        // id always holds the ID of the view about to be looked up, so when a lookup returns null
        // the exception at the end names that view. For example, a layout without remain_time
        // stops with id set to R.id.remain_time, and the message names that resource.
        int id = R.id.mars_click_handler_iv_close;
        ImageView cancelButton = (ImageView) ViewFinder.findChildView(R.id.mars_click_handler_iv_close, it);
        if (cancelButton != null) {
            id = R.id.force_update_activity_view;
            // This view and second_view are only checked for presence; neither is passed to the
            // binding.
            if ((ImageView) ViewFinder.findChildView(R.id.force_update_activity_view, it) != null) {
                id = R.id.remain_time;
                TextView remainTime = (TextView) ViewFinder.findChildView(R.id.remain_time, it);
                if (remainTime != null) {
                    id = R.id.remain_content1;
                    TextView remainContent1 = (TextView) ViewFinder.findChildView(R.id.remain_content1, it);
                    if (remainContent1 != null) {
                        id = R.id.remain_content2;
                        TextView remainContent2 = (TextView) ViewFinder.findChildView(R.id.remain_content2, it);
                        if (remainContent2 != null) {
                            id = R.id.force_exit;
                            TextView forceExit = (TextView) ViewFinder.findChildView(R.id.force_exit, it);
                            if (forceExit != null) {
                                id = R.id.force_upgrade;
                                TextView forceUpgrade = (TextView) ViewFinder.findChildView(R.id.force_upgrade, it);
                                if (forceUpgrade != null) {
                                    id = R.id.check_version;
                                    TextView checkVersion = (TextView) ViewFinder.findChildView(R.id.check_version, it);
                                    if (checkVersion != null) {
                                        id = R.id.second_view;
                                        if ((ConstraintLayout) ViewFinder.findChildView(R.id.second_view, it) != null) {
                                            binding = new LoadingBinding(root, cancelButton, remainTime, remainContent1, remainContent2, forceExit, forceUpgrade, checkVersion, 8);
                                            this.setContentView(root);

                                            ((TextView) binding.tvTitle).setText(getString(R.string.force_update_title));

                                            TextView tvDetail = (TextView) binding.tvDetail;
                                            tvDetail.setVisibility(View.VISIBLE);
                                            tvDetail.setText(getString(R.string.force_update_detail));

                                            ((TextView) binding.tvCancel).setVisibility(View.GONE);

                                            ((TextView) binding.tvExitNow).setText(getString(R.string.force_update_exit));

                                            // EXTRA_IS_DOWNLOAD_COMPLETE defaults to false, so an
                                            // intent without it gets the update-now label.
                                            String forceOrCancel = getString(isDownloadComplete ? R.string.force_update_install : R.string.force_update_now);
                                            TextView tvConfirm = (TextView) binding.tvConfirm;
                                            tvConfirm.setText(forceOrCancel);
                                            // Three FotaActionLambda variants are wired: 1 to the
                                            // confirm text, 2 to the cancel text hidden above, and
                                            // 0 to the image below.
                                            ViewClicks.click(tvConfirm, new FotaActionLambda(this, 1));
                                            ViewClicks.click((TextView) binding.tvCancel, new FotaActionLambda(this, 2));
                                            ViewClicks.click((TextView) binding.tvExitNow, ExitAppLambda.EXIT_APP);

                                            TextView tvRemainTime = (TextView) binding.tvRemainTime;
                                            // Example: with svn "1.2" and size "2048", the text
                                            // reads "v1.2 | " followed by
                                            // VersionUtils.formatSize(2048).
                                            StringBuilder releaseInfo = new StringBuilder();
                                            releaseInfo.append("v");
                                            releaseInfo.append(svn);
                                            releaseInfo.append(" | ");
                                            releaseInfo.append(VersionUtils.formatSize(Long.parseLong(size)));
                                            tvRemainTime.setText(releaseInfo.toString());

                                            ImageView imgDownloadFailed = (ImageView) binding.loadingIv;
                                            imgDownloadFailed.setVisibility(View.GONE);
                                            ViewClicks.click((ImageView) binding.loadingIv, new FotaActionLambda(this, 0));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null. getResourceName turns id into
        // its full resource name for the message.
        String resourceName = it.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Left empty so the back button neither finishes the activity nor runs the default handling;
     * the user must choose exit or update.
     */
    @Override
    public final void onBackPressed() {
    }
}
