// Stand-in for com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions (Play services,
// not served by a registry here): reports the local and the remote version of a dynamite module.
package app.modules;

import android.content.Context;

public interface VersionSource {
    /** The remote module's version (IVersions.getRemoteVersion). */
    int getDefaultId(Context context, String moduleId, boolean forceStaging);

    /** The local module's version (IVersions.getLocalVersion). */
    int getIdentifier(Context context, String moduleId);
}
