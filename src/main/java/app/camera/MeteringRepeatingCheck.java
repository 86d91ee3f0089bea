/*
 * When fired, refreshes the owner's c field, then, if a holder is present, waits on a future
 * saying whether MeteringRepeating is attached and, if it is, posts a task to the camera's
 * executor.
 */
package app.camera;

import java.util.concurrent.ExecutionException;

import app.misc.k4_2;

public final class MeteringRepeatingCheck implements androidx.camera.core.impl.X_2 {
    public final k0_2 owner;

    public MeteringRepeatingCheck(k0_2 owner) {
        this.owner = owner;
    }

    @Override // androidx.camera.core.impl.X_2
    public final void a() {
        k0_2 state = this.owner;
        state.c = state.q();
        r_2 holder = (r_2) state.f;
        if (holder != null) {
            D_2 camera = holder.a;
            camera.getClass();
            boolean attached;
            try {
                // get() blocks this thread; interruption or a failed check is rethrown unchecked,
                // so nothing continues on an unknown result.
                Boolean bool = (Boolean) k4_2.b(new r_2(camera)).b.get();
                attached = bool.booleanValue();
            } catch (InterruptedException | ExecutionException e) {
                throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
            }
            if (attached) {
                k0_2 attachState = camera.r;
                camera.c.execute(new t_2(camera, D_2.r(attachState), attachState.c, attachState.d, 0));
            }
        }
    }
}
