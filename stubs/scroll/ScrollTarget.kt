// Stand-in for Compose foundation's ScrollScope under the name the Kotlin files use; the Java files name it
// scroll.SuspendSource (plain stand-in runtime, issue 5).
package scroll

typealias ScrollTarget = SuspendSource
