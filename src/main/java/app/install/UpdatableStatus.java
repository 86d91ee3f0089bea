/*
 * Install status with value 7 and the updatable label, shared as UPDATABLE.
 */
package app.install;

import cn.taltenex.mercury.R;

public final class UpdatableStatus extends InstallStatus {
  public static final UpdatableStatus UPDATABLE;
  public UpdatableStatus(final int n, final int n2) {
    super(n, n2);
  }
  static {
    UPDATABLE = new UpdatableStatus(7, R.string.app_status_updatable);
  }

  public final boolean equals(final Object o) {
    // Every instance of this type counts as equal, so one fixed hash stays consistent with equals.
    return this == o || (o instanceof UpdatableStatus);
  }

  public final int hashCode() {
    return -1518637402;
  }

  @Override
  public final String toString() {
    return "Updatable";
  }
}
