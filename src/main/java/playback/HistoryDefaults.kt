package playback

/**
 * What a file history row shows when the file has no title or no text yet.
 */
object HistoryDefaults {
    @JvmField val defaultTitle = "无标题"
    @JvmField val defaultPreview = "无正文内容"
}
