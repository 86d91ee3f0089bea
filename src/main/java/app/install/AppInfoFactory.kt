package app.install

private typealias JavaAppInfo = AppInfo

/**
 * AppInfo built with Kotlin's named arguments; the class itself is Java, whose constructor takes
 * its sixteen values in order only.
 */
fun AppInfo(
    packageName: String,
    appName: String,
    iconUrl: String,
    description: String,
    localVerName: String,
    localVerCode: Long,
    remoteVerName: String,
    remoteVerCode: Long,
    startVersion: String?,
    endVersion: String?,
    glassesSupported: Boolean,
    labels: List<String>?,
    releaseStatus: InstallStatus,
    twoD: Boolean,
    width: Int,
    height: Int,
): AppInfo = JavaAppInfo(
    packageName, appName, iconUrl, description, localVerName, localVerCode, remoteVerName,
    remoteVerCode, startVersion, endVersion, glassesSupported, labels, releaseStatus, twoD, width, height
)
