/*
 * Shows the signed-in user's header (photo, name, sex and age, masked ID card number) above a list
 * of family members fetched from the server, and lets the user delete a member through a
 * confirmation popup or start adding one. The header is filled once in onCreate. onResume
 * refetches the list each time the screen comes to the front. A delete tap on a row stores that
 * row's index and list in fields and opens the popup. The popup's confirm button reads those
 * fields and calls deleteFamily, which removes the row locally and rebuilds Constant.familyBean
 * from Constant.UserInfo. Every network subscription goes into one CompositeDisposable that
 * onDestroy clears.
 */
package com.zenterix.zyd.master.ui.activity.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.databinding.ActivityPersonMBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedChildActivity;
import com.zenterix.zyd.master.util.HideUtils;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.adapter.InventoryAdapter;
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

/**
 * Serves as the click listener for the back and add views. It is also passed to the popup builder
 * through setViewOnclickListener, and its getChildView override wires the buttons inside each
 * popup.
 */
public class PersonMActivity extends BaseActivity implements View.OnClickListener {

    ActivityPersonMBinding binding;
    private InventoryAdapter mInventoryAdapter;
    /**
     * Written by the adapter's delete callback and read by the popup's confirm button, so it only
     * holds a meaningful value between those two events.
     */
    int currentPosition;//当前操作行
    /**
     * Holds the same list object that was handed to the current adapter, so an index from the
     * adapter's callback selects the tapped row in it.
     */
    List<FamilyInfo.FamilyBean> deleteList;//当前列表
    /**
     * Kept in a field so showDelete can see that a popup is already on screen and not stack a
     * second one.
     */
    protected CommonPopupWindow popupDelete;
    /**
     * Collects the subscriptions of both network calls so onDestroy can cancel them, which stops
     * late responses from touching views of a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_m);
        // Runs only on create, so changes made to Constant.UserInfo while this screen is open do
        // not appear until it is recreated.
        initHead();
    }

    private void initHead() {
        // The icon path from UserInfo is appended to a fixed host. RGB_565 uses 2 bytes per pixel
        // instead of the 4 of ARGB_8888, and the default patient image shows until loading
        // finishes.
        Picasso.with(this)
                .load("https://icons.example/" + Constant.UserInfo.getIconUrl())
                .config(Bitmap.Config.RGB_565)
                .placeholder(R.drawable.img_default_patient)
                .into(binding.imgHead);
        binding.tvName.setText(Constant.UserInfo.getName());
        // Sex and age are both derived from the ID card number, joined by a space and followed by
        // the unit 岁.
        binding.tvMS.setText(IdCardUtils.getSex(Constant.UserInfo.getIdCard()) + " " + IdCardUtils.getAge(Constant.UserInfo.getIdCard()) + "岁");
        binding.tvID.setText(HideUtils.hideIdCardCenter(Constant.UserInfo.getIdCard()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes a member added in VerifiedChildActivity appear when the
        // user comes back here.
        getFamilyInfo();
        // Runs on every resume; setting a click listener again only replaces the previous one.
        setListener();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Builds a new layout manager and a new adapter on every call instead of updating the old
     * adapter, so each fetch replaces the whole list.
     */
    private void setDate(List<FamilyInfo.FamilyBean> mInventories) {//设置适配器展示列表
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mInventoryAdapter = new InventoryAdapter(this, mInventories);
        binding.recycler.setAdapter(mInventoryAdapter);
        mInventoryAdapter.setOnDeleteClickListener(new InventoryAdapter.OnDeleteClickLister() {//隐式调用显示删除Dialog
            @Override
            public void onDeleteClick(View v, int currentPosition) {
                // The index and list are saved before the popup opens because the popup's confirm
                // handler runs later and has no other access to them.
                PersonMActivity.this.currentPosition = currentPosition;
                PersonMActivity.this.deleteList = mInventories;
                showDelete();
            }
        });
    }


    private void getFamilyInfo() {//查询家庭成员
        // A service proxy is created on each call from the Retrofit instance for this base URL.
        IUserInterface userInterface = MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class);
        userInterface.getFamily()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<FamilyInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy cancel a request that is still in
                        // flight.
                        disposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<FamilyInfo> familyInfoBaseEntity) {
                        // A code of 0 marks success. Any other code carries an error message in
                        // msg.
                        if (familyInfoBaseEntity.getCode() == 0) {
                            // A null list and an empty list both end up as an empty display.
                            // Constant.myUpdate is cleared only when at least one member came
                            // back.
                            if (familyInfoBaseEntity.getData().getFamily() != null && familyInfoBaseEntity.getData().getFamily().size() > 0) {
                                List<FamilyInfo.FamilyBean> mInventories = familyInfoBaseEntity.getData().getFamily();
                                setDate(mInventories);
                                Constant.myUpdate = false;
                            } else {
                                // An empty list is still bound so that rows from an earlier fetch
                                // disappear.
                                List<FamilyInfo.FamilyBean> mInventories = new ArrayList<>();
                                setDate(mInventories);
                            }
                        } else {
                            // Shows the message without its first five characters. A message
                            // shorter than five characters is shown whole.
                            String msg = familyInfoBaseEntity.getMsg();
                            toastFailure(msg.length() >= 5 ? msg.substring(5) : msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures reach this method and show a generic
                        // network error instead of the server's message.
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    /**
     * The ID card number identifies the member on the server. The position is the row to remove
     * locally once the server confirms.
     */
    private void deleteFamily(String idCard, int currentPosition) {//删除家庭成员
        IUserInterface userInterface = MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class);
        userInterface.deleteFamily(idCard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() == 0) {
                            // Removes by the index captured when the row's delete was tapped, then
                            // redraws every row.
                            mInventoryAdapter.getData().remove(currentPosition);
                            mInventoryAdapter.notifyDataSetChanged();
                            binding.recycler.closeMenu();
                            // After a successful delete, the shared family member is reset to the
                            // signed-in user, and myUpdate is set true for other screens that read
                            // it.
                            Constant.myUpdate = true;
                            Constant.familyBean = new FamilyInfo.FamilyBean();
                            Constant.familyBean.setName(Constant.UserInfo.getName());
                            Constant.familyBean.setId(Constant.UserInfo.getId());
                            Constant.familyBean.setIdCard(Constant.UserInfo.getIdCard());
                            List<FamilyInfo.FamilyBean.FamilyHospitalBeanX> list = new ArrayList<>();
                            // A null or empty hospital list from UserInfo gives an empty list, so
                            // familyHospital is never set to null here.
                            if (Constant.UserInfo.getHospital() != null && Constant.UserInfo.getHospital().size() > 0) {
                                for (int i = 0; i < Constant.UserInfo.getHospital().size(); i++) {
                                    // Each hospital entry of UserInfo is copied field by field
                                    // into the family bean's own hospital type, keeping name and
                                    // code.
                                    FamilyInfo.FamilyBean.FamilyHospitalBeanX hospitalBean = new FamilyInfo.FamilyBean.FamilyHospitalBeanX();
                                    // getHopitalCode is spelled as in UserBean.HospitalBean.
                                    hospitalBean.setHospitalName(Constant.UserInfo.getHospital().get(i).getHospitalName());
                                    hospitalBean.setHospitalCode(Constant.UserInfo.getHospital().get(i).getHopitalCode());
                                    list.add(hospitalBean);
                                }
                            }
                            Constant.familyBean.setFamilyHospital(list);
                        } else {
                            String msg = entity.getMsg();
                            // Trims the server message in the same way as getFamilyInfo.
                            toastFailure(msg.length() >= 5 ? msg.substring(5) : msg);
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

    /**
     * Returns true without doing anything if the popup is already showing. Otherwise it builds and
     * shows a new popup and returns false.
     */
    protected boolean showDelete() {//删除Dialog
        if (popupDelete != null && popupDelete.isShowing()) return true;

        // This copy of the layout is inflated only to measure its height. The popup inflates its
        // own view from the resource id.
        View localView = LayoutInflater.from(this).inflate(R.layout.popu_delete, null);
        CommonUtil.measureWidthAndHeight(localView);
        popupDelete = new CommonPopupWindow.Builder(this).setView(R.layout.popu_delete)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 250, localView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // Making the popup focusable lets it take key events such as back while it is open.
        popupDelete.setFocusable(true);
        // Centred over the activity's content root with no offset.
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
                        // The close icon and the reset button both only dismiss the popup,
                        // dropping focus first.
                        popupDelete.setFocusable(false);
                        popupDelete.dismiss();
                    }
                });

                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重置
                        popupDelete.setFocusable(false);
                        popupDelete.dismiss();
                    }
                });
                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupDelete.setFocusable(false);
                        popupDelete.dismiss();
                        // Dismisses before sending the request, using the row index and list saved
                        // when delete was tapped.
                        deleteFamily(deleteList.get(currentPosition).getIdCard(), currentPosition);
                    }
                });
                break;

            // In the verification popup, only the confirm button leaves the dialog for another
            // screen, opening VerifiedActivity with the source tag "my".
            case R.layout.popu_verified:
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();
                    }
                });

                view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重置
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();
                    }
                });

                view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //认证
                        popupVerified.setFocusable(false);
                        popupVerified.dismiss();

                        VerifiedActivity.action(PersonMActivity.this, "my");

                    }
                });
                break;

        }
    }

    private void setListener() {
        binding.back.setOnClickListener(this);
        binding.llAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that AntiShake.check flags for this view id are dropped before any action runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                PersonMActivity.this.onBackPressed();
                break;
            case R.id.llAdd:
                // Any value other than "okAuth" counts as not verified and shows the verification
                // popup instead of the add screen.
                if (!Constant.verified.equals("okAuth")) {//没认证
                    showVerified();//实名认证
                } else {
                    // A verified user goes straight to adding a family member, with "my" as the
                    // source and "rel" as the mode.
                    VerifiedChildActivity.action(PersonMActivity.this, "my", "rel");//自己的家庭成员
                }
                break;

        }
    }

}
