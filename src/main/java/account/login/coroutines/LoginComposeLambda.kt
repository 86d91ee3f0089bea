/*
 * Runs one of six composable bodies, chosen by caseIndex, which is fixed when the object is built.
 * The six are a login screen, a verify-code field, a password input, a phone login screen, a keyed
 * content block and a conditional draw modifier. Each case casts the captured model and params,
 * and the p1–p3 arguments, to the types it needs, so passing the wrong object for an index throws
 * ClassCastException. Cases 0 to 4 return Unit and the last case returns the modifier it built.
 * Kept values are read with composer.K(), and a new one is stored with e0 only when the read gives
 * the sentinel x0.l_2.a or a tracked input changed.
 */
package account.login.coroutines

import actions.ViewModelAction
import app.dispatch.DispatchLambda
import app.dispatch.LambdaDispatcher
import cn.taltenex.mercury.account.login.LoginViewModel
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.security.password.PasswordViewModel
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel
import drawing.DrawCallback
import flows.IndexedFlow
import app.ui.compose.F0_2
import app.ui.compose.S0_2
import app.ui.compose.h0_2
import kotlin.jvm.internal.Lambda
import lambdas.CallbackLambda
import m0.m0_2
import account.verify.PasswordViewModelAction as PasswordAction
import account.verify.PasswordActionHandler as PasswordInputAction
import account.verify.PasswordLoadEffect
import account.verify.PasswordSubmitHandler as PasswordStateAction
import account.verify.Scene
import screens.PasswordInputContent
import screens.PhoneLoginContent
import app.misc2.BindInfoItemKt as VerifyCodeContent
import state.StateLambda
import transform.TransformFlow
import app.misc.SideEffectUi as EventEffects
import app.misc.ScaleUtils as FlowStates
import app.misc.LocalizedStrings
import app.misc.LoginScreens as LoginScreen
import account.login.coroutines.LoginBindLambda as ActionLambda
import cn.taltenex.mercury.R

/**
 * The Lambda arity of 3 matches invoke's three parameters; what model and param1 to param3 hold
 * differs per caseIndex.
 */
class LoginComposeLambda(
    private val model: Any?,
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val caseIndex: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Swaps argument order: the Boolean state given third becomes param3 and the fourth argument
     * becomes param2, which suits cases 0, 2, 3 and 4, since they read param3 as a Boolean state.
     */
    constructor(model: Any?, param1: Any?, state: x0.W_2<Boolean>, param2: Any?, caseIndex: Int) :
        this(model, param1, param2, state, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> { // LoginViewModel composable lambda
                val composer = p2 as x0.p_2
                composer.V(-216009220)
                // On the first pass the read gives the sentinel, so a false state is made with
                // x0.d_2.N and stored with e0; later passes reuse that same state object.
                var expandedValue = composer.K()
                val empty = x0.l_2.a
                if (expandedValue === empty) {
                    expandedValue = x0.d_2.N(false, x0.Q_2.f)
                    composer.e0(expandedValue)
                }
                val state = expandedValue as x0.W_2<Boolean>
                // Each V call in this case is closed by p(false) before the next V begins.
                composer.p(false)
                val vm = model as LoginViewModel
                // The login type the data store keeps ("password" or the code login), as LoginActivityContent reads it.
                val stepState = x0.d_2.w(vm.state, composer, 8)
                composer.V(-216009067)
                // The login type is rebuilt only when f reports the step string changed or nothing
                // is stored yet; for example "password" gives PasswordLoginType, and any other
                // string gives VerifyCodeLoginType.
                val stepChanged = composer.f(stepState.value as String)
                var loginTypeValue = composer.K()
                if (stepChanged || loginTypeValue === empty) {
                    val stateString = stepState.value as String
                    loginTypeValue = if (stateString == "password") {
                        PasswordLoginType.INSTANCE
                    } else {
                        VerifyCodeLoginType.INSTANCE
                    }
                    composer.e0(loginTypeValue)
                }
                val loginType = loginTypeValue as LoginType
                composer.p(false)
                // Wraps vm.messageEventsFlow with index 1, where LoginStateCollector wraps the
                // same flow with index 2.
                val events = IndexedFlow(vm.messageEventsFlow, 1)
                composer.V(-216008864)
                var onEvent = composer.K()
                if (onEvent === empty) {
                    // The handler is made once and captures the kept expanded state object.
                    onEvent = StateLambda(state, 7)
                    composer.e0(onEvent)
                }
                composer.p(false)
                EventEffects.CollectSideEffects(events, null, onEvent as Function1<*, *>, composer, 392)

                val bindInfo = vm.bindInfo
                // checked comes from the caller's state in param3 and optionsExpanded from the
                // state kept here; both are read as plain values on each run.
                val checked = (param3 as x0.W_2<Boolean>).value
                val optionsExpanded = state.value
                // Unlike onEvent, this click lambda is built anew on every run rather than stored.
                val clickFunc = ActionLambda(vm, state, 0)
                LoginScreen.LoginContent(
                    bindInfo,
                    loginType,
                    param1 as LambdaDispatcher,
                    checked,
                    optionsExpanded,
                    param2 as DispatchLambda,
                    clickFunc,
                    composer,
                    0
                )
                return Unit
            }
            1 -> {
                // p3 carries change bits. Only when bits 6 of changed are clear does dirty gain 4
                // if the scope check reports a change, or 2 if not. Bit 8 picks f or h for that
                // check.
                val scope = p1 as Y.u_2
                val composer = p2 as x0.m_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) (composer as x0.p_2).f(scope) else (composer as x0.p_2).h(scope)) 4 else 2)
                } else {
                    changed
                }
                // Example: changed 0 and a false check give dirty 2, and 2 and 0x13 is 2, not 18,
                // so the content runs; P() replaces the body only when the masked bits equal 18
                // and B() is true.
                if ((dirty and 0x13) == 18 && (composer as x0.p_2).B()) {
                    composer.P()
                } else {
                    val composerImpl = composer as x0.p_2
                    val visibleItems = model as H0.u_2
                    val itemsChanged = composerImpl.f(visibleItems)
                    val target = param1
                    val targetChanged = itemsChanged or composerImpl.h(target)
                    val rootScope = param2 as Y.l_2
                    val anyChanged = targetChanged or composerImpl.h(rootScope)
                    var disposeEffect = composerImpl.K()
                    val empty = x0.l_2.a
                    // The callback capturing the three inputs is rebuilt if any changed or none is
                    // stored; every check above runs because `or` on Booleans does not
                    // short-circuit.
                    if (anyChanged || disposeEffect === empty) {
                        disposeEffect = CallbackLambda(visibleItems, target, rootScope, 8)
                        composerImpl.e0(disposeEffect)
                    }
                    x0.d_2.d(scope, disposeEffect as Function1<*, *>, composerImpl)
                    val sizeMap = rootScope.d
                    // Records scope.a under target in rootScope.d; scope must also be a Y.v_2 here
                    // or the cast throws.
                    sizeMap.i(target, (scope as Y.v_2).a)
                    var contentScope = composerImpl.K()
                    // The Y.h_2 instance is built once and then handed unchanged to the param3
                    // content on every run.
                    if (contentScope === empty) {
                        contentScope = Y.h_2()
                        composerImpl.e0(contentScope)
                    }
                    (param3 as F0.c_2).invoke(contentScope as Y.h_2, target, composerImpl, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as x0.m_2
                // The scene's index feeds both the flow built from vm.verifyResults and the flag
                // passed fifth below.
                val scene = param1 as Scene
                val vm = model as PasswordViewModel
                val sceneCode = scene.index
                val countdownFlow = Be.U_2(vm.verifyResults, sceneCode, 1)
                // The state holds 0L until the transformed flow gives a value.
                val countdown = FlowStates.rememberStartedState(TransformFlow(countdownFlow, 5), 0L, composer)
                val composerImpl = composer as x0.p_2
                composerImpl.V(1982271352)
                var stateValue = composerImpl.K()
                if (stateValue === x0.l_2.a) {
                    stateValue = x0.d_2.N(false, x0.Q_2.f)
                    composerImpl.e0(stateValue)
                }
                val state = stateValue as x0.W_2<Boolean>
                composerImpl.p(false)
                // The load effect gets the view model and this state, the same state later read as
                // state.value and handed to PasswordStateAction.
                EventEffects.LaunchEffectWithLifecycle(null, PasswordLoadEffect(vm, state, null) as Function2<*, *, *>, composerImpl, 64, 1)
                // The !! throws NullPointerException when no bind info is selected, unlike case 3,
                // which allows null.
                val bindInfo = vm.selectedBindInfo!!
                // The fifth argument is true only when the scene index is not 6 and param2 holds
                // 1; for example index 6 with param2 at 1 gives false.
                VerifyCodeContent.renderBindInfoField(
                    5,
                    bindInfo,
                    (countdown.value as Number).toLong(),
                    (param3 as x0.W_2<Boolean>).value,
                    sceneCode != 6 && (param2 as x0.W_2<Number>).value.toInt() == 1,
                    state.value,
                    PasswordAction(vm, 1),
                    PasswordAction(vm, 2),
                    PasswordInputAction(vm, 0),
                    PasswordStateAction(vm, state, 0),
                    composerImpl,
                    6,
                    0
                )
                return Unit
            }
            3 -> {
                val composer = p2 as x0.m_2
                // The title comes from the scene's labelRes and the subtitle from the phone_linked
                // string.
                val title = LocalizedStrings.get(composer, (model as Scene).labelRes)
                val subtitle = LocalizedStrings.get(composer, R.string.phone_linked)
                val vm = param1 as PasswordViewModel
                val info = vm.selectedBindInfo
                // With no selected bind info the name falls back to the empty string, so this case
                // does not throw.
                val name = info?.displayedName() ?: ""
                val state = param3 as x0.W_2<Boolean>
                // The fourth argument is fixed at false; the second callback captures param2, vm
                // and the state.
                PasswordInputContent.Content(
                    title,
                    subtitle,
                    name,
                    false,
                    state.value,
                    PasswordAction(vm, 4),
                    CallbackLambda(param2 as F0_2, vm, state, 14),
                    composer,
                    0,
                    8
                )
                return Unit
            }
            4 -> { // KuGouPhoneLoginViewModel
                val composer = p2 as x0.m_2
                val vm = model as KuGouPhoneLoginViewModel
                val bindInfo = vm.bindInfo
                val checked = (param3 as x0.W_2<Boolean>).value
                // The action is built with index 10 on every run and passed along with the
                // caller's callbacks param1 and param2.
                val action = ViewModelAction(vm, 10)
                PhoneLoginContent.Content(
                    bindInfo,
                    param1 as Function1<*, *>,
                    param2 as Function0<*>,
                    checked,
                    action,
                    composer,
                    0
                )
                return Unit
            }
            else -> {
                // This case takes the incoming modifier in p1 and returns either that modifier
                // wrapped with a draw callback or J0.l_2.a.
                val modifier = p1 as J0.o
                val composer = p2 as x0.p_2
                composer.U(-84507373)
                var animationValue = composer.K()
                val empty = x0.l_2.a
                if (animationValue === empty) {
                    // The o0.m_2 object is made once and kept; the effect and draw callback below
                    // are rebuilt when h reports it changed.
                    animationValue = o0.m_2()
                    composer.e0(animationValue)
                }
                val animation = animationValue as o0.m_2
                val brush = model as Q0.o
                // brushSpecified is false only for a Q0.Q_2 whose a equals 16L; any other Q0.o
                // counts as set.
                val brushSpecified = !(brush is Q0.Q_2 && brush.a == 16L)
                val result: J0.o
                // Drawing is only added while all four conditions hold
                if ((composer.k(h0_2.r) as S0_2).a() && (param1 as m0.Y_2).b()
                    && q1.K_2.b((param2 as w1.z_2).b) && brushSpecified
                ) {
                    // Reached only when all four checks pass; param1 and param2 are cast again to
                    // their types.
                    val textState = param1 as m0.Y_2
                    val value = param2 as w1.z_2
                    composer.U(808320157)
                    val selection = q1.K_2(value.b)
                    val animationChanged = composer.h(animation)
                    var effect = composer.K()
                    if (animationChanged || effect === empty) {
                        effect = m0_2(animation, null)
                        composer.e0(effect)
                    }
                    // Runs the stored effect keyed on value.a and the selection.
                    x0.d_2.f(value.a, selection, effect as Function2<*, *, *>, composer)
                    val animationChanged1 = composer.h(animation)
                    val mapping = param3 as w1.s_2
                    // All checks run on every pass since `or` on Booleans evaluates both sides;
                    // value is checked with f, the others here with h.
                    val inputsChanged = animationChanged1 or composer.h(mapping) or composer.f(value) or composer.h(textState)
                    val anyChanged = composer.f(brush) or inputsChanged
                    var draw = composer.K()
                    if (anyChanged || draw === empty) {
                        // The draw callback captures the animation, mapping, value, text state and
                        // brush, and is replaced when any of them changed.
                        draw = DrawCallback(animation, mapping, param2 as w1.z_2, textState, model as Q0.o, 4)
                        composer.e0(draw)
                    }
                    // Wraps the incoming modifier with the draw callback via
                    // androidx.compose.ui.draw.a_2.c.
                    result = androidx.compose.ui.draw.a_2.c(modifier, draw as Function1<*, *>)
                    composer.p(false)
                } else {
                    composer.U(809534830)
                    composer.p(false)
                    // When any check fails the result is J0.l_2.a, not the incoming modifier.
                    result = J0.l_2.a
                }
                // Closes the U call made at entry; each inner branch closes its own U first.
                composer.p(false)
                return result
            }
        }
    }
}
