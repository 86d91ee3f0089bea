/*
 * Combines Set, Collection and MutableSetLike into one type without adding members.
 */
package app.collections;

import java.util.Collection;
import java.util.Set;

import app.markers.MutableSetLike;

public interface ObjectSet extends Set, Collection, MutableSetLike {
}
