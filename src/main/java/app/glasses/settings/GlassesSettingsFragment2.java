/*
 * Shows the glasses settings list. onCreateView inflates the layout, checks that every required
 * child view exists, and keeps them in a VolumeFragmentBinding plus a RelayController toolbar
 * wrapper. onViewCreated must come after it: it fills in row titles, subtitle and delete-button
 * visibility, and click handlers, styles the status bar and starts a coroutine in the view's
 * lifecycle scope. The SettingsViewModel is built lazily on the first getViewModel call, and
 * onDestroyView clears a window touch flag and dismisses any loading dialog. The static
 * showInContainer works on a fragment passed in, not on this instance.
 */
package app.glasses.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a_2.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.cache.FabConfig;
import androidx.lifecycle.ViewModelLazy;
import app.dialog3.TwoButtonDialogFragment;
import app.dialog4.BaseFragment;
import app.glasses.layout.VolumeFragmentBinding;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.relay.RelayController;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.glasses.settings.InterceptLinearLayout;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import bindings.GestureRowBinding;
import app.dispatch.ClickHandler;
import insets.WindowInsetsControllerApi30;
import insets.WindowInsetsControllerApi35;
import insets.WindowInsetsControllerBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import launching.CoroutineLauncher;
import widgets.DeleteButtonBinding;

public final class GlassesSettingsFragment2 extends BaseFragment {

  /**
   * Creates the SettingsViewModel on the first getViewModel call; the three lambdas fill
   * ViewModelLazy's store, factory and extras slots, in that order.
   */
  public final ViewModelLazy viewModelDelegate;

  /**
   * Page name reported through getAnalyticsPageName; setAnalyticsPageName can replace this
   * default.
   */
  public String analyticsPageName = "glasses_settings_page";

  /**
   * Set in onCreateView; every read in onViewCreated throws an uninitialized-property error if it
   * is still null.
   */
  public VolumeFragmentBinding binding;

  /**
   * Wraps the toolbar found in the root layout; onViewCreated casts its toolbar field to
   * MaterialToolbar to set the title and the back handler.
   */
  public RelayController toolBarBinding;

  /**
   * Dismissed in onDestroyView when non-null.
   */
  public TwoButtonDialogFragment loadingDialog;

  public GlassesSettingsFragment2() {
    // ViewModelLazy takes a Kotlin class, so the Java class is converted through Reflection first.
    KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
    viewModelDelegate = new ViewModelLazy(viewModelClass,
        new GlassesFragmentLambda(this, 1),
        new GlassesFragmentLambda(this, 3), new GlassesFragmentLambda(this, 2));
  }

  // Replaces the settings container with the given page and adds it to the back stack.
  public static final void showInContainer(GlassesSettingsFragment2 fragment, BaseFragment page) {
    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
    // The parent manager is required; the check throws a NullPointerException naming this call if
    // it comes back null.
    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
    // The record exists only inside this method, so each call opens a fresh transaction on the
    // parent manager.
    BackStackRecord transaction = new BackStackRecord(parentFragmentManager);
    transaction.e(R.id.container, page, null);
    // the list steps aside while the page shows (Back brings it again): one page shows at a time
    transaction.l(fragment);
    transaction.p = true;
    transaction.c(null);
    transaction.h();
  }

  @Override
  public final String getAnalyticsPageName() {
    return analyticsPageName;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Throws if inflater is null, although the inflation below uses requireContext() and not this
    // inflater.
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    int id = R.layout.glasses_settings_fragment2;
    // requireContext() throws if the fragment is not attached; inflating with no parent and
    // attachToRoot false ignores the container argument and leaves attaching the returned root to
    // the fragment framework.
    View binding = LayoutInflater.from(requireContext()).inflate(id, null, false);
    // id2 always holds the ID currently being looked up, so when any lookup in the chain below
    // returns null, the throw after the chain names exactly that view. For example, if
    // R.id.view_find2 is absent, the message is "Missing required view with ID: " plus that
    // resource's name.
    int id2 = R.id.connect_state_ui_updater_view;
    AppCompatButton button = (AppCompatButton) ViewFinder.findById(R.id.connect_state_ui_updater_view, binding);
    if (button != null) {
      id2 = R.id.view_find2;
      View viewId10 = ViewFinder.findById(R.id.view_find2, binding);
      if (viewId10 != null) {
        // Local names follow the VolumeFragmentBinding slot each view fills, not the order of
        // lookup: this first GestureRowBinding becomes the fourth row.
        GestureRowBinding fourthRow = GestureRowBinding.bind(viewId10);
        id2 = R.id.view_id10;
        viewId10 = ViewFinder.findById(R.id.view_id10, binding);
        if (viewId10 != null) {
          GestureRowBinding fifthRow = GestureRowBinding.bind(viewId10);
          id2 = R.id.glasses_settings_fragment2_view_id10;
          viewId10 = ViewFinder.findById(R.id.glasses_settings_fragment2_view_id10, binding);
          if (viewId10 != null) {
            DeleteButtonBinding eighthRow = DeleteButtonBinding.bind(viewId10);
            id2 = R.id.glasses_settings_fragment2_view;
            viewId10 = ViewFinder.findById(R.id.glasses_settings_fragment2_view, binding);
            if (viewId10 != null) {
              DeleteButtonBinding sixthRow = DeleteButtonBinding.bind(viewId10);
              id2 = R.id.view_id10_2;
              viewId10 = ViewFinder.findById(R.id.view_id10_2, binding);
              if (viewId10 != null) {
                DeleteButtonBinding tenthRow = DeleteButtonBinding.bind(viewId10);
                id2 = R.id.view_id10_3;
                viewId10 = ViewFinder.findById(R.id.view_id10_3, binding);
                if (viewId10 != null) {
                  GestureRowBinding secondRow = GestureRowBinding.bind(viewId10);
                  id2 = R.id.view_id10_4;
                  viewId10 = ViewFinder.findById(R.id.view_id10_4, binding);
                  if (viewId10 != null) {
                    GestureRowBinding firstRow = GestureRowBinding.bind(viewId10);
                    id2 = R.id.view_id10_5;
                    viewId10 = ViewFinder.findById(R.id.view_id10_5, binding);
                    if (viewId10 != null) {
                      DeleteButtonBinding seventhRow = DeleteButtonBinding.bind(viewId10);
                      id2 = R.id.view_id10_6;
                      viewId10 = ViewFinder.findById(R.id.view_id10_6, binding);
                      if (viewId10 != null) {
                        GestureRowBinding thirdRow = GestureRowBinding.bind(viewId10);
                        id2 = R.id.view_id10_7;
                        viewId10 = ViewFinder.findById(R.id.view_id10_7, binding);
                        if (viewId10 != null) {
                          DeleteButtonBinding ninthRow = DeleteButtonBinding.bind(viewId10);
                          id2 = R.id.note_layout_view;
                          viewId10 = ViewFinder.findById(R.id.note_layout_view, binding);
                          if (viewId10 != null) {
                            // Unlike the rows, these plain views are cast directly, so a view of
                            // another type under this ID throws ClassCastException.
                            LinearLayout container2 = (LinearLayout)viewId10;
                            id2 = R.id.view_id10_8;
                            viewId10 = ViewFinder.findById(R.id.view_id10_8, binding);
                            if (viewId10 != null) {
                              InterceptLinearLayout toneContainer = (InterceptLinearLayout)viewId10;
                              id2 = R.id.view_id10_9;
                              viewId10 = ViewFinder.findById(R.id.view_id10_9, binding);
                              if (viewId10 != null) {
                                InterceptLinearLayout vibrateContainer = (InterceptLinearLayout)viewId10;
                                id2 = R.id.app_detail_fragment_loading_bar;
                                viewId10 = ViewFinder.findById(R.id.app_detail_fragment_loading_bar, binding);
                                if (viewId10 != null) {
                                  CircularProgressIndicator progressBar = (CircularProgressIndicator)viewId10;
                                  // The last required view breaks the nesting pattern and throws
                                  // in place, using the same message format.
                                  id2 = R.id.action_button_row;
                                  ConstraintLayout actionButtonRow = (ConstraintLayout) ViewFinder.findById(id2, binding);
                                  if (actionButtonRow == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(id2)));
                                  }
                                  // The inflated root itself must be a ConstraintLayout, or this
                                  // cast throws.
                                  ConstraintLayout constraintLayout = (ConstraintLayout)(binding);
                                  // Argument order must match the VolumeFragmentBinding
                                  // constructor exactly. Several neighbouring arguments share a
                                  // type, so swapping them still compiles but binds the wrong
                                  // views. The final row's value text is looked up inside
                                  // actionButtonRow, not in the whole layout.
                                  this.binding = new VolumeFragmentBinding(
                                      constraintLayout, button,
                                      fourthRow, fifthRow,
                                      eighthRow, sixthRow,
                                      tenthRow, secondRow,
                                      firstRow, seventhRow,
                                      thirdRow, ninthRow,
                                      container2, toneContainer,
                                      vibrateContainer, progressBar,
                                      new app.binding.GestureRowBinding(actionButtonRow, (TextView) ViewFinder.findById(R.id.value_text, actionButtonRow)));
                                  // Built from the same root, so the toolbar wrapper and the
                                  // binding share one view tree.
                                  toolBarBinding = RelayController.bindToolbar(constraintLayout);
                                  VolumeFragmentBinding volumeFragmentBinding = this.binding;
                                  // binding was assigned just above, so this check cannot fire
                                  // here.
                                  if (volumeFragmentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                  }
                                  ConstraintLayout root = (ConstraintLayout) volumeFragmentBinding.root;
                                  Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                  return root;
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
    // Reached only when one of the nested lookups returned null, and id2 still names that view.
    String resourceName = binding.getResources().getResourceName(id2);
    String missingId = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(missingId);
  }


  public final SettingsViewModel getViewModel() {
    return (SettingsViewModel)this.viewModelDelegate.getValue();
  }

  @Override
  public final void onDestroyView() {
    // Clears FLAG_NOT_TOUCHABLE on the whole activity window, so once this view is gone the window
    // accepts touches whether or not the flag was set; clearing an unset flag changes nothing.
    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    // The dialog is dismissed before super.onDestroyView, so it does not outlive the view.
    TwoButtonDialogFragment loadingDialog = this.loadingDialog;
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    super.onDestroyView();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // Status-bar styling acts on the activity's window, so it reaches beyond this fragment's own
    // view.
    Window window = requireActivity().getWindow();
    View decorView = window.getDecorView();
    FabConfig insetsController = new FabConfig(decorView);
    // Picks the insets controller by API level. For example, SDK 33 is below 35 but at least 30,
    // so it gets the Api30 variant, and anything below 30 falls back to the base one.
    int sdkVersion = Build.VERSION.SDK_INT;
    (sdkVersion >= 35 ? new WindowInsetsControllerApi35(window, insetsController)
        : sdkVersion >= 30 ? new WindowInsetsControllerApi30(window, insetsController)
        : new WindowInsetsControllerBase(window, insetsController)).setLightStatusBars(false);

    // Valid only while the view exists; the lifecycle scope taken from it below is cancelled when
    // the view is destroyed, not when the fragment is.
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

    // Built with this fragment and no continuation; CoroutineLauncher starts it in the view's
    // lifecycle scope.
    CollectStartedLifecycleAction collectStartedLifecycleAction = new CollectStartedLifecycleAction(this, null);

    CoroutineLauncher.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, collectStartedLifecycleAction, 3);

    // toolBarBinding is re-read and null-checked before each use; both checks pass once
    // onCreateView has run.
    RelayController relayController = this.toolBarBinding;
    if (relayController == null) {
      Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
      throw null;
    }

    String s = getString(R.string.glasses_settings_title);
    ((MaterialToolbar) relayController.toolbar).setTitle(s);

    RelayController relayController2 = this.toolBarBinding;
    if (relayController2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
      throw null;
    }
    // Back navigation on the toolbar goes through a ClickHandler that holds this fragment.
    ClickHandler backListener = new ClickHandler(this, 10);
    ((MaterialToolbar) relayController2.toolbar).setNavigationOnClickListener(backListener);

    // Each block below re-reads binding with the same guard, and the guards fail only if
    // onViewCreated runs without onCreateView having set it.
    VolumeFragmentBinding volumeFragmentBinding = this.binding;
    if (volumeFragmentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    AppCompatButton button = volumeFragmentBinding.button;
    // The disconnect button is forced enabled and relabelled every time the view is created,
    // whatever its layout state.
    button.setEnabled(true);

    VolumeFragmentBinding volumeFragmentBinding2 = this.binding;
    if (volumeFragmentBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    AppCompatButton appCompatButton = volumeFragmentBinding2.button;
    String s1 = getString(R.string.glasses_settings_disconnect);
    appCompatButton.setText(s1);

    VolumeFragmentBinding volumeFragmentBinding3 = this.binding;
    if (volumeFragmentBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    AppCompatButton button1 = volumeFragmentBinding3.button;

    // The button and most rows get SettingsClickHandler instances that differ only by the integer;
    // 1 through 8 are each used exactly once in this method.
    ViewClicks.setOnClick(button1, new SettingsClickHandler(this, 4));

    VolumeFragmentBinding volumeFragmentBinding4 = this.binding;
    if (volumeFragmentBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Each row gets its title text here; for this row the subtitle is hidden, so only the title
    // shows.
    GestureRowBinding firstRow = volumeFragmentBinding4.firstRow;
    TextView titleView = (TextView) firstRow.title;
    s = getString(R.string.glasses_settings_features);
    titleView.setText(s);
    TextView subtitle = (TextView) firstRow.subtitle;
    subtitle.setVisibility(View.GONE);
    ConstraintLayout root = (ConstraintLayout) firstRow.root;

    ViewClicks.setOnClick(root, new SettingsClickHandler(this, 5));


    VolumeFragmentBinding volumeFragmentBinding5 = this.binding;
    if (volumeFragmentBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    GestureRowBinding secondRow = volumeFragmentBinding5.secondRow;
    TextView titleView2 = (TextView) secondRow.title;
    s = getString(R.string.glasses_settings_language);
    titleView2.setText(s);

    // The subtitle is made visible but given no text in this method.
    TextView subtitle2 = (TextView) secondRow.subtitle;
    subtitle2.setVisibility(View.VISIBLE);

    ConstraintLayout constraintLayout = (ConstraintLayout) secondRow.root;

    ViewClicks.setOnClick(constraintLayout, new SettingsClickHandler(this, 6));

    VolumeFragmentBinding volumeFragmentBinding6 = this.binding;
    if (volumeFragmentBinding6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    GestureRowBinding thirdRow = volumeFragmentBinding6.thirdRow;
    TextView titleView3 = (TextView) thirdRow.title;
    s = getString(R.string.glasses_settings_storage);
    titleView3.setText(s);

    TextView subtitle3 = (TextView) thirdRow.subtitle;
    subtitle3.setVisibility(View.GONE);
    // setTextSize(float) uses scaled pixels, so this is 14sp; it is applied while the subtitle is
    // GONE and takes effect whenever it is shown.
    subtitle3.setTextSize(14F);

    ConstraintLayout constraintLayout2 = (ConstraintLayout) thirdRow.root;

    ViewClicks.setOnClick(constraintLayout2, new SettingsClickHandler(this, 7));

    VolumeFragmentBinding volumeFragmentBinding7 = this.binding;
    if (volumeFragmentBinding7 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    GestureRowBinding fourthRow = volumeFragmentBinding7.fourthRow;
    TextView fourth_row_title = (TextView) fourthRow.title;
    String s2 = getString(R.string.glasses_settings_device_name);
    fourth_row_title.setText(s2);
    TextView tapSubtitle = (TextView) fourthRow.subtitle;
    // The subtitle is visible with no text set in this method, as in the second row.
    tapSubtitle.setVisibility(View.VISIBLE);
    ConstraintLayout fourthRow2 = (ConstraintLayout) fourthRow.root;

    ViewClicks.setOnClick(fourthRow2, new SettingsClickHandler(this, 8));

    VolumeFragmentBinding volumeFragmentBinding8 = this.binding;
    if (volumeFragmentBinding8 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The fifth row is given no click listener in this method, and its delete button is hidden.
    GestureRowBinding fifthRow = volumeFragmentBinding8.fifthRow;
    TextView fifth_row_title = (TextView) fifthRow.title;
    s = getString(R.string.glasses_info_model);
    fifth_row_title.setText(s);
    TextView tapSubtitle2 = (TextView) fifthRow.subtitle;
    tapSubtitle2.setVisibility(View.VISIBLE);
    ImageButton delete = (ImageButton) fifthRow.deleteBtn;
    delete.setVisibility(View.GONE);

    VolumeFragmentBinding volumeFragmentBinding9 = this.binding;
    if (volumeFragmentBinding9 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The sixth row shows a hint subtitle and its delete button, but it also receives no click
    // listener here.
    DeleteButtonBinding sixthRow = volumeFragmentBinding9.sixthRow;
    TextView sixth_row_title = (TextView) sixthRow.title;
    s = getString(R.string.glasses_settings_restore);
    sixth_row_title.setText(s);
    TextView sixth_row_subtitle = (TextView) sixthRow.subtitle;
    sixth_row_subtitle.setVisibility(View.VISIBLE);
    String sixth_titles = getString(R.string.glasses_settings_restore_hint);
    sixth_row_subtitle.setText(sixth_titles);
    ImageButton delete1 = (ImageButton) sixthRow.deleteBtn;
    delete1.setVisibility(View.VISIBLE);

    VolumeFragmentBinding volumeFragmentBinding10 = this.binding;
    if (volumeFragmentBinding10 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    DeleteButtonBinding seventhRow = volumeFragmentBinding10.seventhRow;
    TextView seventhRowTitle = (TextView) seventhRow.title;
    String sevenRowMenu = getString(R.string.glasses_settings_shortcuts);
    seventhRowTitle.setText(sevenRowMenu);
    TextView seventhRowSubtitle = (TextView) seventhRow.subtitle;
    seventhRowSubtitle.setVisibility(View.VISIBLE);
    ImageButton deleteBtn = (ImageButton) seventhRow.deleteBtn;
    deleteBtn.setVisibility(View.VISIBLE);
    ConstraintLayout seventhRow_root = (ConstraintLayout) seventhRow.root;

    // The seventh row alone uses DeviceTypeClickHandler2 instead of a SettingsClickHandler.
    ViewClicks.setOnClick(seventhRow_root, new DeviceTypeClickHandler2(this));

    VolumeFragmentBinding volumeFragmentBinding11 = this.binding;
    if (volumeFragmentBinding11 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    DeleteButtonBinding eightRow = volumeFragmentBinding11.eighthRow;

    TextView eight_row_title = (TextView) eightRow.title;
    String eight_row_titles = getString(R.string.glasses_settings_gyro);
    eight_row_title.setText(eight_row_titles);

    // This variable holds the row's delete button, which is shown; the subtitle is left untouched.
    ImageButton eight_row_subtitle = (ImageButton) eightRow.deleteBtn;
    eight_row_subtitle.setVisibility(View.VISIBLE);


    ConstraintLayout eightRowRoot = (ConstraintLayout) eightRow.root;

    ViewClicks.setOnClick(eightRowRoot, new SettingsClickHandler(this, 1));

    VolumeFragmentBinding volumeFragmentBinding12 = this.binding;
    if (volumeFragmentBinding12 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    DeleteButtonBinding ninthRow = volumeFragmentBinding12.ninthRow;

    TextView ninthRowTitle = (TextView) ninthRow.title;
    String restart = getString(R.string.glasses_settings_help);
    ninthRowTitle.setText(restart);


    // Hidden through ViewClicks.hideView, not through setVisibility as in the earlier rows.
    ImageButton ninthDelete = (ImageButton) ninthRow.deleteBtn;
    ViewClicks.hideView(ninthDelete);


    ConstraintLayout ninthRow2 = (ConstraintLayout) ninthRow.root;
    ViewClicks.setOnClick(ninthRow2, new SettingsClickHandler(this, 2));

    VolumeFragmentBinding volumeFragmentBinding13 = this.binding;
    if (volumeFragmentBinding13 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    DeleteButtonBinding tenthRow = volumeFragmentBinding13.tenthRow;

    TextView tenthRowTitle = (TextView) tenthRow.title;
    s = getString(R.string.glasses_settings_auto_off);
    tenthRowTitle.setText(s);

    ConstraintLayout tenthRowRoot = (ConstraintLayout) tenthRow.root;

    // The listener is attached before the delete button is hidden; the two steps touch different
    // views, so their order does not matter.
    ViewClicks.setOnClick(tenthRowRoot, new SettingsClickHandler(this, 3));

    ImageButton tenthDeleteBtn = (ImageButton) tenthRow.deleteBtn;
    ViewClicks.hideView(tenthDeleteBtn);
  }

  @Override
  public final void setAnalyticsPageName(String analyticsPageName) {
    // Replaces the name that getAnalyticsPageName returns from then on.
    this.analyticsPageName = analyticsPageName;
  }
}
