/*
 * Implements d_2 by calling NoteModule.provideNoteScope on every get and passing the scope to
 * e5_2.c before returning it. Nothing is cached here, so repeated get calls ask the module again.
 */
package cn.taltenex.mercury.notes;

import Mc.d_2;

import app.misc.e5_2;

import ye.x_2;

public final class NoteModule_ProvideNoteScopeFactory implements d_2 {
  private final NoteModule module;

  public NoteModule_ProvideNoteScopeFactory(NoteModule module) {
    this.module = module;
  }

  @Override
  public x_2 get() {
    return provideNoteScope(module);
  }

  public static NoteModule_ProvideNoteScopeFactory create(NoteModule module) {
    return new NoteModule_ProvideNoteScopeFactory(module);
  }

  public static x_2 provideNoteScope(NoteModule instance) {
    x_2 scope = instance.provideNoteScope();
    e5_2.c(scope);
    return scope;
  }
}
