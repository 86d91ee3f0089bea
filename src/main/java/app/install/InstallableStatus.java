/*
 * Install status with value 4 and the installable label, shared as INSTALLABLE.
 */
package app.install;

import cn.taltenex.mercury.R;

public final class InstallableStatus extends InstallStatus {
  public static final InstallableStatus INSTALLABLE;
  public InstallableStatus(final int n, final int n2) {
    super(n, n2);
  }
  static {
    INSTALLABLE = new InstallableStatus(4, R.string.app_status_installable);
  }

  public final boolean equals(final Object o) {
    // Every instance of this type counts as equal, so one fixed hash stays consistent with equals.
    return this == o || (o instanceof InstallableStatus);
  }

  public final int hashCode() {
    return -587283035;
  }

  @Override
  public final String toString() {
    return "Installable";
  }
}
