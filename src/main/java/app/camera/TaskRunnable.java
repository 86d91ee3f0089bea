/*
 * Packs many unrelated deferred actions into one Runnable: kind picks the branch, and first and
 * second carry that branch's two arguments, cast to the types it expects. The branches cover
 * camera session updates and result filters, use case bookkeeping, forwarding logs and events to
 * Flutter event sinks and method results, an audio recording loop, passing on future cancellation,
 * dismissing a dialog, and wiring surfaces into a renderer. No state is shared between branches;
 * each acts only on the objects it was given. Objects that do not match the kind fail with
 * ClassCastException when run is called.
 */
package app.camera;

import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.media.MediaFormat;
import android.util.LongSparseArray;
import android.view.Surface;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import adapters.ExecutorSupplier;
import adapters.FutureAdapter;
import audio.AudioLogger;
import audio.GlobalEventHandler;
import audiorecord.AudioRecorder;
import audiorecord.RecordConfig;
import audiorecord.RecorderState;
import callbacks.ResultCompleter;
import core.Config;
import core.Releasable;
import core.Stream;
import core.SurfaceConsumer;
import encoding.Encoder;
import executors.CameraExecutor;
import futures.BaseFuture;
import futures.CancelledFuture;
import futures.PendingFuture;
import futureutils.FutureChains;
import handlers.RendererCallback;
import app.relay.Event;
import jobs.Tracker;
import jobs.Dispatcher;
import workers.Job;
import jobs.Listener;
import jobs.Token;
import timber.log.Timber;
import lookup.SparseArrayHolder;
import lookup.SparseArrays;
import maps.MapBuilder;
import app.connectivity.NetworkStateStream;
import app.countdown2.AppNotificationManager;
import notifiers.Notifier;
import observers.ObserverEntry;
import app.focus.dispatch.PlayerEvents;
import app.policy.PolicyLinkHelper;
import properties.ConstrainedProperty;
import recording.Recorder;
import recording.RecorderHost;
import render.FrameListener;
import render.Preview;
import render.Renderer;
import render.SurfaceSource;
import kotlin.jvm.internal.Intrinsics;
import app.camera2.AlreadyStartedException;
import app.camera2.EventObserver;
import app.camera2.NoCameraException;
import app.camera2.ScannerCallback;
import app.camera2.SetupException;
import scheduling.Owner;
import streams.DataStreamHandler;
import streams.StateStreamHandler;
import textures.TextureInfo;
import tuples.ValuePair;
import workers.Worker;

public final class TaskRunnable implements Runnable {

    /**
     * Chooses the branch in run; values not listed there fall to the default renderer input
     * branch.
     */
    public final int kind;
    /**
     * first and second hold the chosen branch's arguments; their types differ by kind.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, Object second, int i) {
        kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CaptureSession captureSession = (CaptureSession)first;
                // updateSession returns the id of this update. The SessionUpdateTask built from
                // that id registers a predicate for it, and the resulting future is passed with
                // the caller's completer to FutureChains.propagate on the direct executor.
                long updateId = captureSession.updateSession();
                FutureChains.propagate(true, FutureAdapter.getFuture(new SessionUpdateTask(captureSession, updateId)), (ResultCompleter) second, ExecutorSupplier.direct());
                break;

            case 1:
                androidx.camera.core.impl.n capture = (androidx.camera.core.impl.n) second;
                ((androidx.camera.core.impl.i_2) first).b(capture);
                break;

            case 2:
                PolicyLinkHelper policyLinkHelper = (PolicyLinkHelper)second;
                ((androidx.camera.core.impl.i_2) first).c(policyLinkHelper);
                break;

            case 3:
                SystemViewUiStateTopAppBar systemViewUiStateTopAppBar = (SystemViewUiStateTopAppBar)first;
                // Matching filters are gathered into a separate set and removed after the loop,
                // because removing from a HashSet while iterating it would throw
                // ConcurrentModificationException.
                HashSet hashSet = new HashSet();
                HashSet hashSet1 = systemViewUiStateTopAppBar.filters;
                Iterator iterator = hashSet1.iterator();
                do {
                    if (!iterator.hasNext())
                        break;
                    ResultFilter resultFilter = (ResultFilter)iterator.next();
                    if (resultFilter.accept((TotalCaptureResult) second))
                        hashSet.add(resultFilter);
                } while (true);
                if (!hashSet.isEmpty())
                    hashSet1.removeAll(hashSet);
                break;

            case 4:
                AppViewHolder appViewHolder = (AppViewHolder)first;
                FotaManager fotaManager = appViewHolder.fotaManager;
                ResultCompleter completer = (ResultCompleter) second;
                // With no fotaManager the answer is false; otherwise it is whether that manager's
                // use case id is attached in useCaseState.
                if (fotaManager == null)
                    completer.set(Boolean.FALSE);
                else
                    completer.set(appViewHolder.useCaseState.isAttached(AppViewHolder.getUseCaseId(fotaManager)));
                break;

            case 5:
                AppViewHolder appViewHolder1 = (AppViewHolder)first;
                String s2 = (String) second;
                appViewHolder1.debugLog((new StringBuilder("Use case ")).append(s2).append(" INACTIVE").toString(), null);
                // For a known id, the status's d flag is cleared, and the entry is dropped when c
                // is also false; unknown ids are skipped. refresh runs in every case.
                LinkedHashMap linkedhashmap = appViewHolder1.useCaseState.states;
                if (linkedhashmap.containsKey(s2)) {
                    androidx.camera.core.impl.f0_2 useCaseStatus = (androidx.camera.core.impl.f0_2)linkedhashmap.get(s2);
                    useCaseStatus.d = false;
                    if (!useCaseStatus.c)
                        linkedhashmap.remove(s2);
                }
                appViewHolder1.refresh();
                break;

            case 6:
                AudioLogger audioLogger = (AudioLogger) first;
                String s3 = (String) second;
                GlobalEventHandler globalEvents = audioLogger.globalEvents;
                // The message goes out under "audio.onLog" as a one-entry map, for example
                // {value=started}.
                globalEvents.send("audio.onLog", MapBuilder.hashMapOf(new ValuePair[] { new ValuePair("value", s3) }));
                break;

            case 7:
                PlayerEvents playerEvents = (PlayerEvents)first;
                ValuePair pairs[] = new ValuePair[1];
                String s4 = (String) second;
                pairs[0] = new ValuePair("value", s4);
                // Sends the same payload shape as kind 6, but through the player's own event
                // handler.
                playerEvents.eventHandler.send("audio.onLog", MapBuilder.hashMapOf(pairs));
                break;

            case 8:
                Dispatcher dispatcher = (Dispatcher)first;
                Event event = (Event) second;
                // Listeners are called while dispatcher.lock is held, each receiving false as its
                // second argument.
                synchronized (dispatcher.lock) {
                    Iterator iterator1 = dispatcher.listeners.iterator();
                    do {
                        if (!iterator1.hasNext())
                            break;
                        Listener listener = (Listener)iterator1.next();
                        listener.onEvent(event, false);
                    } while (true);
                }
                break;

            case 9:
                Job job = (Job)first;
                BaseFuture future = (PendingFuture)second;
                // Only cancellation is passed on: if the job's future holds a CancelledFuture, the
                // pending future gets cancel(true); otherwise nothing happens.
                if (job.future.value instanceof CancelledFuture)
                    future.cancel(true);
                break;

            case 10:
                Owner owner = (Owner)first;
                Token token = (Token) second;
                ((Tracker)owner.tracker).stop(token, 3);
                break;

            case 11:
                ObserverEntry observerEntry = (ObserverEntry)first;
                ((androidx.camera.core.impl.I_2) second).b(observerEntry);
                break;

            case 12:
                Releasable releasable = (Releasable)first;
                Releasable releasable1 = (Releasable)second;
                // The first releasable is always released; the second one is optional and skipped
                // when null.
                releasable.release();
                if (releasable1 != null)
                    releasable1.release();
                break;

            case 13:
                Stream stream = (Stream)first;
                ((androidx.camera.core.impl.I_2) second).b(stream);
                break;

            case 14:
                ((SurfaceConsumer)first).onSurfaceRequested((Config) second);
                break;

            case 15:
                Recorder recorder = (Recorder)first;
                RecorderHost recorderHost = recorder.host;
                RecordConfig recordConfig = recorder.config;
                CountDownLatch countDownLatch = (CountDownLatch) second;
                try {
                    // Setup runs in this order: the factory yields the encoder and the
                    // MediaFormat, the AudioRecorder is built from that format and starts
                    // recording, and only then is the encoder stored and started.
                    ValuePair encoderAndFormat = recorder.encoderFactory().create(recordConfig, recorder);
                    Encoder encoder = (Encoder)encoderAndFormat.first;
                    MediaFormat mediaFormat = (MediaFormat)encoderAndFormat.second;
                    recorder.audioRecorder = new AudioRecorder(recordConfig, mediaFormat);
                    recorder.audioRecorder.audioRecord.startRecording();
                    recorder.encoder = encoder;
                    encoder.start();
                    recorder.onStarted();
                    // Signals the latch once start-up has finished.
                    countDownLatch.countDown();
                    // Loops until isRecording turns false.
                    while (recorder.isRecording()) {
                        boolean paused = recorder.encoder != null && recorder.paused.get();
                        // While paused, the host is told PAUSE and the thread blocks on pauseLock;
                        // once acquired, it loops to check the state again.
                        if (paused) {
                            recorderHost.stateListener.onStateChanged(RecorderState.PAUSE);
                            recorder.pauseLock.acquire();
                            continue;
                        }
                        AudioRecorder audioRecorder = recorder.audioRecorder;
                        byte[] data = audioRecorder.read();
                        // Empty reads are skipped, so the encoder only receives bytes that were
                        // actually read.
                        if (data.length != 0) {
                            Encoder encoder1 = recorder.encoder;
                            encoder1.encode(data);
                        }
                    }
                } catch (Exception e) {
                    // Any failure during setup or in the loop goes to the host's error handler
                    // instead of escaping run.
                    recorderHost.onError(e);
                } finally {
                    // If setup threw before the first count down, this is the only signal the
                    // latch gets. release runs on every exit path.
                    countDownLatch.countDown();
                    recorder.release();
                }
                break;

            case 16:
                DataStreamHandler dataStreamHandler = (DataStreamHandler)first;
                byte buffer[] = (byte[])second;
                EventChannel.EventSink dataSink = dataStreamHandler.eventSink;
                // When eventSink is null, the buffer is dropped.
                if (dataSink != null)
                    dataSink.success(buffer);
                break;

            case 17:
                StateStreamHandler statestreamhandler = (StateStreamHandler)first;
                Exception exception = (Exception) second;
                StateStreamHandler streamHandler = statestreamhandler;
                EventChannel.EventSink errorSink = streamHandler.eventSink;
                // Errors are sent with code "-1", the exception message, and the exception itself
                // as details; nothing is sent while the sink is null.
                if (errorSink != null)
                    errorSink.error("-1", exception.getMessage(), exception);
                break;

            case 18:
                StateStreamHandler stateHandler = (StateStreamHandler)first;
                RecorderState recorderState = (RecorderState) second;
                EventChannel.EventSink stateSink = stateHandler.eventSink;
                if (stateSink != null)
                    stateSink.success(recorderState.toValue());
                break;

            case 19:
                List listeners = (List)first;
                Notifier notifier = (Notifier) second;
                ConstrainedProperty constrainedproperty;
                // Each ConstrainedProperty is given notifier.currentValue; the update call sits in
                // the loop's step clause, so it runs right after each element is fetched.
                for (Iterator iterator2 = listeners.iterator(); iterator2.hasNext(); constrainedproperty.update(notifier.currentValue))
                    constrainedproperty = (ConstrainedProperty)iterator2.next();
                break;

            case 20:
                SparseArrays.restore((SparseArrayHolder)first, (LongSparseArray) second);
                break;

            case 21:
                Dialog dialog = (Dialog)first;
                AppNotificationManager appNotificationManager = (AppNotificationManager) second;
                try {
                    // The dialog is dismissed only if it is still showing and is still the
                    // manager's current dialog, so a newer dialog is left alone. Log lines use the
                    // AppNotificationManager tag, and any exception is logged rather than thrown.
                    if (dialog.isShowing() && Intrinsics.areEqual(appNotificationManager.dialog, dialog)) {
                        dialog.dismiss();
                        Timber.tag("AppNotificationManager");
                        Timber.i("\u5bf9\u8bdd\u6846\u81ea\u52a8\u5173\u95ed");
                    }
                } catch (Exception e) {
                    Timber.tag("AppNotificationManager");
                    Timber.e(e, "\u5bf9\u8bdd\u6846\u81ea\u52a8\u5173\u95ed\u5931\u8d25");
                }
                break;

            case 22:
                Worker worker = (Worker)first;
                PendingFuture pendingFuture = (PendingFuture) second;
                // If the worker's future is already cancelled, the pending future is cancelled
                // too; otherwise it is set to follow the delegate's foreground info future.
                if (!(worker.future.value instanceof CancelledFuture))
                    pendingFuture.setFuture(worker.delegate.getForegroundInfoAsync());
                else
                    pendingFuture.cancel(true);
                break;

            case 23:
                NetworkStateStream networkstatestream = (NetworkStateStream)first;
                ArrayList arraylist = (ArrayList) second;
                networkstatestream.eventSink.success(arraylist);
                break;

            case 24:
                EventObserver eventObserver = (EventObserver)first;
                Object other = second;
                EventChannel.EventSink observerSink = eventObserver.eventSink;
                if (observerSink != null)
                    observerSink.success(other);
                break;

            case 25:
                ScannerCallback scannerCallback = (ScannerCallback)first;
                MethodChannel.Result result = ((ScannerCallback)first).pendingResult;
                // Answers the pending result with true when a list was given and false for null.
                // pendingResult is then cleared, because a method channel result may be answered
                // only once.
                if (result != null)
                    result.success(((List)second) != null);
                scannerCallback.pendingResult = null;
                break;

            case 26:
                MethodChannel.Result textureResult = (MethodChannel.Result)first;
                TextureInfo textureInfo = (TextureInfo)second;
                // Replies with a nested map, for example {textureId=5, size={width=1280,
                // height=720}, torchable=true, numberOfCameras=2}.
                textureResult.success(MapBuilder.mapOf(new ValuePair[]{

                    new ValuePair("textureId", textureInfo.textureId),

                    new ValuePair("size", MapBuilder.mapOf(new ValuePair[]{

                        new ValuePair("width", textureInfo.width),

                        new ValuePair("height", textureInfo.height)
                    })),

                    new ValuePair("torchable", textureInfo.torchable),

                    new ValuePair("numberOfCameras", textureInfo.numberOfCameras)
                }));
                break;

            case 27:
                Exception error = (Exception)first;
                MethodChannel.Result errorResult = (MethodChannel.Result)second;
                // Exception types are tested in this order, each mapping to its own message;
                // anything else gets the unknown error message. Every reply uses the same error
                // code with null details.
                if (error instanceof AlreadyStartedException)
                    errorResult.error("MobileScanner", "Called start() while already started", null);
                else
                if (error instanceof SetupException)
                    errorResult.error("MobileScanner", "Error occurred when setting up camera!", null);
                else
                if (error instanceof NoCameraException)
                    errorResult.error("MobileScanner", "No camera found or failed to open camera!", null);
                else
                    errorResult.error("MobileScanner", "Unknown error occurred.", null);
                break;

            case 28:
                Renderer renderer = (Renderer)first;
                SurfaceSource surfacesource = (SurfaceSource) second;
                CameraExecutor cameraExecutor = renderer.executor;
                RendererCallback rendererCallback = new RendererCallback(renderer, surfacesource, 2);
                boolean closed;
                // The executor and close listener are set and the closed flag is read in one
                // locked step. If the source was already closed, its close notification is sent
                // right after, outside the lock.
                synchronized (surfacesource.lock) {
                    surfacesource.executor = cameraExecutor;
                    surfacesource.closeListener = rendererCallback;
                    closed = surfacesource.closed;
                }
                if (closed)
                    surfacesource.notifyClosed();
                Surface surface = surfacesource.surface;
                Preview preview = renderer.preview;
                // The preview is made ready and bound first. The surface then gets an EMPTY_OUTPUT
                // entry only if it is not already registered, so an existing entry is kept.
                preview.ensureReady(true);
                preview.bind();
                HashMap outputs = preview.outputSurfaces;
                if (!outputs.containsKey(surface))
                    outputs.put(surface, Preview.EMPTY_OUTPUT);
                // Records which surface belongs to this source.
                renderer.sourceSurfaces.put(surfacesource, surface);
                break;

            default:
                Renderer renderer1 = (Renderer)first;
                // Counts one more input on the renderer before its surface is created.
                ++renderer1.inputCount;
                Preview preview1 = renderer1.preview;
                preview1.ensureReady(true);
                preview1.bind();
                int textureName = preview1.textureName;
                // The SurfaceTexture uses the texture name of the preview bound just above, and
                // its buffer matches the requested resolution, for example 1920x1080.
                SurfaceTexture surfacetexture = new SurfaceTexture(textureName);
                Config config1 = (Config) second;
                surfacetexture.setDefaultBufferSize(
                        config1.resolution.getWidth(),
                        config1.resolution.getHeight());
                Surface surface1 = new Surface(surfacetexture);
                FrameListener frameListener1 = new FrameListener(renderer1, surfacetexture, surface1);
                // The surface is handed to the requester together with the renderer's executor and
                // a FrameListener that holds the texture and the surface. Frame-available
                // callbacks then go to the renderer on its handler.
                config1.provideSurface(surface1, renderer1.executor, frameListener1);
                surfacetexture.setOnFrameAvailableListener(renderer1, renderer1.handler);
                break;
        }
    }
}
