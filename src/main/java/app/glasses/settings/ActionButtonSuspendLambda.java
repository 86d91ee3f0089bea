/*
 * Passes each emitted action-button value into the settings view model. invoke builds a fresh copy
 * through create, which keeps the value in its value field, then runs invokeSuspend at once, which
 * stores that value in viewModel.actionButtonState.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import app.misc2.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ActionButtonSuspendLambda extends SuspendLambda implements
    Function2<Object, Object, Object> {
  /**
   * Set by create before invokeSuspend reads it and casts it to ActionButton; a null here would
   * reach actionButtonState as null, because the cast lets null through.
   */
  public Object value;

  public final SettingsViewModel viewModel;

  public ActionButtonSuspendLambda(SettingsViewModel viewModel, Continuation p1) {
    super(2, p1);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    ActionButtonSuspendLambda lambda = new ActionButtonSuspendLambda(viewModel, p2);
    lambda.value = p1;
    return lambda;
  }

  @Override
  public final Object invoke(Object actionButton, Object continuation) {
    // A new instance per call keeps each emitted value in its own object instead of overwriting
    // this one.
    ActionButtonSuspendLambda lambda = (ActionButtonSuspendLambda) create((GeneralSettingsRepository.ActionButton) actionButton, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object actionButtonState) {
    ResultChecks.throwOnFailure(actionButtonState);
    GeneralSettingsRepository.ActionButton actionButton = (GeneralSettingsRepository.ActionButton) value;
    viewModel.actionButtonState.setValue(actionButton);
    return Unit.INSTANCE;
  }
}
