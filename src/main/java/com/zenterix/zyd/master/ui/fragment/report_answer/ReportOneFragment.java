/*
 * Fills the fixed text fields of a report's first page from a ReportDetails object. Patient, exam
 * and doctor fields come from its public report, and the two findings fields come from its report.
 * Every value passes through DataBindUtil.getValue before being set. data arrives through the
 * constructor or, after recreation, from the saved Bundle.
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
import com.zenterix.zyd.master.bean.ReportDetails;
import com.zenterix.zyd.master.databinding.FragmentReportOneBinding;
import com.zenterix.zyd.master.util.DataBindUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

public class ReportOneFragment extends BaseFragment implements View.OnClickListener {
    private FragmentReportOneBinding binding;
    private static final String KEY_DATA = "data";
    /**
     * Required in onCreateView; a null value, or a null public report or report inside it, throws
     * NullPointerException when the fields are read.
     */
    ReportDetails data;

    public ReportOneFragment() {
    }

    public ReportOneFragment(ReportDetails data) {
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a fragment recreated through the no-arg constructor still has its report.
        outState.putSerializable(KEY_DATA, data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A restored value replaces whatever the constructor set.
            data = (ReportDetails) savedInstanceState.getSerializable(KEY_DATA);
        }
        View view = inflater.inflate(R.layout.fragment_report_one, container, false);
        binding = DataBindingUtil.bind(view);

        // Both parts are read once here and used for all the fields below.
        ReportDetails.PublicReportBean bean_public = data.getPublicReport();
        ReportDetails.ReportBean bean = data.getReport();
        binding.tvJCType.setText(DataBindUtil.getValue(bean_public.getJcxm()));
        binding.tvNameContent.setText(DataBindUtil.getValue(bean_public.getName()));
        binding.tvSexContent.setText(DataBindUtil.getValue(bean_public.getSex()));
        binding.tvAgeContent.setText(DataBindUtil.getValue(bean_public.getAge()));
        binding.tvKBContent.setText(DataBindUtil.getValue(bean_public.getCategory()));
        binding.tvMPHContent.setText(DataBindUtil.getValue(bean_public.getMzh()));
        binding.tvYXHContent.setText(DataBindUtil.getValue(bean_public.getJcbh()));
        binding.tvCHContent.setText(DataBindUtil.getValue(bean_public.getCh()));// 病床编号

        // These two fields come from bean, not bean_public.
        binding.tvYXXSJContent.setText(DataBindUtil.getValue(bean.getJcms()));
        binding.tvYXXTSContent.setText(DataBindUtil.getValue(bean.getZdyj()));

        binding.tvReportDocName.setText(DataBindUtil.getValue(bean_public.getBgys()));
        binding.tvSHDocName.setText(DataBindUtil.getValue(bean_public.getShys()));
        // The review time and the exam time below get their label text prepended to the value.
        binding.tvSHTime.setText("审核时间：" + DataBindUtil.getValue(bean_public.getShsj()));
        binding.tvJCTimeContent.setText("检查时间：" + DataBindUtil.getValue(bean_public.getJcsj()));

        initListener();

        return view;
    }

    private void initListener() {
    }
}
