/*
 * Runs one of many unrelated single-argument callbacks, chosen by an integer kind, each acting on
 * the object captured as owner. Each instance is built with its owner and kind and handed to an
 * API that expects a Function1. On each call invoke casts both the argument and the owner to the
 * types that branch expects. The branches finish or start screens on clicks, pick memo tab
 * fragments, complete a future, push action-button settings over BLE, apply graphics-layer
 * properties, forward barcode and sensor values, and open login agreement pages. Most branches
 * return Unit; tab selection returns a fragment, the filter branch returns a Boolean and the
 * fallback returns a string.
 */
package app.dispatch;

import Be.E0_2;
import Be.H_2;
import Be.M_2;
import Be.W0_2;
import Be.a0_2;
import Be.e_2;
import Be.m_2;

import ye.A_2;

import app.glasses.MappedFlow;

import app.glasses.settings.AnimationEndListener;
import app.glasses.settings.CalibrationStartCoroutine;
import app.glasses.settings.CalibrationTextUpdater;
import app.glasses.settings.GlassesDisplayFragment;
import app.glasses.settings.GyroCalibrationFragment;
import app.glasses.settings.GyroCalibrationResultHandler;
import app.glasses.settings.SettingsHostFragment;
import app.glasses.settings.WebViewFragment;

import app.glasses.ui.BrightnessFragment;

import app.dialog.ActionDialog;

import app.countdown.CountdownModel;

import remember.ui.AllMemoFragment;
import remember.ui.ExpiredMemoFragment;
import remember.ui.PlanFragment;
import remember.ui.RememberBaseFragment;
import remember.ui.TimedMemoFragment;

import app.graphics.ColorFactory;
import graphics.GraphicsLayer;
import graphics.LayerScope;
import graphics.StateCollector;

import scanner.BarcodeCallback;
import scanner.ValueCallback;

import app.manager.AppMarketManager;

import app.install.AppInfo;

import viewer.ControlsVisibilityRunnable;

import async.FutureHolder;

import app.concurrent.CancellableTask;

import drawing.DrawScope;
import draw.DrawNode;

import canvas.LoudnessHolder;

import util.AppContext;
import com.blankj.utilcode.util.GsonUtils;

import common.StringUtils;

import input.InputEvent;

import layout.LayoutMeasure;
import layout.PositionedItem;

import platform.PlacementCallback;

import constraint.LayerProps;

import app.gesture.GestureRowBinding;

import sensor.SensorReading;

import livedata.VersionedHolder;
import livedata.VersionedLiveData;

import events.ItemHandler;
import events.ItemState;

import state.ObserverSlot;
import state.WatchedOwner;

import filter.FilterHolder;
import filter.FilterPredicate;

import scan.Barcode;

import convert.BarcodeConverter;

import canvas.ContinuationHolder;

import app.lifecycle.DelayedEmitter;

import account.login.coroutines.LoginNavAction;
import account.login.coroutines.UpdateUserInfoCollector;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.account.login.LoginActivity;
import cn.taltenex.mercury.account.login.LoginViewModel;
import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.ActionButtonResponse;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GyroCalibrationStatusRequest;
import cn.taltenex.mercury.main.glasses.AgreementWebViewActivity;
import cn.taltenex.mercury.main.glasses.WebViewActivity;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureTrackpadSettingsActivity;
import cn.taltenex.mercury.main.mars.guide.GuideActivity;
import cn.taltenex.mercury.remember.CountdownActivity;
import cn.taltenex.mercury.remember.MemoListActivity;
import cn.taltenex.mercury.remember.activity.ImageViewerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import org.libpag.PAGImageView;

/**
 * Holds no mutable state of its own: both fields are final, so one instance can be invoked many
 * times and each call reads anything else it needs from the owner at that moment.
 */
public final class LambdaDispatcher extends Lambda implements Function1 {
    /**
     * Branch selector: 0 to 28 have their own branches, and any other value falls to the default
     * branch, which renders the argument as text.
     */
    public final int kind;
    /**
     * The concrete type depends on kind and is cast without checks inside invoke, so pairing an
     * owner with the wrong kind fails with ClassCastException when the callback runs, not when it
     * is built.
     */
    public final Object owner;

    public LambdaDispatcher(Object owner, int kind) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single parameter of invoke.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The argument o0 is cast per branch. Branches that only break share the Unit returned after
     * the switch; the others return their own value.
     */
    @Override
    public final Object invoke(Object o0) {

        switch (kind) {
            case 0:
                CountdownModel countdown = (CountdownModel) o0;
                // A null countdown throws here, before any dialog is built.
                Intrinsics.checkNotNullParameter(countdown, "countdown");

                CountdownActivity owner = (CountdownActivity) this.owner;
                try {
                    // The dialog receives a second callback bound to the same activity and
                    // countdown, so the confirm action knows which countdown it concerns.
                    new ActionDialog(owner, new DispatchLambda(owner, countdown, 0)).show();
                } catch (Exception e) {
                    // Any exception from building or showing the dialog is only logged, with the
                    // stack trace attached, so the caller never sees it.
                    Log.e("CountdownActivity", "显示删除确认对话框异常: " + e.getMessage(), e);
                }
                break;

            case 1:
                String tag = (String) o0;
                Intrinsics.checkNotNullParameter(tag, "tag");
                MemoListActivity owner1 = (MemoListActivity) this.owner;

                RememberBaseFragment fragment3;
                // Compares the tag against the first four entries of tabKeys in order. A match on
                // an early entry stops the checks, but an unknown tag reads all four, so tabKeys
                // needs at least four entries or get throws.
                if (tag.equals(owner1.tabKeys.get(0))) {
                    // Each tab fragment is created lazily once and then reused, so returning to a
                    // tab gives back the same instance with its state.
                    if (owner1.allMemosFragment == null) {
                        owner1.allMemosFragment = new AllMemoFragment();
                    }

                    AllMemoFragment allmemosfragment = owner1.allMemosFragment;
                    // The null check cannot fail right after the lazy creation. The cache entry is
                    // keyed by the tag string and overwrites any earlier entry for that tag.
                    if (allmemosfragment != null) ((java.util.Map) owner1.fragmentCache).put(tag, allmemosfragment);
                    owner1.currentFragment = allmemosfragment;
                    fragment3 = owner1.allMemosFragment;
                    Intrinsics.checkNotNull(fragment3);

                }else if (tag.equals(owner1.tabKeys.get(1))) {
                    if (owner1.planFragment == null) {
                        owner1.planFragment = new PlanFragment();
                    }
                    PlanFragment planfragment = owner1.planFragment;
                    if (planfragment != null) ((java.util.Map) owner1.fragmentCache).put(tag, planfragment);
                    owner1.currentFragment = planfragment;
                    fragment3 = owner1.planFragment;
                    Intrinsics.checkNotNull(fragment3);


                }else if (tag.equals(owner1.tabKeys.get(2))) {
                    if (owner1.untimedFragment == null) {
                        owner1.untimedFragment = new TimedMemoFragment();
                    }

                    TimedMemoFragment untimedMemoFragment = owner1.untimedFragment;
                    if (untimedMemoFragment != null) ((java.util.Map) owner1.fragmentCache).put(tag, untimedMemoFragment);
                    owner1.currentFragment = untimedMemoFragment;
                    fragment3 = owner1.untimedFragment;
                    Intrinsics.checkNotNull(fragment3);

                }else if (tag.equals(owner1.tabKeys.get(3))) {

                    if (owner1.expiredFragment == null) {
                        owner1.expiredFragment = new ExpiredMemoFragment();
                    }

                    ExpiredMemoFragment expiredMemoFragment = owner1.expiredFragment;
                    if (expiredMemoFragment != null) ((java.util.Map) owner1.fragmentCache).put(tag, expiredMemoFragment);
                    owner1.currentFragment = expiredMemoFragment;
                    fragment3 = owner1.expiredFragment;
                    Intrinsics.checkNotNull(fragment3);

                }else {
                    // An unknown tag falls back to the all-memos fragment but is cached under the
                    // unknown tag itself, so that one fragment can sit in fragmentCache under
                    // several keys.
                    if (owner1.allMemosFragment == null) {
                        owner1.allMemosFragment = new AllMemoFragment();
                    }

                    AllMemoFragment allmemosfragment = owner1.allMemosFragment;
                    if (allmemosfragment != null) ((java.util.Map) owner1.fragmentCache).put(tag, allmemosfragment);
                    owner1.currentFragment = allmemosfragment;
                    fragment3 = owner1.allMemosFragment;
                    Intrinsics.checkNotNull(fragment3);

                }
                // The selected fragment is also stored as currentFragment, so the activity's
                // current tab and the returned value are the same object.
                return fragment3;


            case 2:
                boolean it = (Boolean) o0;
                ImageViewerActivity owner2 = (ImageViewerActivity) this.owner;
                // Posts the visibility change to the UI thread, so the boolean may arrive from any
                // thread.
                owner2.runOnUiThread(new ControlsVisibilityRunnable(it, owner2));
                break;
            case 3:
                Throwable throwable = (Throwable) o0;
                FutureHolder holder = (FutureHolder) this.owner;

                // A null throwable means normal completion, and the future must already hold its
                // result; otherwise this throws IllegalArgumentException.
                if (throwable == null) {
                    if (!holder.future.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else if (throwable instanceof CancellationException) {
                    // Cancellation is mirrored onto the future with mayInterruptIfRunning set to
                    // true.
                    holder.future.cancel(true);
                } else {
                    Throwable cause = throwable.getCause();
                    // Unwraps one level. For a wrapper whose cause is an IOException, the
                    // IOException is set on the future; a throwable with no cause is set as it is.
                    Throwable exceptionToSet = (cause != null) ? cause : throwable;
                    holder.future.setException(exceptionToSet);
                }
                break;
            // The argument is ignored: any value passed cancels the task without interrupting it.
            case 4:
                ((CancellableTask)this.owner).cancel(false);
                break;
            case 5:
                View view = (View) o0;
                Intrinsics.checkNotNullParameter(view, "it");
                AgreementWebViewActivity owner5 = (AgreementWebViewActivity) this.owner;
                // The clicked view is only null-checked; the click just closes the screen. The
                // next branch does the same for the other web view screen.
                owner5.finish();
                break;
            case 6:
                View webViewView = (View) o0;
                Intrinsics.checkNotNullParameter(webViewView, "it");
                WebViewActivity webViewActivity = (WebViewActivity) this.owner;
                webViewActivity.finish();
                break;

            case 7:
                View view2 = (View) o0;
                Intrinsics.checkNotNullParameter(view2, "it");
                AppInfo appInfo = (AppInfo) this.owner;
                // Cancels the download by package name alone; the view plays no further part.
                AppMarketManager.INSTANCE.cancelDownload(appInfo.packageName);
                break;

            case 8:
                PositionedItem positionedItem = (PositionedItem) this.owner;
                // Forwards the event unchanged. The argument must be an InputEvent or the cast
                // throws.
                positionedItem.dispatch((InputEvent) o0);
                break;

            case 9:
                FilterHolder holder1 = (FilterHolder) this.owner;
                FilterPredicate pred = holder1.predicate;

                // With no predicate set, every value passes; otherwise the predicate decides.
                // Example: with predicate null, invoke of any value yields true.
                return pred != null?pred.test(o0):true;

            case 10:
                // The cast and null check run before the owner is touched, so a null app name
                // throws without changing any state.
                Intrinsics.checkNotNullParameter((String) o0, "app");
                GlassesDisplayFragment owner10 = (GlassesDisplayFragment) this.owner;

                W0_2 stateFlow = ((SettingsViewModel)owner10.viewModelProvider.getValue()).actionButtonState;
                String stringExtra = (String) o0;

                // Acts only when the chosen app differs from the current action-button state, so
                // picking the same app again sends nothing.
                if(!stringExtra.equals(((GeneralSettingsRepository.ActionButton)stateFlow.getValue()).getApp())){
                    // Updates the local state first. It then pushes a set payload whose body is
                    // the JSON of a new ActionButton with the same app name, so the pushed value
                    // matches the new local state.
                    stateFlow.j(null, new GeneralSettingsRepository.ActionButton(stringExtra));
                    BleResponsePipeline bleResponsePipeline = BleResponsePipeline.INSTANCE;
                    String s = GsonUtils.toJson(new GeneralSettingsRepository.ActionButton(stringExtra));
                    Payload payload = new Payload("set", s);
                    bleResponsePipeline.push(new ActionButtonResponse(payload));
                }
            break;

            case 11:
                View view11 = (View) o0;
                Intrinsics.checkNotNullParameter(view11, "it");
                GyroCalibrationFragment owner11 = (GyroCalibrationFragment) this.owner;
                // Cancels the previous animation and state jobs first, so a repeated click does
                // not leave an older collector running next to the new one.
                Job cancelCollector = owner11.animationJob;
                if (cancelCollector != null) {
                    cancelCollector.cancel(null);
                }
                Job disposableJob2 = owner11.stateJob;
                if (disposableJob2 != null) {
                    disposableJob2.cancel(null);
                }
                GestureRowBinding gesturerowbinding = owner11.binding;

                // Binding must be set here, or an uninitialized-property exception is thrown after
                // the old jobs have already been cancelled.
                if (gesturerowbinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                PAGImageView pagimageview = gesturerowbinding.gyroStartAnimationBg;
                // Starts the start animation and registers a listener, holding the fragment, for
                // its end.
                pagimageview.play();
                // 注册动画结束监听
                AnimationEndListener listener = new AnimationEndListener(owner11);
                pagimageview.addListener(listener);
                SettingsViewModel settingsViewModel = (SettingsViewModel)owner11.viewModel$delegate.getValue();
                // Builds the status chain from the BLE request stream. The stream passes through a
                // CalibrationStartCoroutine stage, a mapping stage and further stages, then the
                // text updater and finally the result handler.
                Flow flow = BleRequestPipeline.INSTANCE.observe();

                CalibrationStartCoroutine continuationImpl8 = new CalibrationStartCoroutine(2,null);
                M_2 collectFlow = new M_2(flow, continuationImpl8);
                MappedFlow targetFlow = new MappedFlow(collectFlow, 2);

                m_2 pipeline = new m_2(targetFlow, 6);

                // A status request carrying fail is handed to a DelayedEmitter, and the stage
                // built from it joins the chain before the text updater.
                GyroCalibrationStatusRequest sentinelBaseObject = new GyroCalibrationStatusRequest("fail");
                DelayedEmitter delayedOnclickEmitter = new DelayedEmitter(null, sentinelBaseObject);
                e_2 pipeline1 = H_2.z(pipeline, new E0_2(delayedOnclickEmitter));

                a0_2 source = new a0_2(pipeline1, 0);
                CalibrationTextUpdater startContinuation = new CalibrationTextUpdater(owner11, null);
                M_2 collectJob = new M_2(source, startContinuation);

                final GyroCalibrationResultHandler action = new GyroCalibrationResultHandler(owner11, null);
                M_2 gyroCalibrationUiController = new M_2(7, collectJob, action);

                // The launched job replaces stateJob, which the next click cancels at the top of
                // this branch.
                owner11.stateJob = H_2.y(gyroCalibrationUiController, f0_2.i(owner11));

                return Unit.INSTANCE;

            case 12:
                View view12 = (View) o0;
                Intrinsics.checkNotNullParameter(view12, "it");
                SettingsHostFragment owner12 = (SettingsHostFragment) this.owner;
                Context context12 = owner12.getContext();
                // A fragment's context is null when it is not attached to an activity, and then
                // the click does nothing.
                if (context12 != null) {
                    owner12.startActivity(new Intent(context12, WifiActivity.class));
                }
                return Unit.INSTANCE;

            case 13:
                View view13 = (View) o0;
                Intrinsics.checkNotNullParameter(view13, "it");
                Fragment webViewFragment = (WebViewFragment) this.owner;
                String language = AppContext.getLocale().getLanguage();
                Locale chinese = Locale.CHINESE;
                // Compares only the language code with Chinese, so any Chinese locale, whatever
                // its region, gets the first link and every other language gets the second.
                boolean isChinese = Intrinsics.areEqual(language, chinese.getLanguage());
                String url = isChinese
                        ? "https://vendor.example/xr-richtex/?parentTag=calibration_AR&tag=20231212"
                        : "https://vendor.example/xr-richtex/?parentTag=calibration_AR_EN&tag=20231212";
                Uri uri = Uri.parse(url);
                webViewFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                return Unit.INSTANCE;

            case 14:
                VersionedLiveData liveData = (VersionedLiveData) this.owner;
                // All reads and the first-time observer registration happen under the live data's
                // lock, so two concurrent calls cannot both register an observer.
                synchronized (liveData.lock) {
                    VersionedHolder holder2 = liveData.holder;
                    // The holder and its data must be non-null here; checkNotNull throws
                    // NullPointerException otherwise.
                    Intrinsics.checkNotNull(holder2);
                    Object data = holder2.data;
                    Intrinsics.checkNotNull(data);
                    int ver = holder2.version;
                    ObserverSlot obs = holder2.observer;
                    // The observer slot is created and registered with the source only on the
                    // first call. Later calls reuse it, so the source sees one observer per
                    // holder.
                    if (obs == null) {
                        obs = new ObserverSlot();
                        holder2.observer = obs;
                        holder2.source.observe(data, obs);
                    }
                    // Passes the new value together with the version and observer read under the
                    // same lock.
                    holder2.dispatch(o0, ver, data, obs);
                }
                break;
            case 15:
                View view15 = (View) o0;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the click finishes the host activity only while attached.
                Intrinsics.checkNotNullParameter(view15, "it");
                ((BrightnessFragment) this.owner).requireActivity().finish();
                return Unit.INSTANCE;

            case 16:
                LayerScope layerScope = (LayerScope) o0;
                LayerProps layerProps = (LayerProps) this.owner;

                // NaN marks a property as unset. Only set values are applied, and every other
                // setting on the layer scope is left as it was.
                float pivotX = layerProps.pivotX;
                float pivotY = layerProps.pivotY;
                // If either pivot is set, the unset one defaults to the centre, 0.5. Example:
                // pivotX 0.2 with pivotY NaN passes 0.2 and 0.5, while both NaN skips the call.
                if (!Float.isNaN(pivotX) || !Float.isNaN(pivotY)) {
                    layerScope.setTransformOrigin(ColorFactory.offsetOf(
                            Float.isNaN(pivotX) ? 0.5f : pivotX,
                            Float.isNaN(pivotY) ? 0.5f : pivotY));
                }

                // Rotations, translations, elevation and alpha have no default: a NaN value simply
                // skips that setter.
                float rotationX = layerProps.rotationX;
                if (!Float.isNaN(rotationX)) layerScope.setRotationX(layerProps.rotationX);

                float rotationY = layerProps.rotationY;
                if (!Float.isNaN(rotationY)) layerScope.setRotationY(layerProps.rotationY);

                float rotationZ = layerProps.rotationZ;
                if (!Float.isNaN(rotationZ)) layerScope.setRotationZ(layerProps.rotationZ);

                float translationX = layerProps.translationX;
                if (!Float.isNaN(translationX)) layerScope.setTranslationX(translationX);

                float translationY = layerProps.translationY;
                if (!Float.isNaN(translationY)) layerScope.setTranslationY(translationY);

                float shadowElevation = layerProps.shadowElevation;
                if (!Float.isNaN(shadowElevation)) {
                    layerScope.setShadowElevation(shadowElevation);
                }

                float scaleX = layerProps.scaleX;
                float scaleY = layerProps.scaleY;
                // Scale follows the pivot rule with 1.0 as the default. Example: scaleX 2.0 with
                // scaleY NaN sets 2.0 and 1.0.
                if (!Float.isNaN(scaleX) || !Float.isNaN(scaleY)) {
                    layerScope.setScaleX(Float.isNaN(scaleX) ? 1.0f : scaleX);
                    layerScope.setScaleY(Float.isNaN(scaleY) ? 1.0f : scaleY);
                }

                float alpha = layerProps.alpha;
                if (!Float.isNaN(alpha)) {
                    layerScope.setAlpha(alpha);
                }

                return Unit.INSTANCE;

            case 17:
                LayoutMeasure layoutmeasure = (LayoutMeasure) o0;
                final PlacementCallback callback = (PlacementCallback)this.owner;

                // The callback always runs before place is called on the same measure.
                callback.invoke(layoutmeasure);
                layoutmeasure.place();
                break;

            case 18:
                LayerScope layerScope2 = (LayerScope) o0;
                final ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement)this.owner;

                // 1. 处理阴影高度 (Elevation)
                float resolveDensity = layerScope2.getDensity();
                // Elevation is multiplied by the scope's current density. Example: elevation 4 at
                // density 2.5 gives 10; the density is read on every invocation.
                float elevation = shadowGraphicsLayerElement.a;
                layerScope2.setShadowElevation(resolveDensity * elevation);

                // 2. 处理形状 (Shape)
                layerScope2.setShape(shadowGraphicsLayerElement.b);

                // 3. 处理剪裁 (Clip)
                boolean clip = shadowGraphicsLayerElement.c;
                // Clip, shape and both shadow colours are copied across unchanged, with no unset
                // checks.
                layerScope2.setClip(clip);

                // 4. 处理彩色阴影 - 环境阴影 (Ambient Shadow)
                long ambientShadow = shadowGraphicsLayerElement.d;
                layerScope2.setAmbientShadowColor(ambientShadow);

                // 5. 处理彩色阴影 - 局部阴影 (Spot Shadow)
                long spotShadow = shadowGraphicsLayerElement.e;
                layerScope2.setSpotShadowColor(spotShadow);

                return Unit.INSTANCE;

            case 19:
                List list = (List<Barcode>) o0;

                Intrinsics.checkNotNullExpressionValue(list, "barcodes");

                Iterable iterable = (Iterable)list;
                // Presizes the result to the input size, or to 10 when the iterable is not a
                // Collection.
                ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for(Object barcode : iterable){

                    // A null element throws here, before conversion, so no partial result reaches
                    // the callback.
                    Intrinsics.checkNotNullExpressionValue((Barcode)barcode, "barcode");

                    collection.add(BarcodeConverter.convert((Barcode)barcode));
                }
                // An empty input, and so an empty result, is reported to the callback as null
                // rather than as an empty list.
                if (collection.isEmpty()) {
                    ((BarcodeCallback)this.owner).invoke(null);
                } else {
                    ((BarcodeCallback)this.owner).invoke(collection);
                }

                return Unit.INSTANCE;
            case 20:
                final Integer n = (Integer) o0;

                // The boxed state is null-checked before it is forwarded unchanged.
                Intrinsics.checkNotNullExpressionValue(n, "state");
                ((ValueCallback)this.owner).invoke(n);
               break;
            case 21:
                // Unwraps the reading to a double before forwarding it; a null reading throws
                // NullPointerException at getValue.
                double condition = ((SensorReading)o0).getValue();
                ((ValueCallback)this.owner).invoke(condition);
                return Unit.INSTANCE;


            case 22:
                LayerScope layerScope3 = (LayerScope) o0;
                StateCollector collector = (StateCollector) this.owner;
                // 基础变换属性
                layerScope3.setScaleX(collector.scaleX);
                // Unlike the NaN-filtered branch above, every collected value is applied
                // unconditionally.
                layerScope3.setScaleY(collector.scaleY);
                layerScope3.setAlpha(collector.alpha);

                // 平移与阴影
                layerScope3.setTranslationX(collector.translationX);
                layerScope3.setTranslationY(collector.translationY);
                layerScope3.setShadowElevation(collector.shadowElevation);

                // 3D 旋转
                layerScope3.setRotationX(collector.rotationX);
                layerScope3.setRotationY(collector.rotationY);
                layerScope3.setRotationZ(collector.rotationZ);

                // 相机距离
                float distance = collector.cameraDistance;
                // Camera distance is written directly and sets its own dirty bit only when the
                // value changes, so an unchanged distance leaves the flags alone.
                if (layerScope3.cameraDistance != distance) {
                    layerScope3.dirtyFlags |= 2048;
                    layerScope3.cameraDistance = distance;
                }

                // 变换中心原点
                long origin = collector.transformOrigin;
                layerScope3.setTransformOrigin(origin);

                // 形状与剪裁
                layerScope3.setShape(collector.shape);

                boolean dropShadow = collector.clip;
                layerScope3.setClip(dropShadow);

                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    layerScope3.dirtyFlags |= 131072;
                }

                layerScope3.setAmbientShadowColor(collector.ambientShadowColor);
                layerScope3.setSpotShadowColor(collector.spotShadowColor);
                int compositingStrategy = collector.compositingStrategy;
                // The compositing strategy follows the same rule: it is compared first, and the
                // dirty bit and field are updated only on a change.
                if (!ColorFactory.compositingStrategyEquals(layerScope3.compositingStrategy, compositingStrategy)) {
                    layerScope3.dirtyFlags |= 32768;
                    layerScope3.compositingStrategy = compositingStrategy;
                }

                return Unit.INSTANCE;
            case 23:
                View v23 = (View) o0;
                Intrinsics.checkNotNullParameter(v23, "it");

                Context ctx = (MarsGestureTrackpadSettingsActivity) this.owner;

                Intent intent = new Intent(ctx, GuideActivity.class);
                intent.putExtra("type", "gesture_guide");
                ctx.startActivity(intent);

                return Unit.INSTANCE;

            case 24:
                DrawScope drawScope = (DrawScope) o0;
                DrawNode drawNode = (DrawNode) this.owner;
                GraphicsLayer layer = drawNode.layer;

                // The offscreen path needs all three: useLayer, layerReady and a non-null layer.
                // If any one is missing, the block draws straight into the scope.
                boolean canUseOffscreen = drawNode.useLayer &&
                        drawNode.layerReady &&
                        layer != null;

                if (canUseOffscreen) {
                    Lambda drawBlock = drawNode.drawBlock;

                    LoudnessHolder loudnessHolder = drawScope.getLoudness();
                    // Takes a snapshot before the layer is attached, so the finally block can
                    // restore it even when the draw block throws.
                    long point = loudnessHolder.snapshot();

                    loudnessHolder.getTracker().begin();
                    try {
                        ((LoudnessHolder)((ContinuationHolder)loudnessHolder.holder).value).getTracker().attach(layer, 1);

                        ((Function1) drawBlock).invoke(drawScope);
                    } finally {
                        // Restores to the snapshot on both normal and exceptional exit, so
                        // attaching the layer never outlives this draw.
                        StringUtils.restore(loudnessHolder, point);
                    }
                } else {
                    ((Function1) drawNode.drawBlock).invoke(drawScope);
                }
                break;

            case 25:
                ItemState item = (ItemState) o0;
                ItemHandler handler = (ItemHandler) this.owner;
                // The handler processes the item before the optional listener sees it, and a null
                // listener is simply skipped.
                handler.handle(item);
                Lambda itemListener = handler.listener;
                if (itemListener != null) {
                    ((Function1) itemListener).invoke(item);
                }
                break;
            case 26:
                String s26 = (String) o0;
                Intrinsics.checkNotNullParameter(s26, "tag");
                LoginActivity activity = (LoginActivity) this.owner;
                // Switches on the tag's hash and then confirms with equals. A tag outside the
                // three recognised ones, or a different string with a matching hash, does nothing.
                switch (s26.hashCode()) {
                    case -1335157162:
                        if (s26.equals("device")) {
                            // Each recognised tag needs binding to be set before its agreement
                            // page is opened.
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appNavigator");
                                throw null;
                            }
                            WebViewActivity.Companion.openDeviceAgreement();
                        }
                        break;
                    case -314498168:
                        if (s26.equals("privacy")) {
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appNavigator");
                                throw null;
                            }
                            WebViewActivity.Companion.openPrivacyPolicy();
                        }
                        break;
                    case 3599307:
                        if (s26.equals("user")) {
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appNavigator");
                                throw null;
                            }
                            WebViewActivity.Companion.openUserAgreement();
                        }
                        break;
                }
                return Unit.INSTANCE;

            case 27:
                final Boolean it1 = (Boolean) o0;
                final LoginNavAction action1 = ((LoginNavAction)this.owner);
                // Forwards the flag unchanged.
                action1.invoke(it1);
                return Unit.INSTANCE;

            case 28:
                UserInfo it27 = (UserInfo) o0;
                Intrinsics.checkNotNullParameter(it27, "it");
                // Builds the update block for this user and view model and passes it on; invoke
                // itself then returns Unit.
                final UpdateUserInfoCollector updateUserInfoCollector = new UpdateUserInfoCollector(((LoginViewModel)this.owner), it27, null);
                A_2.w(f0_2.k(((LoginViewModel)this.owner)), null, null, updateUserInfoCollector, 3);
                return Unit.INSTANCE;

            default:
               // Any other kind renders o0 as text, giving a marker string when o0 is the owner
               // itself instead of calling its toString. A non-null owner of another type fails
               // the cast even when o0 is not the owner.
               return o0 == (WatchedOwner) this.owner ? "(this)" : String.valueOf(o0);


        }
        // Shared result for every branch that breaks instead of returning.
        return Unit.INSTANCE;
    }
}
