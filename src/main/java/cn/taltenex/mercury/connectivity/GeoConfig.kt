/*
 * Region settings record: version, overseas flag, country, area, update time and optional extra.
 */
package cn.taltenex.mercury.connectivity

data class GeoConfig(
    val ver: Int,
    val overseas: Boolean,
    val countryCode: String,
    val area: String,
    val updateTime: Long,
    val extra: String? = null
)
