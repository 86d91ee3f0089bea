/*
 * Shows each received GeneralSettings on the fragment's screen. It logs the settings with the
 * fragment's hash code, turns the language tag into a Locale and shows that locale's entry from
 * ByteBufferDecoder.localeNames() in the language item, or an empty string when the map has no
 * such key, then fills the device name and device type items. Every binding access throws
 * UninitializedPropertyAccessException if the binding was never set.
 */
package app.glasses.settings;

import android.widget.TextView;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import app.glasses.layout.VolumeFragmentBinding;
import timber.log.Timber;
import app.misc.ByteBufferDecoder;
import app.ui.content.ContentBinding;

import app.misc2.N2_2;

public final class SettingsUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value handed to create; cast to GeneralSettings in invokeSuspend.
     */
    public Object settings;
    
    public final GlassesSettingsFragment2 fragment;
    
    public SettingsUiUpdater(GlassesSettingsFragment2 fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final SettingsUiUpdater spl = new SettingsUiUpdater(fragment, completion);
        spl.settings = value;
        return spl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((SettingsUiUpdater) create((GeneralSettingsRequest.GeneralSettings) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b($result);
        GeneralSettingsRequest.GeneralSettings generalSettings = (GeneralSettingsRequest.GeneralSettings) this.settings;
        GlassesSettingsFragment2 glassesSettingsFragment2 = this.fragment;
        // The hash code tells apart log lines from different fragment instances that receive
        // settings.
        String str = "updateSettings() -- " + glassesSettingsFragment2.hashCode() + " --> " + generalSettings;
        Timber.d(str);
        // Locale.forLanguageTag parses a BCP 47 tag such as "en-US", and a null language makes it
        // throw NullPointerException; the map lookup uses Locale.equals, so "en" and "en-US" are
        // different keys.
        Locale locale = Locale.forLanguageTag(generalSettings.getLanguage());
        if (ByteBufferDecoder.localeNames().containsKey(locale)) {
            VolumeFragmentBinding volumeFragmentBinding = this.fragment.binding;
            if (volumeFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) volumeFragmentBinding.languageItem.valueText).setText((CharSequence) ByteBufferDecoder.localeNames().get(locale));
        } else {
            // An unknown locale clears the text instead of leaving an earlier language name in
            // place.
            VolumeFragmentBinding volumeFragmentBinding = this.fragment.binding;
            if (volumeFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) volumeFragmentBinding.languageItem.valueText).setText("");
        }
        // Name and type below are shown exactly as the settings carry them, with no lookup or
        // fallback.
        VolumeFragmentBinding volumeFragmentBinding = this.fragment.binding;
        if (volumeFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) volumeFragmentBinding.deviceNameItem.valueText).setText(generalSettings.getDeviceName());
        VolumeFragmentBinding volumeFragmentBinding2 = this.fragment.binding;
        if (volumeFragmentBinding2 != null) {
            ((TextView) volumeFragmentBinding2.deviceTypeItem.valueText).setText(generalSettings.getDeviceType());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
