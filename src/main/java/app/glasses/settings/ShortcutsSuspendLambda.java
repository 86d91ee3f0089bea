/*
 * Copies each emitted shortcuts value into the settings view model. invoke builds a fresh instance
 * through create, which stores the value in its value field, and invokeSuspend then casts it to
 * Shortcuts and sets viewModel.shortcutsState.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import app.misc2.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ShortcutsSuspendLambda extends SuspendLambda implements
    Function2<Object, Object, Object> {
  /**
   * Set only by create; a null here would reach shortcutsState as null, because the cast lets null
   * through.
   */
  public Object value;

  public final SettingsViewModel viewModel;

  public ShortcutsSuspendLambda(SettingsViewModel viewModel, Continuation p1) {
    super(2, p1);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    ShortcutsSuspendLambda lambda = new ShortcutsSuspendLambda(viewModel, p2);
    lambda.value = p1;
    return lambda;
  }

  @Override
  public final Object invoke(Object shortcuts, Object continuation) {
    ShortcutsSuspendLambda lambda = (ShortcutsSuspendLambda) create((GeneralSettingsRepository.Shortcuts) shortcuts, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    // The result of invokeSuspend is discarded, and Unit is returned either way.
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object shortcutsState) {
    ResultChecks.throwOnFailure(shortcutsState);
    GeneralSettingsRepository.Shortcuts shortcuts = (GeneralSettingsRepository.Shortcuts) value;
    viewModel.shortcutsState.setValue(shortcuts);
    return Unit.INSTANCE;
  }
}
