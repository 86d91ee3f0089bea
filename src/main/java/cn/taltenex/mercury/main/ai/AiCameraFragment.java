package cn.taltenex.mercury.main.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.taltenex.mercury.R;

/**
 * The AI tab's "add question" page (nav destination R.id.nav_camera_screen, opened by AiFragment.clickAddAi):
 * a title only.
 */
public final class AiCameraFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_camera, container, false);
    }
}
