/*
 * Exposes one static event channel and feeds BtPromptResult values such as BtEnableState and
 * BtDiscoverableState into it, rejecting null.
 */
package app.di;

import Be.J0_2;

import cn.taltenex.mercury.common.pipeline.Pipeline;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppPipeline implements Pipeline {
    public static final J0_2 eventChannel = Be.H_2.b(0, 5, null, 5);

    public static void emit(BtPromptResult t) {
        Intrinsics.checkNotNullParameter(t, "t");
        eventChannel.b(t);
    }
}
