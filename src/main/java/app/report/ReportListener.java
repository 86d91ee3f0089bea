package app.report;

/** Listener for reports; the callers implement it and call no member of it. */
public interface ReportListener {
}
