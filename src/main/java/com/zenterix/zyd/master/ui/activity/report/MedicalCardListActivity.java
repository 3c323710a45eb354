/*
 * Shows one hospital's details and the medical cards the current family member holds there, and
 * lets a card be deleted through a confirmation popup. The HospitalNewBean arrives as a
 * Serializable extra; onCreate fills the header from it and seeds the list. onResume calls
 * getCardList, which replaces vHosp with the server's cards plus trailing marker entries and
 * passes it to the adapter. The handler takes outside requests: message 1 stores a position and
 * opens the popup, whose confirm button calls delete, which reloads the list on success; message 2
 * finishes every activity in catchActivityList.
 */
package com.zenterix.zyd.master.ui.activity.report;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.MedicalCardListAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.HospitalNewBean;
import com.zenterix.zyd.master.bean.MedicalCardBean;
import com.zenterix.zyd.master.databinding.ActivityMedicalCardListBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToastUtils;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MedicalCardListActivity extends BaseActivity implements View.OnClickListener {
    ActivityMedicalCardListBinding binding;
    private MedicalCardListAdapter adapter;
    /**
     * Adapter rows are the server's cards, then a MedicalCardBean(1) entry, plus a
     * MedicalCardBean(2) entry when any card is bound. The reference is swapped for each new
     * response.
     */
    List<MedicalCardBean> vHosp = new ArrayList<>();
    public AnimLoadingUtil animLoadingUtil;
    protected CommonPopupWindow popupDelete;
    /**
     * Index into vHosp of the card to delete, set by handler message 1 before the popup opens.
     */
    private int currentPosition;
    /**
     * Resolved in onCreate, before onResume issues the first request; used for both listing and
     * deleting.
     */
    long familyId;
    private HospitalNewBean newBean;
    private final CompositeDisposable cardListDisposables = new CompositeDisposable();

    /**
     * Returns true without building anything when the popup is already showing. Otherwise it
     * builds the popup, shows it centred over the content view and returns false.
     */
    protected boolean showDelete() {
        if (popupDelete != null && popupDelete.isShowing()) {
            return true;
        }
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_delete, null);
        CommonUtil.measureWidthAndHeight(contentView);
        popupDelete = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_delete)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 250, contentView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupDelete.setFocusable(true);
        popupDelete.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        return false;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popu_delete:
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupDelete.setFocusable(false);
                        popupDelete.dismiss();
                    }
                });
                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupDelete.setFocusable(false);
                        popupDelete.dismiss();
                    }
                });
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupDelete.setFocusable(false);
                        popupDelete.dismiss();

                        // Reads vHosp at the stored position when the user confirms, so a reload
                        // in between changes which entry is used.
                        delete(vHosp.get(currentPosition).getCardNumber(), newBean.getHospitalCode());
                    }
                });
                break;
        }
    }

    private void delete(String cardNumber, String hospitalCode) {
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class).deleteFamily(cardNumber, hospitalCode, familyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // On success the whole list is fetched again, which also recomputes the
                        // marker entries, rather than a row being removed locally.
                        if (entity.getCode() == 0) {
                            getCardList(familyId, newBean.getHospitalCode());
                        } else {
                            // Drops the first five characters of the server message before showing
                            // it.
                            toastFailure(entity.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    public static void action(Activity context, HospitalNewBean bean) {
        Intent intent = new Intent(context, MedicalCardListActivity.class);
        intent.putExtra("action", bean);//传递值
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_card_list);
        View viewById = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(viewById, binding.myCons, this);
        initListener();

        // Null if the extra is missing; in that case initHospInfo only shows an error toast and
        // onResume skips the request.
        newBean = (HospitalNewBean) getIntent().getSerializableExtra("action");
        initHospInfo(newBean);
        // Before the first response, the list holds only a MedicalCardBean(1) entry and the empty
        // hint is visible.
        binding.tvNull.setVisibility(View.VISIBLE);
        vHosp.add(new MedicalCardBean(1));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(manager);
        adapter = new MedicalCardListAdapter(this, vHosp, newBean);
        binding.recycler.setAdapter(adapter);
        if (Constant.familyBean != null && Constant.familyBean.getId() != 0) {
            familyId = Constant.familyBean.getId();
        } else {
            familyId = Constant.UserInfo.getId();
        }
        addCatchActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After dispose, the composite also disposes anything added later, so a subscription that
        // arrives after destruction is cancelled at once.
        cardListDisposables.dispose();
        removeCatchActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (newBean != null) {
            getCardList(familyId, newBean.getHospitalCode());
        }
    }

    private boolean haveBind = false;

    /**
     * For what 1, msg.obj must be an Integer position; what 2 finishes every tracked activity.
     * Returning false lets Handler's own handleMessage run as well.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                currentPosition = (int) msg.obj;
                showDelete();
            } else if (msg.what == 2) {
                if (catchActivityList.size() > 0) {
                    for (Activity mActivity : catchActivityList) {
                        mActivity.finish();
                    }
                }
            }
            return false;
        }
    });

    private void initHospInfo(HospitalNewBean bean) {
        if (bean == null) {
            ToastUtils.toastFailure(this, "数据错误");
            return;
        }
        if (!TextUtils.isEmpty(bean.getLogoUrl())) {
            Picasso.with(this).load(bean.getLogoUrl()).config(Bitmap.Config.RGB_565).into(binding.img);
        }
        if (!TextUtils.isEmpty(bean.getHospitalName())) {
            binding.tvHosp.setText(bean.getHospitalName());
        }
        if (!TextUtils.isEmpty(bean.getHospitalGrade())) {
            binding.tvDengJi.setText(bean.getHospitalGrade());
        }
        binding.tvDesc.setText("已绑定：" + bean.getBindedNum() + "张");
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            default:
        }
    }

    /**
     * Starts the loading animation on subscribe and stops it in onComplete or onError. A non-zero
     * code shows the server message without its first five characters.
     */
    private void getCardList(long familyId, String code) {
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IArchivesInterface.class).hospitalCardList(familyId, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<MedicalCardBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        cardListDisposables.add(d);
                        animLoadingUtil.startAnim("更新数据中...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<MedicalCardBean>> ts) {
                        if (ts.getCode() == 0) {
                            if (ts.getData() != null) {
                                vHosp.clear();
                                // vHosp now points to the server's list, and the marker entries
                                // below are appended to that list in place.
                                vHosp = ts.getData();
                                if (vHosp.size() != 0) {
                                    binding.tvNull.setVisibility(View.GONE);

                                    haveBind = false;
                                    // Stops at the first card whose status is "BINDED". For
                                    // example, three cards with one bound give five rows: the
                                    // three cards, a MedicalCardBean(1) and a MedicalCardBean(2).
                                    // Three unbound cards give four rows.
                                    for (MedicalCardBean bean : vHosp) {
                                        if (bean.getBindStatus().equals("BINDED")) {
                                            haveBind = true;
                                            break;
                                        }
                                    }
                                    vHosp.add(new MedicalCardBean(1));
                                    if (haveBind)
                                        vHosp.add(new MedicalCardBean(2));
                                } else {
                                    // An empty response still gets the MedicalCardBean(1) entry,
                                    // so the adapter has at least one row after a load that
                                    // returns data.
                                    binding.tvNull.setVisibility(View.VISIBLE);

                                    vHosp.add(new MedicalCardBean(1));
                                }

                                adapter.updateDate(vHosp);
                            }
                        } else {
                            toastFailure(ts.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }
}
