/*
 * Keeps spare byte arrays grouped by exact length so decoding code can reuse buffers instead of
 * allocating new ones. acquire hands out a pooled array of the requested length or allocates an
 * uncounted new one, and release puts arrays back unless the pool would exceed 20 MB. Both calls
 * run under one lock and restart a 30-second timer that empties the whole pool when it fires.
 */
package cn.taltenex.mercury.gallery.process.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

object ByteArrayPool {

    // 总容量最大 20 MB（20 * 1024 * 1024 = 20971520）
    private const val MAX_POOL_BYTES = 20 * 1024 * 1024
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // 仅基于 size 的队列
    private val pool = HashMap<Int, ArrayDeque<ByteArray>>()
    /**
     * Counts only bytes of arrays sitting in the pool; arrays handed out are not counted.
     */
    private var currentBytes = 0
    private val lock = java.util.concurrent.locks.ReentrantLock()
    var autoReleaseJob: Job? = null

    private fun autoRelease() = scope.launch {
        delay(30_000)
        lock.lock()
        try {
            // A cancel issued while this coroutine waited for the lock makes it inactive here, so
            // it exits without clearing.
            if (!isActive) return@launch
            autoReleaseJob=null
            pool.clear()
            currentBytes=0
            Timber.w("池没有被使用，清空池")
        } finally {
            lock.unlock()
        }
    }

    /**
     * 获取指定 size 的 ByteArray；若池中无可用则新建
     */
    fun acquire(size: Int): ByteArray {
        lock.lock()
        autoReleaseJob?.cancel()
        // Every use restarts the window, so the pool empties only after 30 s with no acquire or
        // release.
        autoReleaseJob = autoRelease()
        try {
            val queue = pool[size]
            if (queue != null && queue.isNotEmpty()) {
                // E.g. two pooled 4096-byte arrays (8192 bytes) drop to 4096 after acquire(4096).
                currentBytes -= size
                return queue.removeFirst()
            }
        } finally {
            lock.unlock()
        }
        // 池中没有可用，临时创建一个（不占用池）
        Timber.d("解码：池中没有，临时创建" +size+ " 个字节")
        return ByteArray(size)
    }

    /**
     * 释放回池；若超过 20 MB 上限则丢弃
     */
    fun release(array: ByteArray) {
        lock.lock()
        autoReleaseJob?.cancel()
        autoReleaseJob = autoRelease()
        try {
            // E.g. with 20 MB minus 1000 bytes held, a 2000-byte array is not kept.
            if (currentBytes + array.size > MAX_POOL_BYTES) {
                // 已达上限，直接丢弃
                Timber.w("解码：池已经满了，丢弃-> " +array.size+ " 字节")
                return
            }
            val queue = pool.getOrPut(array.size) { ArrayDeque() }
            // Paired with removeFirst, the most recently released array is reused first.
            queue.addFirst(array)
            currentBytes += array.size
        } finally {
            lock.unlock()
        }
    }
}
