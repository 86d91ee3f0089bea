/*
 * Holds the state the Mars glasses page reads: the current device and device list, box and
 * phone-record states, stream-music flows, remote-record state, general status, sleep level and
 * volumes. Most of these are taken directly from app-wide singletons. The constructor starts three
 * pipelines whose collectors are given this view model and update its flows. Commands to the
 * glasses go out by pushing responses onto BleResponsePipeline. startCountdown runs a single
 * LoadingTimer at a time.
 */
package cn.taltenex.mercury.main.mars;

import app.analytics.AppAnalytics;

import Be.C0_2;
import Be.D0_2;
import Be.H_2;
import Be.M0_2;
import Be.M_2;
import Be.U0_2;
import Be.W0_2;
import kotlinx.coroutines.flow.StateFlow;

import app.glasses.WrappedFlow;

import com.blankj.utilcode.util.GsonUtils;

import app.mars.glasses.ConnectStateCoroutine;
import app.mars.glasses.ConnectedDelayMapper;
import app.mars.glasses.GeneralStatusCollector;
import app.mars.glasses.GeneralStatusObserver;
import app.mars.glasses.LoadingTimer;
import app.mars.glasses.ModelLoader;
import app.mars.glasses.SleepStateCollector;
import app.mars.glasses.StatusDelayFunction;
import app.mars.glasses.StreamMusicFlows;

import app.account.AccountRepository;

import Zd.o;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.MarsSetStreamMusicControlResponse;
import cn.taltenex.mercury.connectivity.GlassesBoxStateResponse;
import cn.taltenex.mercury.connectivity.PhoneRecordStateResponse;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.connectivity.util.GlassesDebugCommands;
import cn.taltenex.mercury.record.data.remote.RemoteRecordManager;

import app.dialog3.DialogLauncher;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import app.misc2.BundleUtils;

import we.g_2;

import ye.D_2;

import zf.d_2;

import app.camera.StringHelper;

import app.storage.Storage;

public final class MarsGlassesViewModel extends ViewModel {
    public final DeviceManager deviceManager;
    public final AccountRepository accountManager;
    public final DialogLauncher dialogActivityLauncher;
    public final AppAnalytics appAnalytics;
    public final Storage storage;
    
    public final W0_2 mutableRequest;
    public final D0_2 request;
    public final D0_2 debouncedRequest;
    
    public final W0_2 modelMutable;
    public final D0_2 model;
    
    public final StateFlow glassesBoxState;
    public final StateFlow phoneRecordState;
    public final D0_2 currentStreamStateFlow;
    public final C0_2 streamEventsFlow;
    public final D0_2 authRequiredFlow;
    public final D0_2 streamVolumeFlow;
    public final StateFlow recordDurationState;
    public final StateFlow remoteRecordState;
    
    public final W0_2 sleepStateFlow;
    public final D0_2 deepState;
    public final kotlinx.coroutines.flow.StateFlow volumeMap;

    public final W0_2 mutableStatusFlow;
    public final D0_2 statusFlow;

    public final W0_2 volumeMutable;
    public final D0_2 volumeState;

    public final StateFlow currentDevice;
    public final StateFlow devices;

    /**
     * At most one timer exists at a time: startCountdown cancels any running one first, and
     * cancelCountdown sets this back to null.
     */
    public CountDownTimer countDownTimer;
    public D_2 pendingJob;

	public MarsGlassesViewModel(
        DeviceManager deviceManager,
        AccountRepository accountManager,
        DialogLauncher dialogActivityLauncher,
        AppAnalytics appAnalytics,
        Storage storage
    ) {
		this.deviceManager = deviceManager;
		this.accountManager = accountManager;
		this.dialogActivityLauncher = dialogActivityLauncher;
		this.appAnalytics = appAnalytics;
		this.storage = storage;
		
		mutableRequest = H_2.c(null);
		request = new app.device.flow.ReadOnlyStateFlow(mutableRequest);
		
        debouncedRequest = H_2.B(
            H_2.n(H_2.k(new WrappedFlow((app.device.flow.ReadOnlyStateFlow) request, 2), 1000L)),
            f0_2.k(this),
            M0_2.a(2, 5000L),
            null
        );
        
		modelMutable = H_2.c(ModelLoader.INSTANCE);
		model = new D0_2(modelMutable);

		// These flows come from INSTANCE singletons and static fields, so their values outlive
		// this view model and are shared with any other screen that reads the same objects.
		GeneralSettingsRepository settingsRepository = GeneralSettingsRepository.INSTANCE;
		glassesBoxState = settingsRepository.getGlassesBoxState();
		phoneRecordState = settingsRepository.getPhoneRecordState();
		currentStreamStateFlow = StreamMusicFlows.musicStateFlow;
		streamEventsFlow = StreamMusicFlows.musicEventFlow;
		authRequiredFlow = StreamMusicFlows.authRequired;
		streamVolumeFlow = StreamMusicFlows.level;
		RemoteRecordManager recordManager = RemoteRecordManager.INSTANCE;
		recordDurationState = recordManager.getRecordDurationState();
		remoteRecordState = recordManager.getRemoteRecordState();
		
        // The glasses' general status as the collector below publishes it; null until the first.
        mutableStatusFlow = H_2.c(null);
        // The glasses' sleep level (0, 1 or 2) as SleepStateCollector writes it, and their volumes.
        sleepStateFlow = H_2.c(0);
        deepState = new D0_2(sleepStateFlow);
        volumeMap = GeneralStatusRepository.INSTANCE.getVolumeMap();
        statusFlow = new D0_2(mutableStatusFlow);

        volumeMutable = H_2.c(0);
        volumeState = new D0_2(volumeMutable);

		currentDevice = deviceManager.getCurrentDevice();
		devices = deviceManager.getDevices();

        d_2.a.a("init...");
        // collect ViewModel State
		H_2.y(
            new M_2(
                7,
                H_2.l(
                    new M_2(
                        GeneralStatusRepository.INSTANCE.getGeneralStatus(),
                        new GeneralStatusObserver(2, null)
                    ),
                    new StatusDelayFunction(this)
                ),
                new GeneralStatusCollector(this, null)
            ),
            f0_2.k(this)
        );

		// The sleep level is driven by the Bluetooth state observed through GlassesDebugCommands,
		// not by the general status above.
		H_2.y(
            new M_2(
                7,
                GlassesDebugCommands.INSTANCE.observeBluetoothState(),
                new SleepStateCollector(this, null)
            ),
            f0_2.k(this)
        );

        // Connect-state changes are mapped by ConnectedDelayMapper first, so ConnectStateCoroutine
        // receives the mapped value and not the raw machine state.
        H_2.y(
            new M_2(
                7,
                H_2.l(
                    ConnectStateMachine.INSTANCE.getStateFlow(),
                    ConnectedDelayMapper.INSTANCE
                ),
                new ConnectStateCoroutine(this, null)
            ),
            f0_2.k(this)
        );
	}

	/**
	 * Serializes StreamMusicControl(code) to JSON with Gson and sends it as a "get" payload
	 * wrapped in MarsSetStreamMusicControlResponse. The method is static, so it needs no instance
	 * and reads no field of this class.
	 */
	public static void sendStreamMusicControl(int code) {
        kotlin.Lazy holder = StreamMusicFlows.clientLazy;
        String json = GsonUtils.toJson(new StreamMusicControl(code));
        BleResponsePipeline.INSTANCE.push(new MarsSetStreamMusicControlResponse(new Payload("get", json)));
	}

	/**
	 * Refreshes the account's device list, then acts on the current device. With no device, the
	 * paired info is cleared. If the device fails the g_2.y test on its serial and the account
	 * does not report it as bonded, a remove_unbound_device dialog is launched with its address.
	 * In every other case the connect state machine is restarted.
	 */
	public final void checkBoundDevice() {
		accountManager.refreshDeviceList();
		Device connectedDevice = deviceManager.getCurrentDevice().getValue();
		if (connectedDevice == null) {
			ConnectivityStore.INSTANCE.clearPairedInfo();
			return;
		}

		if (!g_2.y(connectedDevice.getSn()) && !accountManager.isBondedDevice(connectedDevice)) {
	        d_2.a.a(
                StringHelper.concatThree(
                    "Device(",
                    connectedDevice.getName(),
                    ") has been bound to another account, remove it"
                )
            );
	        Bundle bundle = BundleUtils.bundleOf(
                new Pair[] { new Pair("device", connectedDevice.getAddress()) }
            );
	        DialogLauncher.launch(bundle, "remove_unbound_device");
		} else {
	        // Reached for a device the account reports as bonded, and also for any device whose
	        // serial passes the g_2.y test, whatever its binding.
	        ConnectStateMachine.INSTANCE.triggerForceAsRoleUnknown();

			ConnectStateMachine.INSTANCE.start(false, true);
		}
	}

    /**
     * Asks the glasses again for the box and phone-record states that this page shows.
     */
    public final void reload() {
        BleResponsePipeline.INSTANCE.push(new GlassesBoxStateResponse(new Payload("get", null)));
        BleResponsePipeline.INSTANCE.push(new PhoneRecordStateResponse(new Payload("get", null)));
    }

    /**
     * Cancels first, so a second call replaces the running timer instead of leaving two timers
     * that could both fire onTimeout.
     */
    public final void startCountdown(Function0 onTimeout) {
        this.cancelCountdown();
        this.countDownTimer = (new LoadingTimer(onTimeout, this)).start();
    }

    /**
     * With no timer running it only clears the field, so it can be called repeatedly.
     */
    public final void cancelCountdown() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countDownTimer = null;
    }
}
