/*
 * A fragment that inflates the fragment_report_two layout and attaches a data binding to the
 * inflated root. It then calls initListener before returning the view. Its click handler first
 * asks AntiShake about the tapped view id.
 */
package com.zenterix.zyd.master.ui.fragment.report_answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseFragment;
import com.zenterix.zyd.master.databinding.FragmentReportTwoBinding;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

public class ReportTwoFragment extends BaseFragment implements View.OnClickListener {

    private FragmentReportTwoBinding binding;

    @Override
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click returns right away, so
        // nothing after this check runs for that tap.
        if (AntiShake.check(view.getId())) {
            return;
        }

    }

    public ReportTwoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_two, container, false);
        // DataBindingUtil.bind attaches to the view inflated just above, so binding is only set
        // once onCreateView has run. initListener is called after it, so listener setup can use
        // binding.
        binding = DataBindingUtil.bind(view);
        initListener();
        return view;
    }

    private void initListener() {

    }
}
