package crashlog;

/**
 * One frame of a recorded stack trace: where it ran, as its StackTraceElement gives it.
 */
public final class FabConfig {
    public final String className;
    public final String methodName;
    public final String fileName;
    public final int lineNumber;

    public FabConfig(StackTraceElement element) {
        this.className = element.getClassName();
        this.methodName = element.getMethodName();
        this.fileName = element.getFileName();
        this.lineNumber = element.getLineNumber();
    }
}
