/*
 * Holds twelve different three-argument bodies behind one function type, and the constructor's
 * caseId picks which body runs on each invoke. The receiver and argument fields hold whatever that
 * body captured, and p1 to p3 are the call's own inputs. Each branch casts them to the types it
 * expects, so a caseId paired with the wrong captured values fails with a ClassCastException on
 * the first cast. Most branches are composable bodies: they take the composer from p2 and bracket
 * their work in matching group calls on it. Others handle a layout step (0), a pointer callback
 * (7) and a span styling callback (else).
 */
package compose.screens

import account.bind.PhoneNumberActions
import account.verify.PasswordInputHandler
import account.verify.PasswordViewModelAction
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.account.FlowTransformer
import app.common.LayoutLambda
import app.compose.DispatchLambda
import app.devicesettings.ui.DeviceSettingsComposable
import app.fota.AppLambda
import app.fota.FlowTransformerAction
import app.account.ui.PlacementBlockLambda
import app.lambdas.StateContentLambda
import app.login.ui.PhoneLoginCollector
import app.camera2.MultiLambda
import app.sheet.ActionLambda
import app.sheet.StateLambda
import app.ui3.ClickableHelper
import app.ui3.ComposeButtonsKt
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.security.password.PasswordViewModel
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel
import cn.taltenex.mercury.pair.ActivityCallback
import cn.taltenex.mercury.pair.PairActivity
import cn.taltenex.mercury.pair.PairContent
import cn.taltenex.mercury.pair.*
import cn.taltenex.mercury.record.util.SpsUtil
import components.BindPhoneContentKt
import components.PasswordSectionKt
import components.PhoneNumberSectionKt
import kotlin.jvm.internal.Lambda
import views.PairPromptKt
import cn.taltenex.mercury.R

/**
 * Extends Lambda with arity 3 and implements Function3, so instances can be passed wherever a
 * three-argument function is expected; every call goes through invoke below.
 */
class ScreenLambda(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes caseId to 0, whose branch casts receiver to Function1 and argument to Z.z0_2, matching
     * the two parameters taken here.
     */
    constructor(predicate: Function1<*, *>, state: Z.z0_2) : this(predicate, state, 0)

    /**
     * Dispatches on caseId; composable branches return Unit, while branches 0, 3 and 9 return the
     * object they built.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read on every call but used only by branches 5 and 10, as the shape passed with their
        // background colours.
        val shape = Q0.J_2.a
        // Sentinel compared by identity against the result of K() in the branches that keep values
        // in the composer; a match means nothing is stored yet and a new value must be built and
        // stored with e0.
        val empty = x0.l_2.a
        when (caseId) {
            0 -> {
                val scope = p1 as f1.N_2
                // Derives the placeable by calling t on p2 with the `a` field of p3; its `a` and
                // `b` fields feed the size below.
                val placeable = (p2 as f1.K_2).t((p3 as C1.a_2).a)
                // While looking ahead, a rejected state collapses the size to zero.
                val size = if (scope.l0()) {
                    // The receiver predicate is applied to the current value held by the captured
                    // state's `d` field.
                    val value = (argument as Z.z0_2).d.value
                    if (!((receiver as Function1<Any?, Any?>).invoke(value) as Boolean)) {
                        0L
                    } else {
                        // Built from the placeable's `a` and `b`, the same as the branch where
                        // l0() is false.
                        o9.i0_2.a(placeable.a, placeable.b)
                    }
                } else {
                    o9.i0_2.a(placeable.a, placeable.b)
                }
                // Passed on to r together with the size halves, so placement does not depend on
                // whether the size was collapsed.
                val placement = G1.q_2(placeable, 3)
                // The high 32 bits of size become the first int and the low 32 bits the second;
                // when size is 0L both are 0, so a rejected state is passed as 0 and 0.
                return scope.r((size shr 32).toInt(), (size and 0xffffffffL).toInt(), ae.x_2.a, placement)
            }

            1 -> {
                val composer = p2 as x0.m_2
                // The state's value must be a Boolean, otherwise the cast throws; p1 and p3 are
                // not read in this branch.
                val visible = (argument as x0.W_2<*>).value as Boolean
                val model = receiver as PasswordViewModel
                // The view model is passed twice more, wrapped with different case numbers, and
                // its submitEventFlow is passed directly.
                PasswordSectionKt.PasswordSection(
                    visible, PasswordViewModelAction(model, 3), model.submitEventFlow,
                    PasswordInputHandler(model, 1), composer, 0, 0
                )
                return Unit
            }

            2 -> {
                val composer = p2 as x0.m_2
                val model = receiver as KuGouPhoneLoginViewModel
                // The verify-code events are wrapped twice and collected through o9.c4_2.b with 0L
                // as the starting value, so remaining reads 0 until something is emitted.
                val stateFlow = model.verifyCodeEvents
                val mapped = FlowTransformerAction(stateFlow, 5)
                val remaining = o9.c4_2.b(FlowTransformer(mapped, 6), 0L, composer)
                val composerImpl = composer as x0.p_2
                // Opens a group that the p(false) call further down closes; the stored value
                // between them must be read and written inside that bracket.
                composerImpl.V(2053890268)
                var remembered = composerImpl.K()
                // First run only: a new state is built holding false and stored, and later runs
                // get the same object back from K().
                if (remembered === empty) {
                    remembered = x0.d_2.N(false, x0.Q_2.f)
                    composerImpl.e0(remembered)
                }
                val flagState = remembered as x0.W_2<*>
                composerImpl.p(false)
                // Runs the PhoneLoginCollector with the model and the flag state, so the collector
                // can change the flag that BindPhoneContent reads below.
                o9.e5_2.b(null, PhoneLoginCollector(model, flagState, null), composerImpl, 64, 1)
                // Throws a NullPointerException when the model has no bind info; the content below
                // requires a non-null value.
                val bindInfo = model.bindInfo!!
                // Passes the remaining count as a Long, the argument state as one flag and the
                // remembered flag as another; the flags int is BindInfo.$stable shifted left by 3
                // and OR-ed with 0x6006, so a $stable of 0 gives 0x6006.
                BindPhoneContentKt.BindPhoneContent(
                    2, bindInfo, (remaining.value as Number).toLong(),
                    (argument as x0.W_2<*>).value as Boolean, false, flagState.value as Boolean,
                    null, AppLambda(model, 18), LayoutLambda(model, 4),
                    DispatchLambda(model, flagState, 1), composerImpl,
                    BindInfo.`$stable` shl 3 or 0x6006, 64
                )
                return Unit
            }

            3 -> {
                val composerImpl = p2 as x0.p_2
                // Opens a group closed by p(false) before the return; the node built inside is
                // returned to the caller instead of Unit.
                composerImpl.U(-353972293)
                val instance = (receiver as a0.a0_2).b(argument as e0.j_2, composerImpl)
                // f(instance) returns whether the instance differs from the last recorded one, so
                // the node is rebuilt when the instance changes as well as on the first run.
                val changed = composerImpl.f(instance)
                var remembered = composerImpl.K()
                if (changed || remembered === empty) {
                    remembered = a0.d0_2(instance)
                    composerImpl.e0(remembered)
                }
                val node = remembered as a0.d0_2
                composerImpl.p(false)
                // Returns the remembered node, which stays the same object across calls while the
                // instance is unchanged.
                return node
            }

            4 -> {
                val composer = p2 as x0.m_2
                // A null BindInfo, or a null name from it, falls back to the empty string before
                // reaching PhoneNumberSection.
                val info = receiver as BindInfo?
                val name = info?.displayedName() ?: ""
                val model = argument as PhoneNumberViewModel
                // The two PhoneNumberActions wrap the same model with case numbers 4 and 5, giving
                // the section two different callbacks.
                PhoneNumberSectionKt.PhoneNumberSection(
                    name, PhoneNumberActions(model, 4), PhoneNumberActions(model, 5), composer, 0
                )
                return Unit
            }

            5 -> {
                val padding = p1 as app.ui.glasses.T_2
                val composer = p2 as x0.m_2
                val changed = p3 as Int
                // When none of the bits in 0xe are set in changed, those bits are filled from
                // f(padding): 4 if the padding differs from the last call, 2 otherwise; for
                // example changed 0 with unchanged padding gives dirty 2.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as x0.p_2).f(padding)) 4 else 2)
                } else {
                    changed
                }
                // Skip when the inputs are unchanged.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as x0.p_2
                    // Only when B() returns true does P() run and the branch return early;
                    // otherwise the full layout below is emitted.
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val modifier = J0.l_2.a
                val paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, padding)
                val boxPolicy = f0.o.e<f1.L_2>(J0.b_2.a, false)
                val composerImpl = composer as x0.p_2
                // The key hash, local map and materialized modifier are read before Y() opens the
                // node, and all three are applied to the node after it is opened.
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = J0.a_2.d(paddedModifier, composer)
                val constructor = h1.i_2.b
                // Every node below follows the same order: Y(), then l(constructor) when O is true
                // or h0() otherwise, then the measure policy, local map, key hash and modifier.
                // Each Y() here is matched by a p(true) later.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                val setMeasurePolicy = h1.i_2.e
                x0.d_2.V(boxPolicy, setMeasurePolicy, composer)
                val setLocalMap = h1.i_2.d
                x0.d_2.V(localMap, setLocalMap, composer)
                val setKeyHash = h1.i_2.f
                // The key hash is written when O is true or the stored value differs from it, so
                // an unchanged node skips the update.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    U2.g_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = h1.i_2.c
                x0.d_2.V(materialized, setModifier, composer)

                // The column gets the background colour resource with the shared shape, then is
                // combined with c_2.c through j.
                val columnModifier = androidx.compose.foundation.a_2.b(modifier, app.misc.U3_2.a(composer, R.color.background_color), shape)
                    .j(androidx.compose.foundation.layout.c_2.c)
                val horizontalPadding = 24f
                // The column's 24f is reused further down as the top offset of the hint text.
                val paddedColumn = androidx.compose.foundation.layout.b_2.k(columnModifier, horizontalPadding, 0f, 2)
                val centerHorizontally = J0.b_2.n
                val columnPolicy = f0.t_2.a(f0.k_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = J0.a_2.d(paddedColumn, composer)
                // Opens the column node inside the outer node; it is closed by the first of the
                // two p(true) calls near the end of this branch.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                x0.d_2.V(columnPolicy, setMeasurePolicy, composer)
                x0.d_2.V(columnLocalMap, setLocalMap, composer)
                if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                    U2.g_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                x0.d_2.V(columnMaterialized, setModifier, composer)

                // The icon box applies a 40f top offset and the value 95f through c_2.j, then a
                // fixed colour with l0.e_2.a as its shape.
                val iconBoxModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.b_2.m(modifier, 0f, 40f, 0f, 0f, 13), 95f
                    ),
                    Q0.J_2.d(4279249192L), l0.e_2.a
                )
                val iconBoxPolicy = f0.o.e<f1.L_2>(J0.b_2.e, false)
                val iconKeyHash = composerImpl.P
                val iconLocalMap = composerImpl.m()
                val iconMaterialized = J0.a_2.d(iconBoxModifier, composer)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                x0.d_2.V(iconBoxPolicy, setMeasurePolicy, composer)
                x0.d_2.V(iconLocalMap, setLocalMap, composer)
                if (composerImpl.O || composerImpl.K() != iconKeyHash) {
                    U2.g_2.z(iconKeyHash, composerImpl, iconKeyHash, setKeyHash)
                }
                x0.d_2.V(iconMaterialized, setModifier, composer)
                // Draws the image resource inside the icon box; p(true) on the next line closes
                // the box, so the subtitle and title that follow belong to the column.
                app.misc2.U2_2.a(app.misc.V3_2.c(R.drawable.screen_lambda_image, composer, 0), null, null, null, null, 0f, null, composer, 56, 124)
                composerImpl.p(true)

                val subtitle = app.misc.X3_2.c(composer, R.string.phone_bound_subtitle)
                val subtitleSize = o9.j0_2.b(16)
                val subtitleColor = Q0.J_2.d(4288651167L)
                u0.A1_2.b(
                    subtitle, androidx.compose.foundation.layout.b_2.m(modifier, 0f, 22f, 0f, 0f, 13),
                    subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3504, 0, 131056
                )
                val titleModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0f, 8f, 0f, 0f, 13)
                val titleSize = o9.j0_2.b(32)
                val titleWeight = v1.k_2(600)
                val titleColor = Q0.J_2.d(4294835709L)
                val titleStyle = q1.L_2(titleColor, titleSize, titleWeight, null, 0L, 3, 0L, null, 16744440)
                // The title text is the captured receiver, so this branch needs a String there;
                // its colour, size and weight come only from titleStyle.
                u0.A1_2.b(
                    receiver as String, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 48, 0, 65532
                )
                val buttonModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.a, 0f, 48f, 0f, 0f, 13
                )
                val buttonText = app.misc.X3_2.c(composer, R.string.phone_get_code)
                // The captured argument must be a PhoneNumberActions and serves as the button's
                // action.
                ComposeButtonsKt.ActionButton(
                    argument as PhoneNumberActions, buttonModifier, buttonText, false, false, null,
                    composer, 48, 56
                )
                val hint = app.misc.X3_2.c(composer, R.string.phone_bound_hint)
                val hintSize = o9.j0_2.b(14)
                val hintModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0f, horizontalPadding, 0f, 0f, 13)
                val hintStyle = ClickableHelper.captionStyle
                u0.A1_2.b(
                    hint, hintModifier, Q0.J_2.d(4288651167L), hintSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, hintStyle, composer, 3504, 0, 65520
                )
                // Closes the column node opened before the icon box.
                composerImpl.p(true)
                // Closes the outer node; leaving out either call would leave the composer's groups
                // unbalanced.
                composerImpl.p(true)
                return Unit
            }

            6 -> {
                val composer = p2 as x0.m_2
                // A check on the bits of p3: for example p3 0x10 or 0x12 gives 16 and allows the
                // early return, while p3 0x11 gives 0x11 and always runs the body.
                if (((p3 as Int) and 0x11) == 16) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val composerImpl = composer as x0.p_2
                // Stored once with no key, so the same scope object is reused on later calls.
                var remembered = composerImpl.K()
                if (remembered === empty) {
                    remembered = b0.i_2()
                    composerImpl.e0(remembered)
                }
                val scope = remembered as b0.i_2
                // The reused object's `a` contents are cleared before the receiver is called with
                // it, so nothing from the previous call carries over.
                scope.a.clear()
                (receiver as i1.f1_2).invoke(scope)
                // Called only after the receiver has run with the scope; argument must be a
                // b0.b_2.
                scope.a(argument as b0.b_2, composerImpl, 0)
                return Unit
            }

            7 -> {
                val change = p1 as b1.p_2
                val otherChange = p2 as b1.p_2
                val offset = (p3 as P0.c_2).a
                val node = receiver as c0.O_2
                // The node's `q` function filters the change; when it returns false the branch
                // does nothing and returns Unit.
                if ((node.q as Function1<Any?, Any?>).invoke(change) as Boolean) {
                    // The event channel and its consumer are started once.
                    if (!node.v) {
                        if (node.t == null) {
                            // Created only when `t` is still null, with Int.MAX_VALUE as its first
                            // argument.
                            node.t = Z0.c_2.a(Int.MAX_VALUE, 6, null)
                        }
                        node.v = true
                        // The v flag is set before the launch, so later changes in this node skip
                        // both the creation and the launch.
                        ye.A_2.w(node.w0(), null, null, c0.N_2(node, null), 3)
                    }
                    // The change is passed to K3_2.a together with the captured c1.e_2 before the
                    // delta is computed.
                    app.misc2.K3_2.a(argument as c1.e_2, change)
                    // The delta combines the `c` field of the second change with the offset taken
                    // from p3.
                    val delta = P0.c_2.g(otherChange.c, offset)
                    val channel = node.t
                    if (channel != null) {
                        // The delta is sent only while `t` is non-null; after the block above it
                        // is normally set, but the null check guards the read.
                        channel.k(c0.u_2(delta))
                    }
                }
                return Unit
            }

            8 -> {
                val composer = p2 as x0.m_2
                val changed = p3 as Int
                // The same skip test as elsewhere, with mask 0x51: for example changed 0x10
                // passes, while 0x11 or 0x50 always runs the body.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val state = argument as x0.W_2<*>
                val value = state.value as PairState
                // SceneType and Failure are compared with equality, while the other states are
                // checked with `is`; the checks run in order and only the first match is composed.
                val isInitial = value == SceneType
                val activity = receiver as PairActivity
                // Every state gets its own V key and a matching p(false), so switching between
                // states replaces one group with another instead of reusing it.
                if (isInitial) {
                    val composerImpl = composer as x0.p_2
                    composerImpl.V(-1154474329)
                    PairPromptKt.PairPrompt(
                        ActivityCallback(activity, 2), ActivityCallback(activity, 3), composerImpl, 0
                    )
                    composerImpl.p(false)
                } else if (value is Default) {
                    val composerImpl = composer as x0.p_2
                    composerImpl.V(-1154474013)
                    activity.ScreenContainer(
                        F0.d_2.b(-1877078233, PairContent(activity, 0), composerImpl), composerImpl, 70
                    )
                    composerImpl.p(false)
                } else if (value is PairPreparing) {
                    val composerImpl = composer as x0.p_2
                    composerImpl.V(-1154473380)
                    // The state is read again and cast to PairPreparing so that the specific
                    // instance is handed to the content lambda.
                    val preparing = state.value as PairPreparing
                    activity.ScreenContainer(
                        F0.d_2.b(963563782, PlacementBlockLambda(preparing, activity, 8), composerImpl),
                        composerImpl, 70
                    )
                    composerImpl.p(false)
                } else if (value is Connecting) {
                    val composerImpl = composer as x0.p_2
                    composerImpl.V(-1154472297)
                    activity.ScreenContainer(
                        F0.d_2.b(-490761499, StateContentLambda(state, 5), composerImpl), composerImpl, 70
                    )
                    composerImpl.p(false)
                } else if (value is Discovery) {
                    val composerImpl = composer as x0.p_2
                    composerImpl.V(-1154471925)
                    // The dialog, device type and read-only states are read through o9.c4_2.c;
                    // settingsLazy.value is read here, so its value is obtained on this path.
                    val devices = o9.c4_2.c(activity.viewModel.dialogState, composerImpl)
                    val selection = o9.c4_2.c(activity.viewModel.deviceTypeState, composerImpl)
                    val scanning = o9.c4_2.c(activity.viewModel.settingsLazy.value.readOnlyState, composerImpl)
                    val discovery = state.value as Discovery
                    val series = discovery.series
                    // Mars series get the MultiLambda content; any other series uses
                    // DeviceSettingsComposable, which also receives the series and the device type
                    // selection.
                    if (series is DeviceSeries.Mars) {
                        composerImpl.V(-1154471376)
                        activity.ScreenContainer(
                            F0.d_2.b(-199899681, MultiLambda(activity, scanning, devices, 4), composerImpl),
                            composerImpl, 70
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-1154470416)
                        // The receiver is cast again, and it is the same object as activity.
                        val pairActivity = receiver as PairActivity
                        pairActivity.ScreenContainer(
                            F0.d_2.b(
                                -246135192,
                                DeviceSettingsComposable(series, pairActivity, selection, scanning, devices, 2),
                                composerImpl
                            ),
                            composerImpl, 70
                        )
                        composerImpl.p(false)
                    }
                    // Closes the outer Discovery group after one of the inner groups has closed.
                    composerImpl.p(false)
                } else if (value is QrCode) {
                    val composerImpl = composer as x0.p_2
                    composerImpl.V(-1154468940)
                    activity.ScreenContainer(
                        F0.d_2.b(895555235, PlacementBlockLambda(activity, state, 9), composerImpl),
                        composerImpl, 70
                    )
                    composerImpl.p(false)
                } else if (value == Failure) {
                    val composerImpl = composer as x0.p_2
                    composerImpl.V(-1154468318)
                    activity.ScreenContainer(
                        F0.d_2.b(-558770046, PairContent(activity, 1), composerImpl), composerImpl, 70
                    )
                    composerImpl.p(false)
                } else if (value is Success) {
                    val composerImpl = composer as x0.p_2
                    composerImpl.V(-1154467652)
                    // Called while composing the Success branch, so it runs each time that branch
                    // composes and not just once.
                    SpsUtil.setPairSuccess(activity, true)
                    activity.ScreenContainer(
                        F0.d_2.b(-2013095327, StateContentLambda(state, 4), composerImpl), composerImpl, 70
                    )
                    composerImpl.p(false)
                } else if (value == ErrorMessages) {
                    // ErrorMessages opens and closes an empty group and shows nothing.
                    val composerImpl = composer as x0.p_2
                    composerImpl.V(-1154467193)
                    composerImpl.p(false)
                } else {
                    // Any state not matched above also produces an empty group.
                    val composerImpl = composer as x0.p_2
                    composerImpl.V(-1154467159)
                    composerImpl.p(false)
                }
                return Unit
            }

            9 -> {
                val composerImpl = p2 as x0.p_2
                // Opens a group closed by p(false) before the return; the built modifier is
                // returned to the caller.
                composerImpl.U(-102778667)
                var scopeHolder = composerImpl.K()
                // The scope holder is created once and kept, so coroutineScope is the same object
                // on later calls.
                if (scopeHolder === empty) {
                    val createdScope = x0.d_2.A(composerImpl)
                    val holder = x0.w_2(createdScope)
                    composerImpl.e0(holder)
                    scopeHolder = holder
                }
                // coroutineScope is reread from the holder on every call, whether it was stored
                // now or earlier.
                val coroutineScope = (scopeHolder as x0.w_2).a
                var remembered = composerImpl.K()
                if (remembered === empty) {
                    remembered = x0.d_2.N(null, x0.Q_2.f)
                    composerImpl.e0(remembered)
                }
                val interactionState = remembered as x0.W_2<*>
                // Wraps the receiver through R, and the resulting object is what the pointer block
                // below gets.
                val callbackState = x0.d_2.R(receiver as Function1<*, *>, composerImpl)
                val interactionSource = argument as e0.j_2
                val sourceChanged = composerImpl.f(interactionSource)
                var disposable = composerImpl.K()
                // Rebuilt when the interaction source differs from the last call, and otherwise
                // reused.
                if (sourceChanged || disposable === empty) {
                    disposable = i1.f1_2(interactionState, interactionSource, 7)
                    composerImpl.e0(disposable)
                }
                // Registers the remembered function with the interaction source as its key.
                x0.d_2.d(interactionSource, disposable as Function1<*, *>, composerImpl)
                val modifier = J0.l_2.a
                // Uses `or` instead of `||`, so all three comparisons are evaluated on every call,
                // even after one has already reported a change.
                val changed = composerImpl.h(coroutineScope) or composerImpl.f(interactionSource) or
                    composerImpl.f(callbackState)
                var pointerBlock = composerImpl.K()
                // The pointer block is rebuilt when the scope, the source or the callback state
                // changes, and otherwise the stored block is reused.
                if (changed || pointerBlock === empty) {
                    val source = argument as e0.j_2
                    val block = m0.w0_2(coroutineScope, interactionState, source, callbackState, null)
                    composerImpl.e0(block)
                    pointerBlock = block
                }
                // The returned modifier is built from the base modifier, with the interaction
                // source as the key and the remembered block.
                val result = b1.w_2.a(modifier, interactionSource, pointerBlock as Function2<*, *, *>)
                composerImpl.p(false)
                return result
            }

            10 -> {
                val composer = p2 as x0.m_2
                val changed = p3 as Int
                // The skip test uses mask 0x51 as in branch 8; for example changed 0x10 allows the
                // early return when B() is true.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as x0.p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val modifier = J0.l_2.a
                // The sheet background is a fixed colour with the shared shape, applied on c_2.a.
                val sheetModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.a, Q0.J_2.d(4280098077L), shape
                )
                val arrangement = f0.k_2.c
                val alignment = J0.b_2.m
                val columnPolicy = f0.t_2.a(arrangement, alignment, composer, 0)
                val composerImpl = composer as x0.p_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = J0.a_2.d(sheetModifier, composer)
                val constructor = h1.i_2.b
                // Opens the sheet column node; the final p(true) in this branch closes it.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                val setMeasurePolicy = h1.i_2.e
                x0.d_2.V(columnPolicy, setMeasurePolicy, composer)
                val setLocalMap = h1.i_2.d
                x0.d_2.V(localMap, setLocalMap, composer)
                val setKeyHash = h1.i_2.f
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    U2.g_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = h1.i_2.c
                x0.d_2.V(materialized, setModifier, composer)

                // The title gets 29f above and 20f below and is centred with
                // HorizontalAlignElement.
                val titleModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0f, 29f, 0f, 20f, 5)
                val centerHorizontally = J0.b_2.n
                val centeredTitle = titleModifier.j(HorizontalAlignElement(centerHorizontally))
                u0.A1_2.b(
                    app.misc.X3_2.c(composer, R.string.phone_bind_title), centeredTitle, Q0.s_2.f, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    q1.L_2.a(ClickableHelper.titleStyle, 0L, o9.j0_2.b(18), null, null, 0L, 0, 0L, null, null, 16777213),
                    composer, 384, 0, 65528
                )
                // The content area passes 218f to c_2.b and is then wrapped by V2_2.b with the
                // state V2_2.a returns.
                val scrollModifier = app.misc2.V2_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 218f), app.misc2.V2_2.a(composer))
                val horizontalPadding = 24f
                val contentModifier = androidx.compose.foundation.layout.b_2.m(
                    scrollModifier, horizontalPadding, 0f, horizontalPadding, 32f, 2
                )
                val contentPolicy = f0.t_2.a(arrangement, alignment, composer, 0)
                val contentKeyHash = composerImpl.P
                val contentLocalMap = composerImpl.m()
                val contentMaterialized = J0.a_2.d(contentModifier, composer)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                x0.d_2.V(contentPolicy, setMeasurePolicy, composer)
                x0.d_2.V(contentLocalMap, setLocalMap, composer)
                if (composerImpl.O || composerImpl.K() != contentKeyHash) {
                    U2.g_2.z(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                x0.d_2.V(contentMaterialized, setModifier, composer)
                p9.w_2.f(composer, 0)
                composerImpl.p(true)

                // The group around the remembered action is closed by p(false) before the button
                // is drawn.
                composerImpl.V(1783671687)
                val action = receiver as Function0<*>
                val actionChanged = composerImpl.h(action)
                var rememberedAction = composerImpl.K()
                // ActionLambda with case 16 wraps the receiver; it is rebuilt only when h(action)
                // reports a different receiver.
                if (actionChanged || rememberedAction === empty) {
                    rememberedAction = ActionLambda(action, 16)
                    composerImpl.e0(rememberedAction)
                }
                val buttonAction = rememberedAction as Function0<*>
                composerImpl.p(false)
                ComposeButtonsKt.ActionButton(
                    buttonAction, androidx.compose.foundation.layout.b_2.k(modifier, horizontalPadding, 0f, 2),
                    p9.w_2.h(composer, R.string.phone_bind_next), false, false,
                    u0.u_2.b(ComposeButtonsKt.defaultButtonColors(composer), Q0.J_2.d(4278255600L), Q0.s_2.b, 0L, 12),
                    composer, 48, 24
                )
                val linkModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0f, 16f, 0f, 48f, 5)
                    .j(HorizontalAlignElement(centerHorizontally))
                composerImpl.V(1783672302)
                var rememberedClick = composerImpl.K()
                // Built only on the first run with no key, so it keeps wrapping the argument state
                // seen then.
                if (rememberedClick === empty) {
                    val flagState = argument as x0.W_2<*>
                    rememberedClick = StateLambda(flagState, 28)
                    composerImpl.e0(rememberedClick)
                }
                val clickAction = rememberedClick as Function0<*>
                composerImpl.p(false)
                // The remembered click action is attached to the skip text's modifier, so tapping
                // the text calls it.
                val clickableModifier = androidx.compose.foundation.a_2.f(linkModifier, false, null, clickAction, 7)
                val linkText = p9.w_2.h(composer, R.string.phone_bind_skip)
                val captionStyle = ClickableHelper.captionStyle
                val linkSize = o9.j0_2.b(14)
                u0.A1_2.b(
                    linkText, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    q1.L_2.a(captionStyle, Q0.J_2.d(2583691263L), linkSize, null, null, 0L, 0, 0L, null, null, 16777212),
                    composer, 0, 0, 65532
                )
                // Closes the sheet column after its content column, button and link text.
                composerImpl.p(true)
                return Unit
            }

            else -> {
                // Styling callback: p1 is the span style and p2 and p3 are the start and end ints
                // of the span.
                val spanStyle = p1 as q1.D_2
                val start = p2 as Int
                val end = p3 as Int
                val family = spanStyle.f
                // When the style has no weight, v1.k_2.d is used instead.
                val weight = spanStyle.c ?: v1.k_2.d
                val style = spanStyle.d
                // A missing style becomes 0, while a missing synthesis below becomes 1; both are
                // passed as ints to the resolver.
                val styleValue = if (style != null) style.a else 0
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.a else 1
                val intrinsics = (argument as Pc.l_2).b as y1.c_2
                // The resolver is reached through the `e` field of the intrinsics taken from the
                // captured argument, and it gets the family, weight, style and synthesis.
                val result = (intrinsics.e as v1.e_2).b(family, weight, styleValue, synthesisValue)
                val typeface: Typeface
                // Results of type v1.s_2 supply the Typeface straight from `a`; any other result
                // is wrapped first.
                if (result !is v1.s_2) {
                    // Keeps the resolved result so later lookups reuse it.
                    val previous = intrinsics.j
                    // Each new wrapper points to the previous value of j and then replaces it, so
                    // these results build up a chain on the intrinsics.
                    val wrapper = w1.m_2(result, previous)
                    intrinsics.j = wrapper
                    typeface = wrapper.a as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                // The resolved Typeface becomes a span, set on the receiver Spannable over start
                // to end with flag 33.
                val span = t1.b_2(typeface, 1)
                (receiver as Spannable).setSpan(span, start, end, 33)
                // Returns Unit after styling only this one range; calling it again for other
                // ranges adds separate spans.
                return Unit
            }
        }
    }
}
