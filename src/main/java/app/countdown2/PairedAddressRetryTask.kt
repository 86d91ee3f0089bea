/*
 * Same call as fetchPairedAddress: suspends on r() of ConnectivityStore.pairedAddress.
 */
package app.countdown2

import Be.r
import cn.taltenex.mercury.connectivity.ConnectivityStore

suspend fun retryPairedAddress(): Any? {
    return ConnectivityStore.pairedAddress.r()
}
