// Stand-in for okhttp3.ResponseBody under its minified name (R8): the real class.
package Ye

typealias Q_2 = okhttp3.ResponseBody
