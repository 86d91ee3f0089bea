// Stand-in for androidx.work.Operation under an invented name: an enqueued operation whose state
// is observable; IN_PROGRESS and SUCCESS are the shared state values.
package work;

public interface WorkOperation {
    app.misc.OperationState IN_PROGRESS = new app.misc.OperationState() {
        @Override
        public String toString() {
            return "IN_PROGRESS";
        }
    };
    SuccessState SUCCESS = new SuccessState();
}
