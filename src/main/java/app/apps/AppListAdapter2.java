/*
 * One RecyclerView adapter serves four different lists, and the constructor used sets type to
 * choose which. onCreateViewHolder, onBindViewHolder and getItemCount each switch on type, so a
 * holder built for one type is only ever bound by the same type's branch. What source and items
 * hold depends on type. Type 0 keeps a Context and a list of strings, and type 1 keeps a Context
 * and a list of PageSelection. Type 2 keeps a list of GlassesFunctionItem and a
 * MarsMenuClickHandler. Type 3 keeps an i_2 whose f list holds the CountdownModel rows. Only type
 * 3 uses the payload overload for partial rebinds.
 */
package app.apps;

import app.countdown.CountdownModel;
import app.countdown.list.CountdownViewHolder;
import app.databinding.DialogBinding;
import app.dispatch.LambdaDispatcher;
import app.glasses.ui.ItemViewHolder;
import app.glasses.ui.PageSelection;
import app.glasses.ui2.GlassesFunctionItem;
import app.glasses.ui2.IconTextViewHolder;
import app.glasses.ui2.ItemClickListener;
import app.list.adapter.MultiActionClickListener;
import app.location.LocationSettings;
import app.mars.glasses.MarsMenuClickHandler;
import app.misc.ViewFinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.Z_2;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import cn.taltenex.mercury.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter2 extends Adapter {
    // Selects the list this adapter serves: 0 labels, 1 page indicators, 2 function items, 3 a differ-backed list.
    public int type;
    /**
     * Holds a Context for types 0 and 1, the click handler for type 2, and the i_2 that supplies
     * the rows for type 3.
     */
    public final Object source;
    /**
     * Holds the row list for types 0, 1 and 2, and the dispatcher passed in for type 3; type 3
     * reads its rows through source instead.
     */
    public final Object items;

    public AppListAdapter2(Context context, List labels) {
        super();
        this.type = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.source = context;
        this.items = labels;
    }

    /**
     * Builds the type-3 state. An i_2 is made from a c_2 bound to this adapter and an e_2 that
     * carries a shared executor and a new LocationSettings. A Z_2 bound to this adapter is then
     * added to the i_2's d list.
     */
    public AppListAdapter2(LambdaDispatcher differCallback) {
        super();
        this.type = 3;
        LocationSettings LocationSettings = new LocationSettings();
        this.type = 3;
        Z_2 listUpdateCallback = new Z_2(this);
        Object obj = androidx.recyclerview.widget.i_2.h;
        androidx.recyclerview.widget.c_2 callback = new androidx.recyclerview.widget.c_2(this);
        // The pool in d_2.b is created only on first use, under the lock on d_2.a. That way two
        // adapters built at the same time cannot each create one, and later adapters reuse the
        // same two-thread pool.
        synchronized (androidx.recyclerview.widget.d_2.a) {
            try {
                if (androidx.recyclerview.widget.d_2.b == null) {
                    androidx.recyclerview.widget.d_2.b = Executors.newFixedThreadPool(2);
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        ExecutorService executorService = androidx.recyclerview.widget.d_2.b;
        androidx.recyclerview.widget.e_2 appStoreConfiguration = new androidx.recyclerview.widget.e_2();
        appStoreConfiguration.a = executorService;
        appStoreConfiguration.b = LocationSettings;
        // The i_2 takes the callback and configuration built above, so both must be complete
        // before this line.
        androidx.recyclerview.widget.i_2 differ = new androidx.recyclerview.widget.i_2(callback, appStoreConfiguration);
        this.source = differ;
        differ.d.add(listUpdateCallback);
        this.items = differCallback;
    }

    /**
     * Type 2 keeps the entries to show and the click handler together; rows read name, info and
     * imageResId from each entry.
     */
    public AppListAdapter2(List AppNameEntries, MarsMenuClickHandler callback) {
        super();
        this.type = 2;
        this.items = AppNameEntries;
        this.source = callback;
    }

    public AppListAdapter2(Context context, ArrayList list) {
        super();
        this.type = 1;
        this.source = context;
        this.items = list;
    }

    /**
     * Casts the holder to the class that onCreateViewHolder made for the same type, so a mismatch
     * throws ClassCastException. p1 indexes items for types 0 to 2 and the i_2's f list for type
     * 3.
     */
    @Override
    public final void onBindViewHolder(ViewHolder p0, int p1) {
        Object obj = this.items;
        switch (this.type) {
            case 0:

                TextHolder holder0 = (TextHolder) p0;
                Intrinsics.checkNotNullParameter(holder0, "holder");
                String title = (String) ((List) obj).get(p1);
                holder0.textView.setText(title);


                return;
            case 1:
                ItemViewHolder ItemViewHolder = (ItemViewHolder) p0;
                Intrinsics.checkNotNullParameter(ItemViewHolder, "holder");
                // Only the background changes per page: a selected entry gets
                // app_list_adapter2_image and an unselected one gets app_list_adapter2_image_2.
                boolean isSelected = ((ArrayList<PageSelection>) obj).get(p1).selected;
                View view = ItemViewHolder.getContentView();
                if (isSelected) {
                    view.setBackgroundResource(R.drawable.app_list_adapter2_image);
                } else {
                    view.setBackgroundResource(R.drawable.app_list_adapter2_image_2);
                }
                return;
            case 2:


                IconTextViewHolder holder = (IconTextViewHolder) p0;
                Intrinsics.checkNotNullParameter(holder, "holder");
                String iconTextTitle = ((List<GlassesFunctionItem>) obj).get(p1).name;
                holder.title.setText(iconTextTitle);
                String iconTextPageName = ((List<GlassesFunctionItem>) obj).get(p1).info;
                holder.description.setText(iconTextPageName);
                // Marking the description TextView selected lets it scroll as a marquee, provided
                // its layout sets marquee ellipsizing.
                holder.description.setSelected(true);
                int iconTextImage = ((List<GlassesFunctionItem>) obj).get(p1).imageResId;
                holder.icon.setImageResource(iconTextImage);

                // A new ItemClickListener carrying the current p1 and kind 0 is set on every bind.
                // It replaces the listener left by an earlier bind of this recycled view, so a
                // click reports the row now shown.
                holder.itemView.setOnClickListener(new ItemClickListener(this, p1, 0));
                return;
            default:
                CountdownViewHolder CountdownViewHolder = (CountdownViewHolder) p0;
                Intrinsics.checkNotNullParameter(CountdownViewHolder, "holder");
                androidx.recyclerview.widget.i_2 differ = (androidx.recyclerview.widget.i_2) this.source;
                // checkNotNull throws if the f list holds null at this position, so every row of
                // the i_2 list must be a CountdownModel.
                Object item = differ.f.get(p1);
                Intrinsics.checkNotNull(item);
                CountdownModel countdownModel = (CountdownModel) item;
                DialogBinding DialogBinding = CountdownViewHolder.a;

                DialogBinding.e.setText(countdownModel.formatCountdown());
                DialogBinding.d.setText(countdownModel.describeDuration());
                // The click listener gets the holder's b, this row's model and kind 14;
                // setOnClickListener replaces any listener from an earlier bind.
                DialogBinding.c.setOnClickListener(new MultiActionClickListener(CountdownViewHolder.b, countdownModel, 14));

                return;
        }
    }

    /**
     * Types 0 and 1 inflate with the Context given to their constructor, while types 2 and 3 use
     * the parent's context. Each inflate passes false so RecyclerView, not the inflater, attaches
     * the view.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                Object context = this.source;
                View view = LayoutInflater.from((Context) context).inflate(R.layout.app_list_adapter2, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new TextHolder(view);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                Object context1 = this.source;
                View view1 = LayoutInflater.from((Context) context1).inflate(R.layout.app_list_adapter2_3, parent, false);
                Intrinsics.checkNotNullExpressionValue(view1, "inflate(...)");
                return new ItemViewHolder(view1);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.app_list_adapter2_2, parent, false);
                Intrinsics.checkNotNull(view2);
                return new IconTextViewHolder(view2);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View rootView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.app_list_adapter2_layout, parent, false);
                // The lookups run in the order icon, title, subtitle, and each one runs only if
                // the previous one found its view. All three views must exist before the binding
                // is built.
                int i = R.id.app_list_adapter2_icon_view;
                ImageView iconView = (ImageView) ViewFinder.find(R.id.app_list_adapter2_icon_view, rootView);
                if (iconView != null) {
                    i = R.id.app_list_adapter2_title_view;
                    TextView titleView = (TextView) ViewFinder.find(R.id.app_list_adapter2_title_view, rootView);
                    if (titleView != null) {
                        i = R.id.subtitle_view;
                        TextView subtitleView = (TextView) ViewFinder.find(R.id.subtitle_view, rootView);
                        if (subtitleView != null) {
                            // The cast means the root of app_list_adapter2_layout must be a
                            // ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            DialogBinding binding = new DialogBinding(root, iconView, titleView, subtitleView, 0);
                            return new CountdownViewHolder(this, binding);
                        }
                    }
                }
                // i holds the id of the first child view that was not found
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
    }

    /**
     * Partial rebind for type 3. An empty payload list falls through to the base Adapter method,
     * which calls the two-argument onBindViewHolder for a full bind. A non-empty list only
     * rewrites the countdown text e, leaving d and the click listener as they were last bound.
     */
    @Override
    public void onBindViewHolder(ViewHolder p0, int position, List payloads) {
        switch (this.type) {
            case 3:
                CountdownViewHolder holder = (CountdownViewHolder) p0;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                if (payloads.isEmpty()) {
                    super.onBindViewHolder(holder, position, payloads);
                    return;
                }

                androidx.recyclerview.widget.i_2 differ = (androidx.recyclerview.widget.i_2) this.source;
                // This reads the same row that the full bind would, so the f list must not have
                // changed between the notify and this bind.
                Object item = differ.f.get(position);
                Intrinsics.checkNotNull(item);
                CountdownModel countdownModel = (CountdownModel) item;
                DialogBinding DialogBinding = holder.a;

                DialogBinding.e.setText(countdownModel.formatCountdown());

                return;
            default:
                // Types 0 to 2 ignore payloads and always get the full bind through the base
                // method.
                super.onBindViewHolder(p0, position, payloads);
                return;
        }
    }

    /**
     * Types 0 to 2 count their items list and type 3 counts the i_2's f list, matching the list
     * each bind branch indexes into.
     */
    @Override
    public final int getItemCount() {
        Object item = this.items;
        switch (this.type) {
            case 0:
                return ((List) item).size();
            case 1:
                return ((ArrayList) item).size();
            case 2:
                return ((List) item).size();
            default:
                androidx.recyclerview.widget.i_2 differ = (androidx.recyclerview.widget.i_2) this.source;
                return differ.f.size();
        }
    }
}
