package cn.taltenex.mercury.main.ai

/** Values the AI tab compares account data with. */
object Const {
    /** User category of a personal (not enterprise) account: the memo red dot shows only for it. */
    const val USER_CATEGORY_PERSONAL = 1
}
