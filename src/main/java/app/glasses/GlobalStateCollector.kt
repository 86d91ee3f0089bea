/*
 * Collects the prompter router's lazily created timer-running flow and hands each value to a
 * GlassesStateCollector for the fragment.
 */
package app.glasses

import app.glass.PrompterMessageRouter
import cn.taltenex.mercury.main.glasses.GlassesFragment

internal suspend fun observeGlobalState(fragment: GlassesFragment) {
    (PrompterMessageRouter.timerRunningFlowLazy.value as Be.W0_2).collect(GlassesStateCollector(fragment, 2))
}
