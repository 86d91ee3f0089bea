/*
 * Handles location-stream commands carried in payloads: a start command begins tracking on a
 * LocationManager2, a stop command ends it, and any other command is only logged. Starting reads
 * the overseas flag from the general status, starts the matching provider and replaces the delayed
 * check job. When background location permission is missing, it also clears tracking and launches
 * a PermissionRequester job.
 */
package app.connectivity4;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;

import appcore.ContentBinding;
import timber.log.Timber;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.misc2.N2_2;
import kotlin.Unit;
import ye.A_2;
import kotlinx.coroutines.Job;

public final class StreamCommandHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the incoming value; invokeSuspend reads it back as the Payload.
     */
    public Object payload;
    public final LocationManager2 controller;

    public StreamCommandHandler(LocationManager2 locationStreamController, Continuation continuation) {
        super(2, continuation);
        this.controller = locationStreamController;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StreamCommandHandler handler = (StreamCommandHandler) create((Payload) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StreamCommandHandler handler = new StreamCommandHandler(this.controller, continuation);
        handler.payload = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        Payload payload = (Payload) this.payload;
        Timber.d("it.cmd：" + payload.getCmd());
        // Commands are compared exactly, so any difference in case or spacing falls through to
        // logging only.
        if (Intrinsics.areEqual(payload.getCmd(), "start_location_stream_pushing")) {
            LocationManager2 locationStreamController = this.controller;
            // Locking the controller makes the check and set of tracking atomic, so two start
            // commands handled here cannot both pass it.
            synchronized (locationStreamController) {
                if (locationStreamController.tracking) {
                    Timber.d("Location already started");
                } else {
                    locationStreamController.tracking = true;
                    boolean z10 = false;
                    GeneralStatusRequest.GeneralStatus generalStatus = GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue();
                    // A missing status counts as domestic: null gives false, and the AMap provider
                    // is chosen.
                    boolean z11 = generalStatus != null && generalStatus.getOverSeas();
                    locationStreamController.locationController.startLocation2(z11);
                    // Any previous delayed check is cancelled first, so the controller keeps a
                    // single delayed check job.
                    Job locationJob = locationStreamController.locationJob;
                    if (locationJob != null) {
                        locationJob.cancel(null);
                    }
                    LocationDelayCheck startLocationHandler = new LocationDelayCheck(locationStreamController, null);

                    locationStreamController.locationJob = A_2.w(locationStreamController.scope, Fe.e_2.c, null, startLocationHandler, 2);
                    if (!ContentBinding.hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        z10 = true;
                    }
                    // Location has already been started at this point; clearing tracking lets a
                    // later start command run the whole sequence again.
                    if (z10) {
                        locationStreamController.tracking = false;
                        Timber.d("No background location permission");
                        // Any earlier permission job is cancelled before the new one is launched.
                        Job geoJob = locationStreamController.geoJob;
                        if (geoJob != null) {
                            geoJob.cancel(null);
                        }
                        locationStreamController.geoJob = A_2.w(locationStreamController.scope, De.p_2.a, null, new PermissionRequester(locationStreamController, null), 2);
                    }
                }

            }
        } else if (Intrinsics.areEqual(payload.getCmd(), "stop_location_stream_pushing")) {
            // The stop command takes the same path as StopLocationHandler.
            LocationManager2.stopAll(this.controller);
        }

        return Unit.INSTANCE;
    }
}
