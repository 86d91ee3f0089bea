// Stand-in for Compose foundation-layout's ColumnScope (f0.w_2) under the renaming pass's other package.
package app.ui.glasses;

public class w_2 extends f0.w_2 {
}
