/*
 * One RecyclerView adapter that serves five kinds of list, chosen by viewType, which each
 * constructor fixes: language choices (0), Wi-Fi scan results (1), voice-assistant content rows
 * filtered by OS version (2), categories that each nest a kind 2 list (3), and player setting rows
 * (4). The four Object fields hold different things per kind, and every method switches on
 * viewType and casts them back, so each field must keep what its constructor put there. Row clicks
 * go through AdapterClickCallback or WifiInfoClickHandler, which call back into the listener
 * stored here.
 */
package app.glasses.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.apps.ActionLambda;
import app.glasses.DispatchLambda;
import app.glasses.ui2.DividedViewHolder;
import app.glasses.ui2.GroupIntParser;
import app.glasses.ui2.NestedListViewHolder;
import app.misc.ViewClicks;
import app.myagent.ui.MyAgentActionCallback;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.main.mars.remote.Category;
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantContent;
import collections.CollectionUtils2;
import collections.CollectionUtils3;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import media.PlayerHandle;
import playback.CommandPlayer;
import playercontrols.ControlPanelView;
import playercontrols.SettingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import sequences.GeneratedSequence;
import sequences.MappedSequence;
import sequences.SequenceUtils;
import text.NextMatchFunction;
import text.StringContainsUtils;
import text.StringExtensions;
import text.StringReplaceUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import wifi.ui.ItemViewHolder;
import wifi.ui.WifiActionHandler;
import wifi.ui.WifiInfoClickHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ListAdapter extends RecyclerView.Adapter {
    /**
     * Set once per constructor, 0 to 4; each adapter has one row layout, so onCreateViewHolder
     * never consults the itemType it is given.
     */
    public final int viewType;
    /**
     * Row callback per kind: ActionLambda (0), the click WifiActionHandler (1), DispatchLambda
     * (2), the type string (3) or the owning ControlPanelView (4).
     */
    public final Object listener;
    /**
     * A Context for kinds 0 to 3; for kind 4 it holds the row labels, whose length sets the item
     * count.
     */
    public final Object context;
    /**
     * The row data: languages (0), scan results (1), content items (2), categories (3), or for
     * kind 4 the subtitle array, one slot per label.
     */
    public final Object dataList;
    /**
     * Extra input per kind: the locale-to-label map (0), the action WifiActionHandler (1), the OS
     * version string (2 and 3) or the drawable array (4).
     */
    public final Object options;

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.dataList).size();
            case 1:
                return ((ArrayList) this.dataList).size();
            case 2:
                return ((List) this.dataList).size();
            case 3:
                return ((List) this.dataList).size();
            default:
                // Kind 4 counts labels, so the drawable array read in onBindViewHolder must be at
                // least as long as the labels array.
                return ((String[]) this.context).length;
        }
    }

    @Override
    public long getItemId(int i) {
        switch (this.viewType) {
            case 4:
                // Kind 4 uses the position itself as a stable id; the other kinds keep
                // RecyclerView's default.
                return i;
            default:
                return super.getItemId(i);
        }
    }

    /**
     * Decides whether a kind 4 row is shown: row 0 needs player command 13, row 1 needs both 30
     * and 29, later rows always show, and no row shows while the owner has no player.
     */
    public boolean isLargeScreen(int i) {
        ControlPanelView owner = (ControlPanelView) this.listener;
        PlayerHandle player = owner.player;
        if (player == null) {
            return false;
        }
        if (i != 0) {
            if (i != 1) {
                return true;
            }
            return ((CommandPlayer) player).isCommandAvailable(30) && ((CommandPlayer) owner.player).isCommandAvailable(29);
        }
        return ((CommandPlayer) player).isCommandAvailable(13);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0: {
                SettingsItemViewHolder settingsItemViewHolder = (SettingsItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(settingsItemViewHolder, "holder");
                ArrayList languages = (ArrayList) this.dataList;
                Language language = (Language) languages.get(position);
                Locale locale = language.locale;
                // The label comes from the map, keyed by the row's locale; a locale missing from
                // the map yields null text.
                CharSequence languageLabel = (CharSequence) ((Map) this.options).get(locale);
                settingsItemViewHolder.getName().setText(languageLabel);
                int iconRes = language.selected ? R.mipmap.icon_res : R.mipmap.phone_login_stateful_content_icon_res;
                settingsItemViewHolder.getIcon().setImageResource(iconRes);
                View itemView = settingsItemViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // Click kind 0 calls the ActionLambda listener with this position.
                ViewClicks.setOnClick(itemView, new AdapterClickCallback(position, this, 0));
                // The container is hidden on the last row only: with three languages, position 2
                // hides it and positions 0 and 1 show it.
                settingsItemViewHolder.getContainer().setVisibility(position == languages.size() - 1 ? View.GONE : View.VISIBLE);
                return;
            }
            case 1: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
                ArrayList scanResults = (ArrayList) this.dataList;
                MyWifiInfo myWifiInfo = (MyWifiInfo) scanResults.get(position);
                String ssid = myWifiInfo.getSsid();
                // Splits the reported level into four steps, 0 to 3, each matched to its own icon
                // below.
                int signalLevel = WifiManager.calculateSignalLevel(myWifiInfo.getLevel(), 4);
                TextView titleView = itemViewHolder.getTitleView();
                titleView.setText(ssid);
                titleView.setSelected(true);
                myWifiInfo.getFrequency();
                String frequencyInGigabit = myWifiInfo.frequencyInGigabit();
                TextView subtitleView = itemViewHolder.getSubtitleView();
                subtitleView.setText(frequencyInGigabit);
                // The frequency subtitle is hidden when its text is blank.
                subtitleView.setVisibility(StringExtensions.isBlank(myWifiInfo.frequencyInGigabit()) ? View.GONE : View.VISIBLE);
                boolean needsPassword = myWifiInfo.needsPassword();
                ImageView statusIcon = itemViewHolder.getStatusIcon();
                if (needsPassword) {
                    statusIcon.setVisibility(View.VISIBLE);
                } else {
                    statusIcon.setVisibility(View.GONE);
                }
                ImageView iconView = itemViewHolder.getIconView();
                if (signalLevel != 0) {
                    if (signalLevel != 1) {
                        if (signalLevel != 2) {
                            if (signalLevel == 3) {
                                iconView.setImageResource(R.mipmap.connected_wifi_collector_icon_view);
                            }
                        } else {
                            iconView.setImageResource(R.mipmap.connected_wifi_collector_signal_icon);
                        }
                    } else {
                        iconView.setImageResource(R.mipmap.icon_view);
                    }
                } else {
                    iconView.setImageResource(R.mipmap.signal_icon);
                }
                // The value text appears only for saved networks.
                itemViewHolder.getValueText().setVisibility(!myWifiInfo.getSaved() ? View.GONE : View.VISIBLE);
                View itemView = itemViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // Mode 0 handles a tap on the whole row and mode 1 a tap on the close button; both
                // are given the network shown in this row.
                ViewClicks.setOnClick(itemView, new WifiInfoClickHandler(this, myWifiInfo, 0));
                ViewClicks.setOnClick(itemViewHolder.getCloseButton(), new WifiInfoClickHandler(this, myWifiInfo, 1));
                // The divider is hidden under the final row only; lastIndex is the list size minus
                // one.
                itemViewHolder.getDivider().setVisibility(position == CollectionUtils2.lastIndex(scanResults) ? View.GONE : View.VISIBLE);
                return;
            }
            case 2: {
                DividedViewHolder dividedViewHolder = (DividedViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(dividedViewHolder, "holder");
                List contents = (List) this.dataList;
                MarsVoiceAssistantContent marsVoiceAssistantContent = (MarsVoiceAssistantContent) contents.get(position);
                String version = marsVoiceAssistantContent.getVersion();
                // A null version fails here; an empty version skips the comparison, and the row is
                // shown.
                Intrinsics.checkNotNull(version);
                bind:
                {
                    show:
                    {
                        if (version.length() != 0) {
                            // Compares the OS version numbers with the content's version, part by part.
                            String requiredVersion = marsVoiceAssistantContent.getVersion().toString();
                            // The OS version is reduced to its runs of digits as integers, so
                            // "V2.1.5-beta" becomes 2, 1, 5.
                            StringContainsUtils digitPattern = new StringContainsUtils("\\d+");
                            String osVersion = (String) this.options;
                            Intrinsics.checkNotNullParameter(osVersion, "input");
                            if (osVersion.length() < 0) {
                                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + osVersion.length());
                            }
                            MyAgentActionCallback firstMatch = new MyAgentActionCallback(digitPattern, osVersion, 0, 3);
                            GeneratedSequence matches = new GeneratedSequence(firstMatch, NextMatchFunction.INSTANCE);
                            List osParts = SequenceUtils.toList(new MappedSequence(matches, GroupIntParser.INSTANCE, 1));
                            List requiredParts;
                            // The required version has its spaces removed and is split on dots, so
                            // "2. 1" gives 2, 1 and "3" gives 3; any piece that is not a plain
                            // integer makes parseInt throw NumberFormatException.
                            if (StringExtensions.contains(".", false, requiredVersion)) {
                                Iterable pieces = (Iterable) StringExtensions.split(StringReplaceUtils.replace(requiredVersion, " ", ""), new String[]{"."});
                                ArrayList numbers = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(pieces, 10));
                                requiredParts = numbers;
                                for (String piece : (Iterable<String>) pieces) {
                                    numbers.add(Integer.valueOf(Integer.parseInt(piece)));
                                }
                            } else {
                                requiredParts = CollectionUtils2.listOf(Integer.parseInt(StringReplaceUtils.replace(requiredVersion, " ", "")));
                            }
                            // The required list always has at least one part, so an OS string with
                            // no digits leaves the loop at once and hides the row.
                            int size = osParts.size();
                            int index = 0;
                            while (true) {
                                if (index >= size) {
                                    if (osParts.size() >= requiredParts.size()) {
                                        break show;
                                    }
                                    break;
                                }
                                // The row is shown when an OS part is greater, or when the OS
                                // parts match or outlast the required parts with all shared parts
                                // equal. For example, OS 2.1.5 against 2.1 or 2.1 is shown, while
                                // 2.0.9 against 2.1 and 2.1 against 2.1.5 are hidden.
                                if (index >= requiredParts.size()
                                        || ((Number) osParts.get(index)).intValue() > ((Number) requiredParts.get(index)).intValue()) {
                                    break show;
                                }
                                if (((Number) osParts.get(index)).intValue() < ((Number) requiredParts.get(index)).intValue()) {
                                    break;
                                }
                                index++;
                            }
                            // Hiding also shrinks the layout to 0 by 0, so the row takes no space
                            // in the list.
                            dividedViewHolder.itemView.setVisibility(View.GONE);
                            dividedViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                            break bind;
                        }
                    }
                    dividedViewHolder.itemView.setVisibility(View.VISIBLE);
                    // A recycled holder may still carry the 0 by 0 size from an earlier hidden
                    // row; only then is it reset to full width and wrapped height.
                    if (dividedViewHolder.itemView.getLayoutParams().width == 0 && dividedViewHolder.itemView.getLayoutParams().height == 0) {
                        dividedViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    View itemView = dividedViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // Click kind 2 passes this position to the DispatchLambda listener.
                    ViewClicks.setOnClick(itemView, new AdapterClickCallback(position, this, 2));
                    dividedViewHolder.title.setText(marsVoiceAssistantContent.getTitle());
                    dividedViewHolder.subtitle.setText(marsVoiceAssistantContent.getDesc());
                    // This context serves both the Glide request and the corner radius lookup; the
                    // icon shows a placeholder until the image has loaded.
                    Context itemContext = (Context) this.context;
                    ((RequestBuilder) ((RequestBuilder) Glide.with(itemContext).load(marsVoiceAssistantContent.getIcon()).placeholder(R.mipmap.request))
                            .transform(new RoundedCorners(itemContext.getResources().getDimensionPixelSize(R.dimen.list_adapter_size))))
                            .into(dividedViewHolder.icon);
                }
                // Runs for shown and hidden rows alike and shows the divider on every row but the
                // first: with three items, positions 1 and 2 show it and 0 hides it.
                int lastIndex = contents.size() - 1;
                View divider = dividedViewHolder.divider;
                if (position > lastIndex || position <= 0) {
                    divider.setVisibility(View.GONE);
                    return;
                } else {
                    divider.setVisibility(View.VISIBLE);
                    return;
                }
            }
            case 3: {
                NestedListViewHolder nestedListViewHolder = (NestedListViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(nestedListViewHolder, "holder");
                Category category = (Category) ((List) this.dataList).get(position);
                List<MarsVoiceAssistantContent> value = category.getValue();
                String name = category.getName();
                nestedListViewHolder.title.setText(name);
                // Each bind gives the inner list a new layout manager and a new kind 2 adapter
                // over the category's items, with the same OS version and a DispatchLambda built
                // from those items and this adapter; a null item list leaves the inner list with
                // no adapter.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Context) this.context);
                RecyclerView recyclerView = nestedListViewHolder.list;
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(value != null ? new ListAdapter((Context) this.context, value, (String) this.options, new DispatchLambda(value, this, 9)) : null);
                return;
            }
            default: {
                SettingViewHolder settingViewHolder = (SettingViewHolder) viewHolder;
                // Rows that isLargeScreen rejects get 0 by 0 layout params and take no space; the
                // others fill the width.
                if (isLargeScreen(position)) {
                    settingViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    settingViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                settingViewHolder.mainTextView.setText(((String[]) this.context)[position]);
                String subText = ((String[]) this.dataList)[position];
                TextView subTextView = settingViewHolder.subTextView;
                // A null subtitle hides its view.
                if (subText == null) {
                    subTextView.setVisibility(View.GONE);
                } else {
                    subTextView.setText(subText);
                }
                Drawable drawable = ((Drawable[]) this.options)[position];
                ImageView iconView = settingViewHolder.iconView;
                // The icon is shown only when the drawable array has an entry for this row.
                if (drawable == null) {
                    iconView.setVisibility(View.GONE);
                    return;
                } else {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageDrawable(drawable);
                    return;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Kinds 0 to 3 inflate with the Context held in this.context, without attaching to
                // the parent, since RecyclerView attaches the row itself.
                View viewInflate = LayoutInflater.from((Context) this.context).inflate(R.layout.list_adapter_layout, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
                return new SettingsItemViewHolder(viewInflate);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate2 = LayoutInflater.from((Context) this.context).inflate(R.layout.view_inflate2, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewInflate2, "inflate(...)");
                return new ItemViewHolder(viewInflate2);
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate3 = LayoutInflater.from((Context) this.context).inflate(R.layout.view_inflate3, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewInflate3, "inflate(...)");
                return new DividedViewHolder(viewInflate3);
            case 3:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate4 = LayoutInflater.from((Context) this.context).inflate(R.layout.view_inflate4, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewInflate4, "inflate(...)");
                return new NestedListViewHolder(viewInflate4);
            default:
                // Kind 4 keeps its labels in this.context, so it inflates with the owning
                // ControlPanelView's context instead.
                ControlPanelView owner = (ControlPanelView) this.listener;
                return new SettingViewHolder(owner, LayoutInflater.from(owner.getContext()).inflate(R.layout.list_adapter, viewGroup, false));
        }
    }

    /**
     * Builds kind 4; the subtitle array is created with one empty slot per label, so every
     * subtitle starts as null.
     */
    public ListAdapter(ControlPanelView owner, String[] labels, Drawable[] drawables) {
        super();
        this.viewType = 4;
        this.listener = owner;
        this.context = labels;
        this.dataList = new String[labels.length];
        this.options = drawables;
    }

    /**
     * Builds kind 3, a list of categories; the OS version is handed on to each nested list.
     */
    public ListAdapter(Context context, List dataList, String osVersion, String type) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(type, "type");
        this.viewType = 3;
        this.context = context;
        this.dataList = dataList;
        this.options = osVersion;
        this.listener = type;
    }

    /**
     * Builds kind 1 over Wi-Fi scan results; of the four arguments, only scanResults is checked
     * for null.
     */
    public ListAdapter(Context context, ArrayList scanResults, WifiActionHandler actionHandler, WifiActionHandler clickHandler) {
        super();
        Intrinsics.checkNotNullParameter(scanResults, "scanResults");
        this.viewType = 1;
        this.context = context;
        this.dataList = scanResults;
        this.options = actionHandler;
        this.listener = clickHandler;
    }

    /**
     * Builds kind 2, whose rows are shown or hidden by comparing osVersion with each item's
     * version.
     */
    public ListAdapter(Context context, List dataList, String osVersion, DispatchLambda callback) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.viewType = 2;
        this.context = context;
        this.dataList = dataList;
        this.options = osVersion;
        this.listener = callback;
    }

    /**
     * Builds kind 0; languageValTarget maps each locale to the label shown in its row.
     */
    public ListAdapter(Context context, ArrayList languages, Map languageValTarget, ActionLambda callback) {
        super();
        Intrinsics.checkNotNullParameter(languageValTarget, "languageValTarget");
        this.viewType = 0;
        this.context = context;
        this.dataList = languages;
        this.options = languageValTarget;
        this.listener = callback;
    }
}
