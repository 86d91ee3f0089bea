// Stand-in for okio.Path under its minified name (R8): the real class.
package nf

typealias z_2 = okio.Path
