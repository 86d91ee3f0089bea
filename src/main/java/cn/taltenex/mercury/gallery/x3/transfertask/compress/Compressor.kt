package cn.taltenex.mercury.gallery.x3.transfertask.compress

interface Compressor {
    companion object {
        /**
         * Buffer size in bytes (8 KiB) used when copying between file streams and zip streams.
         */
        const val FILE_STREAM_BUFFER = 8 * 1024
    }

    /**
     * 压缩数据
     * @param folderPath 所要压缩的目录路径
     * @param onProgress 进度回调，参数接收的progress范围是[0, 1]，当progress等于1表示压缩完成。压缩出错不会有回调（需要外部依据压缩结果判断）
     */
    suspend fun compress(folderPath: String, onProgress: ((progress: Float) -> Unit)? = null)

    /**
     * 解压数据
     * @param zipFilePath zip包路径
     * @param onProgress 进度回调，参数接收的progress范围是[0, 1]，当progress等于1表示解压完成。解压出错不会有回调（需要外部依据解压结果判断）
     * @return 解压后的目录路径
     */
    suspend fun decompress(zipFilePath: String, onProgress: ((progress: Float) -> Unit)? = null): String
}
