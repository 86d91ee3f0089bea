package com.taltenex.notes

import android.net.Uri
import androidx.annotation.Keep
import java.io.File

@Keep
object NotesProvider {
    const val OLD_RECORD_CONTENT_PROVIDER_AUTHORITY: String = "com.taltenex.notes.RecordContentProvider"
    const val RECORD_CONTENT_PROVIDER_AUTHORITY: String = "com.taltenex.record.RecordContentProvider"
    const val RECORD_NOTIFY_PROVIDER_AUTHORITY: String = "com.taltenex.record.RecordNotifyProvider"
    const val TODO_CONTENT_PROVIDER_AUTHORITY: String = "com.taltenex.notes.TodoContentProvider"
    const val TODO_NOTIFY_PROVIDER_AUTHORITY: String = "com.taltenex.notes.TodoNotifyProvider"
    const val RECORD_PLAY_AUTHORITY = "com.taltenex.record.playRecordProvider"
    const val TODO_PACKAGE_NAME: String = "com.taltenex.notes"
    const val RECORD_PACKAGE_NAME: String = "com.taltenex.record"
    const val MEMORY_FILE_NAME: String = "bitmap_memory_file"
    const val PATH_MEMORY_FILE: String = "memoryfile"

    /**
     * True selects the older authority under the notes package; false, the default, selects the
     * one under the record package.
     */
    fun getRecordProviderAuthority(isFilngNotes: Boolean = false): String {
        return if (isFilngNotes) {
            OLD_RECORD_CONTENT_PROVIDER_AUTHORITY
        } else {
            RECORD_CONTENT_PROVIDER_AUTHORITY
        }
    }

    val bitmapMemoryFileUri: Uri
        get() {
            val uri = "content://" +
                    RECORD_CONTENT_PROVIDER_AUTHORITY +
                    File.separator + PATH_MEMORY_FILE
            return Uri.parse(uri)
        }
}
