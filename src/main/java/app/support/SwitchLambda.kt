/*
 * Serves as a single no-argument function object whose behaviour is picked by the integer passed
 * at construction, with the receiver passed as an untyped target. Each call to invoke casts target
 * to the type that the branch expects, so a mismatched kind and target fails with a cast exception
 * rather than being silently ignored. Most branches are small: they clear and invalidate a node,
 * flip a toggle, look up a view or service, or pack a version number. Kind 0 is the large one. It
 * lists class-path roots and parses the central directory of every jar found on the loader,
 * building a virtual file system for each. Kinds 13 and 14 group entries by key and wake a
 * recomposer's frame awaiter.
 */
package app.support

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner as q0_2
import collect.CollectionUtils
import collect.CollectionUtils2
import com.amap.api.col._3nl.a0_2
import com.ralsadex.photos.editor.R
import com.ralsadex.photos.editor.view.IconWithNumberView
import coroutines.FrameAwaiter
import coroutines.FrameAwaiterImpl
import app.dialog3.DialogViewModelAction
import G7.ConnectedEvent
import app.lifecycle.ForegroundObserver
import geometry.PackedOffset
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.URI
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import modifiers.DetachableNode
import modifiers.ReleasableNode
import nodes.ObserverRegistry
import owners.StoreOwnerSource
import paths.HttpClient
import runtime.Entry
import runtime.EntryList
import runtime.GroupedEntries
import runtime.JoinedKey
import runtime.Recomposer
import runtime.RecomposerState
import runtime.ValueHolder
import sinks.ByteSink
import streams.Buffers
import tables.ChunkTable
import text.StringSearch
import textinput.InputConnectionHost
import textinput.RememberOwnerState
import toggles.ToggleNode
import toggles.ToggleState
import app.window.compat.SemanticVersion
import vfs.ZipVfs
import zipmeta.FlowBridge

// One no-argument action per [kind], applied to [target].
class SwitchLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Returns a concatenated list of (file system, root path) pairs. Plain directory roots
            // come first, paired with the system file system. Each jar whose manifest is visible
            // to the loader follows, paired with a zip file system and ClasspathScan.root.
            val fileSystem = target as ClasspathScan
            val loader = fileSystem.loader
            // Only resources with the file protocol are kept as directory roots, because they can
            // be turned into local paths through URI and File.
            val nativeDirs = Collections.list(loader.getResources(""))
                .let { roots ->
                    roots.filter { it.protocol == "file" }
                        .map {
                            Pair(
                                fileSystem.systemVfs,
                                HttpClient.toPath(File(it.toURI()))
                            )
                        }
                }
            // A manifest URL such as "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF" names its jar
            // before the "!" marker, so finding every manifest finds every jar on the loader.
            val manifestEntries = Collections.list(loader.getResources("META-INF/MANIFEST.MF"))
                .filter { url ->
                    val text = url.toString()
                    text.startsWith("jar:file:") && StringSearch.locate(6, text, "!") != -1
                }
                .mapNotNull { url ->
                    val text = url.toString()
                    val marker = StringSearch.locate(6, text, "!")
                    if (marker == -1) {
                        null
                    } else {
                        // Keeps the "file:" scheme so the path parses as a URI.
                        val jarPath = text.substring(4, marker)
                        val jarRoot = HttpClient.toPath(
                            File(URI.create(jarPath))
                        )
                        val handle = fileSystem.systemVfs.openForReading(jarRoot)
                        val zipFileSystem: ZipVfs
                        try {
                            // Scan backwards from the end for the end-of-central-directory record.
                            var scanOffset = handle.size() - 22
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + handle.size())
                            }
                            // The end record may be followed by a comment of up to 65535 bytes, so
                            // the backward scan stops about 64 KiB before its start position.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var diskNumber = 0
                            var directoryDisk = 0
                            var diskEntryCount = 0L
                            var totalEntryCount = 0L
                            // A fresh buffered source is opened at each candidate offset and
                            // closed before the scan moves one byte back. The loop exits with
                            // source still open, positioned just after the four count fields.
                            var source = Buffers.buffered(handle.sourceAt(scanOffset))
                            while (true) {
                                try {
                                    if (source.readInt32() == 101010256) {
                                        diskNumber = source.readInt16().toInt() and 0xffff
                                        directoryDisk = source.readInt16().toInt() and 0xffff
                                        diskEntryCount = (source.readInt16().toInt() and 0xffff).toLong()
                                        totalEntryCount = (source.readInt16().toInt() and 0xffff).toLong()
                                        break
                                    }
                                } catch (e: Throwable) {
                                    source.close()
                                    throw e
                                }
                                source.close()
                                scanOffset -= 1L
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                                source = Buffers.buffered(handle.sourceAt(scanOffset))
                            }
                            var record: FlowBridge
                            val commentLength: Int
                            try {
                                // Multi-disk archives are rejected: both disk numbers must be zero
                                // and the per-disk entry count must equal the total.
                                if (diskEntryCount != totalEntryCount || diskNumber != 0 || directoryDisk != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips the four-byte central directory size, which is not needed,
                                // to reach its offset.
                                source.skip(4L)
                                // The offset is stored as an unsigned 32-bit field, so it is
                                // masked into a non-negative Long.
                                val directoryOffset = source.readInt32().toLong() and 0xffffffffL
                                commentLength = source.readInt16().toInt() and 0xffff
                                record = FlowBridge(commentLength, diskEntryCount, directoryOffset)
                                source.discard(commentLength)
                            } catch (e: Throwable) {
                                source.close()
                                throw e
                            }
                            source.close()
                            // A ZIP64 locator, if present, sits just before the end record.
                            val locatorOffset = scanOffset - 20
                            // A locator, if present, occupies the 20 bytes before the end record,
                            // so it is looked for only when that position lies after the file
                            // start.
                            if (locatorOffset > 0L) {
                                Buffers.buffered(handle.sourceAt(locatorOffset)).use { locator ->
                                    if (locator.readInt32() == 117853008) {
                                        val eocdDisk = locator.readInt32()
                                        val eocdOffset = locator.readInt64()
                                        val diskCount = locator.readInt32()
                                        // The locator must name disk 0 and a single disk in total,
                                        // matching the non-spanned rule applied to the classic end
                                        // record.
                                        if (diskCount != 1 || eocdDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        Buffers.buffered(handle.sourceAt(eocdOffset)).use { zip64 ->
                                            val signature = zip64.readInt32()
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + ZipEntryReader.hex(101075792) +
                                                        " but was " + ZipEntryReader.hex(signature)
                                                )
                                            }
                                            // Skips the record size and the two version fields to
                                            // reach the disk numbers.
                                            zip64.skip(12L)
                                            val diskNumber64 = zip64.readInt32()
                                            val directoryDisk64 = zip64.readInt32()
                                            val entryCount64 = zip64.readInt64()
                                            if (entryCount64 != zip64.readInt64() || diskNumber64 != 0 || directoryDisk64 != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the directory size. The 64-bit offset read
                                            // next replaces the 32-bit one, while the comment
                                            // length from the classic record is kept.
                                            zip64.skip(8L)
                                            val directoryOffset64 = zip64.readInt64()
                                            record = FlowBridge(commentLength, entryCount64, directoryOffset64)
                                        }
                                    }
                                }
                            }
                            val entries = ArrayList<ZipRecord>()
                            // Reads exactly entryCount entries in sequence from the central
                            // directory offset.
                            Buffers.buffered(handle.sourceAt(record.directoryOffset)).use { reader ->
                                val entryCount = record.entryCount
                                var index = 0L
                                while (index < entryCount) {
                                    val entryData = ZipEntryReader.read(reader)
                                    // Every local header must come before the central directory. A
                                    // larger offset means the directory is inconsistent, and the
                                    // whole jar is rejected.
                                    if (entryData.headerOffset >= record.directoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    if (a0_2.s(entryData.path)) {
                                        entries.add(entryData)
                                    }
                                    index += 1L
                                }
                            }
                            zipFileSystem = ZipVfs(jarRoot, fileSystem.systemVfs, ZipEntryReader.toEntryMap(entries))
                        } catch (e: Throwable) {
                            try {
                                handle.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            throw e
                        }
                        // On success the handle is closed as well, and close errors are ignored
                        // here because the file system has already been built from the entries.
                        try {
                            handle.close()
                        } catch (ignored: Throwable) {
                        }
                        Pair(zipFileSystem, ClasspathScan.root)
                    }
                }
            CollectionUtils.concat(nativeDirs, manifestEntries)
        }
        1 -> {
            (target as DetachableNode).let {
                it.reference = null
                ObserverRegistry.invalidateState(it)
                ObserverRegistry.invalidateLayout(it)
                ObserverRegistry.invalidateView(it)
            }
            true
        }
        2 -> {
            (target as ReleasableNode).let {
                it.reference = null
                ObserverRegistry.invalidateState(it)
                ObserverRegistry.invalidateLayout(it)
                ObserverRegistry.invalidateView(it)
            }
            true
        }
        3 -> {
            // Builds a new PackedOffset from the held value's packed bits. A value that is not a
            // PackedOffset fails the cast.
            val value = (target as ValueHolder<*>).value
            PackedOffset((value as PackedOffset).packedValue)
        }
        4 -> (target as IconWithNumberView)
            .rootLayout
            .findViewById<TextView>(R.id.top_tv)
        5 -> {
            // Removes this observer from the ConnectedEvent.g.b collection, and the call returns
            // Unit.
            val observer = target as ForegroundObserver
            val version = ConnectedEvent.g.b
            version.remove(observer)
            Unit
        }
        6 -> {
            val state = target as ToggleState
            // Flips the stored Boolean, so two calls return the toggle to its starting value.
            val current = state.toggled.value as Boolean
            state.toggled.value = !current
            Unit
        }
        7 -> {
            (target as ToggleNode).let {
                // Only the view is invalidated here, unlike kinds 1 and 2, which also invalidate
                // state and layout.
                ObserverRegistry.invalidateView(it)
            }
            Unit
        }
        8 -> {
            val factory = target as ByteSink
            val type = 125
            factory.obtain(type)
        }
        9 -> {
            val version = target as SemanticVersion
            // Packs the version as major << 64 | minor << 32 | patch. For 1.2.3 this is 2^64 +
            // 2·2^32 + 3 = 18446744082299486211, so versions compare by major, then minor, then
            // patch.
            val major = BigInteger.valueOf(version.major.toLong())
            val shifted = major.shiftLeft(32)
            val minor = shifted.or(
                BigInteger.valueOf(version.minor.toLong())
            )
            val shiftedAgain = minor.shiftLeft(32)
            shiftedAgain.or(
                BigInteger.valueOf(version.patch.toLong())
            )
        }
        10 -> {
            // Looks up the input method service through the context of the host view. The host
            // must be a View or the cast fails.
            val view = ((target as RememberOwnerState)
                .hostView as View)
                .context
                .getSystemService("input_method") as InputMethodManager
            view
        }
        11 -> {
            val baseView = (target as InputConnectionHost).view
            // The false argument creates the connection as a non-full editor over the host's view.
            BaseInputConnection(baseView, false)
        }
        12 -> {
            (target as DialogViewModelAction).invoke()
            Unit
        }
        13 -> {
            // Groups entries by key, or by a JoinedKey of key and payload when the payload is
            // non-null. Entries with the same key but different payloads therefore land in
            // different groups.
            val source = target as EntryList
            val capacity = source.entries.size
            val batch = ChunkTable(capacity)
            source.entries.forEach { item ->
                val entry = item as Entry
                val nestedKey = if (entry.payload != null) {
                    JoinedKey(entry.key, entry.payload)
                } else {
                    entry.key
                }
                // A negative slot means the key is absent, and its bitwise inverse is the
                // insertion index. For example, slot -3 means the key goes at index 2.
                val slot = batch.findSlot(nestedKey)
                val existing = if (slot < 0) {
                    null
                } else {
                    batch.values[slot]
                }
                // The first entry for a key is stored alone, and a second one turns it into a
                // two-element list. Any later entries are appended to that list in input order.
                val merged = if (existing != null) {
                    if (existing is MutableList<*>) {
                        val prior = existing as MutableList<Any?>
                        prior.add(entry)
                        prior
                    } else {
                        CollectionUtils2.listOfTwo(existing, entry)
                    }
                } else {
                    entry
                }
                if (slot >= 0) {
                    batch.values[slot] = merged
                } else {
                    val insertion = slot.inv()
                    batch.keys[insertion] = nestedKey
                    batch.values[insertion] = merged
                }
            }
            GroupedEntries(batch)
        }
        14 -> {
            val recomposer = target as Recomposer
            val lock = recomposer.stateLock
            var awaiter: FrameAwaiter? = null
            // Takes the pending awaiter and checks the state under the state lock, so the shutdown
            // check and the removal of the awaiter happen together.
            synchronized(lock) {
                awaiter = recomposer.takeFrameAwaiter()
                val status = recomposer.state.value as RecomposerState
                // Any state at or below ShuttingDown throws a CancellationException whose cause is
                // the recomposer's close cause. In that case the awaiter that was taken is never
                // resumed.
                if (status.compareTo(RecomposerState.ShuttingDown) <= 0) {
                    val cause = recomposer.closeCause
                    val error = CancellationException(
                        "Recomposer shutdown; frame clock awaiter will never resume"
                    )
                    error.initCause(cause)
                    throw error
                }
            }
            // The awaiter is resumed after the synchronized block ends, so the lock is not held
            // while it resumes.
            awaiter?.let {
                (it as FrameAwaiterImpl).resumeWith(Result.success(Unit))
            }
            Unit
        }
        // Kind 15 and any other kind both return the store owner that the source produces.
        15 -> (target as StoreOwnerSource).invoke() as q0_2
        else -> (target as StoreOwnerSource).invoke() as q0_2
    }
}
