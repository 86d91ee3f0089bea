/*
 * Single no-argument callback, carrying no data about what changed.
 */
package cn.taltenex.mercury.notes.data.remote;

public interface TodoListener {
   void onTodoUpdate();
}
