package app.connectivity2

import androidx.lifecycle.I_2 as K_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.MediaAdapter
import app.stats.SyncState
import app.lorromex.LayoutDefaults
import app.lorromex.PrompterSettings
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileHistoryViewModel(
    val fileStorage: SyncState,
    val historyDao: MediaAdapter
) : ViewModel() {

    // 当前文件历史记录
    private val mutableHistory = K_2<FileHistory>()

    // 应用私有目录中的文件名（历史列表页的文件监听在每次变化后写入）
    @JvmField
    val fileList = K_2<List<String>>()

    // 文件历史记录列表
    private val mutableHistoryList = K_2<List<FileHistory>>()
    val history: K_2<List<FileHistory>> = mutableHistoryList

    // 加载状态
    @JvmField
    val isLoading = K_2(false)

    // 保存状态
    @JvmField val isSaving = K_2(false)

    // 删除状态
    @JvmField
    val isDeleting = K_2(false)

    // 多选模式与已选文件（列表适配器读取）
    val selectionMode = K_2(false)
    @JvmField val selectedItems = Be.W0_2(MutableStateFlow<Any?>(emptySet<FileHistory>()))

    // 数据库中的历史记录列表
    private val _uiState = MutableStateFlow<List<FileHistory>>(emptyList())
    val uiState: StateFlow<List<FileHistory>> = _uiState.asStateFlow()

    /** The same list under the name the database collector writes it by. */
    @Suppress("UNCHECKED_CAST")
    val mutableItems: MutableStateFlow<Any?> get() = _uiState as MutableStateFlow<Any?>

    /**
     * Collects in its own coroutine, because collect suspends as long as the flow emits. The
     * default script is added by the list activity's start (HistoryListViewModelLoader); a second
     * call from here raced it (the flag is committed asynchronously) and added the script twice.
     */
    init {
        viewModelScope.launch {
            // 监听数据库变化（file_history 按 lastModified 倒序）
            historyDao.getAllHistory().collect { fileHistories ->
                _uiState.value = fileHistories
            }
        }
    }

    /**
     * 确保存在默认的提词器文件
     */
    suspend fun ensureDefaultZalvalix() {
        // The flag is set only after a successful write, so a failed write is retried the next
        // time this ViewModel is created.
        if (PrompterSettings.INSTANCE.isAddDefaultBuiltInZalvalixText) {
            return
        }

        val title = LayoutDefaults.defaultBuiltInZalvalixTitle
        val text = LayoutDefaults.defaultBuiltInZalvalixContent
        val charset = Charsets.UTF_8

        val result = withContext(Dispatchers.IO) {
            val fileTitle = title.ifEmpty { LayoutDefaults.titleText }
            // For example, title "Demo" written at millis 1234 gives "Demo_1234", so repeated
            // saves of one title get distinct names.
            val fileName = "${fileTitle}_${System.currentTimeMillis()}"

            val isSuccess = fileStorage.writeFile(fileName, charset, text)

            // fileSize counts UTF-8 bytes, so it can differ from textLength: "你好" has length 2 but
            // 6 bytes.
            val history = FileHistory(
                fileName = fileName,
                contentTitle = title,
                contentLength = text.length.toLong(),
                // 预览最多取前 50 个字符
                previewContent = if (text.length > 50) text.take(50) else text,
                byteSize = text.toByteArray(Charsets.UTF_8).size.toLong()
            )
            if (isSuccess) {
                historyDao.saveHistory(history)
                history
            } else {
                // An empty fileName marks failure and is checked below.
                FileHistory(fileName = "")
            }
        }
        if (result.fileName != "") {
            PrompterSettings.INSTANCE.isAddDefaultBuiltInZalvalixText = true
        }
    }
}
