// Stand-in for androidx.compose.foundation's Indication, IndicationNodeFactory and LocalIndication as
// Kotlin code uses them (plain stand-in runtime): the plain host draws no indications, so the
// local holds none by default.
@file:JvmName("IndicationKt")
package androidx.compose.foundation

import androidx.compose.runtime.CompositionLocal

interface Indication

interface IndicationNodeFactory : Indication

val LocalIndication: CompositionLocal<Indication?> = CompositionLocal<Indication?> { null }
