/*
 * Holds two single-integer data classes, each marked @Keep so that code shrinking leaves them and
 * their fields in place.
 */
package cn.taltenex.mercury.main.mars.glassesfunction

import androidx.annotation.Keep

class MarsRadioStationModel {
    @Keep
    data class RadioStationState(
        val state:Int
    )

    @Keep
    data class RadioStationPreference(
        val type: Int
    )

}
