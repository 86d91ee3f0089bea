/*
 * Coroutine body that takes a GeneralStatus and mirrors it into the notification screen. The
 * status text shows the connected device name, the master switch shows the notice flag, and the
 * app list is visible only while that flag is on. create stores the incoming status in a fresh
 * instance, and invoke runs that instance's invokeSuspend immediately, so each status passed to
 * invoke is handled by its own object. It reads the fragment's binding, so it must only run while
 * the fragment's view exists.
 */
package app.glasses.ui;

import android.view.View;
import cn.taltenex.mercury.R;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.query.SwitchRowBinding;
import app.common.MultiPurposeHolder;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GeneralStatusUpdater extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend reads it once.
     */
    public Object status;
    public final NotificationFragment fragment;

    public GeneralStatusUpdater(NotificationFragment notificationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GeneralStatusUpdater generalStatusUpdater = new GeneralStatusUpdater(this.fragment, continuation);
        generalStatusUpdater.status = obj;
        return generalStatusUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeneralStatusUpdater generalStatusUpdater = (GeneralStatusUpdater) create((GeneralStatusRequest.GeneralStatus) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
        generalStatusUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) this.status;
        NotificationFragment notificationFragment = this.fragment;
        MultiPurposeHolder notificationBinding = notificationFragment.binding;
        // binding is assigned in onCreateView, so reaching this point before then throws the
        // uninitialized-property error.
        if (notificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The device name passes through deviceNameToUi before it is inserted into the
        // connected-status string.
        notificationBinding.statusText.setText(notificationFragment.getString(R.string.status_connected, generalStatus.deviceNameToUi(generalStatus.getDeviceName())));
        MultiPurposeHolder notificationBinding2 = notificationFragment.binding;
        if (notificationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwitchCompat) notificationBinding2.switchRow.toggle).setChecked(generalStatus.getNotice());
        MultiPurposeHolder notificationBinding3 = notificationFragment.binding;
        if (notificationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE rather than INVISIBLE, so the hidden list takes no space. For example, with notice
        // false the list disappears while the switch row stays.
        notificationBinding3.recyclerView.setVisibility(generalStatus.getNotice() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
