/*
 * Implements d_2 for NoteTransferRepository. Each get reads the scope and the device manager from
 * the two a_2 providers, casts them, and passes them to NoteModule.provideNoteTransferRepository.
 * The result goes to e5_2.c before it is returned. Nothing is cached here, so every get asks both
 * providers and the module again.
 */
package cn.taltenex.mercury.notes;

import Mc.d_2;

import Pd.a_2;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository;

import app.misc.e5_2;

import ye.x_2;

public final class NoteModule_ProvideNoteTransferRepositoryFactory implements d_2 {
  private final NoteModule module;

  /**
   * Must yield an x_2, and the next provider a DeviceManager; any other type makes the casts in
   * get throw ClassCastException.
   */
  private final a_2 scopeProvider;

  private final a_2 deviceManagerProvider;

  public NoteModule_ProvideNoteTransferRepositoryFactory(NoteModule module,
      a_2 scopeProvider, a_2 deviceManagerProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public NoteTransferRepository get() {
    return provideNoteTransferRepository(module, (x_2) scopeProvider.get(),
        (DeviceManager) deviceManagerProvider.get());
  }

  public static NoteModule_ProvideNoteTransferRepositoryFactory create(NoteModule module,
      a_2 scopeProvider, a_2 deviceManagerProvider) {
    return new NoteModule_ProvideNoteTransferRepositoryFactory(module, scopeProvider, deviceManagerProvider);
  }

  public static NoteTransferRepository provideNoteTransferRepository(NoteModule instance,
      x_2 scope, DeviceManager deviceManager) {
    NoteTransferRepository repository = instance.provideNoteTransferRepository(scope, deviceManager);
    e5_2.c(repository);
    return repository;
  }
}
