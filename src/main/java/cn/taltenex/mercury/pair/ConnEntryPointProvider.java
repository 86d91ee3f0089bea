package cn.taltenex.mercury.pair;

import cn.taltenex.mercury.connectivity.ConnectivityComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.misc.LocalizedStrings;

/**
 * Resolves the connectivity entry point from the view model's application on every invoke; nothing
 * is cached here.
 */
public final class ConnEntryPointProvider extends Lambda implements Function0 {

    public final PairViewModel viewModel;

    public ConnEntryPointProvider(PairViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return (ConnectivityComponent.ConnEntryPoint) LocalizedStrings.a(
                ConnectivityComponent.ConnEntryPoint.class,
                this.viewModel.application
        );
    }
}
