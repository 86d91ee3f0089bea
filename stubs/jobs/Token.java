// Stand-in for WorkManager's StartStopToken (androidx.work.impl) under an invented name: the id of one started
// run of a work spec.
package jobs;

public class Token {
    public final String workSpecId;

    public Token(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
