/*
 * Sets a RecordFragment's noteTransferRepository field from a Provider, either through an
 * instance's injectMembers or the static injectNoteTransferRepository.
 */
package cn.taltenex.mercury.notes.ui.fragment;

import members.TextLines;

import providers.Provider;

import cn.taltenex.mercury.notes.domain.NoteTransferRepository;

public final class RecordFragment_MembersInjector implements TextLines {

    private final Provider noteTransferRepositoryProvider;

    public RecordFragment_MembersInjector(Provider provider) {
        this.noteTransferRepositoryProvider = provider;
    }

    public static TextLines create(Provider provider) {
        return new RecordFragment_MembersInjector(provider);
    }

    public static void injectNoteTransferRepository(
            RecordFragment recordFragment,
            NoteTransferRepository noteTransferRepository) {
        recordFragment.noteTransferRepository = noteTransferRepository;
    }

    public void injectMembers(RecordFragment recordFragment) {
        // Provider.get runs on each call and its result is cast to NoteTransferRepository, so a
        // provider of another type throws ClassCastException here.
        injectNoteTransferRepository(recordFragment, (NoteTransferRepository) noteTransferRepositoryProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        // Untyped entry point from TextLines; any object that is not a RecordFragment fails the
        // cast.
        injectMembers((RecordFragment) obj);
    }
}
