/*
 * Runnable that dispatches to one of two static NoteTransferRepository tasks, chosen by kind. A
 * kind of 0 runs runPrimaryTask; any other value, such as 1 or -1, runs runSecondaryTask. Both
 * receive the stored repository.
 */
package cn.taltenex.mercury.notes.domain;

public final class NoteTransferRunnable implements Runnable {
    public final int kind;
    public final NoteTransferRepository repository;

    public NoteTransferRunnable(NoteTransferRepository noteTransferRepository, int i) {
        this.kind = i;
        this.repository = noteTransferRepository;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        NoteTransferRepository noteTransferRepository = this.repository;
        switch (i) {
            case 0:
                NoteTransferRepository.runPrimaryTask(noteTransferRepository);
                return;
            default:
                NoteTransferRepository.runSecondaryTask(noteTransferRepository);
                return;
        }
    }
}
