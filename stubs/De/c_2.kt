// Stand-in for kotlinx.coroutines.internal.ContextScope under its minified name (R8): a scope over a context; also the
// scope that the renaming pass's invented scope names (ReconnectLogger, ContextBoundScope, TaskScope) stand for;
// field a is its context, whose Q(ctx) is plus.
package De

import kotlin.coroutines.CoroutineContext

class c_2(override val coroutineContext: CoroutineContext) : ye.x_2, ReconnectLogger, app.coroutines.scope.ReconnectLogger,
    coroutines.ReconnectLogger, reconnect.ReconnectLogger, scope.ReconnectLogger, scopes.ReconnectLogger, app.scopes.ContextBoundScope,
    app.scope.TaskScope, dispatch.AppScope {
    /** the scope's context under its minified field name; Q(ctx) is CoroutineContext.plus */
    @JvmField val a: Context = Context(coroutineContext)

    class Context(context: CoroutineContext) : CoroutineContext by context {
        fun Q(other: CoroutineContext): CoroutineContext = plus(other)
    }

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
