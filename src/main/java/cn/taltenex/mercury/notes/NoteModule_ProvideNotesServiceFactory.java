/*
 * Implements d_2 by calling NoteModule.provideNotesService on every get and passing the result to
 * e5_2.c. The module builds a new setter per call, so each get returns a distinct instance.
 */
package cn.taltenex.mercury.notes;

import Mc.d_2;

import app.misc.e5_2;

import app.user.UserIdSetter;

public final class NoteModule_ProvideNotesServiceFactory implements d_2 {
  private final NoteModule module;

  public NoteModule_ProvideNotesServiceFactory(NoteModule module) {
    this.module = module;
  }

  @Override
  public UserIdSetter get() {
    return provideNotesService(module);
  }

  public static NoteModule_ProvideNotesServiceFactory create(NoteModule module) {
    return new NoteModule_ProvideNotesServiceFactory(module);
  }

  public static UserIdSetter provideNotesService(NoteModule instance) {
    UserIdSetter service = instance.provideNotesService();
    e5_2.c(service);
    return service;
  }
}
