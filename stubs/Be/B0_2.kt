// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its minified name (R8): is the real interface.
package Be

import kotlinx.coroutines.flow.MutableStateFlow

interface B0_2<T> : MutableStateFlow<T>
