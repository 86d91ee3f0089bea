// Stand-in for kotlinx.coroutines.flow.StateFlow under its minified name (R8): is the real interface (over Any?, as the code uses it without a type argument).
package Be

import kotlinx.coroutines.flow.StateFlow

interface U0_2 : StateFlow<Any?>, F0_2<Any?>
