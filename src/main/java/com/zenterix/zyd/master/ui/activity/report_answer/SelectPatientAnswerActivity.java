/*
 * Lets the user pick whose imaging reports to view, either the logged-in user or a family member,
 * then opens CheckReportActivity for that person. getFamilyInfo fetches the family and builds
 * vHosp with the user first, taken from the global Constant values, and then one entry per member
 * from the response, each with its own hospital list. It marks one entry as checked and hands the
 * list to the adapter. The position field is the state the steps share: preselection and
 * onCheckedClick write it, and the next button reads it. The activity registers with
 * addCatchActivity in onCreate and is removed in onDestroy.
 */
package com.zenterix.zyd.master.ui.activity.report_answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.version_two.SelectPatientAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.databinding.ActivitySelectPatientAnswerBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 影像解读报告 选择就诊人
 */
public class SelectPatientAnswerActivity extends BaseActivity implements View.OnClickListener, SelectPatientAdapter.MyChildClickListener {

    ActivitySelectPatientAnswerBinding binding;
    SelectPatientAdapter adapter;

    /**
     * One entry per selectable person, with the logged-in user always at index 0 once a successful
     * response has been handled. It stays empty until then.
     */
    List<CheckBean> vHosp = new ArrayList<>();
    private CheckBean checkBean;
    /**
     * Index into vHosp of the checked person. It is set by preselection in getFamilyInfo and by
     * onCheckedClick, and read when the next button is tapped.
     */
    int position = 0;//选中就诊人的位置

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCatchActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding inflates the layout here, and its root becomes the content view.
        binding = ActivitySelectPatientAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initListener();

        // The adapter is attached empty, and getFamilyInfo supplies the data later through
        // setDate.
        adapter = new SelectPatientAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

        getFamilyInfo();
        addCatchActivity(this);

    }

    /**
     * 获取家庭成员信息
     */
    private void getFamilyInfo() {
        MyRetrofit.getRetrofit("https://service.example:9090/").create(IUserInterface.class).getAutFamily()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<FamilyInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor " + "链接开始" + "   ");
                    }

                    @Override
                    public void onNext(BaseEntity<FamilyInfo> familyInfoBaseEntity) {

                        // Each response rebuilds the list from scratch, so entries from an earlier
                        // response are never kept.
                        vHosp = new ArrayList<>();
                        if (familyInfoBaseEntity.getCode() == 0) {
                            // The first entry is the logged-in user, built from the global
                            // Constant values rather than from the response. The user's hospitals
                            // are copied only when UserInfo and its hospital list are present and
                            // non-empty; otherwise the user gets an empty list.
                            checkBean = new CheckBean(Constant.userName);
                            checkBean.setIdCard(Constant.IDCard);
                            checkBean.setId(Constant.userId);

                            List<CheckBean.HospitalBean> listHosp = new ArrayList<>();
                            CheckBean.HospitalBean hospitalBean;
                            if (Constant.UserInfo != null&&Constant.UserInfo.getHospital()!=null&&Constant.UserInfo.getHospital().size()>0) {
                                for (int j = 0; j < Constant.UserInfo.getHospital().size(); j++) {
                                    UserBean.HospitalBean hospitalBeanX = Constant.UserInfo.getHospital().get(j);
                                    hospitalBean = new CheckBean.HospitalBean();
                                    hospitalBean.setHospitalType(hospitalBeanX.getHospitalType());
                                    // The code is read from getHopitalCode on
                                    // UserBean.HospitalBean and stored under setHospitalCode.
                                    hospitalBean.setHospitalCode(hospitalBeanX.getHopitalCode());
                                    hospitalBean.setHospitalName(hospitalBeanX.getHospitalName());
                                    listHosp.add(hospitalBean);
                                }
                            }
                            checkBean.setFamilyHospital(listHosp);
                            vHosp.add(checkBean);
                            // Each family member becomes one entry with the member's name, ID card
                            // and numeric id turned into a string. A member with no hospitals gets
                            // an empty list.
                            if (familyInfoBaseEntity.getData().getFamily() != null && familyInfoBaseEntity.getData().getFamily().size() > 0) {
                                for (int i = 0; i < familyInfoBaseEntity.getData().getFamily().size(); i++) {
                                    checkBean = new CheckBean(familyInfoBaseEntity.getData().getFamily().get(i).getName());
                                    checkBean.setIdCard(familyInfoBaseEntity.getData().getFamily().get(i).getIdCard());
                                    checkBean.setId(String.valueOf(familyInfoBaseEntity.getData().getFamily().get(i).getId()));

                                    List<CheckBean.HospitalBean> list = new ArrayList<>();
                                    if (familyInfoBaseEntity.getData().getFamily().get(i) != null && familyInfoBaseEntity.getData().getFamily().get(i).getFamilyHospital() != null && familyInfoBaseEntity.getData().getFamily().get(i).getFamilyHospital().size() > 0) {
                                        for (int j = 0; j < familyInfoBaseEntity.getData().getFamily().get(i).getFamilyHospital().size(); j++) {
                                            FamilyInfo.FamilyBean.FamilyHospitalBeanX hospitalBeanX = familyInfoBaseEntity.getData().getFamily().get(i).getFamilyHospital().get(j);
                                            hospitalBean = new CheckBean.HospitalBean();
                                            hospitalBean.setHospitalType(hospitalBeanX.getHospitalType());
                                            hospitalBean.setHospitalCode(hospitalBeanX.getHospitalCode());
                                            hospitalBean.setHospitalName(hospitalBeanX.getHospitalName());
                                            list.add(hospitalBean);
                                        }
                                    }
                                    checkBean.setFamilyHospital(list);
                                    vHosp.add(checkBean);
                                }
                            }
                            // If a family member was chosen earlier, every entry whose id equals
                            // that member's id, ignoring case, is checked and all others are
                            // unchecked, so with duplicate ids the last match sets position.
                            // Without one, the user at index 0 is preselected.
                            if(Constant.familyBean!=null){
                                for (int i = 0; i < vHosp.size(); i++) {
                                    if(String.valueOf(Constant.familyBean.getId()).equalsIgnoreCase(vHosp.get(i).getId())){
                                        position =i;
                                        vHosp.get(i).setChecked(true);
                                    }else {
                                        vHosp.get(i).setChecked(false);
                                    }
                                }
                            }else {
                                position =0;
                                // Index 0 always exists here, because the user entry was added
                                // before the family loop.
                                vHosp.get(position).setChecked(true);
                            }
                            adapter.setDate(vHosp);
                        } else {
                            // The first five characters of the server message are dropped before
                            // it is shown.
                            toastFailure(familyInfoBaseEntity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        // A network error closes the screen after the toast, since there is
                        // nothing to choose from.
                        finish();
                        LogUtil.i("LogInterceptor " + "链接错误" + "   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor " + "链接结束" + "   ");
                    }
                });
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.tvNext:
                // Stops a tap before any data has loaded. For example, with an empty vHosp, a
                // position of 0 is not below a size of 0, so the click is ignored.
                if (position >= vHosp.size()) {
                    break;
                }
                Intent intent = new Intent(this, CheckReportActivity.class);
                // CheckReportActivity receives the selected person's name, ID card and id as
                // extras, and their hospital list as a Serializable in a Bundle.
                intent.putExtra("name",vHosp.get(position).getName());
                intent.putExtra("idCard",vHosp.get(position).getIdCard());
                intent.putExtra("familyId",vHosp.get(position).getId());

                Bundle bundle = new Bundle();
                bundle.putSerializable("hospitalList",(Serializable) vHosp.get(position).getFamilyHospital());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onCheckedClick(View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        // The parameter shadows the field, so this.position is needed to store the new choice for
        // the next button.
        this.position = position;
        // Checks only the tapped row and unchecks the rest, keeping exactly one entry checked.
        // notifyDataSetChanged then redraws every row.
        for (int i = 0; i < adapter.vHosp.size(); i++) {
            if (i == position) {
                adapter.vHosp.get(i).setChecked(true);
            }else {
                adapter.vHosp.get(i).setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
