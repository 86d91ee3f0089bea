// Stand-in for Compose foundation's ScrollScope under the name the Kotlin files use; the Java files name it
// scroll.SuspendSource (plain stand-in runtime).
package scroll

typealias ScrollTarget = SuspendSource
