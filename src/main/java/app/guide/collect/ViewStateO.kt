package app.guide.collect

/**
 * Single instance that GuideFragment reports as its page (the bind page).
 */
object ViewStateO : BindingConstants()
