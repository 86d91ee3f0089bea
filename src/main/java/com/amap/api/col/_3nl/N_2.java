package com.amap.api.col._3nl;

import Be.H_2;
import Be.K_2;
import Ae.C_2;

import app.bluetooth.discovery.DiscoveryCoroutineKt;
import app.bluetooth.discovery.DiscoveryService;
import app.misc2.ResultKt;
import com.blankj.utilcode.util.Utils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import wifi.ui.SuspendActionCoroutine;

/**
 * The name is R8's (it merged several small app classes into this one in this package, told apart
 * by id a): view bindings with a root (b) and one child (c); the classic Bluetooth discovery service
 * (id 17: b = the application, c = its state flow); and the constraint link helper l.
 */
public final class N_2 implements DiscoveryService {
    public final int a;
    public Object b;
    public Object c;

    public N_2(Object b, Object c, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public N_2(int a) {
        this.a = a;
        this.b = Utils.getApp();
        // Starts empty; SuspendActionCoroutine id 6 sets it to IdleState when a run ends.
        this.c = H_2.c(null);
    }

    /**
     * Links an anchor of a constrained item to a target anchor with no margins (constraint
     * layout's linkTo with its defaults). The Compose stand-in records the link on the anchor.
     */
    public static void l(Object anchor, Object target) {
        androidx.constraintlayout.compose.Anchorable.link(anchor, target, 0.0F, 6);
    }

    /** Runs classic Bluetooth discovery; on completion the state goes back to idle. */
    @Override
    public K_2 start() {
        return new K_2(H_2.h(new DiscoverLambda(this, null)), new SuspendActionCoroutine(this, null, 6));
    }

    @Override
    public void stop() {
    }

    static final class DiscoverLambda extends SuspendLambda implements Function2<Object, Object, Object> {
        final N_2 owner;
        Object scope;
        int label;

        DiscoverLambda(N_2 owner, Continuation completion) {
            super(2, completion);
            this.owner = owner;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            DiscoverLambda lambda = new DiscoverLambda(owner, completion);
            lambda.scope = value;
            return lambda;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((DiscoverLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object r = DiscoveryCoroutineKt.discover(owner, (C_2) scope, this);
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return r;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }
    }
}
