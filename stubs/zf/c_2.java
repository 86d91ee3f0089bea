// Stand-in for timber.log.Timber.Tree under its minified name (R8): the real class.
package zf;

import timber.log.Timber;

public abstract class c_2 extends Timber.Tree {
}
