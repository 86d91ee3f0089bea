// Stand-in for an R8-merged androidx.activity Runnable under an invented name: runs the posted action.
package g

class ContentPagingResult(private val action: () -> Unit) : Runnable {
    override fun run() { action() }
}
