package app.auth

// Marks an API method whose requests carry the session token (AuthContext adds it).
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Authenticated
