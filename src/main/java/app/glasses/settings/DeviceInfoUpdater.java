/*
 * Coroutine body that fills the about-device screen of an AutoLockSettingsFragment from one
 * GeneralSettings value. invoke casts the value and create copies it into a fresh instance.
 * invokeSuspend then writes the device name, device type, cu, tableSn, sn, a fixed OS label, the
 * OS version and a storage line into the fragment's binding. The binding is read without a null
 * check, so values must only arrive after the fragment has set it.
 */
package app.glasses.settings;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import app.content.ContentBinding;
import app.misc.LoadMoreUtils;
import app.loading.LoadingBinding;
import kotlin.Unit;

public final class DeviceInfoUpdater extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object info;
    public final AutoLockSettingsFragment owner;

    public DeviceInfoUpdater(AutoLockSettingsFragment aboutDeviceFragment, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = aboutDeviceFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object info2, kotlin.coroutines.Continuation continuation) {
        DeviceInfoUpdater deviceInfoUpdater = new DeviceInfoUpdater(this.owner, continuation);
        deviceInfoUpdater.info = info2;
        return deviceInfoUpdater;
    }

    @Override
    public final Object invoke(Object info2, Object continuation2) {
        // A value that is not GeneralSettings fails this cast with ClassCastException before any
        // view changes.
        DeviceInfoUpdater deviceInfoUpdater = (DeviceInfoUpdater) create((GeneralSettingsRequest.GeneralSettings) info2, (kotlin.coroutines.Continuation) continuation2);
        kotlin.Unit unit = Unit.INSTANCE;
        deviceInfoUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        // All rows below read from this one value, so a single run never mixes fields from two
        // snapshots. The storage row joins the formatted used and total sizes with " / ".
        GeneralSettingsRequest.GeneralSettings generalSettings = (GeneralSettingsRequest.GeneralSettings) this.info;
        // The message includes the fragment's hashCode, which differs between fragment instances,
        // followed by the settings' string form.
        zf.d_2.a.a("关于本机 -- " + this.owner.hashCode() + " --> " + generalSettings);
        ((AppCompatTextView) ((ContentBinding) this.owner.binding.header).label).setText(generalSettings.getDeviceName());
        ((AppCompatTextView) this.owner.binding.deviceTypeRow.valueView).setText(we.n.j(we.n.j(generalSettings.getDeviceType(), "TalteNex", "Lumen "), "X3", "X3 "));
        ((AppCompatTextView) this.owner.binding.cuRow.valueView).setText(generalSettings.getCu());
        ((AppCompatTextView) this.owner.binding.tableSnRow.valueView).setText(generalSettings.getTableSn());
        ((AppCompatTextView) this.owner.binding.snRow.valueView).setText(generalSettings.getSn());
        ((AppCompatTextView) ((LoadingBinding) this.owner.binding.label).valueView).setText("Lumen OS");
        ((AppCompatTextView) this.owner.binding.osVersionRow.valueView).setText(generalSettings.getOsVersion());
        ((TextView) ((ContentBinding) this.owner.binding.detail).detail).setText(LoadMoreUtils.formatFileSize(generalSettings.getStorageUsed()) + " / " + LoadMoreUtils.formatFileSize(generalSettings.getStorageTotal()));
        return Unit.INSTANCE;
    }
}
