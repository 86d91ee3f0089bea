/*
 * Emits the given number paired with true onto ChatEventBus.busyState.
 */
package app.chatlog

class EmitCountAction(private val number: Int) {
    suspend operator fun invoke() {
        ChatEventBus.busyState.emit(number to true)
    }
}
