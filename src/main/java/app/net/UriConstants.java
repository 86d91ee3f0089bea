/*
 * Declares DEFAULT_FLAGS as zero; the static initialiser keeps no results.
 */
package app.net;

import android.net.Uri;

import java.util.WeakHashMap;

public abstract class UriConstants {
	public static final int DEFAULT_FLAGS = 0;

	static {
		Uri.parse("*");
		Uri.parse("");
		new WeakHashMap<>();
	}
}
