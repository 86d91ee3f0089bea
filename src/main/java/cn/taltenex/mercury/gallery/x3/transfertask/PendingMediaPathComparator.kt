/*
 * Sorts pending media by their path strings in natural String order.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

/**
 * 用于对待下载媒体列表按文件路径排序的Comparator
 */
class PendingMediaPathComparator : Comparator<MarsGallerySyncTask.PendingMedia> {
    /**
     * compareValues puts a null path before any non-null path.
     */
    override fun compare(a: MarsGallerySyncTask.PendingMedia, b: MarsGallerySyncTask.PendingMedia): Int {
        // 按路径升序排序
        return compareValues(a.path, b.path)
    }
}
