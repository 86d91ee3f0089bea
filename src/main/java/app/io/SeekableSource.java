/*
 * Positioned source that can seek to an offset and report whether it is open and its current
 * position.
 */
package app.io;

public interface SeekableSource {
    SeekResult seek(long offset);

    boolean isOpen();

    long getPosition();
}
