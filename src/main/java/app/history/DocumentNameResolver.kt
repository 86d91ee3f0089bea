/*
 * Resolves a short title for a history entry from a URI. For document URIs it asks the content
 * resolver for the display name, first in a guarded query and then in a plain retry. Other URIs
 * use the last path segment. The result is cut at its first dot, and the default title stands when
 * no name is found.
 */
package app.history

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DocumentNameResolver {
    fun getDisplayName(
        context: ZalvalixHistoryListActivity,
        uri: Uri
    ): String {
        // Default title, replaced by the resolved name below
        var name: String = ZalvalixDefaults.zalvalixDefaultContentTitle
        var displayName: String? =
            if (DocumentsContract.isDocumentUri(
                    context,
                    uri
                )
            ) {
                val mainName = queryDisplayName(
                    context.getContentResolver(),
                    uri
                )
                // This fallback query has no try/catch, so a failure here reaches the caller,
                // though finally still closes the cursor.
                if (mainName != null) mainName else {
                    val cursor = context.getContentResolver().query(
                        uri,
                        arrayOf("_display_name"),
                        null, null, null
                    )
                    if (cursor != null) {
                        var result: String? = null
                        try {
                            if (cursor.moveToFirst()) {
                                result = cursor.getString(cursor.getColumnIndex("_display_name"))
                            }
                        } finally {
                            cursor.close()
                        }
                        result
                    } else {
                        null
                    }
                }
            } else {
                // With no slash the whole path is kept; a null path leaves the default title.
                uri.path?.let { it.substringAfterLast('/', it) }
            }
        // A null displayName keeps the default title.
        name = displayName ?: return name
        // Cuts at the first dot, not the last: "report.final.pdf" becomes "report".
        val dot = name.indexOf('.')
        if (dot != -1) {
            name = name.substring(0, dot)
        }
        return name
    }

    /**
     * Runs the blocking content resolver queries on the IO dispatcher; callers must be in a
     * coroutine.
     */
    suspend fun getDisplayNameInBackground(
        activity: ZalvalixHistoryListActivity,
        uri: Uri
    ): String = withContext(Dispatchers.IO) {
        getDisplayName(activity, uri)
    }

    private fun queryDisplayName(
        contentResolver: ContentResolver,
        displayNameUri: Uri
    ): String? {
        var cursor: Cursor? = null
        return try {
            cursor = contentResolver.query(
                displayNameUri,
                arrayOf("_display_name"),
                null, null, null
            )
            // A null cursor makes !! throw, and the catch turns that into null, so the caller
            // falls back to its second query.
            if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
                cursor.getString(0)
            } else {
                null
            }
        } catch (e: Exception) {
            Log.w("DocumentFile", "Failed query: $e")
            null
        } finally {
            cursor?.close()
        }
    }
}
