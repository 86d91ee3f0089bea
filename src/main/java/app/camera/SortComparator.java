/*
 * Bundles many unrelated Comparator orders into one class: the kind passed to the constructor
 * picks which branch compare runs, and each branch casts both arguments to the type it expects.
 * The orders cover image sizes by area; entries by priority, rank, time, score or position; byte
 * arrays; strings with a numeric prefix; and lists of tracks compared through chosen elements.
 * Several branches delegate to shared comparator functions. Case 18 builds further instances of
 * this class with kinds 20 and 21 to pick and compare tracks. Arguments of the wrong type fail
 * with ClassCastException.
 */
package app.camera;

import android.util.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.codec.language.bm.Rule;

import app.model.Candidate;
import chains.ChainStart;
import chains.CompareChain;
import chains.Order;
import comparison.ComparisonFunctions;
import entries.OrderedEntry;
import items.PositionedItem;
import nodes.DrawNode;
import ordering.OrderFunctions;
import ranking.RankedEntry;
import ranking.TimeSpan;
import kotlin.jvm.internal.Intrinsics;
import scoring.ScoredItem;
import selector.SelectorEntry;
import slices.SortedSlice;
import sorting.SortFunctions;
import tracks.IndexedTrack;
import tracks.PreferredTrack;
import tracks.RankedTrack;
import tracks.ScoredTrack;
import tracks.TrackOrders;
import tuples.ValuePair;

public final class SortComparator implements Comparator {

    /**
     * Selects the ordering used by compare; values outside 0 to 26 fall to the position order.
     */
    public final int kind;

    public SortComparator(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj1) {
        switch (kind) {
            case 0:
                // Areas are computed as long so large sizes cannot overflow int: 4000x3000 gives
                // 12000000 against 2073600 for 1920x1080, so signum returns 1 and the smaller area
                // sorts first.
                return Long.signum((long)((Size)obj).getWidth() * ((Size)obj).getHeight() - (long)((Size)obj1).getWidth() * (long)((Size)obj1).getHeight());

            case 1:
                // Branches 1 to 3 delegate to shared function objects and unbox their Number
                // result.
                return ((Number)SortFunctions.comparator.invoke(obj, obj1)).intValue();

            case 2:
                return ((Number)OrderFunctions.primaryComparator.invoke(obj, obj1)).intValue();

            case 3:
                return ((Number)OrderFunctions.secondaryComparator.invoke(obj, obj1)).intValue();

            case 4:
                // The arguments are swapped, so higher priority sorts first: priority 5 comes
                // before 2.
                return Integer.compare(((SelectorEntry)obj1).priority, ((SelectorEntry)obj).priority);

            case 5:
                // Sorts by the integer before the first colon: "10:a" against "2:b" gives 10 - 2 =
                // 8, so "2:b" comes first. A non-numeric prefix throws NumberFormatException.
                return Integer.parseInt(((String)obj).split(":")[0]) - Integer.parseInt(((String)obj1).split(":")[0]);

            case 6:
                return Integer.compare(((RankedEntry)obj).item.rank, ((RankedEntry)obj1).item.rank);

            case 7:
                return Long.compare(((TimeSpan)obj).start, ((TimeSpan)obj1).start);

            case 8: {
                SortedSlice slice = (SortedSlice)obj;
                SortedSlice slice1 = (SortedSlice)obj1;
                // Higher score comes first, and ascending key and then subKey break ties.
                int result = Integer.compare(slice1.score, slice.score);
                if (result == 0) {
                    result = slice.key.compareTo(slice1.key);
                    if (result == 0)
                        result = slice.subKey.compareTo(slice1.subKey);
                }
                return result;
            }

            case 9: {
                SortedSlice slice = (SortedSlice)obj;
                SortedSlice slice1 = (SortedSlice)obj1;
                // Higher count comes first; ties on key and subKey are also broken in descending
                // order because slice1 is the receiver.
                int result = Integer.compare(slice1.count, slice.count);
                if (result == 0) {
                    result = slice1.key.compareTo(slice.key);
                    if (result == 0)
                        result = slice1.subKey.compareTo(slice.subKey);
                }
                return result;
            }

            case 10: {
                OrderedEntry entry = (OrderedEntry)obj;
                OrderedEntry entry1 = (OrderedEntry)obj1;
                // Lower order comes first, and equal orders fall back to name order.
                int result = Integer.compare(entry.order, entry1.order);
                return result == 0 ? entry.name.compareTo(entry1.name) : result;
            }

            case 11:
                return ((androidx.camera.core.impl.c_2)obj).a.compareTo(((androidx.camera.core.impl.c_2)obj1).a);

            case 12: {
                byte[] bytes = (byte[])obj;
                byte[] bytes1 = (byte[])obj1;
                // Shorter arrays sort first; equal lengths compare byte by byte.
                if (bytes.length == bytes1.length) {
                    // Bytes compare as signed values, so -128 sorts before 1.
                    for (int index = 0; index < bytes.length; index++) {
                        byte value = bytes[index];
                        byte value1 = bytes1[index];
                        if (value != value1)
                            return value - value1;
                    }
                    return 0;
                }
                return bytes.length - bytes1.length;
            }

            case 13: {
                DrawNode node = (DrawNode)obj;
                DrawNode node1 = (DrawNode)obj1;
                float z = node.placement.layer.z;
                float z1 = node1.placement.layer.z;
                // Lower layer z comes first; nodes sharing a z are ordered by drawOrder.
                return z == z1 ? Intrinsics.compare(node.drawOrder(), node1.drawOrder()) : Float.compare(z, z1);
            }

            case 14:
                // Heavier candidates come first: weight 9 against weight 4 gives 4 - 9 = -5.
                return ((Candidate)obj1).weight - ((Candidate)obj).weight;

            case 15: {
                Integer integer = (Integer)obj;
                Integer integer1 = (Integer)obj1;
                // -1 sorts before every other value.
                int result = -1;
                if (integer.intValue() == -1) {
                    if (integer1.intValue() == -1)
                        result = 0;
                } else {
                    // Neither value is -1 here, so plain subtraction applies; [3, -1, 1] sorts to
                    // [-1, 1, 3].
                    result = integer1.intValue() == -1 ? 1 : integer.intValue() - integer1.intValue();
                }
                return result;
            }

            case 16:
                // Orders lists by the index of their first track; an empty list throws
                // IndexOutOfBoundsException.
                return Integer.compare(((IndexedTrack)((List)obj).get(0)).index, ((IndexedTrack)((List)obj1).get(0)).index);

            case 17:
                // Collections.max picks each list's greatest track by natural order, and those two
                // tracks are compared. An empty list throws NoSuchElementException.
                return ((ScoredTrack)Collections.max((List)obj)).compareWith((ScoredTrack)Collections.max((List)obj1));

            case 18: {
                List list = (List)obj;
                List list1 = (List)obj1;
                // The criteria are chained in sequence: first each list's most preferred track
                // under kind 20, then the list sizes, then each list's top track under kind 21,
                // compared with kind 21.
                return ChainStart.forResult(PreferredTrack.compareByPreference(
                                (PreferredTrack)Collections.max(list, new SortComparator(20)),
                                (PreferredTrack)Collections.max(list1, new SortComparator(20))))
                        .compare(list.size(), list1.size())
                        .compareUsing((PreferredTrack)Collections.max(list, new SortComparator(21)),
                                (PreferredTrack)Collections.max(list1, new SortComparator(21)),
                                new SortComparator(21))
                        .result();
            }

            case 19:
                return ((RankedTrack)((List)obj).get(0)).compareWith((RankedTrack)((List)obj1).get(0));

            case 20:
                return PreferredTrack.compareByPreference((PreferredTrack)obj, (PreferredTrack)obj1);

            case 21: {
                PreferredTrack track = (PreferredTrack)obj;
                PreferredTrack track1 = (PreferredTrack)obj1;
                Order order;
                // Only the first track's flags pick the direction: when it is within limits and
                // supported, values follow valueOrder; otherwise they follow its reverse, for both
                // the primary and the secondary value.
                if (track.withinLimits && track.supported)
                    order = TrackOrders.valueOrder;
                else
                    order = TrackOrders.valueOrder.reversed();
                CompareChain chain = CompareChain.START;
                return chain.compareUsing(track.primaryValue, track1.primaryValue, order)
                        .compareUsing(track.secondaryValue, track1.secondaryValue, order)
                        .result();
            }

            case 22:
                return ((Number)ComparisonFunctions.comparator.invoke(obj, obj1)).intValue();

            case 23:
                return ((ScoredItem)obj).order - ((ScoredItem)obj1).order;

            case 24:
                // Float.compare sorts ascending and places NaN after every other value.
                return Float.compare(((ScoredItem)obj).score, ((ScoredItem)obj1).score);

            case 25:
                return Rule.Phoneme.COMPARATOR.compare((Rule.Phoneme)obj, (Rule.Phoneme)obj1);

            case 26: {
                ValuePair pair = (ValuePair)obj;
                ValuePair pair1 = (ValuePair)obj1;
                // Compares spans computed as second minus first: (2,5) has span 3 and (0,10) has
                // span 10, so the result is -7 and the narrower span sorts first.
                return ((Number)pair.second).intValue() - ((Number)pair.first).intValue()
                        - (((Number)pair1.second).intValue() - ((Number)pair1.first).intValue());
            }

            default:
                // Every kind not matched above, including negative ones, orders by ascending
                // position.
                return Intrinsics.compare(((PositionedItem)obj).position, ((PositionedItem)obj1).position);
        }
    }
}
