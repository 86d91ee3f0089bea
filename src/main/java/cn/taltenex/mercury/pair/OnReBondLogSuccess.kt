/*
 * Suspending step that passes a fixed success message to d_2.a.a.
 */
package cn.taltenex.mercury.pair

import zf.d_2

internal suspend fun onReBondLogSuccess() {
    d_2.a.a("Removed bond success..")
}
