/*
 * Install status with value 2 and the waiting label, shared as WAITING.
 */
package app.install;

import cn.taltenex.mercury.R;

public final class WaitingStatus extends InstallStatus {
  public static final WaitingStatus WAITING;
  public WaitingStatus(final int n, final int n2) {
    super(n, n2);
  }
  static {
    WAITING = new WaitingStatus(2, R.string.app_status_waiting);
  }

  public final boolean equals(final Object o) {
    // Every instance of this type counts as equal, so one fixed hash stays consistent with equals.
    return this == o || (o instanceof WaitingStatus);
  }

  public final int hashCode() {
    return 432963197;
  }

  @Override
  public final String toString() {
    return "Waiting";
  }
}
