// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed under its minified name (R8): a failed send.
package Ae

open class s_2(@JvmField val cause: Throwable?)
