/*
 * Watermarks a user video by passing the input to the injected WmAddInterface implementation and
 * returning its result unchanged, so callers depend only on the UseCase contract.
 */
package cn.taltenex.mercury.gallery.watermarkusecase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddWaterMarkUseCase implements UseCase<WmAddFileInput, WmAddResult> {
    public static final int $stable = 8;
    @NotNull
    private final WmAddInterface<WmAddFileInput, WmAddResult> wmAddInterface;

    @Override
    @NotNull
    public WmAddResult invoke(@NotNull WmAddFileInput wmAddFileInput) {
        Intrinsics.checkNotNullParameter(wmAddFileInput, "input");
        return this.wmAddInterface.addWaterMark(wmAddFileInput);
    }

    @NotNull
    public final WmAddInterface<WmAddFileInput, WmAddResult> getWmAddInterface() {
        return this.wmAddInterface;
    }

    public AddWaterMarkUseCase(@NotNull WmAddInterface<? super WmAddFileInput, WmAddResult> wmAddInterface) {
        Intrinsics.checkNotNullParameter(wmAddInterface, "wmAddInterface");
        // Narrows the accepted `? super` wildcard to the field's exact type; the field is only
        // ever called with WmAddFileInput values.
        this.wmAddInterface = (WmAddInterface<WmAddFileInput, WmAddResult>) wmAddInterface;
    }
}
