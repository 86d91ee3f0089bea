/*
 * Binds one row per AppInfo: icon, name, an optional horizontal label list, install progress or an
 * update highlight, and a footer. Row state is read from AppMarketManager at bind time (listing,
 * status, progress, known packages), so rows change only when someone notifies the adapter. Clicks
 * on the checkmark and on the row both pass the row's AppInfo to onAction. onItemClick is read
 * here only to decide whether the checkmark is shown. highlightNew is set from outside and decides
 * which rows get the highlight divider.
 */
package app.apps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.LambdaDispatcher;
import app.install.AppInfo;
import app.install.AvailableStatus;
import app.install.InstallStatus;
import app.install.WaitingStatus;
import app.manager.AppMarketManager;
import app.misc.ViewClicks;
import cn.taltenex.mercury.R;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Binds AppInfo rows. The list is held by reference, so whoever changes it must also notify this
 * adapter.
 */
public final class AppListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList apps;
    public final Function1 onItemClick;
    /**
     * Declared as Object, but ItemClickListener casts it to Function1 on every click, so it must
     * be a non-null Function1 taking an AppInfo.
     */
    public final Object onAction;
    /**
     * When false, no row shows the highlight divider; bound rows pick up a change only after the
     * adapter is notified.
     */
    public boolean highlightNew;

    public AppListAdapter(Context context, ArrayList arrayList, Function1 function1, Function1 function12) {
        Intrinsics.checkNotNullParameter(arrayList, "apps");
        this.context = context;
        this.apps = arrayList;
        this.onItemClick = function1;
        this.onAction = function12;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.app_list_adapter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean z;
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(appViewHolder, "holder");
        AppInfo appInfo = (AppInfo) this.apps.get(i);
        Context context = this.context;
        // Loads the icon from iconUrl with Glide, rounding the corners by 12 dp converted to
        // pixels through ConvertUtils.
        com.bumptech.glide.j_2 request = com.bumptech.glide.b_2.d(context).n(appInfo.iconUrl).l(R.mipmap.request);
        U7.y_2 roundedCorners = new U7.y_2(ConvertUtils.dp2px(12));
        request.a(new d8.h_2().u(roundedCorners, true)).E(appViewHolder.icon);
        appViewHolder.title.setText(appInfo.name);
        // Every view is shown or hidden on each bind, never set only one way, because holders are
        // recycled and would otherwise keep a previous row's state.
        if (this.onItemClick != null) {
            ViewClicks.show(appViewHolder.checkmark);
        } else {
            ViewClicks.hide(appViewHolder.checkmark);
        }
        ViewClicks.setOnClick(appViewHolder.checkmark, new ItemClickListener(this, appInfo, 0));
        ViewClicks.setOnClick(appViewHolder.itemView, new ItemClickListener(this, appInfo, 1));
        String str = appInfo.packageName;
        InstallStatus status = AppMarketManager.getStatus(str);
        List list = appInfo.labels;
        RecyclerView recyclerView = appViewHolder.subList;
        // A null or empty label list also clears the adapter and layout manager, so a recycled
        // holder stops showing old labels. Otherwise a new AppListAdapter2 and a horizontal
        // LinearLayoutManager (orientation 0) are set on every bind.
        if (list == null || list.isEmpty()) {
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView.setItemAnimator(null);
            ViewClicks.hide(recyclerView);
        } else {
            AppListAdapter2 appListAdapter2 = new AppListAdapter2(context, list);
            recyclerView.setAdapter(appListAdapter2);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
            recyclerView.setItemAnimator(null);
            ViewClicks.show(recyclerView);
        }
        // The progress branch runs when the package is not listed or its status value is below 6,
        // e.g. a listed package with value 3; a listed package with value 6 or more takes the else
        // branch.
        if (!AppMarketManager.isAppListed(str) || status.value < 6) {
            appViewHolder.progress.setProgress(AppMarketManager.getProgress(str));
            ViewClicks.show(appViewHolder.progress);
            ViewClicks.setOnClick(appViewHolder.progress, new LambdaDispatcher(appInfo, 7));
            appViewHolder.sizeLabel.setText(status.labelResId);
            ViewClicks.show(appViewHolder.sizeLabel);
            boolean z2 = status instanceof AvailableStatus;
            View view = appViewHolder.actionButton;
            // The action button is visible only for AvailableStatus and WaitingStatus, and it is
            // labelled with that status's own string resource.
            if (!z2 && !(status instanceof WaitingStatus)) {
                ViewClicks.hide(view);
            } else {
                ViewClicks.show(view);
                ((TextView) view).setText(status.labelResId);
                ViewClicks.setOnClick(view, new ActionLambda(status, appInfo, this, 0));
            }
            // In this branch a row is highlighted when highlighting is on and its package is
            // missing from knownPkgs.
            z = this.highlightNew && !AppMarketManager.knownPkgs.contains(str);
        } else {
            ViewClicks.hide(appViewHolder.progress);
            ViewClicks.hide(appViewHolder.sizeLabel);
            ViewClicks.hide(appViewHolder.actionButton);
            long j = appInfo.localVersionCode;
            // Here the highlight needs a non-zero local version lower than the remote one: local 5
            // and remote 7 highlight, local 0 never does.
            z = this.highlightNew && j != 0 && j < appInfo.remoteVersionCode;
        }
        if (z) {
            ViewClicks.show(appViewHolder.highlightDivider);
        } else {
            ViewClicks.hide(appViewHolder.highlightDivider);
        }
        // twoD toggles the details divider and the footer together.
        if (appInfo.twoD) {
            ViewClicks.show(appViewHolder.detailsDivider);
            ViewClicks.show(appViewHolder.footer);
        } else {
            ViewClicks.hide(appViewHolder.detailsDivider);
            ViewClicks.hide(appViewHolder.footer);
        }
    }
}
