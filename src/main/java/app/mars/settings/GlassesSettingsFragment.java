/*
 * Builds the glasses settings screen and wires each row to its handler. onCreateView inflates the
 * layout, resolves every required child view and packs them into a GlassesSettingsBinding;
 * onViewCreated, onResume and setTetheringLabel then read that binding field, so they rely on
 * onCreateView having returned normally. onViewCreated fills the toolbar, the Wi-Fi, Mars and
 * battery rows, the footer link and three item rows from ConnectivityStore,
 * GeneralStatusRepository and the connected Device, while onResume refreshes the tethering switch
 * each time the screen returns. onDestroyView gives touch input back to the activity window and
 * dismisses progressDialog, and showPage pushes sub-pages into the parent container.
 */
package app.mars.settings;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a_2.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.dialog2.PermissionDialogFragment;
import app.dialog3.TwoButtonDialogFragment;
import app.dialog4.BaseFragment;
import app.fota.UpdateManager;
import app.glasses.settings.SettingsCheckListener;
import app.glasses.ui.ClickActionSpan;
import app.items.ContentBinding;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;
import app.relay.GlassesSettingsBinding;
import app.relay.RelayController;
import app.query.SwitchRowBinding;
import app.ui.compose.StringFormat;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import kotlin.jvm.internal.Reflection;

public final class GlassesSettingsFragment extends InjectFragmentBase {
    /**
     * Returned as is by getUpdateManager, and null until something assigns it.
     */
    public UpdateManager updateManager;

    public final UpdateManager getUpdateManager() {
        UpdateManager updateManager = this.updateManager;
        return updateManager;
    }

    /**
     * Set only when onCreateView finds every required view; later code dereferences it without a
     * null check.
     */
    public GlassesSettingsBinding binding;
    /**
     * The same RelayController that goes into binding, kept apart so onViewCreated can style the
     * toolbar through its store view.
     */
    public RelayController toolBarBinding;
    public final A.k0_2 viewModelDelegate = new A.k0_2(Reflection.getOrCreateKotlinClass(MarsSettingsViewModel.class), new ActivityProvider(this, 1), new ActivityProvider(this, 3), new ActivityProvider(this, 2));
    public boolean flagged = false;

    /**
     * Casts the delegate's value to MarsSettingsViewModel on every call.
     */
    public final MarsSettingsViewModel getViewModel() {
        return (MarsSettingsViewModel) viewModelDelegate.getValue();
    }

    /**
     * Picks the on or off tethering string; onResume passes the switch's current checked state so
     * label and switch agree.
     */
    public final void setTetheringLabel(boolean tethering) {
        if (tethering) {
            GlassesSettingsBinding binding = this.binding;
            String string = getString(R.string.glasses_tethering_on);
            ((TextView) binding.tetheringLabel).setText(string);
        } else {
            GlassesSettingsBinding binding = this.binding;
            String string = getString(R.string.glasses_tethering_off);
            ((TextView) binding.tetheringLabel).setText(string);
        }
    }


    /**
     * Default page name, returned by getAnalyticsPageName until setAnalyticsPageName replaces it.
     */
    public String analyticsPageName = "glasses_settings_page";


    public int counter;
    public PermissionDialogFragment connectionHelper;
    public TwoButtonDialogFragment progressDialog;

    /**
     * Shows page in container R.id.container of the parent FragmentManager and pushes the step onto
     * the back stack under tag. A fragment that already holds the tag goes to the transaction
     * instead of a second add.
     */
    public static final void showPage(GlassesSettingsFragment fragment, BaseFragment page, String tag) {
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        BackStackRecord transaction = new BackStackRecord(parentFragmentManager);
        transaction.b = R.anim.glasses_settings_fragment_anim_2;
        transaction.c = R.anim.glasses_settings_fragment_anim_3;
        transaction.d = R.anim.glasses_settings_fragment_anim;
        transaction.e = R.anim.glasses_settings_fragment_anim_4;
        // Looks in the parent manager's R.id.container; if page is already the fragment shown
        // there, it is not passed to the transaction.
        Fragment current = fragment.getParentFragmentManager().findFragmentById(R.id.container);
        if (current != null && !current.equals(page)) {
            transaction.l(current);
        }
        Fragment existing = fragment.getParentFragmentManager().findFragmentByTag(tag);
        if (existing == null) {
            transaction.doAddOp(R.id.container, page, tag, 1);
        } else {
            transaction.p(existing);
        }
        // The back stack entry gets the same name as the fragment tag, so one string identifies
        // both the fragment and its step.
        transaction.addToBackStack(tag);
        transaction.h();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so container is not used and no parent layout parameters
        // apply; the root must be a LinearLayout because the binding casts it to one.
        View rootView = LayoutInflater.from(requireContext()).inflate(R.layout.glasses_settings_fragment, null, false);
        // i always holds the id of the view being looked up, for the error message below
        int i = R.id.glasses_settings_fragment_action_button;
        // Each lookup runs only after the previous one succeeded, so the first missing view ends
        // the chain and falls through to the exception.
        AppCompatButton actionButton = (AppCompatButton) ViewFinder.find(R.id.glasses_settings_fragment_action_button, rootView);
        if (actionButton != null) {
            i = R.id.battery_item;
            View batteryItem = ViewFinder.find(R.id.battery_item, rootView);
            if (batteryItem != null) {
                ContentBinding batteryItemContent = ContentBinding.bind(batteryItem);
                i = R.id.battery_percent_row;
                View batteryPercentRow = ViewFinder.find(R.id.battery_percent_row, rootView);
                if (batteryPercentRow != null) {
                    SwitchRowBinding batteryPercentRowSwitch = SwitchRowBinding.bind(batteryPercentRow);
                    i = R.id.brightness_item;
                    View brightnessItem = ViewFinder.find(R.id.brightness_item, rootView);
                    if (brightnessItem != null) {
                        ContentBinding brightnessItemContent = ContentBinding.bind(brightnessItem);
                        i = R.id.item1;
                        View item1 = ViewFinder.find(R.id.item1, rootView);
                        if (item1 != null) {
                            ContentBinding item1Content = ContentBinding.bind(item1);
                            i = R.id.item2;
                            View item2 = ViewFinder.find(R.id.item2, rootView);
                            if (item2 != null) {
                                ContentBinding item2Content = ContentBinding.bind(item2);
                                i = R.id.item3;
                                View item3 = ViewFinder.find(R.id.item3, rootView);
                                if (item3 != null) {
                                    ContentBinding item3Content = ContentBinding.bind(item3);
                                    i = R.id.language_row;
                                    View languageRow = ViewFinder.find(R.id.language_row, rootView);
                                    if (languageRow != null) {
                                        SwitchRowBinding languageRowSwitch = SwitchRowBinding.bind(languageRow);
                                        i = R.id.main_row;
                                        View mainRow = ViewFinder.find(R.id.main_row, rootView);
                                        if (mainRow != null) {
                                            SwitchRowBinding mainRowSwitch = SwitchRowBinding.bind(mainRow);
                                            i = R.id.mars_item;
                                            View marsItem = ViewFinder.find(R.id.mars_item, rootView);
                                            if (marsItem != null) {
                                                ContentBinding marsItemContent = ContentBinding.bind(marsItem);
                                                i = R.id.note_layout_view;
                                                LinearLayout noteLayoutView = (LinearLayout) ViewFinder.find(R.id.note_layout_view, rootView);
                                                if (noteLayoutView != null) {
                                                    i = R.id.toolbar_view;
                                                    View toolBar = ViewFinder.find(R.id.toolbar_view, rootView);
                                                    if (toolBar != null) {
                                                        RelayController toolBarRelay = RelayController.bindToolbar(toolBar);
                                                        i = R.id.wifi_item_text;
                                                        TextView wifiItemText = (TextView) ViewFinder.find(R.id.wifi_item_text, rootView);
                                                        if (wifiItemText != null) {
                                                            i = R.id.wifi_row;
                                                            TextView wifiRow = (TextView) ViewFinder.find(R.id.wifi_row, rootView);
                                                            if (wifiRow != null) {
                                                                // Reached only when every lookup found its view.
                                                                this.binding = new GlassesSettingsBinding((LinearLayout) rootView, actionButton, batteryItemContent,
                                                                        batteryPercentRowSwitch, brightnessItemContent, item1Content, item2Content, item3Content,
                                                                        languageRowSwitch, mainRowSwitch, marsItemContent, noteLayoutView, toolBarRelay,
                                                                        wifiItemText, wifiRow);
                                                                this.toolBarBinding = toolBarRelay;
                                                                GlassesSettingsBinding binding = this.binding;
                                                                return (LinearLayout) binding.root;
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
        
        // Example: if item2 is missing, i was last set to R.id.item2, so the message names item2's
        // resource entry rather than any view found before it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
    }


    @Override
    public final void onDestroyView() {
        // Clears FLAG_NOT_TOUCHABLE so the activity window takes touch input again once this view
        // is gone; clearing a flag that is not set has no effect.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        TwoButtonDialogFragment twoButtonDialogFragment = this.progressDialog;
        if (twoButtonDialogFragment != null) {
            // A dialog that is not currently added is skipped; only an added one is dismissed.
            if (!twoButtonDialogFragment.isAdded()) {
                twoButtonDialogFragment = null;
            }
            if (twoButtonDialogFragment != null) {
                twoButtonDialogFragment.dismiss();
            }
        }
        // The superclass runs last, after the window flag and the dialog have been handled.
        super.onDestroyView();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the tethering row is rebuilt from ConnectivityStore each time
        // the screen comes back.
        final GlassesSettingsBinding binding = this.binding;

        SwitchRowBinding switchRow = binding.tetheringRow;
        TextView title = (TextView) switchRow.title;
        title.setText(getString(R.string.glasses_tethering_title));

        boolean tethering = ConnectivityStore.INSTANCE.getTethering_2();
        SwitchCompat switchView = (SwitchCompat) switchRow.switchView;
        // The stored value is applied before this resume attaches its listeners, so this call does
        // not reach the new SettingsCheckListener; a listener left from an earlier resume stays
        // attached until it is replaced just below.
        switchView.setChecked(tethering);

        switchView.setOnCheckedChangeListener(new SettingsCheckListener(this, 4));
        // The switch gets both a checked-change listener and a click listener, and a tap fires
        // both of them.
        switchView.setOnClickListener(new SettingsClickListener(this, 1));

        // Reads the state back from the switch instead of reusing tethering, so the label follows
        // whatever the switch holds once its listeners are set.
        final boolean isChecked = ((SwitchCompat) this.binding.tetheringRow.switchView).isChecked();
        setTetheringLabel(isChecked);

        ((TextView) this.binding.switchRow2.title).setText(R.string.glasses_settings_switch2_title);

        GlassesSettingsBinding binding3 = this.binding;
        // The second switch only gets a click handler here; its checked state is not set in this
        // method.
        ViewClicks.bindClick((SwitchCompat) binding3.switchRow2.switchView, new FragmentClickHandler(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        zf.d_2.a.a(StringFormat.concat("onViewCreated --> ", hashCode()));
        FragmentActivity activity = requireActivity();
        WindowUtils.setFlag(activity, false);

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LifecycleStartCollector startCollector = new LifecycleStartCollector(this, null);
        ye.A_2.w(androidx.lifecycle.f0_2.i(viewLifecycleOwner), null, null, startCollector, 3);

        String title = getString(R.string.glasses_settings_title);
        ((MaterialToolbar) toolBarBinding.store).setTitle(title);

        SettingsClickListener backListener = new SettingsClickListener(this, 0);
        ((MaterialToolbar) toolBarBinding.store).setNavigationOnClickListener(backListener);

        int color = getResources().getColor(R.color.modifier_b2);
        ((MaterialToolbar) toolBarBinding.store).setBackgroundColor(color);

        ((MaterialToolbar) toolBarBinding.store).setElevation(0.0f);


        TextView marsSubtitle;
        GlassesSettingsBinding binding = this.binding;
        ContentBinding wifiRow = (ContentBinding) binding.wifiRow;
        TextView titleText = (TextView) wifiRow.title;
        String r5 = getString(R.string.glasses_wifi_title);
        titleText.setText(r5);

        AppCompatTextView wifiSsidView = (AppCompatTextView) wifiRow.value;
        // Selecting the TextView is what lets marquee ellipsizing scroll, if the layout uses it,
        // so a long SSID stays readable.
        wifiSsidView.setVisibility(View.VISIBLE);
        wifiSsidView.setSelected(true);

        GeneralStatusRepository generalStatusRepository = GeneralStatusRepository.INSTANCE;
        // The branches below fetch the repository's current value again instead of reusing this
        // snapshot, so they can see a newer status if it changes meanwhile.
        final GeneralStatusRequest.GeneralStatus value = generalStatusRepository.getGeneralStatus().getValue();
        Boolean wifiEnabled = null;
        if (value != null) {
            wifiEnabled = value.getWifiEnabled();
        }

        // A null status, or a Wi-Fi flag that is null or false, shows the unavailable text; for
        // example, a status with Wi-Fi disabled never reaches the SSID lookup.
        if (wifiEnabled != null && wifiEnabled.booleanValue()) {

            GeneralStatusRepository generalStatusRepository2 = GeneralStatusRepository.INSTANCE;
            GeneralStatusRequest.GeneralStatus status = generalStatusRepository2.getGeneralStatus().getValue();
            String ssid = null;
            if (status != null) {
                final MyWifiInfo wifiInfo = status.getWifiInfo();
                if (wifiInfo != null) {
                    ssid = wifiInfo.getSsid();
                }
            }
            // Wi-Fi enabled but with no Wi-Fi info or no SSID shows the not-connected text.
            if (ssid != null) {
                GeneralStatusRequest.GeneralStatus status2 = generalStatusRepository2.getGeneralStatus().getValue();
                String customSsid = null;
                if (status2 != null) {
                    final MyWifiInfo wifiInfo2 = status2.getWifiInfo();
                    if (wifiInfo2 != null) {
                        customSsid = wifiInfo2.getSsid();
                    }
                }
                // An empty SSID also counts as not connected: a name of length 0 takes the else
                // branch, while any non-empty name is shown unchanged.
                if (customSsid.length() > 0) {
                    GeneralStatusRequest.GeneralStatus status3 = generalStatusRepository2.getGeneralStatus().getValue();
                    final MyWifiInfo wifiInfo3 = status3 != null ? status3.getWifiInfo() : null;
                    wifiSsidView.setText(wifiInfo3.getSsid());
                } else {
                    wifiSsidView.setText(getString(R.string.glasses_wifi_not_connected));
                }
            } else {
                wifiSsidView.setText(getString(R.string.glasses_wifi_not_connected));
            }
        } else {
            wifiSsidView.setText(getString(R.string.glasses_wifi_unavailable));
        }
        // Tapping anywhere in the Wi-Fi row container goes to FragmentClickHandler with selector
        // 4.
        ViewClicks.bindClick((ConstraintLayout) wifiRow.container, new FragmentClickHandler(this, 4));

        Object markerValue = anet.channel.l_2.f(ConnectivityComponent.INSTANCE);
        final Device marsDevice = (Device) markerValue;
        // A null device gives a null type, which fails instanceof, so with no device the Mars row
        // is hidden too; only a Device.Type.Mars keeps it visible.
        if (!((marsDevice != null ? marsDevice.getType() : null) instanceof Device.Type.Mars)) {
            ContentBinding marsSettingsBinding = this.binding.marsRow;

            ConstraintLayout layout = (ConstraintLayout) marsSettingsBinding.root;
            layout.setVisibility(View.GONE);
        }

        // The Mars row is still titled and made clickable even when hidden above, so its setup
        // does not depend on the device type.
        GlassesSettingsBinding binding11 = this.binding;
        final ContentBinding marsRow = binding11.marsRow;
        TextView marsTitle = (TextView) marsRow.title;
        String marsTitleText = getString(R.string.glasses_mars_row_title);
        marsTitle.setText(marsTitleText);

        marsSubtitle = (TextView) marsRow.subtitle;
        // The subtitle is made visible but gets no text in this method.
        marsSubtitle.setVisibility(View.VISIBLE);

        final ConstraintLayout marsRowContainer = (ConstraintLayout) marsRow.container;
        final UpdateClickListener listener = new UpdateClickListener(this);
        ViewClicks.bindClick(marsRowContainer, listener);

        final GlassesSettingsBinding marsSettingsBinding3 = this.binding;
        SwitchRowBinding row = marsSettingsBinding3.batteryPercentRow;
        ((TextView) row.title).setText(getString(R.string.glasses_battery_percent));

        // Shows the stored battery percentage flag as it was when the view was created; unlike the
        // tethering switch, it is not refreshed in onResume.
        boolean batteryToggled = ConnectivityStore.INSTANCE.getBatteryPercentageSwitch_2();
        SwitchCompat batterySwitch = (SwitchCompat) row.switchView;
        batterySwitch.setChecked(batteryToggled);

        // Bound to the shared BatteryToggleListener instance, which is created without a reference
        // to this fragment.
        ViewClicks.bindClick(batterySwitch, BatteryToggleListener.INSTANCE);


        GlassesSettingsBinding glassesBinding = this.binding;
        ContentBinding batteryRow = glassesBinding.batteryRow;
        TextView batteryTitle = (TextView) batteryRow.title;
        String string2 = getString(R.string.glasses_battery_title);
        batteryTitle.setText(string2);

        TextView batterySubtitle = (TextView) batteryRow.subtitle;
        batterySubtitle.setVisibility(View.VISIBLE);
        // Unlike the Mars row, the battery row's subtitle gets a fixed text here.
        batterySubtitle.setText(getString(R.string.glasses_battery_subtitle));

        final ConstraintLayout batteryContainer = (ConstraintLayout) batteryRow.container;
        final FragmentClickHandler batteryClick = new FragmentClickHandler(this, 6);
        ViewClicks.bindClick(batteryContainer, batteryClick);

        GlassesSettingsBinding glassesSettings2 = this.binding;
        String fullText = getString(R.string.glasses_settings_footer);
        SpannableString spannableString = new SpannableString(fullText);

        // The clickable part is the tail of the text, without its last character
        int linkStart = spannableString.length() - 5;
        // Example: a 20-character footer gives linkStart 15 and linkEnd 19, so characters 15 to 18
        // are colored and clickable; a footer shorter than five characters gives a negative start,
        // which setSpan rejects with an exception.
        int linkEnd = spannableString.length() - 1;
        int linkColor = getResources().getColor(R.color.link_color);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(linkColor);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the span.
        spannableString.setSpan(colorSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickActionSpan clickSpan = new ClickActionSpan(this,4);
        // The click span covers exactly the colored range, so the part that looks like a link is
        // the part that reacts.
        spannableString.setSpan(clickSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView linkText = (TextView) glassesSettings2.linkText;
        linkText.setText(spannableString);
        // Without a LinkMovementMethod a TextView does not pass taps to clickable spans, so the
        // footer link would be drawn but could not be tapped.
        linkText.setMovementMethod(LinkMovementMethod.getInstance());


        GlassesSettingsBinding glassesSettings3 = this.binding;
        // item3 carries the gesture guide title, no subtitle, and FragmentClickHandler selector 7.
        ContentBinding languageRow = glassesSettings3.item3;

        ConstraintLayout languageContainer = (ConstraintLayout) languageRow.container;
        TextView languageTitle = (TextView) languageRow.title;
        String languageTitleText = getString(R.string.guide_gesture_title);
        languageTitle.setText(languageTitleText);

        TextView languageSubtitle = (TextView) languageRow.subtitle;
        languageSubtitle.setVisibility(View.GONE);

        FragmentClickHandler languageHandler = new FragmentClickHandler(this,7);
        ViewClicks.bindClick(languageContainer, languageHandler);

        GlassesSettingsBinding screenBinding = this.binding;

        // item1 carries the about title with its subtitle hidden, and taps go to selector 8.
        ContentBinding screenRow = screenBinding.item1;
        ConstraintLayout container = (ConstraintLayout) screenRow.container;
        String screenTitle = getString(R.string.glasses_about_title);
        TextView screenTitleView = (TextView) screenRow.title;
        screenTitleView.setText(screenTitle);
        TextView screenSubtitleView = (TextView) screenRow.subtitle;
        screenSubtitleView.setVisibility(View.GONE);
        FragmentClickHandler screenHandler = new FragmentClickHandler(this,8);
        ViewClicks.bindClick(container,screenHandler);


        // item2 carries the restore title, also without a subtitle, and taps go to selector 2.
        ContentBinding batteryItem = this.binding.item2;
        String title2123 = getString(R.string.glasses_restore_title);

        ((TextView) batteryItem.title).setText(title2123);

        ((TextView) batteryItem.subtitle).setVisibility(View.GONE);

        ViewClicks.bindClick((ConstraintLayout) batteryItem.container, new FragmentClickHandler(this, 2));

        
        
        GlassesSettingsBinding binding2 = this.binding;
        AppCompatButton actionButton2 = binding2.actionButton;
        // The bottom action button is bound last, to selector 3.
        ViewClicks.bindClick(actionButton2, new FragmentClickHandler(this, 3));
    }

    @Override
    public final String getAnalyticsPageName() {
        return this.analyticsPageName;
    }


    /**
     * Stores the name as given, with no check, and getAnalyticsPageName returns it from then on.
     */
    @Override
    public final void setAnalyticsPageName(String str) {
        this.analyticsPageName = str;
    }
}
