// Stand-in for kotlinx.coroutines.flow.SharedFlow under its minified name (R8): is the real interface.
package Be

import kotlinx.coroutines.flow.SharedFlow

interface F0_2<T> : SharedFlow<T>
