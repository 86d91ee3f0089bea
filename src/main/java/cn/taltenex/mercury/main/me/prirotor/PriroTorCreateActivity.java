/*
 * Runs a form screen with a title, a content box with a character counter, an image grid and a
 * submit button. The constructor registers a result launcher and a context listener and sets up
 * the view model lazily. onCreate calls injectOnCreate, which calls the superclass onCreate and
 * may store view-model creation extras in savedStateHolder. It then inflates the layout, checks
 * every required view and builds the binding. Only then does it wire click handlers, a text
 * watcher and the grid, and observe four LiveData fields on the view model. onDestroy clears the
 * stored extras again.
 */
package cn.taltenex.mercury.main.me.prirotor;

import androidx.lifecycle.ViewModelLazy;

import app.dispatch.ActivityInjector;

import Jc.j_2;

import Lc.c_2;

import bindings.ActivityBinding;

import observers.LambdaObserver;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.me.prirotor.view.NoScrollGridView;

import app.prirotor.ui.PriroTorCreateUiHandler;
import app.prirotor.ui.PriroTorCreateLifecycleCollector;
import app.prirotor.ui.PriroTorDeviceTypeLoader;
import app.prirotor.ui.PriroTorProblemOccurLoader;
import app.prirotor.ui.PriroTorImagePicker;
import app.prirotor.ui.ActivityViewModelSource;

import app.feedback.MultiCallbackHandler;

import app.reminder.FieldTextWatcher;

import app.glasses.ui.ResultContract;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import app.misc.FragmentFactoryHelper;
import misc.ViewFinder;

import app.glasses.layout.ThreeTextBinding;

import ye.A_2;

public final class PriroTorCreateActivity extends BaseActivity implements c_2 {
    public static final int DEFAULT_STATE = 0;
    // R8's class-initialisation trigger, read by the callbacks before they use the activity.
    public static int $r8$clinit;
    /**
     * Stays null until onCreate assigns it, which happens only after every view lookup succeeds.
     * Each read below is preceded by a guard, so code that runs before onCreate (for example a
     * call to updateCounter) throws instead of dereferencing null.
     */
    public ActivityBinding binding;
    public final int maxImageCount = 9;
    /**
     * Raw list created empty here; onCreate adds the single string "temp" to it before any handler
     * is installed.
     */
    public ArrayList imagePaths;
    /**
     * Resolves the view model on the first getValue call rather than at construction, since the
     * activity has no view model store or creation extras until it is attached; getViewModel is
     * the reader shown here.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Shown as the denominator of the counter label, for example 42 typed characters read
     * "42/1200".
     */
    public final int maxContentLength = 1200;
    /**
     * Final and set during construction, because the Activity Result API only accepts registration
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher activityResultLauncher;
    /**
     * Volatile so that a thread reading it outside the lock in componentManager sees a fully built
     * object once another thread has stored it.
     */
    public volatile Jc.b_2 componentManagerCache;
    /**
     * Lock for the one-time creation of componentManagerCache.
     */
    public final Object componentLock = new Object();
    public boolean componentInjected = false;
    /**
     * Assigned only in injectOnCreate and only when the application check there passes, which is
     * why onDestroy tests it for null.
     */
    public j_2 savedStateHolder;

    public PriroTorCreateActivity() {
        imagePaths = new ArrayList();
        // ViewModelLazy takes its producers in the order store, factory, creation extras, so the
        // ActivityViewModelSource instances tagged 1, 0 and 2 fill those three slots in that
        // order; what each tag produces is decided inside ActivityViewModelSource.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PriroTorCreateViewModel.class), new ActivityViewModelSource(this, 1), new ActivityViewModelSource(this, 0), new ActivityViewModelSource(this, 2));
        // ResultContract(6) decides what the launcher starts and MultiCallbackHandler(this, 2)
        // receives its result; both are fixed here because registration cannot wait until later in
        // the lifecycle.
        this.activityResultLauncher = registerForActivityResult(new ResultContract(6), new MultiCallbackHandler(this, 2));
        // The listener fires when the context becomes available, which happens inside the
        // superclass onCreate reached through injectOnCreate. Adding it in the constructor
        // therefore makes it run before any layout is inflated.
        addOnContextAvailableListener(new ActivityInjector(this, 21));
    }

    public final PriroTorCreateViewModel getViewModel() {
        // Cast back to the concrete class because ViewModelLazy returns the generic type. The
        // first call creates the view model or fetches it from the activity's store, and later
        // calls return that same instance.
        return (PriroTorCreateViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Builds the label as the given length, a slash and maxContentLength; onCreate calls it with 0
     * once the watcher is attached, so a fresh screen reads "0/1200".
     */
    public final void updateCounter(int length) {
        ActivityBinding activityBinding = this.binding;
        if (activityBinding == null) {
            // The Kotlin helper always throws, so the null assignment after it is never reached;
            // the same guard repeats before every later read of binding in this class.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityBinding = null;
        }
        activityBinding.counterText.setText(length + "/" + this.maxContentLength);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // PriroTorCreateViewModel takes three constructor arguments. The platform's default
        // factory can only build view models with no arguments or with just an Application, so it
        // is wrapped here rather than used alone.
        return FragmentFactoryHelper.withFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnCreate(Bundle savedInstanceState) {
        // Runs first because the superclass onCreate is what dispatches the context-available
        // listener added in the constructor.
        super.onCreate(savedInstanceState);
        // The holder is assigned inside the condition, and && short-circuits, so when the
        // application is not a Lc.b_2 neither b() nor a() is called and savedStateHolder stays
        // null. The creation extras are stored only when the holder's a() returns true.
        if ((getApplication() instanceof Lc.b_2) && (this.savedStateHolder = componentManager().b()).a()) {
            this.savedStateHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so repeated calls reach the one cached manager.
        return componentManager().generatedComponent();
    }

    /**
     * Creates the manager on first use with this activity as its argument; generatedComponent and
     * injectOnCreate both obtain it here, so they share one instance.
     */
    @Override
    public final Jc.b_2 componentManager() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two racing threads from each creating one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new Jc.b_2(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Each required view is fetched one at a time by ID. A missing view aborts setup with a
     * NullPointerException before binding or the content view is set, so no handler is ever
     * installed on a half-built screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it performs the superclass onCreate that every Activity subclass has to
        // call, and prepares savedStateHolder.
        injectOnCreate(savedInstanceState);
        setEnableSetFlag(false);
        // Inflated without a parent and with attachToRoot false, so the layout's own root is
        // returned; that root is later cast to LinearLayout for the binding, so the layout must
        // keep a LinearLayout at its root.
        View viewInflate = LayoutInflater.from(this).inflate(R.layout.activity_feedback_log, null, false);
        // viewId always holds the ID currently being looked up. When any lookup returns null,
        // control drops out of the nested ifs to the throw at the end, which names exactly that
        // ID.
        int viewId = R.id.close_view;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.close_view, viewInflate);
        if (imageView != null) {
            viewId = R.id.submit_button;
            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(R.id.submit_button, viewInflate);
            if (appCompatButton != null) {
                viewId = R.id.add_btn;
                if (((AppCompatButton) ViewFinder.find(R.id.add_btn, viewInflate)) != null) {
                    viewId = R.id.hint_text;
                    TextView textView = (TextView) ViewFinder.find(R.id.hint_text, viewInflate);
                    if (textView != null) {
                        viewId = R.id.content_edit;
                        EditText editText = (EditText) ViewFinder.find(R.id.content_edit, viewInflate);
                        if (editText != null) {
                            viewId = R.id.title_edit;
                            EditText editText2 = (EditText) ViewFinder.find(R.id.title_edit, viewInflate);
                            if (editText2 != null) {
                                viewId = R.id.image_grid;
                                NoScrollGridView noScrollGridView = (NoScrollGridView) ViewFinder.find(R.id.image_grid, viewInflate);
                                if (noScrollGridView != null) {
                                    viewId = R.id.type_row;
                                    View viewFind = ViewFinder.find(R.id.type_row, viewInflate);
                                    if (viewFind != null) {
                                        // ThreeTextBinding.bind gives access to the included row's
                                        // titleView, subtitleView and root, which are used below;
                                        // the problem row and the title-switch container are
                                        // wrapped the same way.
                                        ThreeTextBinding threeTextBindingBind = ThreeTextBinding.bind(viewFind);
                                        viewId = R.id.problem_row;
                                        View viewFind2 = ViewFinder.find(R.id.problem_row, viewInflate);
                                        if (viewFind2 != null) {
                                            ThreeTextBinding threeTextBindingBind2 = ThreeTextBinding.bind(viewFind2);
                                            viewId = R.id.selected_images_layout;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.selected_images_layout, viewInflate);
                                            if (linearLayout != null) {
                                                viewId = R.id.selected_layout;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(R.id.selected_layout, viewInflate);
                                                if (linearLayout2 != null) {
                                                    viewId = R.id.submit_progress;
                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.find(R.id.submit_progress, viewInflate);
                                                    if (progressBar != null) {
                                                        viewId = R.id.title_switch_container;
                                                        View viewFind3 = ViewFinder.find(R.id.title_switch_container, viewInflate);
                                                        if (viewFind3 != null) {
                                                            ThreeTextBinding threeTextBindingBind3 = ThreeTextBinding.bind(viewFind3);
                                                            viewId = R.id.title_selected;
                                                            if (((LinearLayout) ViewFinder.find(R.id.title_selected, viewInflate)) != null) {
                                                                viewId = R.id.tv_attachment_info;
                                                                TextView textView2 = (TextView) ViewFinder.find(R.id.tv_attachment_info, viewInflate);
                                                                if (textView2 != null) {
                                                                    viewId = R.id.tv_counter_tip;
                                                                    TextView textView3 = (TextView) ViewFinder.find(R.id.tv_counter_tip, viewInflate);
                                                                    if (textView3 != null) {
                                                                        viewId = R.id.tv_device_tip;
                                                                        TextView textView4 = (TextView) ViewFinder.find(R.id.tv_device_tip, viewInflate);
                                                                        if (textView4 != null) {
                                                                            viewId = R.id.tv_feedback_footer;
                                                                            TextView textView5 = (TextView) ViewFinder.find(R.id.tv_feedback_footer, viewInflate);
                                                                            if (textView5 != null) {
                                                                                // Reached only when all eighteen lookups above
                                                                                // returned non-null; the binding is built from the
                                                                                // inflated root plus sixteen of the found views.
                                                                                this.binding = new ActivityBinding((LinearLayout) viewInflate, imageView, appCompatButton, textView, editText, editText2, noScrollGridView, threeTextBindingBind, threeTextBindingBind2, linearLayout, linearLayout2, progressBar, threeTextBindingBind3, textView2, textView3, textView4, textView5);
                                                                                // The inflated root itself becomes the content view,
                                                                                // so the views held in binding are the ones on
                                                                                // screen.
                                                                                setContentView(viewInflate);
                                                                                ActivityBinding activityBinding = this.binding;
                                                                                if (activityBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding = null;
                                                                                }
                                                                                // Every PriroTorCreateUiHandler built in onCreate
                                                                                // gets a distinct tag, 0 to 9 across the ten
                                                                                // instances, and the tag selects its action inside
                                                                                // that class. Keep each number paired with its view
                                                                                // or observer when editing.
                                                                                ViewClicks.click(activityBinding.closeView, new PriroTorCreateUiHandler(this, 2));
                                                                                ActivityBinding activityBinding3 = this.binding;
                                                                                if (activityBinding3 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding3 = null;
                                                                                }
                                                                                // The rows built from ThreeTextBinding get their
                                                                                // text here from string resources:
                                                                                // titleSwitchContainer only a subtitle, problemRow a
                                                                                // subtitle and a title, contentSwitchContainer a
                                                                                // subtitle and a title.
                                                                                activityBinding3.titleSwitchContainer.subtitleView.setText(getString(R.string.feedback_log_title));
                                                                                ActivityBinding activityBinding4 = this.binding;
                                                                                if (activityBinding4 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding4 = null;
                                                                                }
                                                                                activityBinding4.problemRow.subtitleView.setText(getString(R.string.feedback_log_enabled));
                                                                                ActivityBinding activityBinding5 = this.binding;
                                                                                if (activityBinding5 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding5 = null;
                                                                                }
                                                                                activityBinding5.problemRow.titleView.setText(getString(R.string.feedback_content_title));
                                                                                ActivityBinding activityBinding6 = this.binding;
                                                                                if (activityBinding6 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding6 = null;
                                                                                }
                                                                                activityBinding6.hintText.setText(getString(R.string.feedback_notice));
                                                                                ActivityBinding activityBinding7 = this.binding;
                                                                                if (activityBinding7 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding7 = null;
                                                                                }
                                                                                activityBinding7.titleEdit.setHint(getString(R.string.hint_enter_title_tip));
                                                                                ActivityBinding activityBinding8 = this.binding;
                                                                                if (activityBinding8 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding8 = null;
                                                                                }
                                                                                activityBinding8.contentSwitchContainer.subtitleView.setText(getString(R.string.feedback_content_desc));
                                                                                ActivityBinding activityBinding9 = this.binding;
                                                                                if (activityBinding9 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding9 = null;
                                                                                }
                                                                                activityBinding9.contentSwitchContainer.titleView.setText(getString(R.string.feedback_content_title));
                                                                                ActivityBinding activityBinding10 = this.binding;
                                                                                if (activityBinding10 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding10 = null;
                                                                                }
                                                                                ViewClicks.click(activityBinding10.addBtn, new PriroTorCreateUiHandler(this, 3));
                                                                                ActivityBinding activityBinding11 = this.binding;
                                                                                if (activityBinding11 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding11 = null;
                                                                                }
                                                                                // Attached before the initial counter update; the
                                                                                // watcher is built with this activity, so it can
                                                                                // reach the activity's public members.
                                                                                FieldTextWatcher fieldTextWatcher = new FieldTextWatcher(this, 6);
                                                                                activityBinding11.contentEdit.addTextChangedListener(fieldTextWatcher);
                                                                                // A TextWatcher is called only when the text
                                                                                // changes, so this explicit call is what shows
                                                                                // "0/1200" before the first edit.
                                                                                updateCounter(0);
                                                                                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                                                                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96.0f, getResources().getDisplayMetrics());
                                                                                ActivityBinding activityBinding12 = this.binding;
                                                                                if (activityBinding12 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding12 = null;
                                                                                }
                                                                                // Four columns with no spacing between cells in
                                                                                // either direction.
                                                                                activityBinding12.imageGrid.setNumColumns(4);
                                                                                ActivityBinding activityBinding13 = this.binding;
                                                                                if (activityBinding13 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding13 = null;
                                                                                }
                                                                                activityBinding13.imageGrid.setVerticalSpacing(0);
                                                                                ActivityBinding activityBinding14 = this.binding;
                                                                                if (activityBinding14 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding14 = null;
                                                                                }
                                                                                activityBinding14.imageGrid.setHorizontalSpacing(0);
                                                                                ActivityBinding activityBinding15 = this.binding;
                                                                                if (activityBinding15 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding15 = null;
                                                                                }
                                                                                // ColorDrawable(0) is colour 0, fully transparent,
                                                                                // so a tapped cell shows no default selection
                                                                                // highlight.
                                                                                activityBinding15.imageGrid.setSelector(new ColorDrawable(0));
                                                                                ActivityBinding activityBinding16 = this.binding;
                                                                                if (activityBinding16 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding16 = null;
                                                                                }
                                                                                // Cell taps go to PriroTorImagePicker, which
                                                                                // receives this activity.
                                                                                activityBinding16.imageGrid.setOnItemClickListener(new PriroTorImagePicker(this));
                                                                                // imagePaths was created empty in the constructor,
                                                                                // so after this line it holds exactly one entry, the
                                                                                // string "temp".
                                                                                this.imagePaths.add("temp");
                                                                                Intrinsics.checkNotNullParameter(this.imagePaths, "imagePaths");
                                                                                ActivityBinding activityBinding17 = this.binding;
                                                                                if (activityBinding17 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding17 = null;
                                                                                }
                                                                                ViewClicks.click(activityBinding17.submitButton, new PriroTorCreateUiHandler(this, 4));
                                                                                ActivityBinding activityBinding18 = this.binding;
                                                                                if (activityBinding18 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding18 = null;
                                                                                }
                                                                                // Taps on the whole root of each included row, not
                                                                                // only its text, go to the handlers tagged 5, 6 and
                                                                                // 7.
                                                                                ViewClicks.click(activityBinding18.titleSwitchContainer.root, new PriroTorCreateUiHandler(this, 5));
                                                                                ActivityBinding activityBinding19 = this.binding;
                                                                                if (activityBinding19 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding19 = null;
                                                                                }
                                                                                ViewClicks.click(activityBinding19.problemRow.root, new PriroTorCreateUiHandler(this, 6));
                                                                                ActivityBinding activityBinding20 = this.binding;
                                                                                if (activityBinding20 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding20 = null;
                                                                                }
                                                                                ViewClicks.click(activityBinding20.contentSwitchContainer.root, new PriroTorCreateUiHandler(this, 7));
                                                                                A_2.w(f0_2.i(this), null, null, new PriroTorCreateLifecycleCollector(this, null), 3);
                                                                                // Observers use this activity as lifecycle owner, so
                                                                                // values arrive only while it is at least STARTED
                                                                                // and the observers are removed when it is
                                                                                // destroyed. Because titleLiveData starts as an
                                                                                // empty list, this handler first runs with that
                                                                                // empty list once the activity starts.
                                                                                LiveData titleLiveData = getViewModel().titleLiveData;
                                                                                PriroTorCreateUiHandler priroTorCreateUiHandler = new PriroTorCreateUiHandler(this, 8);
                                                                                titleLiveData.observe(this, new LambdaObserver(3, priroTorCreateUiHandler));
                                                                                LiveData imagesLiveData = getViewModel().imagesLiveData;
                                                                                PriroTorCreateUiHandler priroTorCreateUiHandler2 = new PriroTorCreateUiHandler(this, 9);
                                                                                // imagesLiveData also starts as an empty list, so
                                                                                // the handler tagged 9 sees an empty list on its
                                                                                // first call.
                                                                                imagesLiveData.observe(this, new LambdaObserver(3, priroTorCreateUiHandler2));
                                                                                LiveData contentLiveData = getViewModel().contentLiveData;
                                                                                PriroTorCreateUiHandler priroTorCreateUiHandler3 = new PriroTorCreateUiHandler(this, 0);
                                                                                // Same first delivery of an empty list as the title
                                                                                // observer.
                                                                                contentLiveData.observe(this, new LambdaObserver(3, priroTorCreateUiHandler3));
                                                                                PriroTorCreateViewModel viewModel = getViewModel();
                                                                                // Each loader is built with the same view model
                                                                                // instance the observers above read from, and both
                                                                                // are set up only after those observers are
                                                                                // registered.
                                                                                A_2.w(f0_2.k(viewModel), null, null, new PriroTorDeviceTypeLoader(viewModel, null), 3);
                                                                                PriroTorCreateViewModel viewModel2 = getViewModel();
                                                                                A_2.w(f0_2.k(viewModel2), null, null, new PriroTorProblemOccurLoader(viewModel2, null), 3);
                                                                                LiveData submitLiveData = getViewModel().submitLiveData;
                                                                                PriroTorCreateUiHandler priroTorCreateUiHandler4 = new PriroTorCreateUiHandler(this, 1);
                                                                                // submitLiveData is created without a value, so this
                                                                                // handler is not called until something sets one.
                                                                                submitLiveData.observe(this, new LambdaObserver(3, priroTorCreateUiHandler4));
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if submit_button were absent,
        // viewId would still be R.id.submit_button and the message would end with a name of the
        // form cn.taltenex.mercury:id/submit_button, as getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // savedStateHolder is null when the application check in injectOnCreate failed, hence the
        // test; clearing field a drops the creation extras stored there so the holder no longer
        // refers to them after destruction.
        j_2 extrasHolder = this.savedStateHolder;
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }
    }
}
