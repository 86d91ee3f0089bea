package app.misc2

/** Kotlin forms of LazyModesKt.createLazy: a synchronized lazy value built on first use. */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

// Its own JVM name: on the JVM both forms take the same Function0.
@JvmName("createLazyOf")
fun <T> (() -> T).createLazy(): Lazy<T> = lazy(this)
