// R8 artefact (merged holder class), written from its caller: holds the channel (d) whose
// undelivered elements are failed when the owner is cancelled; b holds the executor (an Fa.p_2) that
// app.concurrent.TaskExecutor's post hands tasks to when this holder is the TaskExecutor.
package T6;

public class b_2 {
    public Object d;
    public Object b;

    public b_2(Object channel) {
        this.d = channel;
    }
}
