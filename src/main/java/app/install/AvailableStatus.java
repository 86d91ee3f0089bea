/*
 * Install status with value 1 and the available label, shared as AVAILABLE.
 */
package app.install;

import cn.taltenex.mercury.R;

public final class AvailableStatus extends InstallStatus {
  public static final AvailableStatus AVAILABLE;
  public AvailableStatus(final int n, final int n2) {
    super(n, n2);
  }
  static {
    AVAILABLE = new AvailableStatus(1, R.string.app_status_available);
  }

  public final boolean equals(final Object o) {
    // Every instance of this type counts as equal, so the fixed hash below stays consistent with
    // equals.
    return this == o || (o instanceof AvailableStatus);
  }

  public final int hashCode() {
    return -303225095;
  }

  @Override
  public final String toString() {
    return "Available";
  }
}
