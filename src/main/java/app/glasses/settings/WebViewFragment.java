/*
 * Shows a calibration page in a WebView with the activity out of fullscreen, and turns fullscreen
 * back on when the view is torn down. onCreateView builds the binding that onViewCreated, onPause,
 * onResume and onDestroyView all read, so those must run after it, as the fragment lifecycle
 * orders them. onViewCreated configures the WebView and then loads a page picked by the app
 * locale's language.
 */
package app.glasses.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import cn.taltenex.mercury.R;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Locale;

import app.dialog4.BaseFragment;
import app.dispatch.ClickHandler;
import app.dispatch.LambdaDispatcher;
import app.glasses.PageWebViewClient;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;
import bindings.GestureRowBinding;
import common.AppContext;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView; every other method throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public GestureRowBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false. The root must be a ConstraintLayout,
        // since it is cast to one below.
        View view = inflater.inflate(R.layout.web_view_fragment, (ViewGroup) null, false);
        // Holds the ID of the view about to be looked up, so when a lookup returns null the
        // exception below names that view. For example, if the button is found but the group is
        // missing, R.id.group is left here and the message names the group resource.
        int ACTION_MANAGE_UNKNOWN_APP_SOURCES = R.id.button;
        Button button = (Button) ViewFinder.findView(R.id.button, view);
        if (button != null) {
            ACTION_MANAGE_UNKNOWN_APP_SOURCES = R.id.group;
            Group group = (Group) ViewFinder.findView(R.id.group, view);
            if (group != null) {
                ACTION_MANAGE_UNKNOWN_APP_SOURCES = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findView(R.id.toolbar, view);
                if (materialToolbar != null) {
                    ACTION_MANAGE_UNKNOWN_APP_SOURCES = R.id.view;
                    View view2 = ViewFinder.findView(R.id.view, view);
                    if (view2 != null) {
                        ACTION_MANAGE_UNKNOWN_APP_SOURCES = R.id.web_view;
                        WebView webView = (WebView) ViewFinder.findView(R.id.web_view, view);
                        if (webView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            this.binding = new GestureRowBinding(constraintLayout, button, group, materialToolbar, view2, webView, 20);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "let(...)");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // Thrown instead of returning a partial binding, naming the first required view that was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        GestureRowBinding gestureRowBinding = this.binding;
        if (gestureRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The WebView is destroyed after super.onDestroyView. Fullscreen is then turned back on,
        // undoing the false set in onViewCreated.
        gestureRowBinding.webView.destroy();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        WindowUtils.setFullscreen(requireActivity, true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        GestureRowBinding gestureRowBinding = this.binding;
        if (gestureRowBinding != null) {
            // The WebView is paused and resumed together with the fragment, so its extra page
            // processing stops while the fragment is paused.
            gestureRowBinding.webView.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        GestureRowBinding gestureRowBinding = this.binding;
        if (gestureRowBinding != null) {
            gestureRowBinding.webView.onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Paired with setFullscreen(true) in onDestroyView, so the page is shown with fullscreen
        // off.
        WindowUtils.setFullscreen(requireActivity, false);
        // The toolbar's navigation click is routed to a ClickHandler built with this fragment and
        // kind 9.
        GestureRowBinding gestureRowBinding = this.binding;
        if (gestureRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialToolbar) gestureRowBinding.toolbar).setNavigationOnClickListener(new ClickHandler(this, 9));
        PageWebViewClient pageWebViewClient = new PageWebViewClient(this, 2);
        GestureRowBinding gestureRowBinding2 = this.binding;
        if (gestureRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The client is installed before the loadUrl call below, so it already handles the first
        // page load.
        gestureRowBinding2.webView.setWebViewClient(pageWebViewClient);
        GestureRowBinding gestureRowBinding3 = this.binding;
        if (gestureRowBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gestureRowBinding3.webView.getSettings().setJavaScriptEnabled(true);
        GestureRowBinding gestureRowBinding4 = this.binding;
        if (gestureRowBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gestureRowBinding4.webView.setBackgroundColor(Color.BLACK);
        GestureRowBinding gestureRowBinding5 = this.binding;
        if (gestureRowBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebSettings settings = gestureRowBinding5.webView.getSettings();
        settings.setDisplayZoomControls(false);
        // Wide viewport with overview mode lays the page out at the width its viewport declares,
        // then zooms out so that width fits the screen; zoom controls stay hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(true);
        GestureRowBinding gestureRowBinding6 = this.binding;
        if (gestureRowBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the language part of the locale is compared, so zh_CN and zh_TW both get the
        // CN-tagged page and any other language, such as fr, gets the EN one.
        String url = Intrinsics.areEqual(AppContext.getLocale().getLanguage(), Locale.CHINESE.getLanguage()) ? "https://glasses.example/xr-richtex/?parentTag=calibration_poster&tag=CN" : "https://glasses.example/xr-richtex/?parentTag=calibration_poster&tag=EN";
        WebView webView = gestureRowBinding6.webView;
        webView.loadUrl(url);
        GestureRowBinding gestureRowBinding7 = this.binding;
        if (gestureRowBinding7 != null) {
            // The button is bound through ViewClicks to a LambdaDispatcher built with this
            // fragment and kind 13.
            ViewClicks.bindClick(gestureRowBinding7.button, new LambdaDispatcher(this, 13));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
