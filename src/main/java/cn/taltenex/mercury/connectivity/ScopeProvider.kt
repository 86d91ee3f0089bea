/*
 * Each invocation builds a new x_2, and nothing is cached between calls.
 */
package cn.taltenex.mercury.connectivity

import app.misc2.e4_2
import ye.A_2
import ye.H_2
import ye.x_2

internal val scopeProvider: () -> x_2 = { A_2.a(e4_2.d(A_2.d(), H_2.a)) }
