/*
 * Holds a ReentrantLock together with a mutable count of its users.
 */
package app.imagecache;

import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedLock {
    public int refCount;
    public final ReentrantLock lock = new ReentrantLock();
}
