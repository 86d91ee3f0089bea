package app.connectivity2

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.lorromex.PrompterSettings
import app.media.MediaAdapter
import app.query.SwitchRowBinding
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

// The file_history reads the history view models make through their DAO holder (value is the file
// history DAO, whose database field holds the Room database), and the prompter flag they set.

/** Every file_history row, newest lastModified first; emits again whenever the table changes. */
fun MediaAdapter.getAllHistory(): Flow<List<FileHistory>> {
    val database = ((value as SwitchRowBinding).database as Any) as RoomDatabase
    val query = RoomSQLiteQuery.acquire("SELECT * FROM file_history ORDER BY lastModified DESC", 0)
    return CoroutinesRoom.createFlow(database, false, arrayOf("file_history"), Callable {
        val cursor = database.query(query, null)
        try {
            val list = ArrayList<FileHistory>()
            while (cursor.moveToNext()) {
                list.add(cursor.toFileHistory())
            }
            list
        } finally {
            cursor.close()
        }
    })
}

/** Deletes the file_history row with this id. */
suspend fun MediaAdapter.deleteHistory(id: Long) {
    deleteHistories(listOf(id))
}

/** Deletes the rows of these histories, in one transaction. */
@JvmName("deleteHistoriesOf")
suspend fun MediaAdapter.deleteHistories(histories: List<FileHistory>) {
    deleteHistories(histories.map { it.id })
}

private suspend fun MediaAdapter.deleteHistories(ids: List<Long>) {
    val database = ((value as SwitchRowBinding).database as Any) as RoomDatabase
    // Room's own transaction, as its DAO code does, so the table's observers (getAllHistory) are told.
    CoroutinesRoom.execute(database, true, Callable {
        database.runInTransaction {
            for (id in ids) {
                database.openHelper.writableDatabase.execSQL("DELETE FROM file_history WHERE id = ?", arrayOf<Any>(id))
            }
        }
    })
}

private fun Cursor.toFileHistory(): FileHistory {
    fun text(name: String) = getString(getColumnIndexOrThrow(name)) ?: ""
    fun number(name: String) = getLong(getColumnIndexOrThrow(name))
    return FileHistory(
        text("fileName"), text("uri"), text("filePath"), text("fileType"), text("contentTitle"),
        number("contentLength"), text("previewContent"), number("byteSize"), number("isSelected") != 0L,
        text("timeTitle"), number("dataType").toInt(), number("isFileTransfer") != 0L,
        number("lastModified"), number("id"),
    )
}

/** The isAddDefaultBuiltInZalvalixText setting (entry 0 of PrompterSettings' delegated properties). */
var PrompterSettings.isAddDefaultBuiltInZalvalixText: Boolean
    get() = PrompterSettings.addDefaultBuiltInTextProp.getValue(this, PrompterSettings.`$$delegatedProperties`[0]) as Boolean
    set(value) = PrompterSettings.addDefaultBuiltInTextProp.setValue(this, PrompterSettings.`$$delegatedProperties`[0], value)
