// Stand-in for kotlinx.coroutines.flow.internal.ThrowingCollector under its minified name (R8): a collector that
// throws its exception a on every emit.
package Be

class Y0_2(@JvmField val a: Throwable) : k_2<Any?> {
    override suspend fun emit(value: Any?) = throw a
}
