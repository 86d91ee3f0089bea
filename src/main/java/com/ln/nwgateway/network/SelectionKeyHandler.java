package com.ln.nwgateway.network;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Tracks UDP selection keys with deadlines. A shared Timer cancels them and closes their channels
 * once expired.
 */
public class SelectionKeyHandler {
    private static SelectionKeyHandler mUDPSelectionKeyHandler;
    private static Timer sleepTimer;

    private final LinkedList<SelectionKeyEntry> mSelectionKeyList = new LinkedList<>();

    /**
     * The expiration is an absolute time in ms. It stays at -1 until setExpiration is called.
     */
    public class SelectionKeyEntry {
        private SelectionKey selectionKey;
        private AtomicLong expiration = new AtomicLong(-1);

        public SelectionKeyEntry(SelectionKey key) {
            selectionKey = key;
        }

        public long getExpiration() {
            return expiration.get();
        }

        public SelectionKey getSelectionKey() {
            return selectionKey;
        }

        /**
         * expire is relative: called at time T with 30000, the key expires at T + 30000.
         */
        public void setExpiration(long expire) {
            expiration.getAndSet(System.currentTimeMillis() + expire);
        }
    }

    /**
     * add new selection key to list
     *
     * @param key    selection key, if null key, do nothing
     * @param expire if key available time expires, the key will be deleted
     */
    public synchronized void addOrDelayKey(SelectionKey key, long expire) {
        // Any earlier entry for the key is dropped and a fresh one appended. The list thus holds
        // at most one entry per key, ordered by last refresh.
        if (key == null || expire <= 0) return;

        int i = 0;

        for (i = 0; i < mSelectionKeyList.size(); ++i) {
            if (key.equals(mSelectionKeyList.get(i).getSelectionKey()))
                break;
        }

        if ((i >= 0) && (i < mSelectionKeyList.size()))
            mSelectionKeyList.remove(i);

        SelectionKeyEntry entry = new SelectionKeyEntry(key);
        entry.setExpiration(expire);

        mSelectionKeyList.addLast(entry);
        // Starts the shared timer again if it was stopped after the list ran empty.
        getUDPSelectionKeyHandler();
    }

    /**
     * clear all expiration selections
     */
    public synchronized void cancelExpiredKeys() {
        if (mSelectionKeyList.isEmpty()) return;

        // Works on a snapshot so entries can be removed from the list inside the loop.
        SelectionKeyEntry[] entries = mSelectionKeyList.toArray(new SelectionKeyEntry[0]);
        long currentTime = System.currentTimeMillis();
        for (SelectionKeyEntry i : entries) {
            // An entry expires when the current time reaches its deadline.
            if (currentTime - i.getExpiration() >= 0) {
                i.getSelectionKey().cancel();
                try {
                    // A failure to close is ignored, and the entry is still removed.
                    i.getSelectionKey().channel().close();
                } catch (IOException e) {
                }

                mSelectionKeyList.remove(i);
            }
        }

        // Once nothing is left, the timer is dropped. The next getUDPSelectionKeyHandler
        // or addOrDelayKey call starts it anew.
        if (mSelectionKeyList.isEmpty()) {
            synchronized (SelectionKeyHandler.class) {
                if (sleepTimer != null) {
                    sleepTimer.cancel();
                    sleepTimer = null;
                }
            }
        }
    }

    /**
     * remove one selection key node from selection key list
     *
     * @param key if key exist in list, it will be removed
     */
    public synchronized void removeKey(SelectionKey key) {
        // Unlike expiry, this cancels the key but leaves its channel open.
        if (key == null) return;

        for (int i = 0; i < mSelectionKeyList.size(); ++i) {
            if (key.equals(mSelectionKeyList.get(i).getSelectionKey())) {
                mSelectionKeyList.remove(i);

                if (key.isValid())
                    key.cancel();

                break;
            }
        }
    }

    public static synchronized SelectionKeyHandler getUDPSelectionKeyHandler() {
        // A fresh handler with an empty list survives timer ticks. cancelExpiredKeys returns early
        // on an empty list, so cleanup only starts after a key has been added.
        if (mUDPSelectionKeyHandler == null) {
            mUDPSelectionKeyHandler = new SelectionKeyHandler();
        }
        if (sleepTimer == null) {
            sleepTimer = new Timer();
            final SelectionKeyHandler handler = mUDPSelectionKeyHandler;
            // Runs on the Timer's thread: first after 10 ms, then every 500 ms.
            sleepTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.cancelExpiredKeys();
                }
            }, 10, 500);
        }
        return mUDPSelectionKeyHandler;
    }

    private SelectionKeyHandler() {
    }
}
