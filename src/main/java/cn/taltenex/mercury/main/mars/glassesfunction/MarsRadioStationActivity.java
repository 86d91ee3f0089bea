/*
 * An Android activity that shows one settings screen, backed by a view model and an alarm helper.
 * onCreate does the setup in this order: it starts a collector in the activity's lifecycle scope,
 * inflates and checks the layout, and starts two view-model coroutines (cache load and config
 * fetch). It then pushes a state request onto the BLE response pipeline, creates the Tracker,
 * fills the four warning labels and shows the stored choice. Click handlers, told apart by index,
 * are attached to two images and a layout. onResume and resetAlarm both need the Tracker that
 * onCreate creates, so calling either one before onCreate throws.
 */
package cn.taltenex.mercury.main.mars.glassesfunction;

import app.camera.GuideBinding;
import androidx.lifecycle.ViewModelLazy;

import app.glasses.ui.MultiTypeAdapter;

import app.relay.Tracker;

import app.gesture.settings.DialogClickListener;
import app.gesture.settings.RadioCacheLoader;
import app.gesture.settings.RadioConfigFetcher;
import app.gesture.settings.RadioStationClickLambda;
import app.gesture.settings.RadioStationLifecycleCollector;
import app.gesture.settings.RadioStationViewModel;
import app.gesture.settings.RadioStationViewModelProviderLambda;

import collections.CollectionUtils2;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleScopes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MarsRadioStationStateResponse;
import cn.taltenex.mercury.main.mars.utils.AlarmReceiver;

import java.util.ArrayList;
import java.util.List;

import app.connectivity3.SettingsStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;

import coroutines.CoroutineLauncher;

public final class MarsRadioStationActivity extends BaseActivity {
    /**
     * Created lazily on the first getViewModel call; the constructor passes provider lambda 1 as
     * the store producer, 0 as the factory producer and 2 as the extras producer.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Assigned only in onCreate; resetAlarm and onResume throw an uninitialized-property exception
     * while it is still null.
     */
    public Tracker alarmHelper;
    /**
     * Used as the fallback for the stored "warn_select" value and as index 0 for the factory
     * producer and the first click handler.
     */
    public static final int defaultIndex=0;
    /**
     * Position in warnings of the label on screen; it must be 0 to 3, because warnings holds
     * exactly four entries.
     */
    public int warnSelect;

    public GuideBinding binding;
    /**
     * Filled in onCreate in a fixed order, so that the stored warnSelect index maps to the same
     * label each time.
     */
    public final ArrayList<String>warnings=new ArrayList<>();
    /**
     * A fixed list of eleven status texts.
     */
    public final List<String>statusMessages= CollectionUtils2.listOf("正常播放","未启动或已停止","当前正在通话","麦克风被其他应用占用","正在录像","正在视频通话","设备温度过高","设备温度过低","无网络","请开启Nimbus AI功能,后重试","内部服务异常");
    public MultiTypeAdapter helperView;

    public MarsRadioStationActivity() {
        final MarsRadioStationActivity activity =this;
        RadioStationViewModelProviderLambda factoryProducer =new RadioStationViewModelProviderLambda(activity,defaultIndex);
        viewModelLazy =new ViewModelLazy(Reflection.getOrCreateKotlinClass(RadioStationViewModel.class),new RadioStationViewModelProviderLambda(activity,1),factoryProducer,new RadioStationViewModelProviderLambda(activity,2));
    }

    /**
     * ViewModelLazy builds the model on the first call and returns the same instance on later
     * calls.
     */
    public final RadioStationViewModel getViewModel() {
        return (RadioStationViewModel) viewModelLazy.getValue();
    }

    /**
     * Cancels the broadcast PendingIntent with request code 1001 aimed at AlarmReceiver and
     * removes "alarm_hour" from "alarm_prefs", then passes the new hour to Tracker.reset. The
     * cancel only matches a PendingIntent made with the same request code and an equal intent.
     */
    public final void resetAlarm(int hour) {
        Tracker alarmHelper = this.alarmHelper;
        if (alarmHelper!=null){
            Context context = (Context)alarmHelper.context;
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
            // FLAG_UPDATE_CURRENT reuses any existing matching intent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context,1001,new Intent(context,AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(pendingIntent,"let(...)");
            ((AlarmManager)alarmHelper.alarmManager).cancel(pendingIntent);
            context.getSharedPreferences("alarm_prefs",Context.MODE_PRIVATE).edit().remove("alarm_hour").apply();
            Tracker helper =this.alarmHelper;
            if (helper!=null){
                helper.reset(hour);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("alarmHelper");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alarmHelper");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts before the layout is inflated, so the collector runs in the activity's lifecycle
        // scope, which is cancelled when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this),null,null,new RadioStationLifecycleCollector(this,null),3);
        View root = getLayoutInflater().inflate(R.layout.mars_radio_station_activity, null, false);
        // Every view the layout must contain, checked in this order
        int[] requiredIds = {R.id.required_ids, R.id.mars_radio_station_activity_required_ids, R.id.mars_radio_station_activity_view, R.id.required_ids_2, R.id.required_ids_3, R.id.required_ids_4,
                R.id.close_icon_view, R.id.mars_radio_station_activity_view_2, R.id.welcome_fragment_view_2, R.id.mars_radio_station_activity_view_3, R.id.mars_radio_station_activity_view_4, R.id.mars_radio_station_activity_view_5, R.id.mars_radio_station_activity_view_6,
                R.id.mars_radio_station_activity_view_7, R.id.mars_radio_station_activity_view_8, R.id.mars_radio_station_activity_view_9, R.id.mars_radio_station_activity_view_10, R.id.mars_radio_station_activity_view_11, R.id.mars_radio_station_activity_view_12, R.id.mars_radio_station_activity_view_13,
                R.id.mars_radio_station_activity_view_14, R.id.mars_radio_station_activity_view_15, R.id.mars_radio_station_activity_view_16, R.id.mars_radio_station_activity_view_17, R.id.mars_radio_station_activity_view_18, R.id.mars_radio_station_activity_view_19};
        // Checks every listed ID first, so a missing view fails at once with its resource name
        // rather than with a ClassCastException or a later null.
        for (int id : requiredIds) {
            if (ViewFinder.findChildViewById(id, root) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        // Only seven of the checked views are kept in the binding; the rest are only checked for
        // presence.
        binding = new GuideBinding((ConstraintLayout) root,
                (ConstraintLayout) ViewFinder.findChildViewById(R.id.required_ids, root),
                (ConstraintLayout) ViewFinder.findChildViewById(R.id.required_ids_4, root),
                (ImageView) ViewFinder.findChildViewById(R.id.close_icon_view, root),
                (ImageView) ViewFinder.findChildViewById(R.id.mars_radio_station_activity_view_4, root),
                (RecyclerView) ViewFinder.findChildViewById(R.id.mars_radio_station_activity_view_7, root),
                (TextView) ViewFinder.findChildViewById(R.id.mars_radio_station_activity_view_16, root), 12);
        setContentView(root);
        WindowUtils.setupSystemBars(this,false);
        final RadioStationViewModel viewModel =getViewModel();
        // The cache load and the config fetch run at the same time in viewModelScope, so their
        // finishing order is not fixed; both are cancelled when the view model is cleared.
        CoroutineLauncher.launch(LifecycleScopes.getViewModelScope(viewModel),null,null,new RadioCacheLoader(viewModel,null),3);
        final RadioStationViewModel viewModel2 =getViewModel();
        CoroutineLauncher.launch(LifecycleScopes.getViewModelScope(viewModel2),null,null,new RadioConfigFetcher(viewModel2,null),3);
        RadioStationViewModel viewModel3 = this.getViewModel();
        // Queues a state request built from the view model's command field for the connected
        // device.
        BleResponsePipeline.INSTANCE.push(new MarsRadioStationStateResponse(new Payload(viewModel3.getCommand,null,2,null)));

        ((ImageView) binding.secondImage).setVisibility(View.VISIBLE);
        ((ConstraintLayout) binding.firstLayout).setVisibility(View.GONE);


        // Must be created before onResume runs, because onResume reads it on Android 12 and later.
        alarmHelper = new Tracker((Context) this,11);
        // Adds four labels, which become indices 0 to 3; for example, a stored warn_select of 2
        // shows the third label.
        List<String> warnings =this.warnings;
        String string = this.getString(R.string.alram_one);
        Intrinsics.checkNotNullExpressionValue(string,"getString(...)");
        warnings.add(string);
        string = this.getString(R.string.alram_two);
        Intrinsics.checkNotNullExpressionValue(string,"getString(...)");
        warnings.add(string);
        string = this.getString(R.string.alram_three);
        Intrinsics.checkNotNullExpressionValue(string,"getString(...)");
        warnings.add(string);
        string = this.getString(R.string.alram_default);
        Intrinsics.checkNotNullExpressionValue(string,"getString(...)");
        warnings.add(string);

        // The three click handlers share one lambda type and differ only by index: 0 for
        // firstImage, 1 for secondImage, 2 for secondLayout.
        ViewClicks.setOnClick((ImageView) binding.firstImage,new RadioStationClickLambda(this,defaultIndex));

        ImageView secondImage = (ImageView) this.binding.secondImage;
        ViewClicks.setOnClick(secondImage,new RadioStationClickLambda(this,1));

        // Falls back to 0 when no value is stored; a stored value outside 0 to 3 makes the next
        // line throw IndexOutOfBoundsException.
        warnSelect = SettingsStore.getPrefs().getInt("warn_select",defaultIndex);
        binding.textView.setText(warnings.get(warnSelect));

        ConstraintLayout secondLayout = (ConstraintLayout) binding.secondLayout;
        ViewClicks.setOnClick(secondLayout,new RadioStationClickLambda(this,2));

        RecyclerView recycle = (RecyclerView) this.binding.recyclerView;

        // Sets a vertical linear layout manager; no adapter is attached in this method.
        recycle.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // canScheduleExactAlarms exists only from API 31, hence the version check. Below that
        // level no dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            Tracker alarmHelper = this.alarmHelper;
            if (alarmHelper!=null){
                // The dialog appears on every resume until exact-alarm permission is granted; the
                // positive button is handled by DialogClickListener with index 0.
                if(!((AlarmManager)alarmHelper.alarmManager).canScheduleExactAlarms()){
                    new AlertDialog.Builder(this).setTitle(this.getString(R.string.system_authorization))
                            .setMessage(this.getString(R.string.authorization_alarm))
                            .setPositiveButton(this.getString(R.string.go_authorization),new DialogClickListener(this,0)).show();
                }
            } else {
                // Reached only if onResume runs before onCreate has created the Tracker.
                Intrinsics.throwUninitializedPropertyAccessException("alarmHelper");
                throw null;
            }
        }
    }
}
