/*
 * Zero-argument function, shared as INSTANCE, that builds the PairEntryPoint for PairComponent. It
 * passes the interface class and PairComponent.INSTANCE.getApp() to
 * LocalizedStrings.fromApplication. Producing the entry point therefore also obtains the
 * Application.
 */
package cn.taltenex.mercury.connectivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.misc.LocalizedStrings;

import org.jetbrains.annotations.NotNull;

final class PairComponent$entryPoint$2 extends Lambda implements Function0 {
    public static final PairComponent$entryPoint$2 INSTANCE = new PairComponent$entryPoint$2();

    public PairComponent$entryPoint$2() {
        super(0);
    }

    @Override
    @NotNull
    public final PairComponent.PairEntryPoint invoke() {
        return LocalizedStrings.fromApplication(PairComponent.PairEntryPoint.class, PairComponent.INSTANCE.getApp());
    }
}
