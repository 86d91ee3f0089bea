package cn.taltenex.mercury.notes.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a_2.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.glasses.layout.CardBinding;
import app.glasses.layout.FlowBridge;
import timber.log.Timber;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;
import app.ui.compose.StringFormat;

import cn.taltenex.mercury.notes.ui.fragment.RecordFragment;
import cn.taltenex.mercury.notes.ui.fragment.TodoFragment;
import cn.taltenex.mercury.notes.ui.holder.NotesToolbarHelper;
import cn.taltenex.mercury.notes.R;
import cn.taltenex.mercury.record.net.NoteStateChecker;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public final class NotesMainActivity extends Hilt_NotesMainActivity {
    /**
     * Intent extra key for the starting tab. onCreate reads the same key through a literal, so the
     * two must stay equal.
     */
    @NotNull
    public static final String NOTES_TYPE = "notes_type";
    public static final int $stable = 8;
    @NotNull
    public static final NotesMainActivity.Companion Companion = new NotesMainActivity.Companion((DefaultConstructorMarker)null);

    @Nullable
    private Integer notesType;
    /**
     * Set once in onCreate, after every required view has been found. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private CardBinding binding;
    /**
     * Built in initViews from the toolbar binding. Read it through getToolbarHelper, which throws
     * while it is still unset.
     */
    public NotesToolbarHelper toolbarHelper;
    /**
     * A new popup is made on every showSortWindow call. The option click handlers read this field
     * at click time to dismiss the current window.
     */
    private PopupWindow sortWindow;
    @Nullable
    private RecordFragment recordFragment;
    @Nullable
    private TodoFragment todoFragment;

    public NotesMainActivity() {
        this.notesType = 0;
    }

    private final void initViews() {
        CardBinding currentBinding = this.binding;
        CardBinding binding = currentBinding;
        // Kotlin lateinit check: it throws when binding is unset, so the null assignment after it
        // is never reached.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = (CardBinding)null;
        }

        FlowBridge toolbarBinding = binding.cardState;
        NotesToolbarHelper.ToolbarListener listener = new NotesToolbarHelper.ToolbarListener() {
            public void onClickBack() {
                Timber.d("onClickBack");
                NotesMainActivity.this.finish();
            }

            // Returns to state 0, then refreshes the list and calls updateImport. onBackPressed
            // runs the same three steps.
            public void onClickFinish() {
                Timber.d("onClickFinish");
                NotesMainActivity.this.getToolbarHelper().toNewState(0);
                RecordFragment fragment = NotesMainActivity.this.recordFragment;
                if (fragment != null) {
                    fragment.refresh();
                }

                fragment = NotesMainActivity.this.recordFragment;
                if (fragment != null) {
                    fragment.updateImport();
                }

            }

            // Enters state 1 with the selection cleared, then refreshes the list and hides the
            // import UI.
            public void onClickMultiple() {
                Timber.d("onClickMultiple");
                NotesMainActivity.this.getToolbarHelper().toNewState(1);
                RecordFragment fragment = NotesMainActivity.this.recordFragment;
                if (fragment != null) {
                    fragment.clearSelect();
                }

                fragment = NotesMainActivity.this.recordFragment;
                if (fragment != null) {
                    fragment.refresh();
                }

                fragment = NotesMainActivity.this.recordFragment;
                if (fragment != null) {
                    fragment.hideImportUI();
                }

            }

            public void onClickSelectAll() {
                Timber.d("onClickSelectAll");
                RecordFragment fragment = NotesMainActivity.this.recordFragment;
                if (fragment != null) {
                    fragment.selectAll();
                }

            }

            public void onClickSort() {
                Timber.d("onClickSort");
                NotesMainActivity.this.showSortWindow();
            }

            public void onClickTabTodo() {
                Timber.d("onClickTabTodo");
                if (!NotesMainActivity.this.getToolbarHelper().isInTabTodo()) {
                    Timber.d("in logic");
                    NotesMainActivity.this.getToolbarHelper().toNewState(2);
                    NotesMainActivity.this.showFragmentTodo();
                }

            }

            // Same guard for the voice tab, so tapping it again does not build a new
            // RecordFragment.
            public void onClickTabVoice() {
                Timber.d("onClickTabVoice");
                if (!NotesMainActivity.this.getToolbarHelper().isInTabVoice()) {
                    Timber.d("in logic");
                    NotesMainActivity.this.getToolbarHelper().toNewState(0);
                    NotesMainActivity.this.showFragmentVoice();
                }

            }
        };
        Integer type = this.notesType;
        // Never fails here, because onCreate always sets notesType before it calls initViews.
        Intrinsics.checkNotNull(type);
        this.setToolbarHelper(new NotesToolbarHelper(toolbarBinding, listener, (int)type));
        type = this.notesType;
        if (type != null && type == 0) {
            this.getToolbarHelper().toNewState(0);
            this.showFragmentVoice();
        } else {
            this.getToolbarHelper().toNewState(2);
            this.showFragmentTodo();
        }

    }

    private final void showFragmentTodo() {
        this.todoFragment = null;
        this.recordFragment = null;
        this.todoFragment = new TodoFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        int containerId = R.id.fragment_container;
        TodoFragment todoFragment = this.todoFragment;
        Intrinsics.checkNotNull(todoFragment);
        Fragment fragment = (Fragment)todoFragment;
        String tag = null;
        fragmentTransaction.e(containerId, fragment, tag);
        fragmentTransaction.h();
    }

    /**
     * Builds a new RecordFragment and gives it the toolbar's multBtn view and this activity before
     * the transaction, so both are set before the fragment goes into fragment_container with no
     * tag.
     */
    private final void showFragmentVoice() {
        this.todoFragment = null;
        this.recordFragment = null;
        this.recordFragment = new RecordFragment();
        RecordFragment fragment = this.recordFragment;
        Intrinsics.checkNotNull(fragment);
        CardBinding currentBinding = this.binding;
        CardBinding binding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = (CardBinding)null;
        }

        fragment.setMultBtn(binding.cardState.multBtn);
        RecordFragment recordFragment = this.recordFragment;
        if (recordFragment != null) {
            recordFragment.setNotesMainActivity(this);
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        int containerId = R.id.fragment_container;
        RecordFragment addedFragment = this.recordFragment;
        Intrinsics.checkNotNull(addedFragment);
        fragmentTransaction.e(containerId, addedFragment, (String)null);
        fragmentTransaction.h();
    }

    /**
     * Builds and shows a new sort popup on each call. Tapping the option that is already active
     * only dismisses the popup. Tapping the other option flips the static sortOrderLatest flag and
     * refreshes the record list, if there is one.
     */
    private final void showSortWindow() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.cmp_sort_notes, (ViewGroup)null);
        View latestView = contentView.findViewById(R.id.sort_latest);
        Intrinsics.checkNotNullExpressionValue(latestView, "findViewById(...)");
        View oldestView = contentView.findViewById(R.id.sort_oldest);
        Intrinsics.checkNotNullExpressionValue(oldestView, "findViewById(...)");
        View latestCheck = contentView.findViewById(R.id.sort_check_latest);
        Intrinsics.checkNotNullExpressionValue(latestCheck, "findViewById(...)");
        View oldestCheck = contentView.findViewById(R.id.sort_check_oldest);
        Intrinsics.checkNotNullExpressionValue(oldestCheck, "findViewById(...)");
        // Exactly one check mark is shown.
        if (NotesToolbarHelper.sortOrderLatest) {
            latestCheck.setVisibility(View.VISIBLE);
            oldestCheck.setVisibility(View.GONE);
        } else {
            latestCheck.setVisibility(View.GONE);
            oldestCheck.setVisibility(View.VISIBLE);
        }

        // Example: if sortOrderLatest is false, tapping latest sets it to true and refreshes. If
        // it is already true, the tap only logs and dismisses.
        ViewClicks.setOnClick(latestView, (Function1)(new Function1<View, Unit>() {
            public final Unit invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (!NotesToolbarHelper.sortOrderLatest) {
                    Timber.d("Need to refresh: new -> old");
                    NotesToolbarHelper.sortOrderLatest = true;
                    RecordFragment fragment = NotesMainActivity.this.recordFragment;
                    if (fragment != null) {
                        fragment.refresh();
                    }
                } else {
                    Timber.d("No need to refresh");
                }

                // sortWindow is assigned below, before the popup is shown, so by the time a click
                // arrives it holds this popup.
                PopupWindow currentWindow = NotesMainActivity.this.sortWindow;
                PopupWindow window = currentWindow;
                if (currentWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortWindow");
                    window = (PopupWindow)null;
                }

                window.dismiss();
                return Unit.INSTANCE;
            }
        }));
        ViewClicks.setOnClick(oldestView, (Function1)(new Function1<View, Unit>() {
            public final Unit invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (NotesToolbarHelper.sortOrderLatest) {
                    Timber.d("Need to refresh: old -> new");
                    NotesToolbarHelper.sortOrderLatest = false;
                    RecordFragment fragment = NotesMainActivity.this.recordFragment;
                    if (fragment != null) {
                        fragment.refresh();
                    }
                } else {
                    Timber.d("No need to refresh");
                }

                PopupWindow currentWindow = NotesMainActivity.this.sortWindow;
                PopupWindow window = currentWindow;
                if (currentWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortWindow");
                    window = (PopupWindow)null;
                }

                window.dismiss();
                return Unit.INSTANCE;
            }
        }));
        // -2 for both sizes is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of
        // the inflated layout.
        this.sortWindow = new PopupWindow(contentView, -2, -2);
        PopupWindow currentWindow = this.sortWindow;
        PopupWindow window = currentWindow;
        // Each re-read of sortWindow repeats the lateinit check. The field was just assigned, so
        // none of these checks throws.
        if (currentWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sortWindow");
            window = (PopupWindow)null;
        }

        window.setOutsideTouchable(true);
        currentWindow = this.sortWindow;
        window = currentWindow;
        if (currentWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sortWindow");
            window = (PopupWindow)null;
        }

        // Color 0 is fully transparent, so only the inflated layout shows.
        Drawable background = (Drawable)(new ColorDrawable(0));
        window.setBackgroundDrawable(background);
        currentWindow = this.sortWindow;
        window = currentWindow;
        if (currentWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sortWindow");
            window = (PopupWindow)null;
        }

        window.setFocusable(true);
        currentWindow = this.sortWindow;
        window = currentWindow;
        if (currentWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sortWindow");
            window = (PopupWindow)null;
        }

        // Anchors the popup just below the sort button in the toolbar helper's binding.
        window.showAsDropDown(this.getToolbarHelper().binding.sortButton);
    }

    /**
     * Returns the helper that initViews created. Calling it before initViews throws
     * UninitializedPropertyAccessException.
     */
    @NotNull
    public final NotesToolbarHelper getToolbarHelper() {
        NotesToolbarHelper helper = this.toolbarHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarHelper");
            helper = (NotesToolbarHelper)null;
        }

        return helper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d(StringFormat.format(requestCode, resultCode, "onActivityResult requestCode:", "resultCode:"));
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            RecordFragment fragment = this.recordFragment;
            if (fragment != null) {
                fragment.refresh();
            }
        }

    }

    /**
     * When the toolbar reports it can go back, back returns to state 0, refreshes the list and
     * calls updateImport, the same steps as onClickFinish, and the activity stays open. Otherwise
     * the default back handling runs.
     */
    @Override
    @Deprecated
    public void onBackPressed() {
        if (this.getToolbarHelper().canGoBack()) {
            this.getToolbarHelper().toNewState(0);
            RecordFragment fragment = this.recordFragment;
            if (fragment != null) {
                fragment.refresh();
            }

            fragment = this.recordFragment;
            if (fragment != null) {
                fragment.updateImport();
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Order matters. First the helper modes are reset, then the layout is inflated and each
     * required view is looked up. Only when all of them are present are binding and the content
     * view set, the starting tab read and initViews called. A missing view ends the method with a
     * NullPointerException that names the first absent id.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This static reset runs on every creation, before initViews builds the new
        // NotesToolbarHelper.
        NotesToolbarHelper.resetModes();
        LayoutInflater inflater = LayoutInflater.from(this);
        Integer extraType = null;
        View rootView = inflater.inflate(R.layout.notes_main_activity, null, false);
        // missingId holds the outer view to report. It names fragment_container until that view is
        // found, then the toolbar, so a missing toolbar is reported by the final throw.
        int missingId = R.id.fragment_container;
        if ((FrameLayout) ViewFinder.findChildViewById(R.id.fragment_container, rootView) != null) {
            missingId = R.id.relay_controller_toolbar;
            View toolbarView = ViewFinder.findChildViewById(R.id.relay_controller_toolbar, rootView);
            if (toolbarView != null) {
                // Bind the toolbar views one by one; the id of the first missing one is reported
                int missingToolbarId = R.id.back_icon;
                ImageView backIcon = (ImageView) ViewFinder.findChildViewById(R.id.back_icon, toolbarView);
                if (backIcon != null) {
                    missingToolbarId = R.id.mult_btn;
                    ImageView multBtn = (ImageView) ViewFinder.findChildViewById(R.id.mult_btn, toolbarView);
                    if (multBtn != null) {
                        missingToolbarId = R.id.tabs_layout;
                        ConstraintLayout tabsLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.tabs_layout, toolbarView);
                        if (tabsLayout != null) {
                            missingToolbarId = R.id.notes_main_activity_first_label;
                            TextView firstLabel = (TextView) ViewFinder.findChildViewById(R.id.notes_main_activity_first_label, toolbarView);
                            if (firstLabel != null) {
                                missingToolbarId = R.id.label_frame;
                                FrameLayout labelFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.label_frame, toolbarView);
                                if (labelFrame != null) {
                                    missingToolbarId = R.id.notes_main_activity_second_label;
                                    TextView secondLabel = (TextView) ViewFinder.findChildViewById(R.id.notes_main_activity_second_label, toolbarView);
                                    if (secondLabel != null) {
                                        missingToolbarId = R.id.third_label;
                                        TextView thirdLabel = (TextView) ViewFinder.findChildViewById(R.id.third_label, toolbarView);
                                        if (thirdLabel != null) {
                                            missingToolbarId = R.id.sort_icon;
                                            ImageView sortIcon = (ImageView) ViewFinder.findChildViewById(R.id.sort_icon, toolbarView);
                                            if (sortIcon != null) {
                                                missingToolbarId = R.id.fourth_label;
                                                TextView fourthLabel = (TextView) ViewFinder.findChildViewById(R.id.fourth_label, toolbarView);
                                                if (fourthLabel != null) {
                                                    missingToolbarId = R.id.fifth_label;
                                                    TextView fifthLabel = (TextView) ViewFinder.findChildViewById(R.id.fifth_label, toolbarView);
                                                    if (fifthLabel != null) {
                                                        // Reached only when all ten toolbar children were
                                                        // found. FlowBridge bundles them with the toolbar
                                                        // frame.
                                                        FlowBridge toolbarBinding = new FlowBridge((FrameLayout) toolbarView, backIcon, multBtn,
                                                                tabsLayout, firstLabel, labelFrame, secondLabel, thirdLabel, sortIcon,
                                                                fourthLabel, fifthLabel);
                                                        ConstraintLayout root;
                                                        // The root is cast to ConstraintLayout, both for the
                                                        // binding and for the content view.
                                                        this.binding = new CardBinding(root = (ConstraintLayout) rootView, toolbarBinding);
                                                        this.setContentView(root);
                                                        WindowUtils.setupWindow(this, false);
                                                        BaseBundle extras = this.getIntent().getExtras();
                                                        if (extras != null) {
                                                            extraType = extras.getInt("notes_type");
                                                        }
                                                        this.notesType = extraType;
                                                        if (extraType == null) {
                                                            this.notesType = 0;
                                                        }
                                                        // initViews reads binding, which is set just above.
                                                        this.initViews();
                                                        // Started here and stopped in onDestroy, so checking
                                                        // covers the whole life of this screen.
                                                        NoteStateChecker.startCheck();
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
                // Reached when a toolbar child is missing. missingToolbarId holds the id of the
                // first child that was not found.
                String resourceName = toolbarView.getResources().getResourceName(missingToolbarId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when fragment_container or the toolbar itself is missing, and missingId says
        // which one.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stops the checker that onCreate started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NoteStateChecker.stopCheck();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("Need to refresh in NotesMainActivity");
        RecordFragment fragment = this.recordFragment;
        if (fragment != null && ((Fragment)fragment).isAdded()) {
            Timber.d("refresh NoteFragment");
            fragment = this.recordFragment;
            if (fragment != null) {
                fragment.refresh();
            }
        }

    }

    /**
     * Rejects null through a Kotlin parameter check before storing the helper.
     */
    public final void setToolbarHelper(@NotNull NotesToolbarHelper toolbarHelper) {
        Intrinsics.checkNotNullParameter(toolbarHelper, "<set-?>");
        this.toolbarHelper = toolbarHelper;
    }

    /**
     * Empty companion holder. The public constructor ignores its marker argument and only calls
     * the private constructor.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
