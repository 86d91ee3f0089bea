// Stand-in for the collection whose joinToString/toString lambda is merged into app.dispatch.LambdaDispatcher
// (kotlin.collections.AbstractCollection, R8 under an invented name): an element that is the collection itself
// prints as "(this)".
package state;

public interface WatchedOwner {
}
