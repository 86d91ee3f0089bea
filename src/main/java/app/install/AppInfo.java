/*
 * Final-field record of one app: identity and display text, local and remote version names and
 * codes, an optional version range, labels, an install status and layout values. A record is not
 * changed in place; copy builds a new one with selected fields replaced and the rest carried over.
 * equals and hashCode both cover all sixteen fields, so two records match only when every field
 * matches, and toString prints them all.
 */
package app.install;

import app.ui.compose.StringFormat;

import common.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Summary of an app with its local and remote versions and its install status.
 */
public final class AppInfo {
  public final String packageName;
  public final String name;
  public final String iconUrl;
  public final String description;
  public final String localVersionName;
  public final long localVersionCode;
  public final String remoteVersionName;
  public final long remoteVersionCode;
  /**
   * May be null, as may endVersion, since the constructor does not check either; hashCode counts a
   * null as 0.
   */
  public final String startVersion;
  public final String endVersion;
  public final boolean glassesSupported;
  /**
   * Raw list that may be null; it is stored as passed, not copied, and hashCode counts a null list
   * as 0.
   */
  public final List labels;
  public final InstallStatus status;
  public final boolean twoD;
  public final int width;
  public final int height;

  public AppInfo(final String packageName, final String name, final String iconUrl,
    final String description, final String localVerName, final long localVerCode, final String remoteVerName,
    final long remoteVerCode, final String startVersion, final String endVersion, final boolean glassesSupported,
    final List labels, final InstallStatus status, final boolean twoD, final int width,
    final int height) {
    // Only the two version names and the status are checked for null; every other reference, name
    // included, is stored as given.
    super();
    Intrinsics.checkNotNull(localVerName, "localVerName");
    Intrinsics.checkNotNull(remoteVerName, "remoteVerName");
    Intrinsics.checkNotNull(status, "status");
    this.packageName = packageName;
    this.name = name;
    this.iconUrl = iconUrl;
    this.description = description;
    this.localVersionName = localVerName;
    this.localVersionCode = localVerCode;
    this.remoteVersionName = remoteVerName;
    this.remoteVersionCode = remoteVerCode;
    this.startVersion = startVersion;
    this.endVersion = endVersion;
    this.glassesSupported = glassesSupported;
    this.labels = labels;
    this.status = status;
    this.twoD = twoD;
    this.width = width;
    this.height = height;
  }

  /**
   * Copies appInfo; each bit set in n keeps the original value instead of the matching argument.
   */
  public static AppInfo copy(final AppInfo appInfo, final String name, final String localVerName,
    final long localVerCode, final String remoteVerName, final long remoteVerCode, final boolean glassesSupported,
    final InstallStatus status, int n) {
    // These fields come from appInfo whatever n holds: packageName, iconUrl, description,
    // startVersion, endVersion, labels, twoD, width and height.
    final String packageName = appInfo.packageName;
    String newName;
    // Bit map for n: 0x2 name, 0x10 local name, 0x20 local code, 0x40 remote name, 0x80 remote
    // code, 0x400 glassesSupported and 0x1000 status. For example, n = 0x1002 keeps the original
    // name and status and takes the five other arguments.
    if ((n & 0x2) != 0x0) {
      newName = appInfo.name;
    } else {
      newName = name;
    }
    final String iconUrl = appInfo.iconUrl;
    final String description = appInfo.description;
    String newLocalVerName;
    if ((n & 0x10) != 0x0) {
      newLocalVerName = appInfo.localVersionName;
    } else {
      newLocalVerName = localVerName;
    }
    long localVerCode2;
    if ((n & 0x20) != 0x0) {
      localVerCode2 = appInfo.localVersionCode;
    } else {
      localVerCode2 = localVerCode;
    }
    String newRemoteVerName;
    if ((n & 0x40) != 0x0) {
      newRemoteVerName = appInfo.remoteVersionName;
    } else {
      newRemoteVerName = remoteVerName;
    }
    long remoteVerCode2;
    if ((n & 0x80) != 0x0) {
      remoteVerCode2 = appInfo.remoteVersionCode;
    } else {
      remoteVerCode2 = remoteVerCode;
    }
    final String startVersion = appInfo.startVersion;
    final String endVersion = appInfo.endVersion;
    boolean newGlassesSupported;
    if ((n & 0x400) != 0x0) {
      newGlassesSupported = appInfo.glassesSupported;
    }
    else {
      newGlassesSupported = glassesSupported;
    }
    final List labels = appInfo.labels;
    InstallStatus newStatus;
    if ((0x1000 & n) != 0x0) {
      newStatus = appInfo.status;
    } else {
      newStatus = status;
    }
    final boolean twoD = appInfo.twoD;
    final int width = appInfo.width;
    final int height = appInfo.height;
    // The checks run after each value is chosen, so a null argument fails only when its bit is
    // clear, because a set bit discards it. The name is checked here but not by the constructor,
    // so copy also fails when a kept original name is null.
    Intrinsics.checkNotNull(newName, "name");
    Intrinsics.checkNotNull(newLocalVerName, "localVerName");
    Intrinsics.checkNotNull(newRemoteVerName, "remoteVerName");
    Intrinsics.checkNotNull(newStatus, "status");
    return new AppInfo(packageName, newName, iconUrl, description, newLocalVerName, localVerCode2, newRemoteVerName, remoteVerCode2, startVersion, endVersion, newGlassesSupported, labels, newStatus, twoD, width, height);
  }

  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppInfo)) {
      return false;
    }
    final AppInfo appInfoSimple = (AppInfo)o;
    // Intrinsics.areEqual is null-safe, so two null values count as equal; fields are compared in
    // declaration order and the first mismatch returns false.
    if (!Intrinsics.areEqual(this.packageName, appInfoSimple.packageName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, appInfoSimple.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.iconUrl, appInfoSimple.iconUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.description, appInfoSimple.description)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.localVersionName, appInfoSimple.localVersionName)) {
      return false;
    }
    if (this.localVersionCode != appInfoSimple.localVersionCode) {
      return false;
    }
    if (!Intrinsics.areEqual(this.remoteVersionName, appInfoSimple.remoteVersionName)) {
      return false;
    }
    if (this.remoteVersionCode != appInfoSimple.remoteVersionCode) {
      return false;
    }
    if (!Intrinsics.areEqual(this.startVersion, appInfoSimple.startVersion)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.endVersion, appInfoSimple.endVersion)) {
      return false;
    }
    if (this.glassesSupported != appInfoSimple.glassesSupported) {
      return false;
    }
    if (!Intrinsics.areEqual(this.labels, appInfoSimple.labels)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.status, appInfoSimple.status)) {
      return false;
    }
    if (this.twoD != appInfoSimple.twoD) {
      return false;
    }
    if (this.width != appInfoSimple.width) {
      return false;
    }
    if (this.height != appInfoSimple.height) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The chain starts from the packageName hash and folds in each later field with multiplier 31
    // through the helper calls, in the same field order as equals.
    final int hashCode = this.packageName.hashCode();
    final int hashCode2 = StringUtils.hashLong(StringFormat.hashString(StringUtils.hashLong(StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(hashCode * 31, 31, this.name), 31, this.iconUrl), 31, this.description), 31, this.localVersionName), 31, this.localVersionCode), 31, this.remoteVersionName), 31, this.remoteVersionCode);
    final String startVersion = this.startVersion;
    int hashCode3;
    if (startVersion == null) {
      hashCode3 = 0;
    }
    else {
      hashCode3 = startVersion.hashCode();
    }
    // Each step here multiplies the running hash plus the field's hash by 31 before the next field
    // is added; a null field contributes 0.
    final int n2 = (hashCode2 + hashCode3) * 31;
    final String endVersion = this.endVersion;
    int hashCode4;
    if (endVersion == null) {
      hashCode4 = 0;
    }
    else {
      hashCode4 = endVersion.hashCode();
    }
    final int n3 = StringUtils.hashBoolean((n2 + hashCode4) * 31, 31, this.glassesSupported);
    final List labels = this.labels;
    int hashCode5;
    if (labels == null) {
      hashCode5 = 0;
    }
    else {
      hashCode5 = labels.hashCode();
    }
    final int n4 = (n3 + hashCode5) * 31;
    final int n5 = StringUtils.hashBoolean((this.status.hashCode() + n4) * 31, 31, this.twoD);
    final int n6 = StringUtils.hashInt(this.width, n5, 31);
    // height is added last, with no further multiplication.
    return Integer.hashCode(this.height) + n6;
  }

  @Override
  public final String toString() {
    // The output uses the label AppInfoSimple and short keys such as pkg, localVerName and
    // startVer rather than the field names, for example "AppInfoSimple(pkg=..., name=..., ...)".
    final StringBuilder sb = new StringBuilder("AppInfoSimple(pkg=");
    sb.append(this.packageName);
    sb.append(", name=");
    sb.append(this.name);
    sb.append(", iconUrl=");
    sb.append(this.iconUrl);
    sb.append(", description=");
    sb.append(this.description);
    sb.append(", localVerName=");
    sb.append(this.localVersionName);
    sb.append(", localVerCode=");
    sb.append(this.localVersionCode);
    sb.append(", remoteVerName=");
    sb.append(this.remoteVersionName);
    sb.append(", remoteVerCode=");
    sb.append(this.remoteVersionCode);
    sb.append(", startVer=");
    sb.append(this.startVersion);
    sb.append(", endVer=");
    sb.append(this.endVersion);
    sb.append(", glassesSupported=");
    sb.append(this.glassesSupported);
    sb.append(", labels=");
    sb.append(this.labels);
    sb.append(", status=");
    sb.append(this.status);
    sb.append(", twoD=");
    sb.append(this.twoD);
    sb.append(", width=");
    sb.append(this.width);
    sb.append(", height=");
    sb.append(this.height);
    sb.append(")");

    return sb.toString();
  }
}
