// Stand-in for kotlin.text's CharSequence.contains(other, ignoreCase) under a renamed name, receiver last as R8
// left it: hands on to the real function.
package strings

fun checkDeviceType(other: CharSequence, ignoreCase: Boolean, receiver: CharSequence): Boolean =
    receiver.contains(other, ignoreCase)
