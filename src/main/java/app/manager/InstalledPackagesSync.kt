/*
 * Replaces the known package set with the reported one and emits the computed result.
 */
package app.manager

import ae.F

suspend fun AppMarketManager.installedPackagesSync(packages: Set<String>) {
    val pkgs = knownPkgs
    // Must run before clear(), while pkgs still holds the previous set.
    val new = F.c(packages, pkgs)
    pkgs.clear()
    pkgs.addAll(packages)
    AppMarketManager.deviceTypeFlow.emit(new)
}
