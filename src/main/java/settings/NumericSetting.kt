package settings

/** A numeric setting kept in the preferences store: the value it has while none is stored. */
class NumericSetting(val defaultValue: Double)

/** Reading stored setting values. */
object SettingValues {
    /**
     * A stored preference as a number: a Number converts, a numeric String is parsed; nothing stored, or a
     * value that does not convert, gives the fallback (a Number, or null).
     */
    @JvmStatic
    fun coerce(stored: Any?, fallback: Any?): Double? {
        val fallbackValue = (fallback as? Number)?.toDouble()
        return when (stored) {
            is Number -> stored.toDouble()
            is String -> stored.trim().toDoubleOrNull() ?: fallbackValue
            else -> fallbackValue
        }
    }
}
