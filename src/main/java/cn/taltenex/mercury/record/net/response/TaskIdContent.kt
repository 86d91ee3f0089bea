/*
 * Pairs an order id with an estimated time, both kept as Strings.
 */
package cn.taltenex.mercury.record.net.response

import androidx.annotation.Keep

@Keep
data class TaskIdContent(val orderId:String,val taskEstimateTime:String)
