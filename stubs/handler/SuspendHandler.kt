// Stand-in for a Kotlin suspend function type (suspend (Any?) -> Any?) under an invented name: the real type.
package handler

typealias SuspendHandler = suspend (Any?) -> Any?
