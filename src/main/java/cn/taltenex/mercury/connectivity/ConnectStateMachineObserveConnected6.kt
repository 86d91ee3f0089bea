/*
 * Start hook for a Boolean flow that logs when client probing begins.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal val onClientProbeStart: suspend FlowCollector<Boolean>.() -> Unit = {

            Timber.d("Start client probing...")

    }
