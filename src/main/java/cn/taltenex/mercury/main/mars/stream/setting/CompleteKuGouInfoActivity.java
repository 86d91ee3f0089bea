/*
 * Hosts a KuGouProfileFragment in a single-fragment layout and passes the launching intent's
 * "name" extra on to it as the fragment's USER_NAME argument, with the window set up before the
 * content view is set.
 */
package cn.taltenex.mercury.main.mars.stream.setting;

import android.os.Bundle;

import cn.taltenex.mercury.R;

import androidx.fragment.app.a_2.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.kugou.KuGouProfileFragment;
import app.dialog4.BaseActivity;
import app.misc.WindowUtils;

public final class CompleteKuGouInfoActivity extends BaseActivity {
    public String userName = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.setupWindow(this, false);
        setContentView(R.layout.activity_base_single_fragment);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String string = extras.getString("name");
            // String.valueOf turns a missing "name" entry into the text "null". Without any
            // extras, the field's initial value is passed on instead.
            this.userName = String.valueOf(string);
        }
        String str = this.userName;
        KuGouProfileFragment kuGouProfileFragment = new KuGouProfileFragment();
        Bundle bundle2 = new Bundle();
        // The fragment reads this key, not "name", so the two keys must stay paired.
        bundle2.putString("USER_NAME", str);
        kuGouProfileFragment.setArguments(bundle2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
        backStackRecord.e(R.id.container, kuGouProfileFragment, null);
        backStackRecord.i(true, true);
    }
}
