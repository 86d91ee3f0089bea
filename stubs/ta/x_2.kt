// Stand-in for com.google.gson.JsonParseException under its minified name (R8): the real class (the
// code only catches it, in Kotlin).
package ta

typealias x_2 = com.google.gson.JsonParseException
