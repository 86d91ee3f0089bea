/*
 * Renders the action-button app picker as Compose content. It reads the current action-button
 * choice from the settings view model's flow and passes the values of the fragment's lazily built
 * map to AppPickerUi.AppList, along with the selected app and two callbacks.
 */
package app.glasses.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import app.dispatch.LambdaDispatcher;
import app.misc.AppPickerUi;
import app.misc.ScaleUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class ActionButtonsContent extends Lambda implements Function2 {
    public final GlassesDisplayFragment fragment;

    public ActionButtonsContent(GlassesDisplayFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the changed mask, masked with 11, equals 2 and the composer is skipping, the
        // previous output is reused and nothing is recomposed.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GlassesDisplayFragment fragment = this.fragment;
            State collectAsState = ScaleUtils.collectAsState(((SettingsViewModel) fragment.viewModelProvider.getValue()).actionButtonFlow, composer);
            // The map values, taken in iteration order, give the list order. SettingsLambda kind 1
            // calls onBackPressed on the host activity.
            AppPickerUi.AppList(CollectionsKt.toList(((Map) fragment.lazyHelper.getValue()).values()),
                    ((GeneralSettingsRepository.ActionButton) collectAsState.getValue()).getApp(), new LambdaDispatcher(fragment, 10),
                    new SettingsLambda(fragment, 1), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
