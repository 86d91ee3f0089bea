// Stand-in for RxJava 3's Scheduler under an invented name: the real abstract class.
package scheduling;

public abstract class Scheduler extends io.reactivex.rxjava3.core.Scheduler {
}
