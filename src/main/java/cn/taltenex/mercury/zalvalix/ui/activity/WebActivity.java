/*
 * Shows a single web page under a toolbar, driven by the intent extras "url", "title" and "cache".
 * onCreate inflates the layout, checks that every expected view exists, builds the binding,
 * configures the WebView and then calls loadContent, which either loads the URL or, for an empty
 * URL, shows the empty-state layout. showLoading and hideLoading toggle the footer layout and its
 * animated image around that step. While PrompterSettings holds a file-transfer id,
 * needsProgressDialog reports true, and onLoadStart shows the end-of-transfer dialog.
 */
package cn.taltenex.mercury.zalvalix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.camera.GuideBinding;

import app.countdown3.DialogGravity;
import app.countdown3.MessageDialogFragment;

import app.glasses.PageWebViewClient;

import app.misc.ViewClicks;
import util.ViewFinder;

import app.lorromex.PrompterSettings;

import app.zalvalix.ui.BaseStatusBarActivity;
import app.zalvalix.ui.WebActivityClickAction;
import app.zalvalix.ui.WebActivityClickListener;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

import holder.LoudnessHolder;

public final class WebActivity extends BaseStatusBarActivity {

    public static final int DEFAULT_FLAGS;

    /**
     * Never null after onCreate: a missing intent or "url" extra becomes the empty string, which
     * loadContent treats as nothing to load.
     */
    public String url;

    public GuideBinding binding;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final boolean needsProgressDialog() {
        // -1 is the one value treated as no transfer; any other id, including 0, makes this true.
        return PrompterSettings.INSTANCE.getFileTransferId() != -1;
    }

    @Override
    public final void onLoadStart() {
        // Same end-of-transfer dialog as the zalvalix screen, but dismissal runs this
        // activity's action.
        String string = getString(R.string.prompter_transfer_ended);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogGravity dialogGravity = DialogGravity.CENTER;
        WebActivityClickAction dispatchLambda = new WebActivityClickAction(this, 1);
        Intrinsics.checkNotNullParameter(dialogGravity, "gravityType");
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("arg_result", true);
        bundle.putString("arg_message", string);
        messageDialogFragment.setArguments(bundle);
        messageDialogFragment.gravity = dialogGravity;
        messageDialogFragment.dismissAction = dispatchLambda;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The tag lets the fragment manager find this dialog again; showing it twice adds a second
        // instance under the same tag.
        messageDialogFragment.show(supportFragmentManager, "FileTransferEndDialog");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so it can become the content view below; each lookup after
        // this fails at once with the view's resource name instead of a later null dereference.
        View view = getLayoutInflater().inflate(R.layout.web_activity, null, false);
        AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(R.id.action_button, view);
        if (button == null) {
            throw missingView(view, R.id.action_button);
        }
        // Checked only for presence and not kept in the binding, so a layout without this view
        // still stops onCreate here.
        if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.agreement_web_view_activity_view, view) == null) {
            throw missingView(view, R.id.agreement_web_view_activity_view);
        }
        // The view with id content_layout is the one the code uses as the empty state, and
        // footer_layout is the one it uses as the loading indicator.
        ConstraintLayout emptyLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.content_layout, view);
        if (emptyLayout == null) {
            throw missingView(view, R.id.content_layout);
        }
        ConstraintLayout loadingLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.footer_layout, view);
        if (loadingLayout == null) {
            throw missingView(view, R.id.footer_layout);
        }
        ImageView loadingImage = (ImageView) ViewFinder.findChildViewById(R.id.loading_image, view);
        if (loadingImage == null) {
            throw missingView(view, R.id.loading_image);
        }
        if ((ImageView) ViewFinder.findChildViewById(R.id.agreement_web_view_activity_view_2, view) == null) {
            throw missingView(view, R.id.agreement_web_view_activity_view_2);
        }
        ConstraintLayout root = (ConstraintLayout) view;
        // The back button and title are looked up inside toolbarView, not the root, and a missing
        // child is reported against toolbarView.
        View toolbarView = ViewFinder.findChildViewById(R.id.memo_list_activity_toolbar_view, view);
        if (toolbarView == null) {
            throw missingView(view, R.id.memo_list_activity_toolbar_view);
        }
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.web_activity_back_button, toolbarView);
        if (backButton == null) {
            throw missingView(toolbarView, R.id.web_activity_back_button);
        }
        ConstraintLayout toolbarRoot = (ConstraintLayout) toolbarView;
        TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.title_view_holder_title_text, toolbarView);
        if (titleView == null) {
            throw missingView(toolbarView, R.id.title_view_holder_title_text);
        }
        LoudnessHolder toolbar = new LoudnessHolder(toolbarRoot, backButton, titleView, 2);
        if ((TextView) ViewFinder.findChildViewById(R.id.agreement_web_view_activity_second_text, view) == null) {
            throw missingView(view, R.id.agreement_web_view_activity_second_text);
        }
        if ((TextView) ViewFinder.findChildViewById(R.id.web_activity_view, view) == null) {
            throw missingView(view, R.id.web_activity_view);
        }
        WebView webView = (WebView) ViewFinder.findChildViewById(R.id.agreement_web_view_activity_web_view, view);
        if (webView == null) {
            throw missingView(view, R.id.agreement_web_view_activity_web_view);
        }
        binding = new GuideBinding(root, button, emptyLayout, loadingLayout, loadingImage, toolbar, webView, 7);
        setContentView(root);
        setOnApplyWindowInsets((ConstraintLayout) binding.root);

        // The empty layout starts hidden and appears only if loadContent finds no URL, while the
        // loading footer is shown right away.
        binding.emptyLayout.setVisibility(View.GONE);
        showLoading();

        Intent intent = getIntent();
        url = intent != null ? intent.getStringExtra("url") : null;

        if (url == null) {
            url = "";
        }

        Intent intent1 = getIntent();
        String title;
        // A missing intent or "title" extra falls back to the help title string.
        if ((intent1 == null || (title = intent1.getStringExtra("title")) == null)) {
            title = getString(R.string.prompter_help_title);
        }
        Intrinsics.checkNotNull(title);
        Intent intent2 = getIntent();
        // Null only when there is no intent; a missing "cache" extra reads as false, so the cache
        // branch below runs only for an explicit true.
        Boolean valueOf = intent2 != null ? Boolean.valueOf(intent2.getBooleanExtra("cache", false)) : null;

        ((TextView) ((LoudnessHolder) binding.toolbar).titleView).setText(title);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new PageWebViewClient(this, 4));
        // With "cache" true the page may keep DOM storage and a database and is served from cache
        // when available, going to the network otherwise; the LOAD_CACHE_ELSE_NETWORK call is the
        // one that stays in effect.
        if (valueOf != null && valueOf) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.getSettings().setDatabaseEnabled(true);
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        binding.webView.getSettings().setAllowContentAccess(true);

        // Runs after the client and settings are in place, so the first load already uses them.
        loadContent();

        ((ImageView) ((LoudnessHolder) binding.toolbar).backButton).setOnClickListener(new WebActivityClickListener(this, 1));
        ViewClicks.setClickAction(binding.button, new WebActivityClickAction(this, 0));
        binding.button.setOnClickListener(new WebActivityClickListener(this, 0));
    }

    // Builds the error thrown when a required view is missing from an inflated layout.
    private static NullPointerException missingView(View parent, int id) {
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadContent() {
        // Example: with url "" (no extra) loadUrl is skipped, the empty layout is shown and the
        // footer hidden; any non-empty string, even one that is not a valid URL, is passed to
        // loadUrl.
        if (url.length() > 0) {
            binding.webView.loadUrl(url);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.loadingLayout.setVisibility(View.GONE);
        }

        // Runs in both branches as soon as loadUrl returns.
        hideLoading();
    }

    public final void showLoading() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // The animation is loaded from resources on each call and started on the image;
        // hideLoading's clearAnimation stops it.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.load_animation);
        binding.loadingImage.startAnimation(loadAnimation);
    }

    public final void hideLoading() {
        binding.loadingLayout.setVisibility(View.GONE);
        binding.loadingImage.clearAnimation();
    }
}
