// Stand-in for a kotlinx.coroutines channel class R8 merged under the minified name Ae.b_2; only its type appears.
package Ae

open class b_2
