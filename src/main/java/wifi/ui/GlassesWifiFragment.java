/*
 * Shows the glasses Wi-Fi screen. onCreateView binds a switch row, a header, a loading bar, a list
 * and several labels, and onViewCreated fills in the titles, listeners and toolbar, with the empty
 * text and labels hidden at first. The view model comes from a k0_2 delegate built from three
 * ActivityViewModelProvider producers, and scanning in it is turned on in onResume and off in
 * onPause. onItemInfoClicked stores a chosen network in the view model and then puts a
 * WifiDetailFragment in R.id.container on the back stack. binding and toolBarBinding are set only
 * by onCreateView, so onViewCreated and onProcessed must run after it.
 */
package wifi.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a_2.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import A.k0_2;

import Be.W0_2;

import app.content.ContentBinding;
import app.dialog4.BaseFragment;
import app.dispatch.ClickHandler;
import app.glasses.settings.ListAdapter;
import app.loading.LoadingBinding;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;
import app.relay.RelayController;
import app.query.SwitchRowBinding;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class GlassesWifiFragment extends BaseFragment {

    /**
     * Set in onCreateView once every required view is found. onViewCreated dereferences it
     * directly, and onProcessed throws UninitializedPropertyAccessException if it is still null.
     */
    public ContentBinding binding;
    /**
     * Toolbar bound from the same root layout as binding. Every toolbar step in onViewCreated
     * checks it for null and throws if onCreateView has not run.
     */
    public RelayController toolBarBinding;
    /**
     * Read only by onProcessed, together with noWifiData. Both start false, so the empty text
     * stays hidden until connected is false and noWifiData is true.
     */
    public boolean connected;
    public boolean noWifiData;
    /**
     * Returned by getAnalyticsPageName and replaced by setAnalyticsPageName, which stores whatever
     * string it is given.
     */
    public String pageName = "glasses_wifi_page";
    public final k0_2 viewModel$delegate;
    /**
     * Starts empty; this same list object is handed to the ListAdapter built in onViewCreated.
     */
    public final ArrayList wifiList;

    public GlassesWifiFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WifiSetupViewModel.class);

        // The three producers differ only in kind: 0 for the owner, 1 for the extras and 2 for the
        // factory.
        Function0 ownerProducer = new ActivityViewModelProvider(this, 0);
        Function0 extrasProducer = new ActivityViewModelProvider(this, 1);
        Function0 factoryProducer = new ActivityViewModelProvider(this, 2);
        // k0_2 takes the factory producer before the extras producer, the reverse of the order
        // they are built in above. Swapping these two arguments would pair each producer with the
        // wrong role.
        this.viewModel$delegate = new k0_2(viewModelClass, ownerProducer, factoryProducer, extrasProducer);
        this.wifiList = new ArrayList();
    }

    /**
     * Takes the fragment as an argument rather than using this. The log line runs before the null
     * check, so a null wifi is still logged before it is rejected.
     */
    public static final void onItemInfoClicked(GlassesWifiFragment fragment, MyWifiInfo wifi) {
        zf.d_2.a.a("onItemInfoClicked() --> " + wifi);
        WifiSetupViewModel viewModel = fragment.getViewModel();
        // Throws NullPointerException for a null wifi, so nothing is stored and no transaction is
        // started.
        Intrinsics.checkNotNullParameter(wifi, "wifiInfo");
        W0_2 selectedWifiMutable = viewModel.selectedWifiMutable;
        // The selection is stored before the transaction below because
        // WifiDetailFragment.onViewCreated asserts that the view model's selectedWifi is non-null
        // and throws otherwise.
        selectedWifiMutable.j(null, wifi);

        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");

        // Built on the parent fragment manager, the one holding this fragment, not on the child
        // manager.
        BackStackRecord transaction = new BackStackRecord(parentFragmentManager);
        transaction.e(R.id.container, new WifiDetailFragment(), null);
        transaction.p = true;
        // Added to the back stack without a name, so going back pops the detail fragment off
        // again.
        transaction.addToBackStack(null);
        transaction.h();
    }

    @Override
    public final String getAnalyticsPageName() {
        return this.pageName;
    }

    /**
     * Each call goes through the delegate's getValue and casts the result to WifiSetupViewModel.
     */
    public final WifiSetupViewModel getViewModel() {
        return (WifiSetupViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Only ever makes the empty text visible and never hides it, so once shown it stays visible on
     * later calls whatever the flags. onViewCreated is what hides it at the start.
     */
    public final void onProcessed() {
        zf.d_2.a.f("onProcessed connected:" + connected + ", noWifiData:" + noWifiData);
        // Example: connected false and noWifiData true shows the text. With connected true the
        // text is left as it is, whatever noWifiData holds.
        if (!connected && noWifiData) {
            ContentBinding contentBinding = this.binding;
            // Calling onProcessed before onCreateView has bound the views ends here with
            // UninitializedPropertyAccessException.
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            contentBinding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setAnalyticsPageName(String str) {
        this.pageName = str;
    }

    /**
     * Inflates the layout and checks every required view in a fixed order. i holds the ID being
     * looked up in the root, and headerId the ID being looked up inside the header, so the
     * exception names the first view that is missing. For example, if the recycler view is absent,
     * i is R.id.side_list when the block is left.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.glasses_wifi_fragment, container, false);

        // i starts at the first root-level ID, so a missing main row is reported by the outer
        // throw with no further setup.
        int i = R.id.main_row;
        View switchRowView = ViewFinder.find(R.id.main_row, inflate);
        missingView:
        {
            if (switchRowView != null) {
                SwitchRowBinding switchRowBinding = SwitchRowBinding.bind(switchRowView);
                i = R.id.glasses_wifi_fragment_header_view;
                View headerView = ViewFinder.find(R.id.glasses_wifi_fragment_header_view, inflate);
                if (headerView != null) {
                    // headerId starts at the divider, the first view looked up inside the header.
                    // Its value is used only by the throw that follows the header checks.
                    int headerId = R.id.divider;
                    View leadingView = ViewFinder.find(R.id.divider, headerView);
                    if (leadingView != null) {
                        headerId = R.id.glasses_wifi_fragment_view;
                        ImageButton imageButton = (ImageButton) ViewFinder.find(R.id.glasses_wifi_fragment_view, headerView);
                        if (imageButton != null) {
                            // The header is cast to ConstraintLayout only after the image button
                            // is found. A header of another type throws ClassCastException here
                            // instead of a missing-view error.
                            ConstraintLayout headerLayout = (ConstraintLayout) headerView;
                            headerId = R.id.glasses_wifi_fragment_view_2;
                            ImageView imageView = (ImageView) ViewFinder.find(R.id.glasses_wifi_fragment_view_2, headerView);
                            if (imageView != null) {
                                headerId = R.id.glasses_wifi_fragment_view_3;
                                ImageView imageView2 = (ImageView) ViewFinder.find(R.id.glasses_wifi_fragment_view_3, headerView);
                                if (imageView2 != null) {
                                    headerId = R.id.header_text;
                                    AppCompatTextView headerText = (AppCompatTextView) ViewFinder.find(R.id.header_text, headerView);
                                    if (headerText != null) {
                                        headerId = R.id.glasses_wifi_fragment_view_6;
                                        // This view and the one checked at R.id.glasses_wifi_fragment_view_5 are only
                                        // required to exist. Neither is kept in a binding.
                                        if ((AppCompatTextView) ViewFinder.find(R.id.glasses_wifi_fragment_view_6, headerView) != null) {
                                            headerId = R.id.header_text2;
                                            AppCompatTextView headerText2 = (AppCompatTextView) ViewFinder.find(R.id.header_text2, headerView);
                                            if (headerText2 != null) {
                                                // headerLayout is passed both as the binding's root
                                                // and as a separate field, together with every
                                                // header view found above.
                                                LoadingBinding loadingBinding = new LoadingBinding(headerLayout, leadingView, imageButton,
                                                        headerLayout, imageView, imageView2, headerText, headerText2, 9);
                                                // From here on the lookups go back to the root, so i
                                                // is updated again while headerId keeps its last
                                                // value.
                                                i = R.id.app_detail_fragment_loading_bar;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(R.id.app_detail_fragment_loading_bar, inflate);
                                                if (relativeLayout != null) {
                                                    i = R.id.side_list;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.side_list, inflate);
                                                    if (recyclerView != null) {
                                                        i = R.id.app_compat_text_view;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.app_compat_text_view, inflate);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.glasses_wifi_fragment_view_4;
                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(R.id.glasses_wifi_fragment_view_4, inflate);
                                                            if (appCompatTextView2 != null) {
                                                                i = R.id.glasses_wifi_fragment_view_5;
                                                                if ((TextView) ViewFinder.find(R.id.glasses_wifi_fragment_view_5, inflate) != null) {
                                                                    i = R.id.empty_text;
                                                                    AppCompatTextView emptyText = (AppCompatTextView) ViewFinder.find(R.id.empty_text, inflate);
                                                                    if (emptyText != null) {
                                                                        i = R.id.glasses_wifi_fragment_bottom_view;
                                                                        View bottomView = ViewFinder.find(R.id.glasses_wifi_fragment_bottom_view, inflate);
                                                                        if (bottomView != null) {
                                                                            // The inflated root must itself be a
                                                                            // ConstraintLayout, since both the binding and the
                                                                            // toolbar are built from this cast.
                                                                            ConstraintLayout layout = (ConstraintLayout) inflate;
                                                                            this.binding = new ContentBinding(layout, switchRowBinding, loadingBinding, relativeLayout,
                                                                                    recyclerView, appCompatTextView, appCompatTextView2, emptyText, bottomView, 8);
                                                                            this.toolBarBinding = RelayController.bindToolbar(layout);
                                                                            // binding was assigned just above, so this null
                                                                            // check cannot fail here. The root is returned
                                                                            // through the binding rather than through the local
                                                                            // variable.
                                                                            ContentBinding contentBinding = this.binding;
                                                                            if (contentBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ConstraintLayout root = (ConstraintLayout) contentBinding.root;
                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when any root-level lookup after the
                                                // header fails, from the loading bar to the bottom
                                                // view. It skips the header throw, so the outer
                                                // throw reports i.
                                                break missingView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a view inside the header is missing. The name is resolved
                    // with the header's resources and headerId.
                    throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerId)));
                }
            }
        }
        // Reached when the main row or the header itself is missing, or through the break above.
        // In each case i holds the ID of the root-level view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with onResume, so scanning is enabled only while the fragment is resumed.
        getViewModel().setScanEnabled(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so scanning is turned back on each time the
        // fragment returns to the foreground.
        getViewModel().setScanEnabled(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The status bar is set for the host activity with false each time the view is created.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        WindowUtils.applyStatusBar(requireActivity, false);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Uses the view lifecycle owner, which exists only once onCreateView has returned a view,
        // so this step cannot be moved earlier than onViewCreated.
        ye.A_2.w(androidx.lifecycle.f0_2.i(viewLifecycleOwner), null, null, new LifecycleStartCollector(this, null), 3);
        ((TextView) this.binding.switchRow.titleView).setText(R.string.glasses_wifi_title);
        // The switch and the list rows share WifiActionHandler and differ only by kind: 0 for the
        // switch, and 1 and 2 for the two handlers given to the adapter.
        ViewClicks.setOnClick((SwitchCompat) this.binding.switchRow.switchView, new WifiActionHandler(this, 0));
        RecyclerView recyclerView = this.binding.recyclerView;
        requireContext();
        // LinearLayoutManager built from a context alone lays the rows out vertically.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(manager);
        RecyclerView recyclerView2 = this.binding.recyclerView;
        Context context2 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        // The adapter receives this fragment's wifiList together with the two item handlers of
        // kinds 1 and 2.
        recyclerView2.setAdapter(new ListAdapter(context2, this.wifiList, new WifiActionHandler(this, 1), new WifiActionHandler(this, 2)));
        {
            // Each of the four toolbar blocks reads toolBarBinding again and throws
            // UninitializedPropertyAccessException if it is null. The toolbar itself is held in
            // the controller's store field.
            RelayController relayController = this.toolBarBinding;
            if (relayController != null) {
                // Navigation clicks go to a ClickHandler built with this fragment and kind 14.
                ClickHandler clickHandler = new ClickHandler(this, 14);
                ((MaterialToolbar) relayController.store).setNavigationOnClickListener(clickHandler);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            }
        }


        {
            RelayController relayController = this.toolBarBinding;
            if (relayController != null) {
                ((MaterialToolbar) relayController.store).setTitle(getString(R.string.glasses_wifi_title));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            }
        }


        {
            RelayController relayController = this.toolBarBinding;
            if (relayController != null) {
                // The color is read from the fragment's resources and then applied as the toolbar
                // background.
                int color = getResources().getColor(R.color.modifier_b2);
                ((MaterialToolbar) relayController.store).setBackgroundColor(color);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            }
        }


                        {
                            // Elevation is set to zero after the background color is applied.
                            RelayController relayController = this.toolBarBinding;
            if (relayController != null) {
                ((MaterialToolbar) relayController.store).setElevation(0.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            }
        }


        ((LoadingBinding) this.binding.header).leadingView.setVisibility(View.GONE);
        // The empty text starts hidden, and only onProcessed makes it visible again. The header's
        // leading view and the two labels are hidden here too, and nothing in this class shows
        // them again.
        this.binding.emptyText.setVisibility(View.GONE);
        ((AppCompatTextView) this.binding.firstLabel).setVisibility(View.GONE);
        ((AppCompatTextView) this.binding.secondLabel).setVisibility(View.GONE);
    }
}
