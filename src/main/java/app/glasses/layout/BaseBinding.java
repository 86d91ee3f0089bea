package app.glasses.layout;

import app.binding.ViewBinding;

/**
 * Adds nothing to ViewBinding; subclasses must still supply getRoot.
 */
public abstract class BaseBinding implements ViewBinding {}
