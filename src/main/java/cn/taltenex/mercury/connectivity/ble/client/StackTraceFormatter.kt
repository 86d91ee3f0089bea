package cn.taltenex.mercury.connectivity.ble.client

/**
 * Format the element of a stack trace.
 */
internal object StackTraceFormatter : (StackTraceElement) -> CharSequence {
  override fun invoke(element: StackTraceElement): CharSequence {
    // File names and line numbers are left out; each frame ends with a newline.
    return "${element.className}.${element.methodName}\n"
  }
}
