// R8 artefact (merged holder class, rule 3), written from its caller: holds the channel (d) whose
// undelivered elements are failed when the owner is cancelled.
package T6;

public class b_2 {
    public Object d;

    public b_2(Object channel) {
        this.d = channel;
    }
}
