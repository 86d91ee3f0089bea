/*
 * Describes a paged app-list response read with Gson: the outer object holds an error code and
 * message plus one PageData page, whose data list holds one Data entry per app. SerializedName,
 * imported as b_2, binds each property to its JSON key. Every constructor parameter has a default,
 * so Kotlin also generates a no-argument constructor for each class.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * The data property defaults to an empty PageData instead of null.
 */
@Keep
data class AppListModel(
    @b_2("error_code")
    val errorCode: Int? = null,
    @b_2("error_msg")
    val errorMsg: String? = null,
    @b_2("data")
    val data: PageData? = PageData(),
){
    /**
     * One app entry; twoD, height, width and initBrightness are non-null and default to false or
     * 0, while the other fields stay nullable.
     */
    @Keep
    data class Data(
        @b_2("appId")
        val appId: Int? = null,
        @b_2("appTypeId")
        val appTypeId: Int? = null,
        @b_2("appTypeName")
        val appTypeName: String? = null,
        @b_2("defaultCoverUrl")
        val defaultCoverUrl: String? = null,
        @b_2("appName") //应用名称
        val appName: String? = null,
        @b_2("upStatus")
        val upStatus: Int? = null,
        @b_2("packageName")  //包名
        val packageName: String? = null,
        @b_2("iconImg") //应用图标
        val iconImg: String? = null,
        @b_2("appVersionNum") //版本号
        val appVersionNum: String? = null,
        @b_2("actionUrl")
        val actionUrl: String? = null,
        @b_2("defaultActionUrl")
        val defaultActionUrl: String? = null,
        @b_2("bgImg") //应用背景图
        val bgImg: String? = null,
        @b_2("appDetail") //应用简介
        val appDetail: String? = null,
        @b_2("startVersion")
        val startVersion: String? = null,
        @b_2("endVersion")
        val endVersion: String? = null,
        @b_2("labels")   //app 标签
        val labels: List<String>? = null,
        @b_2("twoD")
        val twoD: Boolean = false,
        @b_2("height")
        val height: Int = 0,
        @b_2("width")
        val width: Int = 0,
        @b_2("initBrightness")
        val initBrightness: Int = 0,
    )

    /**
     * The data list defaults to an empty list, while the paging counters and flags stay nullable.
     */
    @Keep
    data class PageData(
        @b_2("total")
        val total: Int? = null,
        @b_2("pageNum")
        val pageNum: Int? = null,
        @b_2("pageSize")
        val pageSize: Int? = null,
        @b_2("data")
        val data: List<Data> = listOf(),
        @b_2("hasPreviousPage")
        val hasPreviousPage: Boolean? = null,
        @b_2("hasNextPage")
        val hasNextPage: Boolean? = null,
    )
}
