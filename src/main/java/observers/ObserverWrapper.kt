package observers

import androidx.lifecycle.Observer

// LiveData observer that hands each value to the wrapped function; kind only tells the call sites apart.
class ObserverWrapper(val block: (Any?) -> Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
