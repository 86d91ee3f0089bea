/*
 * One node of the feedback problem tree, read through Gson; childs holds nodes of the same type.
 */
package cn.taltenex.mercury.main.me.feedback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and absent JSON
 * keys keep these values.
 */
@Keep
data class ProblemTreeItem(
    @SerializedName("needAppLog")
    val needAppLog: Boolean = false,
    @SerializedName("needGlassesLog")
    val needGlassesLog: Boolean = false,
    @SerializedName("treeId")
    val treeId: Int? = null,
    @SerializedName("treeName")
    val treeName: String? = null,
    @SerializedName("childs")
    val childs: List<ProblemTreeItem>? = null
)
