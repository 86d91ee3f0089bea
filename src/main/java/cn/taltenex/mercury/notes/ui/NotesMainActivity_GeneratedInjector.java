/*
 * Hilt component interface that injects dependencies into a NotesMainActivity.
 */
package cn.taltenex.mercury.notes.ui;

public interface NotesMainActivity_GeneratedInjector {
  void injectNotesMainActivity(NotesMainActivity notesMainActivity);
}
