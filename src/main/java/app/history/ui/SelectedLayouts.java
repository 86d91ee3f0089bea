/*
 * Process-wide list of the swipe layouts that are currently open.
 */
package app.history.ui;

import java.util.ArrayList;

public abstract class SelectedLayouts {
    public static final ArrayList layouts = new ArrayList();
}
