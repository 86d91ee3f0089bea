/*
 * Describes one file-history record and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes all fourteen fields in constructor order, and
 * CREATOR.createFromParcel reads them back by position, so both sequences must change together. A
 * mismatch shifts every later field. Booleans travel as ints.
 */
package cn.taltenex.mercury.zalvalix.model.local.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * lastModified and id both default to System.currentTimeMillis(), so records built without an
 * explicit id in the same millisecond share one id.
 */
data class FileHistory(
    val fileName: String,
    val uri: String = "",
    val filePath: String = "",
    val fileType: String = "txt", // 文件类型
    val contentTitle: String = "", // 正文标题
    val contentLength: Long = 0,
    val previewContent: String = "无正文内容",
    val byteSize: Long = 0L,
    val isSelected: Boolean = false,
    val timeTitle: String = "",
    val dataType: Int = 1,
    val isFileTransfer: Boolean = false, // 是否为从文件传输页导入
    val lastModified: Long = System.currentTimeMillis(),
    val id: Long = System.currentTimeMillis(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(uri)
        parcel.writeString(filePath)
        parcel.writeString(fileType)
        parcel.writeString(contentTitle)
        parcel.writeLong(contentLength)
        parcel.writeString(previewContent)
        parcel.writeLong(byteSize)
        // Written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(timeTitle)
        parcel.writeInt(dataType)
        parcel.writeInt(if (isFileTransfer) 1 else 0)
        parcel.writeLong(lastModified)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FileHistory> {
        override fun createFromParcel(parcel: Parcel): FileHistory {
            // Arguments are positional and follow the write order above; each readString is
            // asserted non-null because every String field is non-null.
            return FileHistory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<FileHistory?> {
            return arrayOfNulls(size)
        }
    }
}
