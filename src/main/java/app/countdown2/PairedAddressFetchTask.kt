/*
 * Suspends on r() of ConnectivityStore.pairedAddress and returns its result untyped.
 */
package app.countdown2

import Be.r
import cn.taltenex.mercury.connectivity.ConnectivityStore

suspend fun fetchPairedAddress(): Any? {
    return ConnectivityStore.pairedAddress.r()
}
