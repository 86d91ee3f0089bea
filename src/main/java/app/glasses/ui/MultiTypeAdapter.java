/*
 * RecyclerView adapter in which each constructor overload fixes a mode, and every override
 * switches on that mode to choose the layout, holder type and binding for one list kind. items and
 * callback are untyped, so each branch casts them to the types its constructor accepted; a holder
 * or item of another type fails with a ClassCastException. In the notification-app mode, each
 * app's switch state is read from the connectivity store at bind time rather than from the item,
 * and clicks are handed to the fragment given as callback.
 */
package app.glasses.ui;

import cn.taltenex.mercury.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.appdetail.BannerViewHolder;
import app.appdetail.ImageCallback;
import app.appdetail.ImageViewHolder;
import app.connectivity3.SettingsStore;
import app.gesture.settings.RadioStationSelectLambda;
import app.glasses.settings.AdapterClickCallback;
import app.glasses.ui2.ActionItemViewHolder;
import app.glasses.ui2.ActionLambda;
import app.list.adapter.ItemClickListener;
import app.misc.ViewClicks;
import app.notification.NotificationListenerManager;
import app.tasks.TextRunnable;
import dialogs.TreeItemSelectListener;
import app.ui.compose.DispatchLambda;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.main.mars.remote.MarsRadioStationContent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ui.SectionViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter class serving several lists; {@link #mode} selects the list kind:
 * 0 notification apps, 1 radio stations, 2 path sections, 3 screenshots, 4 banners.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy, so changes made elsewhere appear after the adapter is
     * notified.
     */
    public final List items;
    /**
     * Whatever the constructor received: a listener, a lambda, an image callback or, in mode 0,
     * the NotificationFragment itself.
     */
    public final Object callback;
    public final Context context;
    public final int mode;

    /**
     * Mode 2: each item is a String section title.
     */
    public MultiTypeAdapter(Context context, ArrayList datas, TreeItemSelectListener listener) {
        super();
        this.mode = 2;
        Intrinsics.checkNotNullParameter(datas, "datas");
        this.context = context;
        this.items = datas;
        this.callback = listener;
    }

    /**
     * Mode 1: the items are MarsRadioStationContent. This is the only overload that accepts any
     * List, which is why getItemCount skips the ArrayList cast for it.
     */
    public MultiTypeAdapter(Context context, List dataList, RadioStationSelectLambda listener) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.context = context;
        this.items = dataList;
        this.callback = listener;
    }

    /**
     * Mode 0: the items are AppInfoItem, and the fragment also serves as the click target.
     */
    public MultiTypeAdapter(NotificationFragment notificationFragment, Context context, ArrayList apps) {
        super();
        this.mode = 0;
        Intrinsics.checkNotNullParameter(apps, "apps");
        this.callback = notificationFragment;
        this.context = context;
        this.items = apps;
    }

    /**
     * Mode 3: the items are image URL strings shown as screenshots.
     */
    public MultiTypeAdapter(Context context, ArrayList images, ItemClickListener listener) {
        super();
        this.mode = 3;
        Intrinsics.checkNotNullParameter(images, "images");
        this.context = context;
        this.items = images;
        this.callback = listener;
    }

    /**
     * Mode 4: the items are banner URL strings. The mode 3 and mode 4 overloads differ only in the
     * listener type, and that type is what selects the mode.
     */
    public MultiTypeAdapter(Context context, ArrayList images, ImageCallback imageCallback) {
        super();
        this.mode = 4;
        Intrinsics.checkNotNullParameter(images, "images");
        this.context = context;
        this.items = images;
        this.callback = imageCallback;
    }

    @Override
    public final int getItemCount() {
        // Every mode returns the item count and only the cast differs, so modes other than 1
        // require an ArrayList.
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return this.items.size();
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Context context = this.context;
        List items = this.items;
        switch (this.mode) {
            case 0: {
                SettingItemViewHolder holder = (SettingItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                AppInfoItem app = (AppInfoItem) ((ArrayList) items).get(position);
                Drawable iconDrawable = app.iconDrawable;
                holder.icon.setImageDrawable(iconDrawable);
                CharSequence appName = app.appName;
                holder.title.setText(appName);
                kotlin.Lazy lazyInstance = NotificationListenerManager.applicationLazy;
                String packageName = app.packageName;
                Set<String> notificationPackages = ConnectivityStore.INSTANCE.getNotificationPackages();
                // This is the same lookup ActionHandler uses when it builds an item: the stored
                // set when non-null, otherwise the messaging defaults. Because it is read at bind
                // time, a rebind reflects the store even if the item's enabled flag is out of
                // date.
                boolean contains = (notificationPackages == null ? NotificationListenerManager.messagingPackages : notificationPackages).contains(packageName);
                SwitchCompat toggle = holder.toggle;
                toggle.setChecked(contains);
                // The listener is replaced on every bind because holders are recycled across
                // positions.
                toggle.setOnClickListener(new ItemClickListener(holder, (NotificationFragment) this.callback, app, 4));
                return;
            }
            case 1: {
                ActionItemViewHolder holder = (ActionItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                MarsRadioStationContent content = (MarsRadioStationContent) items.get(position);
                holder.extraLayout.setVisibility(View.GONE);
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The click handler captures the position and content as they are at bind time.
                ViewClicks.setOnClick(itemView, new ActionLambda(this, position, content, 1));
                // The saved radio_select preference, defaulting to 0, is compared with each
                // station's type.
                int selectedType = SettingsStore.getPrefs().getInt("radio_select", 0);
                Integer type = content.getType();
                View selectedMark = holder.actionIcon;
                View background = holder.contentLayout;
                // A null type never matches, so such a station always gets the unselected
                // background. For example, a stored value of 2 with type 2 gives the selected
                // background and a visible mark, while type 3 or null gives the plain one.
                if (type == null || selectedType != type.intValue()) {
                    background.setBackground(context.getDrawable(R.drawable.multi_type_adapter_background));
                    selectedMark.setVisibility(View.GONE);
                } else {
                    background.setBackground(context.getDrawable(R.drawable.multi_type_adapter_image));
                    selectedMark.setVisibility(View.VISIBLE);
                }
                String title = content.getTitle();
                holder.title.setText(title);
                String desc = content.getDesc();
                holder.subtitle.setText(desc);
                ((RequestBuilder) com.bumptech.glide.b_2.d(context).n(content.getIcon()).l(R.mipmap.request)).into(holder.icon);
                return;
            }
            case 2: {
                SectionViewHolder holder = (SectionViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                ArrayList list = (ArrayList) items;
                String text = (String) list.get(position);
                AdapterClickCallback clickAction = new AdapterClickCallback(this, position, 8);
                ViewClicks.setOnClick(holder.container, clickAction);
                TextView title = holder.title;
                title.setText(text);
                // TextRunnable is posted to the title's message queue, so it runs after this bind
                // has returned.
                title.post(new TextRunnable(holder, text, 23));
                int lastIndex = list.size() - 1;
                View indicator = holder.indicator;
                View arrow = holder.arrow;
                // Only the last position shows the indicator and hides the arrow. With three
                // titles, positions 0 and 1 show arrows and position 2 shows the indicator.
                if (position == lastIndex) {
                    arrow.setVisibility(View.GONE);
                    indicator.setVisibility(View.VISIBLE);
                    title.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    arrow.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.GONE);
                    title.setTextColor(Color.parseColor("#ffffff"));
                }
                return;
            }
            case 3: {
                ImageViewHolder holder = (ImageViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                String url = (String) ((ArrayList) items).get(position);
                Glide.with(context).load(url).apply(new d8.h_2().x(new U7.h_2(), new U7.y_2(40))).into(holder.image);
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // Every bind installs a new callback carrying the position, so a recycled holder
                // reports its current position.
                ViewClicks.setOnClick(itemView, new AdapterClickCallback(this, position, 9));
                return;
            }
            default: {
                BannerViewHolder holder = (BannerViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                String url = (String) ((ArrayList) items).get(position);
                d8.a_2 request = com.bumptech.glide.b_2.d(context).n(url);
                request.getClass();
                RequestBuilder builder = (RequestBuilder) request.v(U7.n.d, new U7.h_2());
                U7.y_2 corners = new U7.y_2(40);
                RequestBuilder roundedBuilder = builder.apply(new d8.h_2().u(corners, true));
                ImageView image = holder.image;
                roundedBuilder.into(image);
                // Unlike mode 3, the click target is the image view itself rather than the whole
                // item view.
                ViewClicks.setOnClick(image, new AdapterClickCallback(this, position, 10));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored and the mode alone picks the layout, so one adapter instance shows
        // only one row type.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because RecyclerView adds the row itself; the parent is
                // passed only to produce layout params.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_app_setting, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                return new SettingItemViewHolder(inflate);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.fragment_radio_setting, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new ActionItemViewHolder(inflate2);
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate3 = LayoutInflater.from(this.context).inflate(R.layout.item_section_title, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new SectionViewHolder(inflate3);
            case 3:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate4 = LayoutInflater.from(this.context).inflate(R.layout.item_screenshot, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                return new ImageViewHolder(inflate4);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate5 = LayoutInflater.from(this.context).inflate(R.layout.item_banner, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(...)");
                return new BannerViewHolder(inflate5);
        }
    }
}
