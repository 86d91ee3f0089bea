// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under its minified name (R8).
// The real wrapper's constructors are package-private, so this wraps the one that
// FragmentComponentManager.createContextWrapper makes, which does the work.
package Jc;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class k_2 extends ContextWrapper {
    public k_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public k_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
