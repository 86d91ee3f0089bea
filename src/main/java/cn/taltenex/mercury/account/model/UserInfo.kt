/*
 * Holds nullable user profile fields and turns the integer gender code into a GenderRes through
 * genderRes.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep
import app.account2.GenderRes
import app.account2.GenderResources

@Keep
data class UserInfo(
    val accountId: Long? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val gender: Int? = GENDER_NO_DATA,
    val birthday: String?= null,
    val countryAbbr: String? = null,
    val appId: String? = null,
    /** 体重 **/
    val weight: Int? = 0,
    /** 身高 **/
    val height: Int? = 0
){
    /**
     * Integer gender codes; gender defaults to GENDER_NO_DATA when omitted.
     */
    companion object {
        const val GENDER_FEMALE = 0
        const val GENDER_MALE = 1
        const val GENDER_SECRET = 2
        const val GENDER_NO_DATA = 3
    }

    /**
     * Recomputed on each read; null, GENDER_NO_DATA and any code outside 0 to 2 map to OTHER.
     */
    val genderRes: GenderRes
        get() = when(gender){
            GENDER_FEMALE -> GenderResources.UNSPECIFIED
            GENDER_MALE -> GenderResources.MALE
            GENDER_SECRET -> GenderResources.FEMALE
            else -> GenderResources.OTHER
        }
}
