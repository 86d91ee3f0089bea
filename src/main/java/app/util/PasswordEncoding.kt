package app.util

import app.misc.CryptoUtil

/** A password as the account backend receives it: never in clear, its SHA-256 as hex. */
fun String.encodePassword(): String = CryptoUtil.sha(this)
