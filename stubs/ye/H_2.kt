// Stand-in for kotlinx.coroutines.Dispatchers under its minified name (R8): a = Dispatchers.Default.
package ye

class H_2 {
    companion object {
        @JvmField
        val a: Fe.f_2 = Fe.f_2()
    }
}
