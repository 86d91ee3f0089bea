// Stand-in for kotlinx.coroutines.channels.ChannelResult's companion helpers under its minified name (R8):
// b(result) = result.getOrNull().
package Ae

import kotlinx.coroutines.channels.ChannelResult

object t_2 {
    @JvmStatic
    fun b(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
