/*
 * Shows the progress and outcome of uploading feedback logs and drives the upload through a view
 * model shared with the host activity. onCreateView inflates the layout and stores the required
 * views in binding. onViewCreated, which must come after it, starts a collector on the view
 * lifecycle owner and shows the uploading panel. It then launches LaunchSubmitCoroutine, either
 * cleans temporary files (when log files exist) or submits at once, and binds the three buttons to
 * ClickHandler. updateUiState switches between the uploading, done and failure panels; the click
 * handlers and suspend lambdas of this package call it and also read binding, retryCount and the
 * view model directly.
 */
package app.feedback;

import Be.W0_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.dialog4.BaseFragment;

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.EmptyStateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.misc.ViewClicks;
import cn.taltenex.mercury.R;
import util.ViewFinder;

import ye.A_2;

public final class FeedbackUploadFragment extends BaseFragment {
    /**
     * Set only in onCreateView. Every read below checks it and throws
     * UninitializedPropertyAccessException while it is still null, so no method that touches views
     * may run before onCreateView.
     */
    public EmptyStateBinding binding;
    /**
     * Counts the values seen by RetryCounterLambda, which launches an automatic resubmission only
     * while this stays at 3 or below. It starts at 0 for each new fragment instance because
     * nothing saves it.
     */
    public int retryCount;
    // view model shared with the hosting activity
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new OwnerProvider(this, 0), new OwnerProvider(this, 2), new OwnerProvider(this, 1));

    /**
     * Maps a state code to one panel. Code 0 shows the progress indicator and layout with a
     * starting text and hides the status image, failure layout and close button. Code 1 shows the
     * done image, texts and close button. Code 2 shows the failure image, texts and failure layout
     * and hides the close button. Each branch sets the visibility of every view it touches, so
     * moving between states in any order leaves no view from the previous panel showing.
     */
    public final void updateUiState(int i) {
        if (i != 0) {
            if (i == 1) {
                EmptyStateBinding emptyStateBinding = this.binding;
                if (emptyStateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CircularProgressIndicator) emptyStateBinding.progressIndicator).setVisibility(View.GONE);
                EmptyStateBinding emptyStateBinding2 = this.binding;
                if (emptyStateBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) emptyStateBinding2.progressLayout).setVisibility(View.GONE);
                EmptyStateBinding emptyStateBinding3 = this.binding;
                if (emptyStateBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                emptyStateBinding3.statusImage.setVisibility(View.VISIBLE);
                EmptyStateBinding emptyStateBinding4 = this.binding;
                if (emptyStateBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                emptyStateBinding4.statusImage.setBackgroundResource(R.mipmap.feedback_upload_fragment_status_image);
                EmptyStateBinding emptyStateBinding5 = this.binding;
                if (emptyStateBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) emptyStateBinding5.failureLayout).setVisibility(View.GONE);
                EmptyStateBinding emptyStateBinding6 = this.binding;
                if (emptyStateBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) emptyStateBinding6.closeButton).setVisibility(View.VISIBLE);
                // Only the done state touches the view model. It calls maxImagesState.j with
                // maxFileCount and then starts uploadCallback, after the close button has already
                // been made visible.
                FeedbackViewModel feedbackViewModel = getViewModel();
                Integer num = feedbackViewModel.maxFileCount;
                W0_2 stateFlow = feedbackViewModel.maxImagesState;
                stateFlow.getClass();
                stateFlow.j(null, num);
                feedbackViewModel.uploadCallback.start();
                EmptyStateBinding emptyStateBinding7 = this.binding;
                if (emptyStateBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The texts are set after the view model calls, so if either of those throws, the
                // done texts never appear.
                String string = getString(R.string.log_upload_done);
                emptyStateBinding7.statusText.setText(string);
                EmptyStateBinding emptyStateBinding8 = this.binding;
                if (emptyStateBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string2 = getString(R.string.log_upload_done_hint);
                emptyStateBinding8.descriptionText.setText(string2);
                return;
            }
            // Codes other than 0, 1 and 2 end here; for example, 3 or -1 leave the screen as it
            // was.
            if (i != 2) {
                return;
            }
            EmptyStateBinding emptyStateBinding9 = this.binding;
            if (emptyStateBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CircularProgressIndicator) emptyStateBinding9.progressIndicator).setVisibility(View.GONE);
            EmptyStateBinding emptyStateBinding10 = this.binding;
            if (emptyStateBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) emptyStateBinding10.progressLayout).setVisibility(View.GONE);
            EmptyStateBinding emptyStateBinding11 = this.binding;
            if (emptyStateBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            emptyStateBinding11.statusImage.setVisibility(View.VISIBLE);
            EmptyStateBinding emptyStateBinding12 = this.binding;
            if (emptyStateBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The failure state uses status_image rather than the done image and hides the close
            // button that the done state shows.
            emptyStateBinding12.statusImage.setBackgroundResource(R.mipmap.status_image);
            EmptyStateBinding emptyStateBinding13 = this.binding;
            if (emptyStateBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) emptyStateBinding13.failureLayout).setVisibility(View.VISIBLE);
            EmptyStateBinding emptyStateBinding14 = this.binding;
            if (emptyStateBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatButton) emptyStateBinding14.closeButton).setVisibility(View.GONE);
            EmptyStateBinding emptyStateBinding15 = this.binding;
            if (emptyStateBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string3 = getString(R.string.log_upload_failed);
            emptyStateBinding15.statusText.setText(string3);
            EmptyStateBinding emptyStateBinding16 = this.binding;
            if (emptyStateBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string4 = getString(R.string.log_upload_failed_hint);
            emptyStateBinding16.descriptionText.setText(string4);
            return;
        }
        // Code 0 is the uploading panel. The 10% text is only a starting figure:
        // ProgressUpdateLambda later overwrites statusText with values between 20% and 95%.
        EmptyStateBinding emptyStateBinding17 = this.binding;
        if (emptyStateBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CircularProgressIndicator) emptyStateBinding17.progressIndicator).setVisibility(View.VISIBLE);
        EmptyStateBinding emptyStateBinding18 = this.binding;
        if (emptyStateBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) emptyStateBinding18.progressLayout).setVisibility(View.VISIBLE);
        EmptyStateBinding emptyStateBinding19 = this.binding;
        if (emptyStateBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        emptyStateBinding19.statusImage.setVisibility(View.GONE);
        EmptyStateBinding emptyStateBinding20 = this.binding;
        if (emptyStateBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string5 = getString(R.string.log_uploading, "10%");
        emptyStateBinding20.statusText.setText(string5);
        EmptyStateBinding emptyStateBinding21 = this.binding;
        if (emptyStateBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string6 = getString(R.string.log_uploading_hint);
        emptyStateBinding21.descriptionText.setText(string6);
        // The failure layout and close button are hidden last, so coming back here from state 1 or
        // 2 clears both.
        EmptyStateBinding emptyStateBinding22 = this.binding;
        if (emptyStateBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) emptyStateBinding22.failureLayout).setVisibility(View.GONE);
        EmptyStateBinding emptyStateBinding23 = this.binding;
        if (emptyStateBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) emptyStateBinding23.closeButton).setVisibility(View.GONE);
    }

    /**
     * On its first call, resolves the view model through viewModelLazy. Its producers are
     * OwnerProvider 0 for the store, 2 for the factory and 1 for the creation extras, all taken
     * from the host activity. Later calls reuse the same instance. The first call needs the
     * fragment to be attached, because requireActivity throws otherwise.
     */
    public final FeedbackViewModel getViewModel() {
        return (FeedbackViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Builds the binding by looking up each required child of the inflated layout in a fixed
     * order. A view that is only checked for presence must still exist. The variable i always
     * holds the id currently being looked up, so at the first missing view the nested checks fall
     * through to an exception naming that id; a layout lacking tv_title, for example, fails with
     * tv_title's resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached, since the fragment manager attaches the
        // returned root itself.
        View inflate = inflater.inflate(R.layout.feedback_upload_fragment, (ViewGroup) null, false);
        int i = R.id.action_button;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(R.id.action_button, inflate);
        if (appCompatButton != null) {
            i = R.id.feedback_upload_fragment_view;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.findView(R.id.feedback_upload_fragment_view, inflate);
            if (appCompatButton2 != null) {
                i = R.id.feedback_upload_fragment_view_2;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewFinder.findView(R.id.feedback_upload_fragment_view_2, inflate);
                if (appCompatButton3 != null) {
                    i = R.id.feedback_upload_fragment_view_3;
                    // This view is only checked for presence and is not kept in the binding. The
                    // same goes for the lookups of R.id.feedback_upload_fragment_view_7 and 2131364009.
                    if ((ConstraintLayout) ViewFinder.findView(R.id.feedback_upload_fragment_view_3, inflate) != null) {
                        i = R.id.feedback_upload_fragment_view_4;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.feedback_upload_fragment_view_4, inflate);
                        if (constraintLayout != null) {
                            i = R.id.feedback_upload_fragment_view_5;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(R.id.feedback_upload_fragment_view_5, inflate);
                            if (constraintLayout2 != null) {
                                i = R.id.feedback_upload_fragment_view_6;
                                ImageView imageView = (ImageView) ViewFinder.findView(R.id.feedback_upload_fragment_view_6, inflate);
                                if (imageView != null) {
                                    i = R.id.feedback_upload_fragment_view_7;
                                    if ((ImageView) ViewFinder.findView(R.id.feedback_upload_fragment_view_7, inflate) != null) {
                                        i = R.id.circular_progress_indicator;
                                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.findView(R.id.circular_progress_indicator, inflate);
                                        if (circularProgressIndicator != null) {
                                            i = R.id.feedback_upload_fragment_view_8;
                                            TextView textView = (TextView) ViewFinder.findView(R.id.feedback_upload_fragment_view_8, inflate);
                                            if (textView != null) {
                                                i = R.id.feedback_upload_fragment_view_9;
                                                if ((TextView) ViewFinder.findView(R.id.feedback_upload_fragment_view_9, inflate) != null) {
                                                    i = R.id.tv_title;
                                                    TextView textView3 = (TextView) ViewFinder.findView(R.id.tv_title, inflate);
                                                    if (textView3 != null) {
                                                        // The root itself is cast to ConstraintLayout, so
                                                        // the layout's top element must be one.
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                        this.binding = new EmptyStateBinding(constraintLayout3, appCompatButton, appCompatButton2, appCompatButton3, constraintLayout, constraintLayout2, imageView, circularProgressIndicator, textView, textView3);
                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
                                                        return constraintLayout3;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null, with i naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Passed the view lifecycle owner rather than the fragment itself. This runs before any
        // upload work is started below.
        A_2.w(androidx.lifecycle.f0_2.i(viewLifecycleOwner), null, null, new LifecycleResumedCollector(this), 3);
        // binding is set by this point because onCreateView always runs before onViewCreated, so
        // this first panel change cannot hit the uninitialized check.
        updateUiState(0);
        FeedbackViewModel feedbackViewModel = getViewModel();
        // RetryCounterLambda launches this same job again when a value of 2 arrives while
        // retryCount is 3 or less.
        A_2.w(androidx.lifecycle.f0_2.k(feedbackViewModel), null, null, new LaunchSubmitCoroutine(feedbackViewModel, null), 3);
        // Same branch as the retry button: with at least one log file, CleanTempFilesJob runs
        // first; with an empty list, submitFeedback is called directly.
        if (getViewModel().logFiles.size() > 0) {
            FeedbackViewModel feedbackViewModel2 = getViewModel();
            A_2.w(androidx.lifecycle.f0_2.k(feedbackViewModel2), null, null, new CleanTempFilesJob(feedbackViewModel2, null), 3);
        } else {
            getViewModel().submitFeedback();
        }
        EmptyStateBinding emptyStateBinding = this.binding;
        if (emptyStateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Ids 0, 1 and 2 select the retry, submit and close branches of ClickHandler.
        ViewClicks.setOnClick((AppCompatButton) emptyStateBinding.retryButton, new ClickHandler(this, 0));
        EmptyStateBinding emptyStateBinding2 = this.binding;
        if (emptyStateBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The close button is visible only in state 1, since states 0 and 2 set it to GONE, so its
        // handler can only fire from the done panel.
        ViewClicks.setOnClick((AppCompatButton) emptyStateBinding2.submitButton, new ClickHandler(this, 1));
        EmptyStateBinding emptyStateBinding3 = this.binding;
        if (emptyStateBinding3 != null) {
            ViewClicks.setOnClick((AppCompatButton) emptyStateBinding3.closeButton, new ClickHandler(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
