// Stand-in for kotlinx.coroutines.channels.SendChannel under a renamer name: is the real interface.
package channels

import kotlinx.coroutines.channels.SendChannel

interface Channel : SendChannel<Any?>
