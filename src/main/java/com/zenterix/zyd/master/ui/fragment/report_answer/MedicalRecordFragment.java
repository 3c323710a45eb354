/*
 * Inflates and binds the medical-record layout and shows it without loading any data. initListener
 * registers nothing, and onClick goes no further than the AntiShake check on the clicked view's
 * id.
 */
package com.zenterix.zyd.master.ui.fragment.report_answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.databinding.FragmentMedicalRecordBinding;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

/**
 * 病历资料-外部Fragment
 */
public class MedicalRecordFragment extends BaseFragment implements View.OnClickListener {
    private FragmentMedicalRecordBinding binding;

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        view.getId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_record, container, false);
        // The binding is kept in a field for later access to the layout's views.
        binding = DataBindingUtil.bind(view);
        initListener();

        return view;
    }



    private void initListener() {
    }
}
