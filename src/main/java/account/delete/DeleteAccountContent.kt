/*
 * Composable page content for account deletion, whose layout is picked by a variant number that
 * the chosen constructor fixes. Variant 0 shows the phone verification field with a countdown for
 * scene type 7 and a local confirmed flag fed by delete events. Variant 1 shows the settings
 * section for the current MainState. Both read the held Compose states during composition, so a
 * change to them recomposes the page.
 */
package account.delete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import account.delete.DeleteAccountActions as DeleteAccountAction
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposerImpl
import app.account.TimerState
import app.misc2.BindInfoItemKt.renderBindInfoField
import app.misc2.DeleteAccountScreenKt.SettingsSection
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The two MutableStates mean different things in each variant, and invoke casts them to match, so
 * a state of the wrong type throws ClassCastException.
 */
class DeleteAccountContent private constructor(
    private val variant: Int,
    private val viewModel: DeleteAccountViewModel,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>
) : (Any?, Any?, Any?) -> Unit {
    /**
     * Variant 0: firstState is the agreed flag and secondState is the step, and step 1 is passed
     * to the field as true.
     */
    constructor(
        viewModel: DeleteAccountViewModel,
        agreedState: MutableState<Boolean>,
        stepState: MutableState<Int>
    ) : this(0, viewModel, agreedState, stepState)

    /**
     * Variant 1 takes its arguments in a different order, so firstState is the UI state and
     * secondState is the agreed flag.
     */
    constructor(
        uiState: MutableState<DeleteState>,
        agreedState: MutableState<Boolean>,
        viewModel: DeleteAccountViewModel
    ) : this(1, viewModel, uiState, agreedState)

    // Page content: (its layout scope, composer, changed).
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = invoke()

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                val timerValue: State<Long> = viewModel.verifyCodeFlow.filter { (it as TimerState).sceneType == 7 }
                    .map { (it as TimerState).timeRemaining }.collectAsState(0L)
                val confirmed: MutableState<Boolean> = remember { mutableStateOf(false) }
                // The constant null key starts the collector once and keeps it running across
                // recompositions until this content leaves the composition.
                LaunchedEffect(null) {
                    DeleteAccountFlowCollector(viewModel, confirmed).collect()
                }
                // The !! throws if the view model finds no phone binding, so this variant needs
                // one.
                val info: BindInfo = viewModel.findPhoneBindInfo()!!
                renderBindInfoField(
                    7,
                    info,
                    timerValue.value,
                    firstState.value as Boolean,
                    (secondState.value as Number).toInt() == 1,
                    confirmed.value,
                    DeleteAccountAction(viewModel, 2),
                    DeleteAccountAction(viewModel, 3),
                    ViewModelAction(viewModel, 7),
                    StatefulViewModelAction(viewModel, confirmed, 14),
                    currentComposerImpl(), 0, 0
                )
            }
            else -> {
                val state = firstState.value as DeleteState
                val agreed = secondState.value as Boolean
                // Only a MainState is handled; any other DeleteState fails this cast.
                val mainState = state as MainState
                SettingsSection(
                    mainState.uiConfig,
                    agreed,
                    DeleteAccountAction(viewModel, 4),
                    DeleteAccountAction(viewModel, 5),
                    DeleteAccountAction(viewModel, 6),
                    DeleteAccountAction(viewModel, 7),
                    currentComposerImpl(), 0
                )
            }
        }
    }
}
