/*
 * Loads one doctor's profile by id from the server and renders it, then gates the image and video
 * consultation buttons behind login, verification and ID-completion checks. The id arrives as an
 * Intent extra from action, and a zero or missing id closes the screen before any request is made.
 * getDocInfo runs the request with RxJava and keeps the Disposable so that onDestroy can cancel
 * it. The response fills the views, the doctor phone in Constant and SharedPreferences, and the
 * two prices strImage and strVideo. onClick later copies the matching price and an apply name into
 * Constant before opening the next step, so a click that comes before the response passes a null
 * price.
 */
package com.zenterix.zyd.master.ui.activity.specialist_diag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.DocGInfo;
import com.zenterix.zyd.master.databinding.ActivityDoctorDetailsBinding;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.activity.specialist_diag.version_two.DescriptionActivity;
import com.zenterix.zyd.master.ui.activity.specialist_diag.version_two.DocAppointmentActivity;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.ui.activity.verified_success.CompletionActivity;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.StatusBarUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/*
*
* 医生详情页
*
* */
public class MainDocDetailsActivity extends BaseActivity implements View.OnClickListener {
    ActivityDoctorDetailsBinding parentBinding;
    /**
     * strImage and strVideo hold the NORMAL and VIDEO prices from the response; each stays null
     * until the response arrives, or for good if that type is absent, and onClick copies them into
     * Constant.specialPrice.
     */
    String strPoint="200",strPhone,strImage,strVideo;
    public AnimLoadingUtil animLoadingUtil;
    /**
     * Doctor id from the Intent; 0 means the extra was missing, and both onCreate and onClick
     * treat it as invalid.
     */
    private long id=0;
    private Disposable docDisposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        parentBinding= DataBindingUtil.setContentView(this, R.layout.activity_doctor_details);
        View view = findViewById(R.id.anim_view_layout);
        // The loading overlay wraps anim_view_layout and myCons; getDocInfo starts it on subscribe
        // and stops it on error or completion.
        animLoadingUtil=new AnimLoadingUtil(view, parentBinding.myCons,this);
        initListener();
        id = getIntent().getLongExtra("id",0);
        // Finishing and returning here skips both the request and addCatchActivity, so there is no
        // subscription for onDestroy to dispose.
        if (id==0){
            toastFailure("数据错误");
            finish();
            return;
        }
        getDocInfo();
        // Registered in BaseActivity's catch list; onDestroy removes it.
        addCatchActivity(this);
    }

    @Override
    protected void onDestroy() {
        // docDisposable is null when onCreate returned early. Disposing before super stops pending
        // callbacks from touching views and the loader after destruction.
        if (docDisposable != null) {
            docDisposable.dispose();
        }
        super.onDestroy();
        removeCatchActivity(this);
    }

    /**
     * Launch helper; the id must be non-zero, or the new screen closes at once.
     */
    public static void action(Activity activity,long id){
        Intent intent = new Intent(activity,MainDocDetailsActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    /**
     * 获取医生信息
     */
    private void getDocInfo() {
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // onNext can write to views directly.
        MyRetrofit.getRetrofit("https://api.example:9090/").create(IUserInterface.class).getDocInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocGInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel the request.
                        docDisposable = d;
                        animLoadingUtil.startAnim("请稍候...");
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(DocGInfo info) {
                        // Code 0 means success; any other code shows the server message and closes
                        // the screen.
                        if (info.getCode() == 0) {
                            DocGInfo.DataBean result = info.getData();
                            if (result != null) {
                                if (!TextUtils.isEmpty(result.getUserPhone())){
                                    // Only a non-empty phone overwrites Constant.docPhone and the
                                    // saved docPhone preference; otherwise any earlier value
                                    // stays.
                                    Constant.docPhone = result.getUserPhone();
                                    SharedPreferencesTools.SaveDate(MainDocDetailsActivity.this, "docPhone", Constant.docPhone);
                                    LogUtil.e("医生docPhone   "+Constant.docPhone);
                                }
                                if (!TextUtils.isEmpty(result.getIconUrl())){
                                    // The icon path is appended to a fixed host; RGB_565 halves
                                    // bitmap memory compared with ARGB_8888, and the default
                                    // doctor image shows while loading.
                                    Picasso.with(MainDocDetailsActivity.this)
                                            .load("https://icons.example/"+result.getIconUrl())
                                            .config(Bitmap.Config.RGB_565)
                                            .placeholder(R.drawable.img_default_doctor)
                                            .into(parentBinding.imgHead);
                                }
                                if (!TextUtils.isEmpty(result.getName())){
                                    parentBinding.tvName.setText(result.getName());
                                }
                                if(result.getJobTitle()!=null){
                                    parentBinding.tvMS.setText(result.getJobTitle());
                                }

                                if(result.getHospitalName()!=null&&result.getDeptName()!=null){
                                    parentBinding.tvHosp.setText(result.getHospitalName()+" ("+result.getDeptName()+")");
                                }
                                // An empty specialty or strength field shows 无 (none), while a
                                // missing name, title or hospital leaves the layout's own text.
                                if(!TextUtils.isEmpty(result.getSpecialty())){
                                    parentBinding.tvJJ.setText(result.getSpecialty());
                                }else {
                                    parentBinding.tvJJ.setText("无");
                                }
                                if(!TextUtils.isEmpty(result.getGoodAt())){
                                    parentBinding.tvGood.setText(result.getGoodAt());
                                }else {
                                    parentBinding.tvGood.setText("无");
                                }

                                // Each cost entry is matched by diagType. VIDEO fills strVideo and
                                // a price-per-minutes label, while NORMAL fills strImage and a
                                // price-per-message-count label built from the same minute field.
                                // Other types are ignored, and a later duplicate overwrites an
                                // earlier one. Example: VIDEO price 50 with minute 15 shows
                                // 50元/15分钟.
                                if (info.getData().getUserSetEntity()!=null&&info.getData().getUserSetEntity().getDiagCostSetEntity()!=null&&info.getData().getUserSetEntity().getDiagCostSetEntity().size()>0){
                                    for (DocGInfo.DataBean.UserSetEntityBean.DiagCostSetEntityBean bean : info.getData().getUserSetEntity().getDiagCostSetEntity()){
                                        switch (bean.getDiagType()){
                                            case "VIDEO":
                                                strVideo = bean.getPrice();
                                                parentBinding.tvTVideo.setText(strVideo+"元/"+bean.getMinute()+"分钟");
                                                break;
                                            case "NORMAL":
                                                strImage = bean.getPrice();
                                                parentBinding.tvTImage.setText(strImage+"元/"+bean.getMinute()+"条");
                                                break;
                                        }
                                    }
                                }
                            } else {

                                // A success code without data is handled like a failure, and the
                                // screen closes.
                                toastFailure("服务器无数据返回，请稍候再试！");
                                finish();
                            }
                        } else {
                            // Shows the message from its sixth character on; a message shorter
                            // than five characters makes substring throw
                            // StringIndexOutOfBoundsException.
                            toast(info.getMsg().substring(5));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loader is stopped only here and in onComplete, so both terminal
                        // paths have to call finishAnim.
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

    private void initListener() {
        parentBinding.imgBack.setOnClickListener(this);
        parentBinding.imgOne.setOnClickListener(this);
        parentBinding.imgThree.setOnClickListener(this);
        parentBinding.tvVideo.setOnClickListener(this);
        parentBinding.tvImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click is ignored when AntiShake.check returns true for this view id.
        if (AntiShake.check(v.getId())){
            return;
        }
        switch (v.getId()){
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgOne:
            case R.id.tvImg:
                // Gates are checked in this order. Without a token, login opens. If verified is
                // not okAuth, VerifiedActivity opens with all. If the card type is NO,
                // CompletionActivity opens with the name, the sex derived from the ID card number,
                // bor and the ID card. Booking continues only after all three pass.
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                } else if (!"okAuth".equals(Constant.verified)){
                    VerifiedActivity.action(this,"all");
                    return;
                }else if (Constant.UserInfo!=null&&!TextUtils.isEmpty(Constant.UserInfo.getCardType())&&Constant.UserInfo.getCardType().equals("NO")){
                    CompletionActivity.action(this,Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                            Constant.bor,Constant.IDCard,"");
                    return;
                }
                if (id!=0){
                    // The next screen reads applyName and specialPrice; specialPrice is null if
                    // the response had no NORMAL entry or has not arrived yet.
                    Constant.applyName ="EXPERT_NORMAL";
                    Constant.specialPrice =strImage;
                    DescriptionActivity.action(this,id);
                }else {
                    toastFailure("服务器无数据，请稍候再试");
                }
                break;
            case R.id.imgThree:
            case R.id.tvVideo:
                // Same gate order as the image branch above.
                if (TextUtils.isEmpty(Constant.userToken)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                } else if (!"okAuth".equals(Constant.verified)){
                    VerifiedActivity.action(this,"all");
                    return;
                }else if (Constant.UserInfo!=null&&!TextUtils.isEmpty(Constant.UserInfo.getCardType())&&Constant.UserInfo.getCardType().equals("NO")){
                    CompletionActivity.action(this,Constant.userName, IdCardUtils.getSex(Constant.IDCard),
                            Constant.bor,Constant.IDCard,"");
                    return;
                }
                if (id!=0){
                    // specialPrice is set after launching, yet startActivity only queues the
                    // launch, so the new screen's onCreate still runs after this assignment.
                    Constant.applyName = "EXPERT_VIDEO";
                    DocAppointmentActivity.action(this,id);
                    Constant.specialPrice=strVideo;
                }else {
                    toastFailure("服务器无数据，请稍候再试");
                }
                break;
            case R.id.tvOK:
                // Finishes each activity in BaseActivity's reportList when a doctor data bean
                // exists; otherwise it asks the user to log in again.
                if (Constant.docDataBean!=null){
                    for (Activity activity : reportList){
                        activity.finish();
                    }
                }else {
                    toastFailure("数据错误请重新登录");
                }
                break;
        }

    }
}
