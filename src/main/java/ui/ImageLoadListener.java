/*
 * Receives image-load outcomes for one row position of a RecordListAdapter through the g_2
 * callbacks, and both callbacks return false. On success it checks for the adapter's thirdAction
 * when the row is the second-to-last item.
 */
package ui;

import app.list.adapter.RecordListAdapter;


import N7.w_2;

import android.graphics.drawable.Drawable;

import d8.g_2;

import e8.d_2;

import L7.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements g_2 {

    @org.jetbrains.annotations.NotNull
    public final RecordListAdapter target;

    public final int position;

    public ImageLoadListener(@org.jetbrains.annotations.NotNull
    RecordListAdapter recordListAdapter, int position) {
        this.target = recordListAdapter;
        this.position = position;
    }

    /**
     * The error and the target are ignored.
     */
    @Override
    public final boolean f(@org.jetbrains.annotations.Nullable
    w_2 error, @org.jetbrains.annotations.Nullable
    d_2 loadTarget) {
        return false;
    }

    @Override
    public final boolean a(@org.jetbrains.annotations.NotNull
    Object resource, @org.jetbrains.annotations.NotNull
    Object model, @org.jetbrains.annotations.Nullable
    d_2 loadTarget, @org.jetbrains.annotations.NotNull
    a_2 dataSource, boolean isFirstResource) {
        // The cast throws ClassCastException if the loaded resource is not a Drawable.
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // With 5 items this branch runs only for position 3. With fewer than 2 items it never
        // runs, and the size guard keeps it from matching position -1 or -2.
        if (this.target.items.size() >= 2 && this.position == this.target.items.size() - 2) {
            // The picture list's action is only required to be there (the form hands a J0_2, not a DialogAction).
            this.target.thirdAction.getClass();
        }
        return false;
    }
}
