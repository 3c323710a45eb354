/*
 * Lists the reports passed in the launching intent and opens a detail screen chosen by each
 * report's tag. onCreate reads the list from the "report" extra and hands it to ReportListAdapter.
 * Row taps come back through onItemClick, because the activity implements the adapter's child
 * click listener. The list is kept in a field so taps can look up the report at the clicked
 * position. Back clicks and row clicks both go through AntiShake first.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.ReportListAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.SelectReportBean;
import com.zenterix.zyd.master.databinding.ActivityReportListBinding;
import com.zenterix.zyd.master.ui.activity.report_answer.CSActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.FSActivity;
import com.zenterix.zyd.master.ui.fragment.archive.ReportJYActivityNew;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import java.util.List;

public class ReportListActivity extends BaseActivity implements View.OnClickListener, ReportListAdapter.MyChildClickListener {

    ActivityReportListBinding binding;
    ReportListAdapter adapter;
    List<SelectReportBean.ReportInfo> report = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ReportListActivity.this, R.layout.activity_report_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The extra must be a serializable List of ReportInfo stored under the key "report". The
        // cast is unchecked, so a wrong type fails only when an element is read.
        report = (List<SelectReportBean.ReportInfo>) getIntent().getSerializableExtra("report");

        // The adapter gets this activity, which also implements the adapter's click listener
        // interface.
        adapter = new ReportListAdapter(this);
        adapter.setDate(report);
        // Uses the default vertical orientation, so the list scrolls top to bottom.
        LinearLayoutManager mFlowLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(mFlowLayoutManager);
        binding.recycler.setAdapter(adapter);
        initListener();
    }


    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        if (v.getId() == R.id.imgBack) {
            // Back in the header behaves like the system back button.
            this.onBackPressed();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Repeated taps are filtered by the clicked view's id, as for the back button.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // The tag picks the screen: "检验" opens ReportJYActivityNew with four extras, "超声" opens
        // CSActivity, "放射" opens FSActivity, and any other tag does nothing.
        switch (report.get(position).reportTag) {
            case "检验":
                Intent intent = new Intent(this, ReportJYActivityNew.class);
                intent.putExtra("primaryKey", report.get(position).primaryKey);
                intent.putExtra("hospitalCode", report.get(position).hospitalCode);
                intent.putExtra("hospitalName", report.get(position).hospitalName);
                intent.putExtra("suffererName", report.get(position).suffererName);
                startActivity(intent);
                break;
            case "超声":
                // CSActivity also receives the tag text "超声" itself as its second argument.
                CSActivity.action(this, "超声", report.get(position).primaryKey, report.get(position).hospitalCode, report.get(position).suffererName);
                break;
            case "放射":
                FSActivity.action(this, report.get(position).primaryKey, report.get(position).hospitalCode, report.get(position).suffererName);
                break;
        }

    }
}
