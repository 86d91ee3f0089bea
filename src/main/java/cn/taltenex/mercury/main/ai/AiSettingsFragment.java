package cn.taltenex.mercury.main.ai;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity;

/**
 * The AI tab's settings page (nav destination R.id.nav_settings, opened by AiFragment's settings entry). Its
 * "my agents" row opens MyAgentActivity.
 */
public final class AiSettingsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ai_settings, container, false);
        view.findViewById(R.id.tv_my_agents).setOnClickListener(v -> startActivity(new Intent(requireContext(), MyAgentActivity.class)));
        return view;
    }
}
