/*
 * Two-pane department picker. The left list holds top-level departments, and the right list holds
 * the sub-department names of the selected one. onCreate fetches every department and hands the
 * result to both adapters. A left click swaps the right list to that department's
 * getLevelDeptName(). A right click opens SelectDoctorActivity with the chosen name. leftData and
 * rightData are the lists the click handlers index into, so each must be the same list its adapter
 * was last given.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag.version_two;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.version_two.DepartmentLeftAdapter;
import com.zenterix.zyd.master.adapter.version_two.DepartmentRightAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.Department;
import com.zenterix.zyd.master.databinding.ActivitySelectDepartmentBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentActivity extends BaseActivity implements DepartmentLeftAdapter.LeftClickListener, DepartmentRightAdapter.RightClickListener, View.OnClickListener {
    ActivitySelectDepartmentBinding binding;
    DepartmentLeftAdapter adapterLeft;
    DepartmentRightAdapter adapterRight;
    /**
     * Top-level departments as returned by the server. The left adapter's positions index into
     * this list.
     */
    private List<Department> leftData = new ArrayList<>();
    /**
     * Sub-department names of the selected left item. It is reassigned on every left click.
     */
    private List<String> rightData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_department);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_department);
        binding.imgBack.setOnClickListener(this);

        // Results are posted to the main thread, so onNext runs only after onCreate returns, by
        // which point the adapters below have been assigned.
        MyRetrofit.getRetrofit("https://pro.service.example:9090/")
                .create(IArchivesInterface.class)
                .getDepartment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<Department>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<Department>> info) {
                        if (info.getCode() == 0) {
                            if (info.getData() != null) {
                                // The first department's sub-list is shown at start. An empty
                                // server list leaves the right pane empty.
                                leftData = info.getData();
                                rightData = info.getData().isEmpty()
                                        ? new ArrayList<>()
                                        : info.getData().get(0).getLevelDeptName();
                            } else {
                                // On a null body both panes are cleared and a toast is shown, and
                                // the adapters are still updated below.
                                leftData = new ArrayList<>();
                                rightData = new ArrayList<>();
                                toastFailure("服务器数据错误！");
                            }
                            adapterLeft.update(leftData);
                            adapterRight.update(rightData);
                        } else {
                            // On a nonzero code the lists stay unchanged, and the server message
                            // is shown with its first five characters cut off.
                            toastFailure(info.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });

        // Both adapters start with the empty lists and are filled later through update() in
        // onNext.
        adapterLeft = new DepartmentLeftAdapter(this, leftData);
        binding.recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLeft.setAdapter(adapterLeft);
        adapterLeft.setMyClickListener(this);

        adapterRight = new DepartmentRightAdapter(this, rightData);
        binding.recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerRight.setAdapter(adapterRight);
        adapterRight.setMyClickListener(this);

        addCatchActivity(this);
    }

    @Override
    public void onLeftItemClick(int postion, View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        //记录当前选中位置
        adapterLeft.setmPosition(postion);
        adapterLeft.notifyDataSetChanged();

        //联动改变右边内容
        rightData = leftData.get(postion).getLevelDeptName();
        adapterRight.update(rightData);
    }

    @Override
    public void onRightItemClick(int postion, View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        //记录当前选中位置
        adapterRight.setmPosition(postion);
        adapterRight.notifyDataSetChanged();

        // The chosen sub-department name is the only value passed on to SelectDoctorActivity.
        String depart = rightData.get(postion);
        LogUtil.e("    右边数据       " + depart);
        SelectDoctorActivity.action(this, depart);
    }

    @Override
    public void onClick(View view) {
        // Repeated taps on the back button are filtered in the same way as list clicks.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCatchActivity(this);
    }
}
