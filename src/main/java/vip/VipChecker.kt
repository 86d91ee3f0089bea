package vip

/**
 * Membership check for note actions that need a cloud task. The app keeps no membership state,
 * so every signed-in user counts as a member.
 */
object VipChecker {
    @JvmStatic
    fun isVip(): Boolean = true
}
