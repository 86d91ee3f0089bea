/*
 * Wires the create screen to its view model, with type choosing one of ten behaviours. Types 0, 8
 * and the fallback store non-empty lists (error items, device list, uploaded items) in the view
 * model, type 1 renders an Integer upload state into the upload panel, and types 2 to 7 react to a
 * clicked View by finishing the activity or opening a dialog. State flows through the activity's
 * view model: lists stored here feed the dialogs opened by types 5 to 7, whose
 * LookupSelectionHandler callbacks write the choice back. Branches that touch the binding need it
 * assigned first.
 */
package app.prirotor.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelKt;
import app.camera2.MultiLambda;
import bindings.ActivityBinding;
import dialogs.DeviceListDialog;
import dialogs.FeedbackTreeDialog;
import dialogs.LogCaptureDialog;
import app.glasses.layout.ThreeTextBinding;
import app.prefs.AppPreferences;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateActivity;
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateViewModel;
import cn.taltenex.mercury.main.me.prirotor.LookupInfoItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ye.A_2;

public final class PriroTorCreateUiHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 8, negatives included, takes the
     * uploaded-items branch.
     */
    public final int type;
    public final PriroTorCreateActivity activity;

    public PriroTorCreateUiHandler(PriroTorCreateActivity priroTorCreateActivity, int type) {
        super(1);
        this.type = type;
        this.activity = priroTorCreateActivity;
    }

    /**
     * Returns Unit for every type. The argument must fit the branch: a List for 0, 8 and the
     * fallback, an Integer for 1, a View for 2 to 7; anything else fails its cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        PriroTorCreateActivity priroTorCreateActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                List errorList = (List) obj;
                // A null list throws here instead of counting as empty; an empty list keeps the
                // previous errorItems, which type 7 then still offers.
                Intrinsics.checkNotNull(errorList);
                if (!errorList.isEmpty()) {
                    int clinitErrors = PriroTorCreateActivity.$r8$clinit;
                    priroTorCreateActivity.getViewModel().errorItems = errorList;
                    break;
                }
                break;
            case 1:
                Integer state = (Integer) obj;
                int clinitState = PriroTorCreateActivity.$r8$clinit;
                PriroTorCreateViewModel viewModel = priroTorCreateActivity.getViewModel();
                ActivityBinding activityBinding = priroTorCreateActivity.binding;
                // binding is a lateinit property, so reaching this branch before the activity
                // assigns it throws UninitializedPropertyAccessException.
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNull(state);
                int intValue = state;
                LinearLayout linearLayout = (LinearLayout) activityBinding.uploadStatusLayout;
                // The panel is made visible before the switch, so state 0 hides it again at once,
                // and an unlisted state leaves it visible with whatever the last handled state
                // drew.
                linearLayout.setVisibility(View.VISIBLE);
                TextView hintView = (TextView) activityBinding.uploadHintView;
                TextView titleView = (TextView) activityBinding.uploadTitleView;
                ProgressBar progressBar = (ProgressBar) activityBinding.uploadProgressBar;
                TextView stateView = activityBinding.uploadStateView;
                AppCompatButton appCompatButton = (AppCompatButton) activityBinding.uploadButton;
                // Strings, colours and drawables are all resolved through the view model's
                // application context, not the activity.
                Context context = viewModel.application;
                // States 1 to 9 form three groups of three. In each group the first is ready (no
                // status or progress, hint text, add-log button), the second pending (pending
                // status, progress bar, cancel button) and the third failed (failed status, no
                // progress, retry button on the error background).
                switch (intValue) {
                    case 0:
                        linearLayout.setVisibility(View.GONE);
                        return unit;
                    case 1:
                        stateView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        // Appending through StringBuilder turns the device type into text, so a
                        // null deviceType shows as the word null inside the formatted title.
                        titleView.setText(context.getString(R.string.all_uploaded_glasses, new StringBuilder().append(viewModel.deviceType).toString()));
                        hintView.setText(context.getString(R.string.upload_glasses_log));
                        appCompatButton.setText(context.getString(R.string.add_uploaded_log));
                        appCompatButton.setBackground(context.getDrawable(R.drawable.bg_button));
                        appCompatButton.setTextColor(context.getColor(R.color.text_primary_white));
                        return unit;
                    // Pending hides the hint with INVISIBLE rather than GONE, so it keeps its
                    // space in the layout.
                    case 2:
                        stateView.setVisibility(View.VISIBLE);
                        stateView.setTextColor(context.getColor(R.color.pending));
                        stateView.setText(context.getString(R.string.pending));
                        progressBar.setVisibility(View.VISIBLE);
                        titleView.setText(context.getString(R.string.all_uploaded_glasses, new StringBuilder().append(viewModel.deviceType).toString()));
                        hintView.setVisibility(View.INVISIBLE);
                        appCompatButton.setText(context.getString(R.string.cancel_upload));
                        appCompatButton.setBackground(context.getDrawable(R.drawable.bg_button));
                        appCompatButton.setTextColor(context.getColor(R.color.text_primary_white));
                        return unit;
                    // Failed differs from pending in status colour, hidden progress bar, retry
                    // label and the error background with white button text.
                    case 3:
                        stateView.setVisibility(View.VISIBLE);
                        stateView.setTextColor(context.getColor(R.color.failed));
                        stateView.setText(context.getString(R.string.failed));
                        progressBar.setVisibility(View.GONE);
                        // Failed uses uploaded_glasses, while states 1 and 2 use
                        // all_uploaded_glasses.
                        titleView.setText(context.getString(R.string.uploaded_glasses, new StringBuilder().append(viewModel.deviceType).toString()));
                        hintView.setVisibility(View.INVISIBLE);
                        appCompatButton.setText(context.getString(R.string.retry));
                        appCompatButton.setBackground(context.getDrawable(R.drawable.bg_button_error));
                        appCompatButton.setTextColor(context.getColor(R.color.bg_white));
                        return unit;
                    // Same layout as state 1, titled with no_uploaded_count_glasses instead.
                    case 4:
                        stateView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        titleView.setText(context.getString(R.string.no_uploaded_count_glasses, new StringBuilder().append(viewModel.deviceType).toString()));
                        hintView.setText(context.getString(R.string.upload_glasses_log));
                        appCompatButton.setText(context.getString(R.string.add_uploaded_log));
                        appCompatButton.setBackground(context.getDrawable(R.drawable.bg_button));
                        appCompatButton.setTextColor(context.getColor(R.color.text_primary_white));
                        return unit;
                    case 5:
                        stateView.setVisibility(View.VISIBLE);
                        stateView.setTextColor(context.getColor(R.color.pending));
                        stateView.setText(context.getString(R.string.pending));
                        progressBar.setVisibility(View.VISIBLE);
                        titleView.setText(context.getString(R.string.no_uploaded_count_glasses, new StringBuilder().append(viewModel.deviceType).toString()));
                        hintView.setVisibility(View.INVISIBLE);
                        appCompatButton.setText(context.getString(R.string.cancel_upload));
                        appCompatButton.setBackground(context.getDrawable(R.drawable.bg_button));
                        appCompatButton.setTextColor(context.getColor(R.color.text_primary_white));
                        return unit;
                    // Failed switches the title to no_uploaded_glasses.
                    case 6:
                        stateView.setVisibility(View.VISIBLE);
                        stateView.setTextColor(context.getColor(R.color.failed));
                        stateView.setText(context.getString(R.string.failed));
                        progressBar.setVisibility(View.GONE);
                        titleView.setText(context.getString(R.string.no_uploaded_glasses, new StringBuilder().append(viewModel.deviceType).toString()));
                        hintView.setVisibility(View.INVISIBLE);
                        appCompatButton.setText(context.getString(R.string.retry));
                        appCompatButton.setBackground(context.getDrawable(R.drawable.bg_button_error));
                        appCompatButton.setTextColor(context.getColor(R.color.bg_white));
                        return unit;
                    // States 7 to 9 use titles that take no device type argument; 7 and 8 share
                    // prompt1 and 9 uses prompt2.
                    case 7:
                        stateView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        titleView.setText(context.getString(R.string.no_uploaded_glasses_prompt1));
                        hintView.setText(context.getString(R.string.upload_glasses_log));
                        appCompatButton.setText(context.getString(R.string.add_uploaded_log));
                        appCompatButton.setBackground(context.getDrawable(R.drawable.bg_button));
                        appCompatButton.setTextColor(context.getColor(R.color.text_primary_white));
                        return unit;
                    case 8:
                        stateView.setVisibility(View.VISIBLE);
                        stateView.setTextColor(context.getColor(R.color.pending));
                        stateView.setText(context.getString(R.string.pending));
                        progressBar.setVisibility(View.VISIBLE);
                        titleView.setText(context.getString(R.string.no_uploaded_glasses_prompt1));
                        hintView.setVisibility(View.INVISIBLE);
                        appCompatButton.setText(context.getString(R.string.cancel_upload));
                        appCompatButton.setBackground(context.getDrawable(R.drawable.bg_button));
                        appCompatButton.setTextColor(context.getColor(R.color.text_primary_white));
                        return unit;
                    case 9:
                        stateView.setVisibility(View.VISIBLE);
                        stateView.setTextColor(context.getColor(R.color.failed));
                        stateView.setText(context.getString(R.string.failed));
                        progressBar.setVisibility(View.GONE);
                        titleView.setText(context.getString(R.string.no_uploaded_glasses_prompt2));
                        hintView.setVisibility(View.INVISIBLE);
                        appCompatButton.setText(context.getString(R.string.retry));
                        appCompatButton.setBackground(context.getDrawable(R.drawable.bg_button_error));
                        appCompatButton.setTextColor(context.getColor(R.color.bg_white));
                        return unit;
                    default:
                        return unit;
                }
            // Types 2 to 7 act on a clicked View; checkNotNullParameter throws if that View is
            // null.
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                priroTorCreateActivity.finish();
                return unit;
            // Opens the log-capture dialog with argument 0 and a callback that does nothing.
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                new LogCaptureDialog(priroTorCreateActivity, 0, EmptyCallback.EMPTY).show();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int clinitSubmit = PriroTorCreateActivity.$r8$clinit;
                Integer num = (Integer) priroTorCreateActivity.getViewModel().submitLiveData.getValue();
                // The dialog appears only when the submit state is 1, 4 or 7, the ready states
                // drawn by type 1, and the read_logcapture preference is false or unset. Example:
                // state 4 with the preference unset shows the dialog; state 5, a null state, or
                // the preference set to true returns without showing anything.
                if (((num == null || num.intValue() != 1) && ((num == null || num.intValue() != 4) && (num == null || num.intValue() != 7))) || AppPreferences.prefs.getBoolean("read_logcapture", false)) {
                    return unit;
                }
                new LogCaptureDialog(priroTorCreateActivity, 1, EmptyCallback.EMPTY_ALT).show();
                return unit;
            // Device picker: the dialog gets the stored device list and the current selectedIndex,
            // and a LookupSelectionHandler of kind 0 writes the picked item back into the view
            // model and the device row.
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int clinitDevices = PriroTorCreateActivity.$r8$clinit;
                java.util.List pendingItems = priroTorCreateActivity.getViewModel().pendingItems;
                int selectedIndex = priroTorCreateActivity.getViewModel().selectedIndex;
                LookupSelectionHandler lookupSelectionHandler = new LookupSelectionHandler(priroTorCreateActivity, 0);
                new DeviceListDialog(priroTorCreateActivity, pendingItems, selectedIndex, lookupSelectionHandler).show();
                return unit;
            // Category tree: the dialog receives the uploaded items as an ArrayList, the view
            // model's own selectedPaths list object, currentPosition, and a MultiLambda of kind 7
            // as its callback.
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int clinitTree = PriroTorCreateActivity.$r8$clinit;
                java.util.ArrayList logItems = ae.n.V((Collection) priroTorCreateActivity.getViewModel().uploadedItems);
                java.util.ArrayList selectedPaths = priroTorCreateActivity.getViewModel().selectedPaths;
                int currentPosition = priroTorCreateActivity.getViewModel().currentPosition;
                MultiLambda multiLambda = new MultiLambda(priroTorCreateActivity, 7);
                new FeedbackTreeDialog(priroTorCreateActivity, logItems, selectedPaths, currentPosition, multiLambda).show();
                return unit;
            // Frequency picker: reuses DeviceListDialog with errorItems, selectedCount and a
            // LookupSelectionHandler of kind 1; the extra byte argument makes Java pick a
            // different constructor overload.
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int clinitFrequency = PriroTorCreateActivity.$r8$clinit;
                java.util.List errorItems = priroTorCreateActivity.getViewModel().errorItems;
                int selectedCount = priroTorCreateActivity.getViewModel().selectedCount;
                LookupSelectionHandler frequencyHandler = new LookupSelectionHandler(priroTorCreateActivity, 1);
                new DeviceListDialog(priroTorCreateActivity, errorItems, selectedCount, frequencyHandler, (byte) 0).show();
                return unit;
            case 8:
                List deviceList = (List) obj;
                Intrinsics.checkNotNull(deviceList);
                // A non-empty device list replaces pendingItems and is searched for the entry
                // matching the current deviceType; an empty list changes nothing, and a null list
                // throws above.
                if (!deviceList.isEmpty()) {
                    int clinitDeviceList = PriroTorCreateActivity.$r8$clinit;
                    priroTorCreateActivity.getViewModel().pendingItems = deviceList;
                    // index is counted by hand beside the for-each so a matched position can be
                    // stored in selectedIndex.
                    int index = 0;
                    for (java.lang.Object element : deviceList) {
                        int nextIndex = index + 1;
                        // index only turns negative if the counter overflows past
                        // Integer.MAX_VALUE elements; that case ends in an exception instead of
                        // storing a negative position.
                        if (index < 0) {
                            ae.o.k();
                            throw null;
                        }
                        LookupInfoItem lookupInfoItem = (LookupInfoItem) element;
                        // deviceType is reread on every pass and overwritten by each match, so
                        // later items are compared with the last matched description;
                        // String.valueOf turns a null type or description into the text null.
                        String typeText = String.valueOf(priroTorCreateActivity.getViewModel().deviceType);
                        String descText = String.valueOf(lookupInfoItem.getItemDesc());
                        Intrinsics.checkNotNullParameter(typeText, "str1");
                        Intrinsics.checkNotNullParameter(descText, "str2");
                        // Match the current device type against each item, ignoring spaces and case
                        if (we.g_2.p(we.n.j(descText, " ", ""), true, we.n.j(typeText, " ", ""))) {
                            // Selected paths and position survive only when the matched
                            // description equals the text the device row already shows; a null
                            // description skips the clearing. Example: the row shows A1 and the
                            // match is B2, so selectedPaths is emptied and currentPosition becomes
                            // -1.
                            if (lookupInfoItem.getItemDesc() != null) {
                                String itemDesc = lookupInfoItem.getItemDesc();
                                ActivityBinding deviceBinding = priroTorCreateActivity.binding;
                                if (deviceBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (!Intrinsics.areEqual(itemDesc, deviceBinding.deviceTypeItem.titleView.getText().toString())) {
                                    priroTorCreateActivity.getViewModel().selectedPaths.clear();
                                    priroTorCreateActivity.getViewModel().currentPosition = -1;
                                }
                            }
                            ActivityBinding titleBinding = priroTorCreateActivity.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            titleBinding.deviceTypeItem.titleView.setText(lookupInfoItem.getItemDesc());
                            // The loop never stops early, so with several matches the last one
                            // decides selectedIndex, deviceType and the device row.
                            priroTorCreateActivity.getViewModel().selectedIndex = index;
                            priroTorCreateActivity.getViewModel().deviceType = lookupInfoItem.getItemDesc();
                            PriroTorCreateViewModel deviceViewModel = priroTorCreateActivity.getViewModel();
                            String glassesType = String.valueOf(lookupInfoItem.getItemVal());
                            Intrinsics.checkNotNullParameter(glassesType, "glassesType");
                            // Same call LookupSelectionHandler makes after a manual pick: the view
                            // model's scope and a fresh LookupSyncCoroutine.
                            A_2.w(ViewModelKt.getViewModelScope(deviceViewModel), null, null, new LookupSyncCoroutine(2, null), 3);
                            ActivityBinding categoryBinding = priroTorCreateActivity.binding;
                            if (categoryBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The category row is reset to the unknown string on every match, even
                            // when the selected paths were kept.
                            categoryBinding.categoryItem.titleView.setText(priroTorCreateActivity.getString(R.string.unknown));
                        }
                        index = nextIndex;
                    }
                    break;
                }
                break;
            // Fallback for every other type: a non-empty list replaces uploadedItems and always
            // drops the selected paths, position and category title, even if the new list equals
            // the old; an empty list changes nothing.
            default:
                List uploadedList = (List) obj;
                Intrinsics.checkNotNull(uploadedList);
                if (!uploadedList.isEmpty()) {
                    int clinitLogTypes = PriroTorCreateActivity.$r8$clinit;
                    priroTorCreateActivity.getViewModel().uploadedItems = uploadedList;
                    priroTorCreateActivity.getViewModel().selectedPaths.clear();
                    priroTorCreateActivity.getViewModel().currentPosition = -1;
                    ActivityBinding resetBinding = priroTorCreateActivity.binding;
                    if (resetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    resetBinding.categoryItem.titleView.setText(priroTorCreateActivity.getString(R.string.unknown));
                    break;
                }
                break;
        }
        return unit;
    }
}
