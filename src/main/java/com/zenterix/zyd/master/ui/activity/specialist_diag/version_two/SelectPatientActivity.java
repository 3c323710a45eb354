/*
 * Shows the logged-in user and their family members as a single-choice list and returns the chosen
 * person to the caller. onCreate attaches the adapter and calls getFamilyInfo. Its callback builds
 * vHosp with the user first and then each family member, copying their hospitals into
 * CheckBean.HospitalBean, checks the entry whose id matches the familyId extra, and hands the list
 * to the adapter. A tap in onCheckedClick moves the check, returns the person's name, ID card, id
 * and hospital list with result code 99, and closes the screen.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag.version_two;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.version_two.SelectPatientAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.databinding.ActivitySelectPatientBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectPatientActivity extends BaseActivity implements View.OnClickListener, SelectPatientAdapter.MyChildClickListener {

    ActivitySelectPatientBinding binding;
    SelectPatientAdapter adapter;
    /**
     * Scratch object while vHosp is built; afterwards it points to the last entry added.
     */
    private CheckBean checkBean;
    /**
     * Id of the previously chosen person, taken from the intent and used only to decide which row
     * starts checked.
     */
    private String familyId;
    /**
     * Kept so onDestroy can cancel the request if the screen closes before the response arrives.
     */
    private Disposable familyDisposable;

    /**
     * After a successful response, index 0 is the logged-in user and the family members follow in
     * response order.
     */
    List<CheckBean> vHosp = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if onSubscribe never ran, hence the check.
        if (familyDisposable != null) {
            familyDisposable.dispose();
        }
        removeCatchActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_patient);

        initListener();

        // The adapter is attached before the request, so the list exists, empty, until
        // getFamilyInfo fills it.
        adapter = new SelectPatientAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        familyId = getIntent().getStringExtra("familyId");
        binding.recycler.setAdapter(adapter);
        getFamilyInfo();
        addCatchActivity(this);
    }

    private void getFamilyInfo() {
        IUserInterface userInterface = MyRetrofit.getRetrofit("https://service.example:9090/").create(IUserInterface.class);
        Observable<BaseEntity<FamilyInfo>> observable = userInterface.getAutFamily();
        observable.subscribeOn(Schedulers.io())  //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .subscribe(new Observer<BaseEntity<FamilyInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        familyDisposable = d;
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<FamilyInfo> familyInfoBaseEntity) {
                        // A fresh list is made for every response, so entries never pile up across
                        // calls.
                        vHosp = new ArrayList<>();
                        if (familyInfoBaseEntity.getCode() == 0) {
                            // The logged-in user's entry is built from the static Constant profile
                            // values, not from the response.
                            checkBean = new CheckBean(Constant.userName);
                            checkBean.setIdCard(Constant.IDCard);
                            checkBean.setId(Constant.userId);
                            List<CheckBean.HospitalBean> hospBeans = new ArrayList<>();
                            // Without a user profile or hospitals, the user is still given an
                            // empty hospital list.
                            if (Constant.UserInfo != null && Constant.UserInfo.getHospital() != null && Constant.UserInfo.getHospital().size() > 0) {
                                /**
                                 * 保存医院信息
                                 */
                                for (int j = 0; j < Constant.UserInfo.getHospital().size(); j++) {
                                    UserBean.HospitalBean h = Constant.UserInfo.getHospital().get(j);
                                    CheckBean.HospitalBean hospitalBean = new CheckBean.HospitalBean();
                                    hospitalBean.setHospitalType(h.getHospitalType());
                                    hospitalBean.setHospitalCode(h.getHopitalCode());
                                    hospitalBean.setHospitalName(h.getHospitalName());
                                    hospBeans.add(hospitalBean);
                                }
                            }
                            checkBean.setFamilyHospital(hospBeans);
                            vHosp.add(checkBean);

                            // For a response with two family members the final list has three
                            // entries: the user at 0, then the two members.
                            if (familyInfoBaseEntity.getData().getFamily() != null && familyInfoBaseEntity.getData().getFamily().size() > 0) {
                                //家人信息
                                for (int i = 0; i < familyInfoBaseEntity.getData().getFamily().size(); i++) {
                                    checkBean = new CheckBean(familyInfoBaseEntity.getData().getFamily().get(i).getName());
                                    checkBean.setIdCard(familyInfoBaseEntity.getData().getFamily().get(i).getIdCard());
                                    checkBean.setId(String.valueOf(familyInfoBaseEntity.getData().getFamily().get(i).getId()));
                                    // Each member gets its own hospital list, which stays empty
                                    // when the member has no hospitals.
                                    List<CheckBean.HospitalBean> beans = new ArrayList<>();
                                    if (familyInfoBaseEntity.getData().getFamily().get(i) != null &&
                                            familyInfoBaseEntity.getData().getFamily().get(i).getFamilyHospital() != null &&
                                            familyInfoBaseEntity.getData().getFamily().get(i).getFamilyHospital().size() > 0) {
                                        for (int j = 0; j < familyInfoBaseEntity.getData().getFamily().get(i).getFamilyHospital().size(); j++) {
                                            FamilyInfo.FamilyBean.FamilyHospitalBeanX h = familyInfoBaseEntity.getData().getFamily().get(i).getFamilyHospital().get(j);
                                            CheckBean.HospitalBean b = new CheckBean.HospitalBean();
                                            b.setHospitalType(h.getHospitalType());
                                            b.setHospitalCode(h.getHospitalCode());
                                            b.setHospitalName(h.getHospitalName());
                                            beans.add(b);
                                        }
                                    }
                                    checkBean.setFamilyHospital(beans);
                                    vHosp.add(checkBean);
                                }

                            }
                            // Rows whose id equals familyId are checked and all others cleared;
                            // when no row has that id, nothing starts checked.
                            for (int i = 0; i < vHosp.size(); i++) {
                                if (vHosp.get(i).getId().equals(familyId)) {
                                    vHosp.get(i).setChecked(true);
                                } else {
                                    vHosp.get(i).setChecked(false);
                                }
                            }
                            adapter.setDate(vHosp);

                        } else {
                            // The message is shown from its sixth character on, and the adapter is
                            // not updated on this path.
                            toastFailure(familyInfoBaseEntity.getMsg().substring(5, familyInfoBaseEntity.getMsg().length()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        // A network failure closes the screen without setting a result.
                        finish();
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });

    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId()))
            return;
        int viewId = view.getId();
        if (viewId == R.id.imgBack) {
            onBackPressed();
        }
    }

    @Override
    public void onCheckedClick(View child, int position) {

        if (AntiShake.check(child.getId()))
            return;
        /**
         * 单选
         */
        for (int i = 0; i < adapter.vHosp.size(); i++) {
            if (i == position) {
                adapter.vHosp.get(i).setChecked(true);
            } else {
                adapter.vHosp.get(i).setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("name", vHosp.get(position).getName());
        intent.putExtra("idCard", vHosp.get(position).getIdCard());
        intent.putExtra("familyId", vHosp.get(position).getId());
        Bundle bundle = new Bundle();
        // The hospital list is cast to Serializable to fit in the bundle; the caller reads it
        // under hospitalList.
        bundle.putSerializable("hospitalList", (Serializable) (vHosp.get(position).getFamilyHospital()));
        intent.putExtras(bundle);
        // The result code is 99, not RESULT_OK, so the caller must match on 99 to read these
        // extras.
        setResult(99, intent);
        finish();
    }
}
