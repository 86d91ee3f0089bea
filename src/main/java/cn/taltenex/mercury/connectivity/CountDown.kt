/*
 * Countdown record whose id maps to the JSON field countdown_id.
 */
package cn.taltenex.mercury.connectivity

import com.google.gson.annotations.SerializedName as b_2

data class CountDown(
  @b_2("countdown_id")
  val id: Int,
  val extra: String? = null
)
