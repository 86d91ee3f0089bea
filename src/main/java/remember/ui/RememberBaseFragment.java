/*
 * Base fragment for the memo list screens. onCreateView inflates one layout, checks that each
 * required view is present, builds the binding and a loading animator, shows the content state and
 * then calls the subclass's initViews, so initViews always sees a ready binding. The view model is
 * built from the host activity's store, factory and extras. The show methods switch between the
 * content, loading, empty and error layouts and share stopLoadingAnimation; a back-press handler
 * is added for each new view, and onCreate applies the saved app locale.
 */
package remember.ui;

import A.k0_2;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.query.SwitchRowBinding;
import app.countdown2.RotationLoop;
import app.dispatch.ClickHandler;
import app.locale.AppContext;
import timber.log.Timber;
import app.views.EmptyStateBinding;

import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;

import com.amap.api.col._3nl.q6_2;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.Locale;

import app.misc.x5_2;

import app.misc2.M2_2;
import cn.taltenex.mercury.R;

import ye.h0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class RememberBaseFragment extends androidx.fragment.app.Fragment {
    /**
     * Null until onCreateView finishes; read it through getBinding, which throws while it is
     * unset.
     */
    public SwitchRowBinding binding;
    /**
     * Built in onCreateView around the state view's loading icon; showLoading and
     * stopLoadingAnimation throw while it is still unset.
     */
    public q6_2 animator;
    public final k0_2 viewModel;
    /**
     * Kind 0 handler that pops this fragment's parent back stack, or finishes the activity when
     * that stack is empty; made once per fragment and added again for each new view.
     */
    public final BackPressHandler backPressCallback;

    public RememberBaseFragment() {
        // All three providers read from the host activity, so the store, creation extras and
        // factory come from it rather than from this fragment.
        kotlin.reflect.KClass memeViewModelClass = Reflection.getOrCreateKotlinClass(RememberViewModel.class);
        ActivityStoreProvider activityStoreProvider = new ActivityStoreProvider(this, 0);
        ActivityStoreProvider activityStoreProvider2 = new ActivityStoreProvider(this, 1);
        ActivityStoreProvider activityStoreProvider3 = new ActivityStoreProvider(this, 2);
        // The arguments go in the order store (kind 0), factory (kind 2), extras (kind 1), not in
        // the kinds' numeric order.
        this.viewModel = new k0_2(memeViewModelClass, activityStoreProvider, activityStoreProvider3, activityStoreProvider2);
        M2_2.b(AnalyticsTraceProvider.INSTANCE);
        this.backPressCallback = new BackPressHandler(this, 0);
    }

    /**
     * Called by onCreateView once the binding, animator and content state are set, and before
     * onViewCreated; PlanFragment builds its adapter and refresh listeners here.
     */
    public abstract void initViews();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The subclass's simple name, so for PlanFragment the log reads
        // onViewCreated(PlanFragment).
        final String str = getClass().getSimpleName();
        Timber.d("onViewCreated(" + str + ")");
        androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // f(true) is passed before the handler is added, the counterpart of the f(false) from
        // onDestroyView of an earlier view.
        this.backPressCallback.f(true);
        // Tied to the view lifecycle owner, so the dispatcher drops the handler when this view is
        // destroyed and the next onViewCreated adds it again.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backPressCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached, so the container argument is not used; the
        // returned root is attached by the fragment manager.
        View viewInfl = getLayoutInflater().inflate(R.layout.view_infl, null, false);
        // Each lookup records its id first so that a missing view can be reported by name.
        int i = R.id.zalvalix_history_list_activity_view_2;
        // The state view container is found first; its children are then searched only inside it.
        View findRequiredView = x5_2.a(R.id.zalvalix_history_list_activity_view_2, viewInfl);
        if (findRequiredView != null) {
            int childId = R.id.remember_base_fragment_view;
            // Example: if footer_layout is absent, the break leaves childId at R.id.footer_layout
            // and the exception below names that id.
            childLookup:
            {
                ConstraintLayout constraintLayout = (ConstraintLayout) x5_2.a(R.id.remember_base_fragment_view, findRequiredView);
                if (constraintLayout == null) {
                    break childLookup;
                }
                childId = R.id.footer_layout;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) x5_2.a(R.id.footer_layout, findRequiredView);
                if (constraintLayout2 == null) {
                    break childLookup;
                }
                childId = R.id.remember_base_fragment_view_2;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) x5_2.a(R.id.remember_base_fragment_view_2, findRequiredView);
                if (constraintLayout3 == null) {
                    break childLookup;
                }
                childId = R.id.remember_base_fragment_view_3;
                // Checked for presence only and not kept; the same holds for
                // memo_list_activity_view_2 and for the footer and header below.
                if ((ImageView) x5_2.a(R.id.remember_base_fragment_view_3, findRequiredView) == null) {
                    break childLookup;
                }
                childId = R.id.loading_image;
                ImageView imageView = (ImageView) x5_2.a(R.id.loading_image, findRequiredView);
                if (imageView == null) {
                    break childLookup;
                }
                childId = R.id.remember_base_fragment_view_4;
                ImageView imageView2 = (ImageView) x5_2.a(R.id.remember_base_fragment_view_4, findRequiredView);
                if (imageView2 == null) {
                    break childLookup;
                }
                childId = R.id.remember_base_fragment_view_6;
                TextView textView = (TextView) x5_2.a(R.id.remember_base_fragment_view_6, findRequiredView);
                if (textView == null) {
                    break childLookup;
                }
                childId = R.id.remember_base_fragment_view_7;
                TextView textView2 = (TextView) x5_2.a(R.id.remember_base_fragment_view_7, findRequiredView);
                if (textView2 == null) {
                    break childLookup;
                }
                childId = R.id.remember_base_fragment_view_8;
                TextView textView3 = (TextView) x5_2.a(R.id.remember_base_fragment_view_8, findRequiredView);
                if (textView3 == null) {
                    break childLookup;
                }
                childId = R.id.remember_base_fragment_view_9;
                TextView textView4 = (TextView) x5_2.a(R.id.remember_base_fragment_view_9, findRequiredView);
                if (textView4 == null) {
                    break childLookup;
                }
                childId = R.id.memo_list_activity_view_2;
                if ((TextView) x5_2.a(R.id.memo_list_activity_view_2, findRequiredView) == null) {
                    break childLookup;
                }
                // The state view binding takes the container and nine of the eleven children
                // checked above.
                EmptyStateBinding emptyStateBinding = new EmptyStateBinding((ConstraintLayout) findRequiredView, constraintLayout, constraintLayout2, constraintLayout3, imageView, imageView2, textView, textView2, textView3, textView4);
                i = R.id.view_by_id3;
                // The list, footer, header and refresh layout are searched in the whole inflated
                // layout, with i again holding the id being looked up.
                RecyclerView recyclerView = (RecyclerView) x5_2.a(R.id.view_by_id3, viewInfl);
                if (recyclerView != null) {
                    i = R.id.chat_log_fragment_view_3;
                    if ((ClassicsFooter) x5_2.a(R.id.chat_log_fragment_view_3, viewInfl) != null) {
                        i = R.id.remember_base_fragment_view_5;
                        if ((ClassicsHeader) x5_2.a(R.id.remember_base_fragment_view_5, viewInfl) != null) {
                            i = R.id.smart_refresh_layout;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) x5_2.a(R.id.smart_refresh_layout, viewInfl);
                            if (smartRefreshLayout != null) {
                                // The inflated root is cast to FrameLayout, so the layout's top
                                // view must be one.
                                this.binding = new SwitchRowBinding((FrameLayout) viewInfl, emptyStateBinding, recyclerView, smartRefreshLayout, 1);
                                FrameLayout frameLayout = (FrameLayout) getBinding().root;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                // Built only after the binding exists, because it needs the state
                                // view's loading icon.
                                this.animator = new q6_2(getBinding().stateView.loadingIcon);
                                // Starts in the content state: refresh layout visible, loading,
                                // empty and error layouts hidden.
                                showContent();
                                // Runs before onViewCreated, so subclass setup can use getBinding
                                // but not anything onViewCreated prepares.
                                initViews();
                                return (FrameLayout) getBinding().root;
                            }
                        }
                    }
                }
                // Reached when the list, footer, header or refresh layout is missing; i names the
                // first one not found.
                String resName = viewInfl.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
            // For a missing child, the name is resolved through the container's resources.
            String childResName = findRequiredView.getResources().getResourceName(childId);
            throw new NullPointerException("Missing required view with ID: ".concat(childResName));
        }
        // Reached only when the state view container itself is missing; i still holds its id.
        String resName = viewInfl.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved locale the configuration is left as it is.
        Locale savedLanguage = AppContext.getAppLocale();
        if (savedLanguage != null) {
            Locale currentLocale = AppContext.localeOf(requireContext().getResources().getConfiguration());
            // When the locales already match, the configuration is not rewritten on every
            // creation.
            if (savedLanguage.equals(currentLocale)) {
                return;
            }
            Resources resources = getResources();
            // The configuration is changed in place and then passed to updateConfiguration with
            // the current display metrics, so later resource lookups use the saved locale.
            Configuration config = getResources().getConfiguration();
            config.setLocale(savedLanguage);
            resources.updateConfiguration(config, getResources().getDisplayMetrics());
            Timber.d("Updated language --> " + savedLanguage);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        final String str = getClass().getSimpleName();
        Timber.i("onStart(" + str + ")");
    }

    @Override
    public final void onStop() {
        super.onStop();
        final String str = getClass().getSimpleName();
        Timber.i("onStop(" + str + ")");
    }

    public final SwitchRowBinding getBinding() {
        SwitchRowBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            // throwUninitializedPropertyAccessException always throws; throw null is never reached
            // and only ends the branch under Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final RememberViewModel getViewModel() {
        // The cast relies on the constructor having built viewModel for RememberViewModel.
        return (RememberViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        // Passes false to f before the base teardown, the counterpart of the f(true) in
        // onViewCreated.
        this.backPressCallback.f(false);
        super.onDestroyView();
    }

    /**
     * Shows the list area and hides the loading, empty and error layouts; loading is hidden
     * through stopLoadingAnimation, so the icon's rotation is reset too.
     */
    public final void showContent() {
        ((SmartRefreshLayout) getBinding().refreshLayout).setVisibility(View.VISIBLE);
        stopLoadingAnimation();
        getBinding().stateView.emptyLayout.setVisibility(View.GONE);
        getBinding().stateView.errorLayout.setVisibility(View.GONE);
    }

    public final void stopLoadingAnimation() {
        // Hides the loading layout first and then stops its animation state; needs the animator
        // set in onCreateView.
        getBinding().stateView.loadingLayout.setVisibility(View.GONE);
        q6_2 animator = this.animator;
        if (animator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animator");
            throw null;
        }
        // The value showLoading stored in animator.c is passed b(null); a null value is skipped.
        h0_2 rotationJob = (ye.D_2) animator.c;
        if (rotationJob != null) {
            rotationJob.b(null);
        }
        View icon = (ImageView) animator.b;
        // Cancels any view property animation on the icon and resets its rotation to zero, so the
        // next showLoading starts upright.
        icon.animate().cancel();
        icon.setRotation(0.0F);
    }

    public final void showEmptyState() {
        // Only the state layouts change; the refresh layout keeps its visibility.
        stopLoadingAnimation();
        getBinding().stateView.errorLayout.setVisibility(View.GONE);
        getBinding().stateView.emptyLayout.setVisibility(View.VISIBLE);
    }

    public final void showError(Throwable throwable, final kotlin.jvm.functions.Function0 retryAction) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        stopLoadingAnimation();
        // The refresh layout is hidden as well, leaving only the error layout visible.
        getBinding().stateView.emptyLayout.setVisibility(View.GONE);
        ((SmartRefreshLayout) getBinding().refreshLayout).setVisibility(View.GONE);
        getBinding().stateView.errorLayout.setVisibility(View.VISIBLE);
        // Example: a socket timeout, being an IOException, shows the network error icon and texts,
        // while a retrofit2.HttpException shows the server error set.
        if (throwable instanceof IOException) {
            getBinding().stateView.errorIcon.setBackgroundResource(R.mipmap.error_icon);
            getBinding().stateView.errorTitle.setText("网络异常");
            getBinding().stateView.errorHint.setText("网络异常，请检查手机网络后重试");
        } else if (throwable instanceof retrofit2.HttpException) {
            getBinding().stateView.errorIcon.setBackgroundResource(R.mipmap.remember_base_fragment_error_icon);
            getBinding().stateView.errorTitle.setText("服务器异常");
            getBinding().stateView.errorHint.setText("服务器出错了，请稍后重试");
        }
        // Any other throwable changes no icon or text, so the error layout keeps what it showed
        // before; the retry listener is replaced on each call with one that runs retryAction.
        getBinding().stateView.retryButton.setOnClickListener(new ClickHandler(retryAction));
    }

    public final void showLoading() {
        // Hides the empty and error layouts first; the refresh layout keeps its visibility.
        getBinding().stateView.emptyLayout.setVisibility(View.GONE);
        getBinding().stateView.errorLayout.setVisibility(View.GONE);
        getBinding().stateView.loadingLayout.setVisibility(View.VISIBLE);
        q6_2 animator = this.animator;
        if (animator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animator");
            throw null;
        }
        // Any earlier value in animator.c is passed b(null) before a new one is stored, so each
        // repeated call ends the previous value before replacing it.
        h0_2 rotationJob = (ye.D_2) animator.c;
        if (rotationJob != null) {
            rotationJob.b(null);
        }
        View icon = (ImageView) animator.b;
        icon.animate().cancel();
        // Rotation goes back to zero so the new RotationLoop starts from an upright icon.
        icon.setRotation(0.0F);
        RotationLoop rotationLoop = new RotationLoop(animator, 1000L, null);
        // The result of ye.A_2.w on animator.d with the new RotationLoop is kept in animator.c,
        // where stopLoadingAnimation finds it.
        animator.c = ye.A_2.w((De.c_2) animator.d, null, null, rotationLoop, 3);
    }
}
