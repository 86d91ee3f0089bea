// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name (R8): is the real interface.
package ye

import kotlinx.coroutines.CoroutineScope

interface x_2 : CoroutineScope
