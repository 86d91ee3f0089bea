/*
 * Builds the gesture key settings screen: a PAG animation, two fixed info rows, and click and
 * long-press rows whose labels reflect the action codes in MarsGestureViewModel's
 * inputInteractConfig. onCreate inflates the layout, checks nine required child views and wraps
 * them in a ContentBinding. It fills clickActionList and longClickActionList before any row reads
 * them. The long-press list gains a fourth entry only when the glasses OS version from
 * GeneralSettingsRepository passes the RECORD_MIN_VERSION comparison. Each recognised action code
 * becomes a list index, which is shown in the row and written to the view model's unusedValueE or
 * unusedValueF.
 */
package cn.taltenex.mercury.main.mars.glassesfunction;

import app.camera.LazyViewModel;

import app.dispatch.ClickHandler;
import app.dispatch.ComponentActivityBase;

import content.ContentBinding;

import app.relay.RelayController;

import app.gesture.settings.GestureClickListener;
import app.gesture.settings.OsVersionFilterClickListener;
import app.gesture.settings.ViewModelStoreProviderLambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.record.util.RecordUtil;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.misc.ViewClicks;
import ui.ViewFinder;
import app.misc.WindowUtils;
import cn.taltenex.mercury.R;

import org.libpag.PAGView;

import gesturerow.GestureRowBinding;

/**
 * binding and toolBarBinding stay null until onCreate assigns them. Every later read re-checks
 * them and throws an uninitialized-property exception if either is still null; the throw null
 * after each such call is never reached.
 */
public final class MarsGestureKeySettingsActivity extends ComponentActivityBase {

    public static final int INIT_MARKER = 0;
    public ContentBinding binding;
    public RelayController toolBarBinding;
    /**
     * Resolves MarsGestureViewModel lazily through three ViewModelStoreProviderLambda instances;
     * getViewModel casts the getValue() result on each call.
     */
    public final LazyViewModel viewModelLazy = new LazyViewModel(Reflection.getOrCreateKotlinClass(MarsGestureViewModel.class), new ViewModelStoreProviderLambda(this, 1), new ViewModelStoreProviderLambda(this, 0), new ViewModelStoreProviderLambda(this, 2));

    /**
     * Labels for the click row, in this order: index 0 is string R.string.gesture_action_photo, index 1 is the
     * combined label and index 2 is string 2132018151. The chosen index is stored in the view
     * model's unusedValueE.
     */
    public final ArrayList clickActionList = new ArrayList();

    /**
     * Filled in onCreate in this order: the combined video/pause label, then photo, then none,
     * then the audio label at index 3 if the OS version check passes. The chosen index goes to
     * unusedValueF.
     */
    public final ArrayList longClickActionList = new ArrayList();

    public MarsGestureKeySettingsActivity() {
        super(3);
    }

    public final MarsGestureViewModel getViewModel() {
        return (MarsGestureViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // the LinearLayout that is later set as content.
        View rootView = LayoutInflater.from(this).inflate(R.layout.mars_gesture_key_settings_activity, (ViewGroup) null, false);
        // Holds the id of the view being looked up, for the error message below
        int i = R.id.first_info_row_view;
        // Each required view is checked inside nested ifs. Any null drops to the final throw, with
        // i naming the id that was being looked up.
        View firstInfoRowView = ViewFinder.findChildById(R.id.first_info_row_view, rootView);
        if (firstInfoRowView != null) {
            GestureRowBinding firstInfoRow = GestureRowBinding.bind(firstInfoRowView);
            i = R.id.second_info_row_view;
            View secondInfoRowView = ViewFinder.findChildById(R.id.second_info_row_view, rootView);
            if (secondInfoRowView != null) {
                GestureRowBinding secondInfoRow = GestureRowBinding.bind(secondInfoRowView);
                i = R.id.click_row_view;
                View clickRowView = ViewFinder.findChildById(R.id.click_row_view, rootView);
                if (clickRowView != null) {
                    GestureRowBinding clickRow = GestureRowBinding.bind(clickRowView);
                    i = R.id.long_click_row_view;
                    View longClickRowView = ViewFinder.findChildById(R.id.long_click_row_view, rootView);
                    if (longClickRowView != null) {
                        GestureRowBinding longClickRow = GestureRowBinding.bind(longClickRowView);
                        i = R.id.toolbar_view;
                        View toolbarView = ViewFinder.findChildById(R.id.toolbar_view, rootView);
                        if (toolbarView != null) {
                            RelayController toolbar = RelayController.bindToolbar(toolbarView);
                            i = R.id.pag_view;
                            PAGView pagView = (PAGView) ViewFinder.findChildById(R.id.pag_view, rootView);
                            if (pagView != null) {
                                i = R.id.scroll_view;
                                // The scroll view is only checked for presence; no reference to it
                                // is kept.
                                if (((NestedScrollView) ViewFinder.findChildById(R.id.scroll_view, rootView)) != null) {
                                    i = R.id.click_hint;
                                    TextView clickHint = (TextView) ViewFinder.findChildById(R.id.click_hint, rootView);
                                    if (clickHint != null) {
                                        i = R.id.long_click_hint;
                                        TextView longClickHint = (TextView) ViewFinder.findChildById(R.id.long_click_hint, rootView);
                                        if (longClickHint != null) {
                                            LinearLayout linearLayout = (LinearLayout) rootView;
                                            // ContentBinding exposes firstInfoRow, secondInfoRow,
                                            // clickRow, longClickRow, toolbar, pagView, clickHint
                                            // and longClickHint, which are all read further down.
                                            this.binding = new ContentBinding(linearLayout, firstInfoRow, secondInfoRow, clickRow, longClickRow, toolbar, pagView, clickHint, longClickHint, 4);
                                            setContentView(linearLayout);
                                            WindowUtils.applyWindowStyle(this, false);
                                            // Both lists are filled before any row reads them, and
                                            // their order decides which index each stored action
                                            // code maps to.
                                            ArrayList clickActions = this.clickActionList;
                                            String clickFirstLabel = getString(R.string.gesture_action_photo);
                                            Intrinsics.checkNotNullExpressionValue(clickFirstLabel, "getString(...)");
                                            clickActions.add(clickFirstLabel);
                                            // The second entry joins the video and pause labels
                                            // with a slash into a single option.
                                            clickActions.add(getString(R.string.gesture_action_video) + "/" + getString(R.string.gesture_action_pause));
                                            String clickThirdLabel = getString(R.string.gesture_action_none);
                                            Intrinsics.checkNotNullExpressionValue(clickThirdLabel, "getString(...)");
                                            clickActions.add(clickThirdLabel);
                                            // osVersion is used only for the version comparison
                                            // that decides whether the long-press list gets a
                                            // fourth entry.
                                            String osVersion = GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getOsVersion();
                                            this.longClickActionList.add(getString(R.string.gesture_action_video) + "/" + getString(R.string.gesture_action_pause));
                                            String longClickSecondLabel = getString(R.string.gesture_action_photo);
                                            Intrinsics.checkNotNullExpressionValue(longClickSecondLabel, "getString(...)");
                                            this.longClickActionList.add(longClickSecondLabel);
                                            String longClickThirdLabel = getString(R.string.gesture_action_none);
                                            Intrinsics.checkNotNullExpressionValue(longClickThirdLabel, "getString(...)");
                                            this.longClickActionList.add(longClickThirdLabel);
                                            // The fourth long-press option needs at least RECORD_MIN_VERSION on the glasses
                                            RecordUtil recordUtil = RecordUtil.INSTANCE;
                                            // When the comparison returns a value below zero, the
                                            // list keeps three entries, and the long-press branch
                                            // for code 9 fails its size check.
                                            if (recordUtil.compareVersions(osVersion, recordUtil.getRECORD_MIN_VERSION()) >= 0) {
                                                String longClickFourthLabel = getString(R.string.gesture_action_audio);
                                                Intrinsics.checkNotNullExpressionValue(longClickFourthLabel, "getString(...)");
                                                this.longClickActionList.add(longClickFourthLabel);
                                            }
                                            ContentBinding toolbarHolder = this.binding;
                                            if (toolbarHolder == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The toolbar title is set straight after this
                                            // assignment; the later toolbar steps still re-read
                                            // the field through null checks.
                                            this.toolBarBinding = (RelayController) toolbarHolder.toolbar;
                                            String title = getString(R.string.gesture_settings_title);
                                            ((MaterialToolbar) this.toolBarBinding.store).setTitle(title);
                                            RelayController navBinding = this.toolBarBinding;
                                            if (navBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                                throw null;
                                            }
                                            ((MaterialToolbar) navBinding.store).setNavigationOnClickListener(new ClickHandler(this, 19));
                                            RelayController colorBinding = this.toolBarBinding;
                                            if (colorBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                                throw null;
                                            }
                                            ((MaterialToolbar) colorBinding.store).setBackgroundColor(getResources().getColor(R.color.modifier_b2));
                                            RelayController elevationBinding = this.toolBarBinding;
                                            if (elevationBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                                throw null;
                                            }
                                            ((MaterialToolbar) elevationBinding.store).setElevation(0.0f);
                                            RelayController actionVisibleBinding = this.toolBarBinding;
                                            if (actionVisibleBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                                throw null;
                                            }
                                            ((TextView) actionVisibleBinding.actionText).setVisibility(View.VISIBLE);
                                            RelayController actionTextBinding = this.toolBarBinding;
                                            if (actionTextBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                                throw null;
                                            }
                                            ((TextView) actionTextBinding.actionText).setText(getString(R.string.gesture_guide_link));
                                            RelayController actionClickBinding = this.toolBarBinding;
                                            if (actionClickBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                                throw null;
                                            }
                                            ViewClicks.setOnClick((TextView) actionClickBinding.actionText, new GestureClickListener(this, 0));
                                            ContentBinding pathHolder = this.binding;
                                            if (pathHolder == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            pathHolder.pagView.setPath("assets://pag/short_cut_bmp.pag");
                                            ContentBinding playHolder = this.binding;
                                            if (playHolder == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            playHolder.pagView.play();
                                            ContentBinding clickHolder = this.binding;
                                            if (clickHolder == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // All four rows share one binding type, which exposes
                                            // iconView, titleText, valueText, indicatorView and
                                            // container.
                                            GestureRowBinding clickItem = clickHolder.clickRow;
                                            ((ImageView) clickItem.iconView).setImageResource(R.mipmap.mars_gesture_key_settings_activity_icon_view);
                                            String clickRowTitle = getString(R.string.gesture_click_title);
                                            ((TextView) clickItem.titleText).setText(clickRowTitle);
                                            // Click codes map to clickActionList indices as
                                            // follows: 1 to 0, 2 to 1 and 8 to 2. Any other code
                                            // leaves the value text, unusedValueE and the hint's
                                            // visibility as the layout set them.
                                            int actionButtonClick = ((GeneralSettingsRepository.InputInteractConfig) getViewModel().inputInteractConfig.getValue()).getActionButtonClick();
                                            if (actionButtonClick == 1) {
                                                ((TextView) clickItem.valueText).setText((CharSequence) this.clickActionList.get(0));
                                                getViewModel().unusedValueE = 0;
                                                ContentBinding hintHolder = this.binding;
                                                if (hintHolder == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                hintHolder.clickHint.setVisibility(View.GONE);
                                            } else if (actionButtonClick == 2) {
                                                ((TextView) clickItem.valueText).setText((CharSequence) this.clickActionList.get(1));
                                                getViewModel().unusedValueE = 1;
                                                ContentBinding hintHolder = this.binding;
                                                if (hintHolder == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                hintHolder.clickHint.setVisibility(View.GONE);
                                            } else if (actionButtonClick == 8) {
                                                ((TextView) clickItem.valueText).setText((CharSequence) this.clickActionList.get(2));
                                                getViewModel().unusedValueE = 2;
                                                ContentBinding hintHolder = this.binding;
                                                if (hintHolder == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Only the code 8 choice shows clickHint; each of
                                                // the other matched codes hides it.
                                                hintHolder.clickHint.setVisibility(View.VISIBLE);
                                            } else if (actionButtonClick == 9 && this.clickActionList.size() > 3) {
                                                ((TextView) clickItem.valueText).setText((CharSequence) this.clickActionList.get(3));
                                                getViewModel().unusedValueE = 3;
                                                ContentBinding hintHolder = this.binding;
                                                if (hintHolder == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                hintHolder.clickHint.setVisibility(View.GONE);
                                            }
                                            ((ImageView) clickItem.indicatorView).setVisibility(View.VISIBLE);
                                            ViewClicks.setOnClick((ConstraintLayout) clickItem.container, new GestureClickListener(this, 1));
                                            ContentBinding longClickHolder = this.binding;
                                            if (longClickHolder == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            GestureRowBinding longClickItem = longClickHolder.longClickRow;
                                            ((ImageView) longClickItem.iconView).setImageResource(R.mipmap.gesture_guide_fragment_icon_view);
                                            String longClickRowTitle = getString(R.string.gesture_long_press_title);
                                            ((TextView) longClickItem.titleText).setText(longClickRowTitle);
                                            // Long-press codes map with the first two indices
                                            // swapped relative to the click row: 1 goes to index 1
                                            // and 2 goes to index 0, because longClickActionList
                                            // holds video/pause before photo. In both rows, code 1
                                            // therefore selects the photo label and code 2 selects
                                            // the video/pause label.
                                            int actionButtonLongClick = ((GeneralSettingsRepository.InputInteractConfig) getViewModel().inputInteractConfig.getValue()).getActionButtonLongClick();
                                            if (actionButtonLongClick == 1) {
                                                ((TextView) longClickItem.valueText).setText((CharSequence) this.longClickActionList.get(1));
                                                getViewModel().unusedValueF = 1;
                                                ContentBinding hintHolder = this.binding;
                                                if (hintHolder == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                hintHolder.longClickHint.setVisibility(View.GONE);
                                            } else if (actionButtonLongClick == 2) {
                                                ((TextView) longClickItem.valueText).setText((CharSequence) this.longClickActionList.get(0));
                                                getViewModel().unusedValueF = 0;
                                                ContentBinding hintHolder = this.binding;
                                                if (hintHolder == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                hintHolder.longClickHint.setVisibility(View.GONE);
                                            } else if (actionButtonLongClick == 8) {
                                                ((TextView) longClickItem.valueText).setText((CharSequence) this.longClickActionList.get(2));
                                                getViewModel().unusedValueF = 2;
                                                ContentBinding hintHolder = this.binding;
                                                if (hintHolder == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // As in the click row, only code 8 shows the hint.
                                                hintHolder.longClickHint.setVisibility(View.VISIBLE);
                                            } else if (actionButtonLongClick == 9 && this.longClickActionList.size() > 3) {
                                                ((TextView) longClickItem.valueText).setText((CharSequence) this.longClickActionList.get(3));
                                                getViewModel().unusedValueF = 3;
                                                ContentBinding hintHolder = this.binding;
                                                if (hintHolder == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                hintHolder.longClickHint.setVisibility(View.GONE);
                                            }
                                            ((ImageView) longClickItem.indicatorView).setVisibility(View.VISIBLE);
                                            // Unlike the click row, the long-press row is wired to
                                            // OsVersionFilterClickListener.
                                            ViewClicks.setOnClick((ConstraintLayout) longClickItem.container, new OsVersionFilterClickListener(this));
                                            ContentBinding firstInfoHolder = this.binding;
                                            if (firstInfoHolder == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The two info rows are static: they get fixed icons,
                                            // titles and values, their indicatorView is not made
                                            // visible and no click handler is attached.
                                            GestureRowBinding firstInfoItem = firstInfoHolder.firstInfoRow;
                                            ((ImageView) firstInfoItem.iconView).setImageResource(R.mipmap.gesture_guide_fragment_icon_view);
                                            String firstInfoTitle = getString(R.string.gesture_double_press_title);
                                            ((TextView) firstInfoItem.titleText).setText(firstInfoTitle);
                                            ((TextView) firstInfoItem.valueText).setText(getString(R.string.gesture_double_press_value));
                                            ContentBinding secondInfoHolder = this.binding;
                                            if (secondInfoHolder == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            GestureRowBinding secondInfoItem = secondInfoHolder.secondInfoRow;
                                            ((ImageView) secondInfoItem.iconView).setImageResource(R.mipmap.gesture_guide_fragment_icon_view);
                                            String secondInfoTitle = getString(R.string.gesture_triple_press_title);
                                            ((TextView) secondInfoItem.titleText).setText(secondInfoTitle);
                                            ((TextView) secondInfoItem.valueText).setText(getString(R.string.glasses_restore_title));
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
        // This line is reached only when a lookup above returned null. getResourceName(i) turns
        // the last id tried into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
