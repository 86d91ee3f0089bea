/*
 * Install status with value 5 and the installing label, shared as INSTALLING.
 */
package app.install;

import cn.taltenex.mercury.R;

public final class InstallingStatus extends InstallStatus {
  public static final InstallingStatus INSTALLING;
  public InstallingStatus(final int n, final int n2) {
    super(n, n2);
  }
  static {
    INSTALLING = new InstallingStatus(5, R.string.app_status_installing);
  }

  public final boolean equals(final Object o) {
    // Every instance of this type counts as equal, so one fixed hash stays consistent with equals.
    return this == o || (o instanceof InstallingStatus);
  }

  public final int hashCode() {
    return 1366536759;
  }

  @Override
  public final String toString() {
    return "Installing";
  }
}
