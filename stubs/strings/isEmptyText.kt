// Stand-in for kotlin.text's isNullOrEmpty under a renamed name: hands on to the real function.
package strings

fun CharSequence?.isEmptyText(): Boolean = this.isNullOrEmpty()
