// Stand-in for kotlinx.coroutines.Job under an invented name (renaming pass): the real Job interface; ye.h0_2 (JobSupport) implements it.
package tasks


interface CoroutineJob : DisposableJob
