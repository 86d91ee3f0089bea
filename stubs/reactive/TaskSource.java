// Stand-in for io.reactivex.rxjava3.core.Single<Integer> under an invented name (Room's Rx update queries
// give the changed row count): the real class.
package reactive;

public abstract class TaskSource extends Deferred<Integer> {
}
