/*
 * Install status with value 6 and the installed label, shared as INSTALLED.
 */
package app.install;

import cn.taltenex.mercury.R;

public final class InstalledStatus extends InstallStatus {
  public static final InstalledStatus INSTALLED;
  public InstalledStatus(final int n, final int n2) {
    super(n, n2);
  }
  static {
    INSTALLED = new InstalledStatus(6, R.string.app_status_installed);
  }

  public final boolean equals(final Object o) {
    // Every instance of this type counts as equal, so one fixed hash stays consistent with equals.
    return this == o || (o instanceof InstalledStatus);
  }

  public final int hashCode() {
    return 459723690;
  }

  @Override
  public final String toString() {
    return "Installed";
  }
}
