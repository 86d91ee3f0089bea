/*
 * Install status with value 3 and the downloading label, shared as DOWNLOADING.
 */
package app.install;

import cn.taltenex.mercury.R;

public final class DownloadingStatus extends InstallStatus {
  public static final DownloadingStatus DOWNLOADING;
  public DownloadingStatus(final int n, final int n2) {
    super(n, n2);
  }
  static {
    DOWNLOADING = new DownloadingStatus(3, R.string.app_status_downloading);
  }

  public final boolean equals(final Object o) {
    // Every instance of this type counts as equal, so one fixed hash stays consistent with equals.
    return this == o || (o instanceof DownloadingStatus);
  }

  public final int hashCode() {
    return 352645770;
  }

  @Override
  public final String toString() {
    return "Downloading";
  }
}
