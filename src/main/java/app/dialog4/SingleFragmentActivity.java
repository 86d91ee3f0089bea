/*
 * Base activity that shows one fragment, supplied by the subclass, in a container layout. The
 * fragment is created and committed only when there is no saved state, because after re-creation
 * the fragment manager restores the earlier one. If the subclass returns null, the activity
 * finishes without showing anything.
 */
package app.dialog4;

import cn.taltenex.mercury.R;
import android.os.Bundle;

import androidx.fragment.app.a_2.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.misc.WindowUtils;

public abstract class SingleFragmentActivity extends BaseActivity {
    public abstract Fragment createFragment();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutInflater().inflate(R.layout.fragment_container, null));
        WindowUtils.setFullscreen(this, false);
        if (bundle == null) {
            Fragment createFragment = createFragment();
            if (createFragment == null) {
                finish();
                return;
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            // A transaction on the support fragment manager receives the container ID and the
            // fragment, with no tag.
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.e(R.id.fragmentContainer, createFragment, (String) null);
            transaction.j();
        }
    }
}
