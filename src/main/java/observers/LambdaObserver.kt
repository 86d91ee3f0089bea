package observers

import androidx.lifecycle.Observer

// LiveData observer that hands each value to a callback; id selects nothing more than the call site's kind.
class LambdaObserver(val id: Int, val block: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
