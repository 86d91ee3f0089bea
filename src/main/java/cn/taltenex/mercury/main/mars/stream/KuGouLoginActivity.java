/*
 * Runs the music-service login screen. onCreate looks up every required view from
 * ku_gou_login_activity, builds a ContentBinding and shows a one-time toast if the stored token
 * has expired. It registers loginReceiver for the "kugou_login_success" action and writes the
 * device id, client id, client key and app label into the shared GestureRowBinding instance. It
 * then starts the banner and wires four click targets. The lifecycle methods follow on: onStart
 * and onStop start and stop the banner, and onDestroy unregisters loginReceiver and destroys the
 * banner. KuGouLoginCallBackActivity later reads the same GestureRowBinding instance.
 */
package cn.taltenex.mercury.main.mars.stream;

import A.k0_2;

import app.dispatch.ComponentActivityBase;

import views.ContentBinding;

import app.mars.glasses.MultiActionReceiver;

import L2.a_2;
import L2.b_2;

import app.di.CallbackAdapter;

import app.login.ui.BannerPageAdapter;
import app.login.ui.KuGouLoginNavClickListener;
import app.login.ui.KuGouLoginViewModelProvider;
import app.login.ui.KuGouQuickLoginClickListener;
import app.login.ui.LifecycleCollector;

import ae.o;

import android.content.IntentFilter;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.f0_2;

import app.prefs.PrefsStore;

import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;

import kugou.GestureRowBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.misc.WindowUtils;
import app.misc.ViewClicks;

import app.misc.x5_2;

import common.KuGouConfig;
import app.misc2.ToastKt;

import sdk.SdkConfig;

import ye.A_2;

import app.login.ui.BannerPageListener;
import cn.taltenex.mercury.R;

public final class KuGouLoginActivity extends ComponentActivityBase {

    public static final int DEFAULT_MODE = 0;

    /**
     * Built from the MarsGlassesViewModel class and three KuGouLoginViewModelProvider instances;
     * read through getViewModel.
     */
    public final k0_2 viewModelLazy;

    public ContentBinding binding;

    /**
     * Built from a single-entry array and handed to BannerPageAdapter as the banner's pages.
     */
    public final ArrayList bannerItems;

    public final int callbackType;

    public final CallbackAdapter loginCallback;

    /**
     * One receiver object is used for both registration in onCreate and removal in onDestroy.
     * Removal finds its records by identity, so replacing this instance would leave the original
     * registered.
     */
    public final MultiActionReceiver loginReceiver;

    public KuGouLoginActivity() {
        super(6);
        KuGouLoginViewModelProvider factoryProvider = new KuGouLoginViewModelProvider(this, 0);
        this.viewModelLazy = new k0_2(Reflection.getOrCreateKotlinClass(MarsGlassesViewModel.class), new KuGouLoginViewModelProvider(this, 1), factoryProvider, new KuGouLoginViewModelProvider(this, 2));
        this.bannerItems = o.h(new String[]{"one"});
        this.callbackType = 16;
        this.loginCallback = new CallbackAdapter(this, 16);
        this.loginReceiver = new MultiActionReceiver(this, 4);
    }

    public final MarsGlassesViewModel getViewModel() {
        return (MarsGlassesViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window setup and the LifecycleCollector launch happen before the layout is inflated,
        // so neither depends on binding.
        WindowUtils.setupWindow(this, false);
        androidx.lifecycle.LifecycleCoroutineScope scope = f0_2.i(this);
        A_2.w(scope, null, null, new LifecycleCollector(this, null), 3);
        View view = getLayoutInflater().inflate(R.layout.ku_gou_login_activity, null, false);
        // i2 always holds the id of the view being checked, so the final exception names the first
        // missing one. For example, with no banner in the layout, i2 is R.id.banner when the
        // exception is thrown.
        int i2 = R.id.ku_gou_login_activity_app_compat_button;
        AppCompatButton appCompatButton = (AppCompatButton) x5_2.a(R.id.ku_gou_login_activity_app_compat_button, view);
        if (appCompatButton != null) {
            i2 = R.id.ku_gou_login_activity_view;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) x5_2.a(R.id.ku_gou_login_activity_view, view);
            if (constraintLayout2 != null) {
                i2 = R.id.close_icon_view;
                ImageView imageView = (ImageView) x5_2.a(R.id.close_icon_view, view);
                if (imageView != null) {
                    i2 = R.id.welcome_fragment_view_2;
                    ImageView imageView2 = (ImageView) x5_2.a(R.id.welcome_fragment_view_2, view);
                    if (imageView2 != null) {
                        i2 = R.id.ku_gou_login_activity_view_2;
                        TextView textView = (TextView) x5_2.a(R.id.ku_gou_login_activity_view_2, view);
                        if (textView != null) {
                            i2 = R.id.banner;
                            Banner banner = (Banner) x5_2.a(R.id.banner, view);
                            if (banner != null) {
                                i2 = R.id.ku_gou_login_activity_circular_progress_indicator;
                                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) x5_2.a(R.id.ku_gou_login_activity_circular_progress_indicator, view);
                                if (circularProgressIndicator != null) {
                                    i2 = R.id.ku_gou_login_activity_view_3;
                                    RelativeLayout relativeLayout = (RelativeLayout) x5_2.a(R.id.ku_gou_login_activity_view_3, view);
                                    if (relativeLayout != null) {
                                        i2 = R.id.ku_gou_login_activity_view_4;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) x5_2.a(R.id.ku_gou_login_activity_view_4, view);
                                        if (constraintLayout3 != null) {
                                            i2 = R.id.ku_gou_login_activity_view_5;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) x5_2.a(R.id.ku_gou_login_activity_view_5, view);
                                            if (relativeLayout2 != null) {
                                                i2 = R.id.ku_gou_login_activity_view_6;
                                                TextView textView2 = (TextView) x5_2.a(R.id.ku_gou_login_activity_view_6, view);
                                                if (textView2 != null) {
                                                    i2 = R.id.ku_gou_login_activity_view_7;
                                                    TextView textView3 = (TextView) x5_2.a(R.id.ku_gou_login_activity_view_7, view);
                                                    if (textView3 != null) {
                                                        i2 = R.id.ku_gou_login_activity_view_8;
                                                        TextView textView4 = (TextView) x5_2.a(R.id.ku_gou_login_activity_view_8, view);
                                                        if (textView4 != null) {
                                                            // All eleven views are checked, but imageView2,
                                                            // textView, circularProgressIndicator, textView2 and
                                                            // textView4 are only checked for presence and are
                                                            // not passed to ContentBinding.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                            this.binding = new ContentBinding(constraintLayout, appCompatButton, constraintLayout2, imageView, banner, relativeLayout, constraintLayout3, relativeLayout2, textView3, 3);
                                                            setContentView(constraintLayout);
                                                            // The expired flag acts once: after the toast it is
                                                            // set back to false, so the message appears once per
                                                            // expiry, not on every visit.
                                                            if (PrefsStore.getPrefs().getBoolean("kugou_token_expired", false)) {
                                                                ToastKt.showToast(this, R.string.music_login_expired, getDrawable(R.mipmap.wifi_state_collector_image));
                                                                PrefsStore.setKugouTokenExpired(false);
                                                            }
                                                            // Register for the login-success broadcast with the local broadcast manager
                                                            IntentFilter intentFilter = new IntentFilter("kugou_login_success");
                                                            b_2 broadcastManager = b_2.a(this);
                                                            MultiActionReceiver multiActionReceiver = this.loginReceiver;
                                                            // Broadcast registration keeps two maps under the
                                                            // lock on broadcastManager.b. Map b takes each
                                                            // receiver to a list of its a_2 records, and map c
                                                            // takes each action to the records listening for it.
                                                            // Each list is created on first use with capacity 1,
                                                            // and registering the same receiver twice adds a
                                                            // second record to both maps.
                                                            synchronized (broadcastManager.b) {
                                                                a_2 record = new a_2(intentFilter, multiActionReceiver);
                                                                ArrayList arrayList = (ArrayList) broadcastManager.b.get(multiActionReceiver);
                                                                if (arrayList == null) {
                                                                    arrayList = new ArrayList(1);
                                                                    broadcastManager.b.put(multiActionReceiver, arrayList);
                                                                }
                                                                arrayList.add(record);
                                                                // A filter with N actions adds the same record to N
                                                                // action lists; this filter has one action, so it
                                                                // adds one.
                                                                for (int i3 = 0; i3 < intentFilter.countActions(); i3++) {
                                                                    String action = intentFilter.getAction(i3);
                                                                    ArrayList arrayList2 = (ArrayList) broadcastManager.c.get(action);
                                                                    if (arrayList2 == null) {
                                                                        arrayList2 = new ArrayList(1);
                                                                        broadcastManager.c.put(action, arrayList2);
                                                                    }
                                                                    arrayList2.add(record);
                                                                }
                                                            }
                                                            // Starting from "" means a NameNotFoundException
                                                            // only logs its stack trace and leaves the app label
                                                            // empty instead of stopping onCreate.
                                                            String str = "";
                                                            try {
                                                                PackageItemInfo applicationInfo = getPackageManager().getPackageInfo(getPackageName(), 0).applicationInfo;
                                                                // A null applicationInfo throws here, and the catch
                                                                // below handles only NameNotFoundException.
                                                                Intrinsics.checkNotNull(applicationInfo);
                                                                str = applicationInfo.loadLabel(getPackageManager()).toString();
                                                            } catch (PackageManager.NameNotFoundException e) {
                                                                e.printStackTrace();
                                                            }
                                                            getPackageName();
                                                            // The client id and key are reset to their defaults
                                                            // each time the screen is created, so any earlier
                                                            // values are replaced before they are copied into
                                                            // GestureRowBinding.
                                                            KuGouConfig.clientId = KuGouConfig.defaultClientId;
                                                            KuGouConfig.clientKey = KuGouConfig.defaultClientKey;
                                                            // Without a stored device id, the empty string is
                                                            // passed on.
                                                            String string = PrefsStore.getPrefs().getString("kugou_device_id", "");
                                                            GestureRowBinding gestureRowBinding = GestureRowBinding.getInstance();
                                                            String str2 = KuGouConfig.clientId;
                                                            String str3 = KuGouConfig.clientKey;
                                                            // These four values go onto the shared instance;
                                                            // KuGouLoginCallBackActivity later reads context and
                                                            // callback from the same getInstance result.
                                                            gestureRowBinding.deviceId = string;
                                                            gestureRowBinding.clientId = str2;
                                                            gestureRowBinding.clientKey = str3;
                                                            gestureRowBinding.appLabel = str;
                                                            GestureRowBinding.getInstance();
                                                            // KuGouLoginCallBackActivity checks this flag before
                                                            // it logs the incoming uri and path.
                                                            SdkConfig.debugEnabled = true;
                                                            GestureRowBinding.getInstance();
                                                            ContentBinding contentBinding = this.binding;
                                                            if (contentBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((Banner) contentBinding.banner).addBannerLifecycleObserver(this).setAdapter(new BannerPageAdapter(this.bannerItems)).addBannerLifecycleObserver(this).isAutoLoop(true).addOnPageChangeListener(new BannerPageListener(this)).setLoopTime(5000L).setIndicator(new RectangleIndicator(this)).setIndicatorGravity(1).setIndicatorMargins(new IndicatorConfig.Margins((int) getResources().getDimension(R.dimen.horizontal_padding), 0, (int) getResources().getDimension(R.dimen.horizontal_padding), 0)).setIndicatorSpace((int) getResources().getDimension(R.dimen.horizontal_padding)).setIndicatorRadius((int) getResources().getDimension(R.dimen.horizontal_padding)).setIndicatorNormalWidth((int) getResources().getDimension(R.dimen.horizontal_padding)).setIndicatorSelectedWidth((int) getResources().getDimension(R.dimen.ku_gou_login_activity_size)).setIndicatorHeight((int) getResources().getDimension(R.dimen.horizontal_padding)).setIndicatorSelectedColorRes(R.color.ku_gou_login_activity_color_2).setIndicatorNormalColorRes(R.color.ku_gou_login_activity_color).start();
                                                            ContentBinding contentBinding2 = this.binding;
                                                            if (contentBinding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // primaryAction gets the quick-login listener. The
                                                            // other three targets share
                                                            // KuGouLoginNavClickListener, and its second
                                                            // argument (0, 1 or 2) tells linkText,
                                                            // secondaryAction and image apart.
                                                            ViewClicks.setOnClick((RelativeLayout) contentBinding2.primaryAction, new KuGouQuickLoginClickListener(this));
                                                            ContentBinding contentBinding3 = this.binding;
                                                            if (contentBinding3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ViewClicks.setOnClick((TextView) contentBinding3.linkText, new KuGouLoginNavClickListener(this, 0));
                                                            ContentBinding contentBinding4 = this.binding;
                                                            if (contentBinding4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ViewClicks.setOnClick((RelativeLayout) contentBinding4.secondaryAction, new KuGouLoginNavClickListener(this, 1));
                                                            ContentBinding contentBinding5 = this.binding;
                                                            if (contentBinding5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ViewClicks.setOnClick((ImageView) contentBinding5.image, new KuGouLoginNavClickListener(this, 2));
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
                }
            }
        }
        // Reached from any failed lookup above; i2 supplies the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregister the login-success receiver from the local broadcast manager
        b_2 broadcastManager = b_2.a(this);
        MultiActionReceiver multiActionReceiver = this.loginReceiver;
        // Unregistering undoes both maps under the same lock. The receiver's record list is
        // removed from b and each record is flagged through d. Each of its actions' lists in c is
        // then walked from the end, removing entries whose receiver is this one, and a list left
        // empty is dropped from c. The loops run from the end so that removing an entry does not
        // shift the entries not yet visited.
        synchronized (broadcastManager.b) {
            ArrayList arrayList = (ArrayList) broadcastManager.b.remove(multiActionReceiver);
            if (arrayList != null) {
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    a_2 record = (a_2) arrayList.get(size);
                    record.d = true;
                    for (int i = 0; i < record.a.countActions(); i++) {
                        String action = record.a.getAction(i);
                        ArrayList arrayList2 = (ArrayList) broadcastManager.c.get(action);
                        if (arrayList2 != null) {
                            for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                                a_2 other = (a_2) arrayList2.get(size2);
                                if (other.b == multiActionReceiver) {
                                    other.d = true;
                                    arrayList2.remove(size2);
                                }
                            }
                            if (arrayList2.size() <= 0) {
                                broadcastManager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
        ContentBinding contentBinding = this.binding;
        // Needs binding from onCreate; if onCreate threw before assigning it, the
        // uninitialized-property exception is thrown here.
        if (contentBinding != null) {
            ((Banner) contentBinding.banner).destroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onStart() {
        // Pairs with onStop, so the banner loops only while the activity is started.
        super.onStart();
        ContentBinding contentBinding = this.binding;
        if (contentBinding != null) {
            ((Banner) contentBinding.banner).start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ContentBinding contentBinding = this.binding;
        if (contentBinding != null) {
            ((Banner) contentBinding.banner).stop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
