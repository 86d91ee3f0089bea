/*
 * One adapter implementing many single-method callback interfaces. The kind chosen at construction
 * picks which branch a shared method runs, and target is the object acted on, cast to whatever
 * that branch expects. Methods a, accept, b, onSuccess and c switch on kind, so a mismatched kind
 * and target fails with ClassCastException only when the callback fires. The other methods ignore
 * kind and always cast target to one type. The two final fields are the only state.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.remember.CountdownActivity;

import com.ralsadex.photos.editor.doodle.DoodleView;

import java.util.Map;
import java.util.Set;

import remember.ui.EditMemoFragment;
import app.countdown2.AppNotificationManager;
import app.misc.B4_2;
import app.misc.G4_2;
import app.misc.i4_2;
import app.misc.z4_2;
import editor.curves.AdjustCurvesFragment;
import photo.editor.control.ImageFilter;
import app.doodle.view.DoodleFragment;
import doodlecore.DoodleElement;
import app.doodle.DoodleItem;
import timber.log.Timber;
import app.crop2.BaseView;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCallback implements H1.j_2, androidx.camera.core.impl.I_2, j.b_2, Q2.c_2, j2.t_2, t9.d_2,
        t9.b_2, xd.b_2, R2.p_2, xf.c_2, v.a_2, L.a_2, app.widget.ValueChangeListener,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Kinds that match no case fall to the default branch of each switching method.
     */
    public final int kind;
    /**
     * Untyped; it must match the type the chosen kind's branch casts it to.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object obj) {
        // Kind 4 takes a Boolean permission result for a CountdownActivity. Every other kind takes
        // a androidx.activity.result.ActivityResult result for a MarsGlassesFragment.
        switch (this.kind) {
            case 4:
                boolean granted = ((Boolean) obj).booleanValue();
                CountdownActivity companion = CountdownActivity.Companion;
                CountdownActivity countdownActivity = (CountdownActivity) this.target;
                Intrinsics.checkNotNullParameter(countdownActivity, "this$0");
                // When granted, creates the notification channel; an unset notificationManager
                // ends in Kotlin's uninitialized-property exception, and the throw null after it
                // is never reached.
                if (granted) {
                    zf.d_2.a.a("通知权限已授予");
                    AppNotificationManager appNotificationManager = countdownActivity.notificationManager;
                    if (appNotificationManager != null) {
                        appNotificationManager.createChannel();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                }
                zf.d_2.a.a("通知权限被拒绝");
                return;
            default:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                MarsGlassesFragment marsGlassesFragment = (MarsGlassesFragment) this.target;
                Intrinsics.checkNotNullParameter(marsGlassesFragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Only result code 999 shows the notice dialog; with no data intent,
                // String.valueOf turns the null into the text "null". The connect layout is hidden
                // for every result code.
                if (result.getResultCode() == 999) {
                    Intent intent = result.getData();
                    marsGlassesFragment.showNoticeDialog(String.valueOf(intent != null ? intent.getStringExtra("device_name") : null));
                }
                marsGlassesFragment.setConnectLayoutVisible(false);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Every item is added to collector.c but passed to collector.b only when j is
            // -9223372036854775807 or item.b is at least j; for j = 100, b = 100 or 150 is passed
            // and b = 99 is not.
            case 11:
                J3.a_2 item = (J3.a_2) obj;
                J3.h_2 collector = (J3.h_2) this.target;
                collector.getClass();
                J3.g_2 entry = new J3.g_2(item.b, W9.e_2.t(item.a, item.c));
                collector.c.add(entry);
                long j = collector.j;
                if (j == -9223372036854775807L || item.b >= j) {
                    collector.b(entry);
                    return;
                }
                return;
            case 12:
                ((ha.H_2) this.target).a((J3.a_2) obj);
                return;
            // Skipped when there is no renderer or the fragment is detached; otherwise the
            // renderer's current bitmap goes to the processor before the new one replaces it.
            case 24:
                Bitmap bitmap = (Bitmap) obj;
                AdjustCurvesFragment adjustCurvesFragment = (AdjustCurvesFragment) this.target;
                BaseView baseView = adjustCurvesFragment.renderer;
                if (baseView != null && !adjustCurvesFragment.detached) {
                    photo.editor.control.MasterImage.instance.bitmapProcessor.putBitmap(baseView.getBitmap());
                    adjustCurvesFragment.renderer.setBitmap(bitmap);
                    return;
                }
                return;
            // The value is cast to Throwable, but only the first element of the target array is
            // logged.
            default:
                Throwable th = (Throwable) obj;
                Timber.d("AdjustableFilterFragment", "exception occur when process:" + ((ImageFilter[]) this.target)[0]);
                return;
        }
    }

    @Override
    public void b(androidx.camera.core.impl.J_2 reader) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // A null image is ignored, and an IllegalStateException from the reader is logged, not
            // thrown.
            case 3:
                I0_2 zslControl = (I0_2) obj;
                zslControl.getClass();
                try {
                    H.V_2 image = reader.acquireLatestImage();
                    if (image != null) {
                        zslControl.b.i(image);
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    i4_2.c("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    return;
                }
            // The counter is incremented under stream.a so concurrent callbacks keep every
            // increment; d then runs outside the lock.
            case 8:
                H.Z_2 stream = (H.Z_2) obj;
                synchronized (stream.a) {
                    stream.c++;
                }
                stream.d(reader);
                return;
            // Any image acquired here is logged and closed at once; the failure objects are built
            // but not thrown, so an IllegalStateException does not escape b.
            default:
                M4.e_2 captureNode = (M4.e_2) obj;
                captureNode.getClass();
                try {
                    H.V_2 discarded = reader.acquireLatestImage();
                    if (discarded != null) {
                        B4_2.b();
                        i4_2.b("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + discarded);
                        discarded.close();
                        return;
                    }
                    new H.Q_2("Failed to acquire latest image", null);
                    B4_2.b();
                    return;
                } catch (IllegalStateException e2) {
                    new H.Q_2("Failed to acquire latest image", e2);
                    B4_2.b();
                    return;
                }
        }
    }

    @Override
    public androidx.core.view.WindowInsetsCompat n(View view, androidx.core.view.WindowInsetsCompat insets) {
        EditMemoFragment editMemoFragment = (EditMemoFragment) this.target;
        Intrinsics.checkNotNullParameter(editMemoFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        // A positive bottom inset for type mask 8 expands the panel and a zero one collapses it;
        // the expanded checks keep repeated inset passes from restarting an animation. The insets
        // are returned unchanged.
        boolean visible = insets.getInsets(8).bottom > 0;
        if (visible && !editMemoFragment.getExpanded()) {
            editMemoFragment.animateExpand();
        } else if (!visible && editMemoFragment.getExpanded()) {
            editMemoFragment.animateCollapse();
        }
        return insets;
    }

    @Override
    public la.b_2 apply(Object obj) {
        return ((H.v_2) this.target).j;
    }

    @Override
    public Object apply_2(Object obj) {
        // Returns the static T.d_2.e object after overwriting its d field, so every call changes
        // the value seen by all holders of it.
        H.v_2 value = (H.v_2) obj;
        T.d_2 result = T.d_2.e;
        result.d = value;
        z4_2.c((Activity) this.target);
        return result;
    }

    @Override
    public void d(long time, Q2.p_2 data) {
        m3.b_2.d(time, data, (app.io.F[]) ((R1.d_2) this.target).c);
    }

    /** A doodle colour bar (BarController) reports its pick here, as e does. */
    @Override
    public void onValueChanged(int color, int position) {
        e(color, position);
    }

    @Override
    public void e(int color, int colorIndex) {
        // The index is always stored and the pen colour always set; the selected element is
        // recoloured and both views redrawn only when something is selected.
        DoodleFragment doodleFragment = (DoodleFragment) this.target;
        doodleFragment.viewModel.colorIndex = colorIndex;
        DoodleView doodleView = doodleFragment.doodleView;
        DoodleElement selectedItem = doodleView.selectedItem;
        if (selectedItem != null) {
            ((DoodleItem) selectedItem).paint.setColor(color);
            doodleView.controlView.invalidate();
            doodleView.overlayView.invalidate();
        }
        doodleFragment.doodleView.penColor = color;
    }

    @Override
    public void f(t9.j_2 task) {
        // The task is only null-checked; the target is closed whatever the task's outcome.
        H.A_2 closeable = (H.e0_2) this.target;
        Intrinsics.checkNotNullParameter(task, "it");
        closeable.close();
    }

    public void g(H.j_2 info) {
        // Rotation is info.b minus the key's f, negated when the key's g is set; for b = 90 and f
        // = 180 it is -90, which normalises to 270, or 90 when negated.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            int rotation = info.b - ((Q.c_2) entry.getKey()).f;
            if (((Q.c_2) entry.getKey()).g) {
                rotation = -rotation;
            }
            RectF bounds = J.f_2.a;
            // Normalise the rotation to the range [0, 360).
            int normalized = (rotation % 360 + 360) % 360;
            ((Q.l_2) entry.getValue()).f(normalized, -1);
        }
    }

    public float h(float f) {
        // k.c() is read on every call, so the scale factor is never cached.
        return ((I1.t_2) this.target).k.c() * f;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 17:
                ((app.dispatch.LambdaDispatcher) this.target).invoke(obj);
                return;
            default:
                ((app.apps.ActionLambda) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object c(H1.i_2 completer) {
        // Each branch stores or passes on the completer and returns a label naming the pending
        // operation; kind 0 hands the completer to a task run on control.b.
        switch (this.kind) {
            case 0:
                p_2 control = (p_2) this.target;
                control.getClass();
                control.b.execute(new j_2(control, completer, 0));
                return "updateSessionConfigAsync";
            case 6:
                E.g_2 waiter = (E.g_2) this.target;
                waiter.e = completer;
                return "WaitForRepeatingRequestStart[" + waiter + "]";
            case 16:
                K.a_2 executor = G4_2.b();
                la.b_2 future = (la.b_2) this.target;
                L.f_2.e(false, future, completer, executor);
                return "nonCancellationPropagating[" + future + "]";
            // The label holds the settable's hashCode, so separate instances usually get different
            // labels.
            case 20:
                Q.k_2 settable = (Q.k_2) this.target;
                settable.p = completer;
                return "SettableFuture hashCode: " + settable.hashCode();
            default:
                ((Q.n) this.target).k = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    /** Kind 5: MemoListActivity's tab mediator; each tab shows the title at its position. */
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        tab.setText(((cn.taltenex.mercury.remember.MemoListActivity) this.target).tabTitles.get(position));
    }
}
