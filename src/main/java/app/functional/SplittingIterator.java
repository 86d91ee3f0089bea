/*
 * Lazily splits a char sequence on a single separator character and yields each piece as a String.
 * hasNext computes the next piece into pending and sets state to READY, or to DONE when no piece
 * remains. next hands pending out and resets state, so each piece is computed once. offset holds
 * where the next piece starts, or −1 once the input is used up. limit counts down the pieces left
 * before the remainder is returned whole.
 */
package app.functional;

import app.cache.DelegatingWrapper;

import checks.Bounds;

import split.SplitConfig;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {

    public final DelegatingWrapper splitter;
    public IterationState state;
    public int offset;
    public final CharMatcher trimmer;

    public int limit;
    public String pending;
    public final CharSequence input;

    public SplittingIterator(DelegatingWrapper splitter, SplitConfig holder, CharSequence input) {
        this.splitter = splitter;
        this.state = IterationState.NOT_READY;
        this.offset = 0;

        this.trimmer = (CharMatcher) holder.trimmer;
        this.limit = holder.limit;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {

        final IterationState current = state;
        IterationState failed = IterationState.FAILED;
        if (current == failed) {
            throw new IllegalStateException();
        } else {
            // Ordinal 0 returns true and ordinal 2 returns false without recomputing. The
            // remaining non-failed state falls through to compute a piece.
            switch (current.ordinal()) {
                case 0:
                    return true;
                case 2:
                    return false;
                default:
                    // The state stays FAILED while a piece is computed. If anything below throws,
                    // every later hasNext throws IllegalStateException instead of returning a
                    // partial piece.
                    state = failed;
                    final int nextStart = offset;
                    String result;
                    while (true) {
                        int separatorPosition = offset;
                        // An offset of −1 means the last piece was already handed out, so
                        // iteration ends with a null pending value.
                        if (separatorPosition == -1) {
                            state = IterationState.DONE;
                            result = null;
                            break;
                        }
                        CharIs separatorMatcher = (CharIs) splitter.delegate;
                        CharSequence text = input;
                        int length = text.length();
                        // At this point offset is always between 0 and the input length, because a
                        // separator at position p < length sets offset to p + 1.
                        Bounds.checkPositionIndex(separatorPosition, length);

                        // Scans forward from the piece start for the first separator, leaving −1
                        // when none remains.
                        while (true) {
                            if (separatorPosition >= length) {
                                separatorPosition = -1;
                                break;
                            }
                            if (separatorMatcher.matches(text.charAt(separatorPosition))) {
                                break;
                            }
                            ++separatorPosition;
                        }

                        if (separatorPosition == -1) {
                            // With no separator left, the piece runs to the end of the input, and
                            // offset −1 makes the following call finish.
                            separatorPosition = text.length();
                            offset = -1;
                        } else {
                            offset = separatorPosition + 1;
                        }

                        if (offset == nextStart) {
                            ++offset;
                            if (offset > text.length()) {
                                offset = -1;
                            }
                            continue;
                        }

                        // only the edge characters are read here; nothing is trimmed
                        if (nextStart < separatorPosition) {
                            text.charAt(nextStart);
                        }

                        if (separatorPosition > nextStart) {
                            text.charAt(separatorPosition - 1);
                        }

                        // On the last allowed piece, the whole remainder is returned. For example,
                        // with limit 2 on "a,b,c" the pieces are "a" and "b,c".
                        if (limit == 1) {
                            separatorPosition = text.length();
                            offset = -1;

                            if (separatorPosition > nextStart) {
                                text.charAt(separatorPosition - 1);
                            }
                        } else {
                            --limit;
                        }

                        // Adjacent or trailing separators give empty pieces. For example, "a,,b"
                        // yields "a", "", "b", and an empty input yields one empty string.
                        result = text.subSequence(nextStart, separatorPosition).toString();
                        break;
                    }

                    pending = result;
                    // DONE can only have been set by the offset −1 branch, in which case nothing
                    // is pending.
                    if (state != IterationState.DONE) {
                        state = IterationState.READY;
                        return true;
                    } else {
                        return false;
                    }
            }
        }
    }

    @Override
    public final Object next() {
        // Calling hasNext first computes a piece if none is pending. Resetting the state to
        // NOT_READY makes the following hasNext compute the next piece.
        if (hasNext()) {
            state = IterationState.NOT_READY;
            Object next = pending;
            pending = null;
            return next;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
