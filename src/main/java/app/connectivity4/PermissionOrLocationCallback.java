/*
 * One Function1 class serves two fixed callbacks, chosen by the id given at construction. invoke
 * switches on id: id 0 treats its argument as a Boolean and logs it, and every other id treats it
 * as a MyLocation and pushes a LocationResponse into BleResponsePipeline. Both branches return
 * Unit.
 */
package app.connectivity4;

import cn.taltenex.mercury.common.model.MyLocation;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.LocationResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zf.d_2;

/**
 * id 0 logs the background location permission result,
 * id 1 pushes a location into the BLE response pipeline.
 */
public final class PermissionOrLocationCallback extends Lambda implements Function1 {
    public static final PermissionOrLocationCallback LOG_BACKGROUND_PERMISSION = new PermissionOrLocationCallback(1, 0);
    public static final PermissionOrLocationCallback PUSH_LOCATION = new PermissionOrLocationCallback(1, 1);
    /**
     * Selects the branch in invoke; only the two shared instances above are created in this class.
     */
    public final int id;

    public PermissionOrLocationCallback(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                // Unboxing means a null argument throws NullPointerException here.
                boolean granted = (Boolean) obj;
                d_2.a.a("Is background location permission granted: " + granted);
                return Unit.INSTANCE;
            }
            // Every id other than 0 lands here, not only 1.
            default: {
                MyLocation loc = (MyLocation) obj;
                // The null check runs after the cast, so a null location fails here before
                // anything reaches the pipeline.
                Intrinsics.checkNotNullParameter(loc, "it");
                BleResponsePipeline.INSTANCE.push(new LocationResponse(loc));
                return Unit.INSTANCE;
            }
        }
    }
}
