package app.auth

// Marks an API method whose requests RequestSigningInterceptor signs.
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiresSignature
