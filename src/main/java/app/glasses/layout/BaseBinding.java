/*
 * Abstract marker base that adds nothing to the ViewBinding contract.
 */
package app.glasses.layout;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBinding implements ViewBinding {}
