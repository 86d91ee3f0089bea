/*
 * Extends Progress with the image models that saved and those that failed. The lists are stored as
 * given, so a caller that later changes them also changes this progress.
 */
package cn.taltenex.mercury.gallery.x3.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SaveProgress extends Progress {
    public static final int $stable = 8;

    @NotNull
    private final List<ImageModel> failureItems;

    @NotNull
    private final List<ImageModel> successItems;

    public SaveProgress(int current, int total, @NotNull List<ImageModel> successItems, @NotNull List<ImageModel> failureItems) {
        super(current, total);
        this.successItems = successItems;
        this.failureItems = failureItems;
    }

    @NotNull
    public final List<ImageModel> getFailureItems() {
        return this.failureItems;
    }

    @NotNull
    public final List<ImageModel> getSuccessItems() {
        return this.successItems;
    }
}
