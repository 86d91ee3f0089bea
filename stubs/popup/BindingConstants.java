// Stand-in for a library's R8-merged posted task under an invented name (the int is its id): after the
// tooltip layout changed its compact flag (id 1) or its width (id 2), the tooltip's container lays out
// again with the new arrangement.
package popup;

public final class BindingConstants implements Runnable {
    public final SemanticsPropertyKey tooltip;
    public final int id;

    public BindingConstants(SemanticsPropertyKey tooltip, int id) {
        this.tooltip = tooltip;
        this.id = id;
    }

    @Override
    public void run() {
        if (tooltip.container != null) {
            tooltip.container.requestLayout();
        }
    }
}
