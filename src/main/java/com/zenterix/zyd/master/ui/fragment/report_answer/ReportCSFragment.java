/*
 * Inflates and binds the fragment_report_cs layout with no data loaded. initListener registers
 * nothing, and onClick returns after the AntiShake check, so clicks have no further effect.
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
import com.zenterix.zyd.master.databinding.FragmentReportCsBinding;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

public class ReportCSFragment extends BaseFragment implements View.OnClickListener {
    private FragmentReportCsBinding binding;

    @Override
    public void onClick(View view) {
        // AntiShake.check is keyed by the clicked view's id.
        if (AntiShake.check(view.getId())) {
            return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_cs, container, false);
        binding = DataBindingUtil.bind(view);

        initListener();

        return view;
    }

    private void initListener() {
    }
}
