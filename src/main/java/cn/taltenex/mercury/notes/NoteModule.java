/*
 * Supplies the notes feature's objects: an x_2 scope assembled from A_2 and H_2 values, a
 * NoteTransferRepository built on that scope and a DeviceManager, and a UserIdSetter that saves
 * user ids through SpsUtil. NoteScope is kept at runtime and marks both the scope method and the
 * repository's scope parameter.
 */
package cn.taltenex.mercury.notes;

import De.c_2;

import Fe.f_2;

import android.content.Context;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository;
import cn.taltenex.mercury.record.util.SpsUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.user.UserIdSetter;

import ye.A_2;
import ye.H_2;
import ye.x_2;

public final class NoteModule {
    public static final int $stable = 0;

    @Retention(RetentionPolicy.RUNTIME)
    public @interface NoteScope {
    }

    @NoteScope
    @NotNull
    public final x_2 provideNoteScope() {
        c_2 job = A_2.c();
        f_2 dispatcher = H_2.a;
        return A_2.a(job.a.Q(dispatcher));
    }

    @NotNull
    public final NoteTransferRepository provideNoteTransferRepository(@NoteScope @NotNull x_2 scope, @NotNull DeviceManager deviceManager) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
        return new NoteTransferRepository(scope, deviceManager);
    }

    @NotNull
    public final UserIdSetter provideNotesService() {
        // Returns a new stateless UserIdSetter on each call; every instance writes through the
        // single SpsUtil.INSTANCE.
        return new UserIdSetter() {
            @Override
            public void setUserId(@NotNull Context context, @NotNull String userId) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(userId, "userId");
                SpsUtil.INSTANCE.setUserId(context, userId);
            }
        };
    }
}
