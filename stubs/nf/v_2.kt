// Stand-in for okio.FileSystem under its minified name (R8): the real class.
package nf

typealias v_2 = okio.FileSystem
