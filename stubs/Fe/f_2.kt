// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler under its minified name (R8): Dispatchers.Default.
package Fe

import kotlinx.coroutines.Dispatchers

class f_2 : ye.t_2(Dispatchers.Default)
