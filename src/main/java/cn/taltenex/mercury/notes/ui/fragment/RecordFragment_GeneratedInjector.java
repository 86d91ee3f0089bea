/*
 * Contract through which Hilt_RecordFragment.inject passes the fragment for field injection.
 */
package cn.taltenex.mercury.notes.ui.fragment;

public interface RecordFragment_GeneratedInjector {

    void injectRecordFragment(RecordFragment p0);
}
