// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a renamer name (the type a state flow
// field is read as): the real interface; Be.W0_2 implements it. Declared in Kotlin, as a Java interface
// cannot extend MutableStateFlow (collect of Flow and of SharedFlow clash on erasure).
package app.device.flow

interface WifiSelectionStore : kotlinx.coroutines.flow.MutableStateFlow<Any?>
