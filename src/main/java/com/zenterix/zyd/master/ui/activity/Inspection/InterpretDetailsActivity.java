/*
 * Shows one inspection interpretation: its content rows, related interpretations in a three-column
 * grid and its doctors in rows of two. Details are fetched for currentInspectSonId on every
 * onResume and on a retry from AnimLoadingImg; tapping a related item replaces that id and fetches
 * again. updateDetails binds the response, and unless isBuy equals "PURCHASDF" it blocks scrolling
 * of the content list through canScroll and sizes the list to unpaidLayer's height. Image previews
 * and the pay screen both read the last loaded bean.
 */
package com.zenterix.zyd.master.ui.activity.Inspection;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.BaseAdapter1;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.base.ShowImgListWindowUtils;
import com.zenterix.zyd.master.bean.InterpretDetailsBean;
import com.zenterix.zyd.master.databinding.ActivityInterpreDetailBinding;
import com.zenterix.zyd.master.databinding.ItemAInterpretDocBinding;
import com.zenterix.zyd.master.network.NetWorkUtil;
import com.zenterix.zyd.master.network.RetrofitBean;
import com.zenterix.zyd.master.network.ServiceRecord;
import com.zenterix.zyd.master.util.AnimLoadingImg;
import com.zenrotia.libcommon.global.AppGlobals;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InterpretDetailsActivity extends BaseActivity implements AnimLoadingImg.RefreshListener, BaseAdapter1.MyClickListener, View.OnClickListener {
    ActivityInterpreDetailBinding binding;
    /**
     * Falls back to 0 when the intent has no "inspectSonId" extra.
     */
    long currentInspectSonId;//当前正在看的报告id
    AnimLoadingImg animLoadingImg;//加载动画View
    /**
     * Read by the layout manager built in setAdapter each time it is asked whether it can scroll
     * vertically.
     */
    boolean canScroll = true;//是否允许RecycleView滚动
    InterpretDetailsAdapter adapterDetails;
    InterpretRecommendAdapter adapterRecommend;
    /**
     * Stays null until the first code 0 response.
     */
    InterpretDetailsBean bean;//解读详情Bean
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_interpre_detail);
        currentInspectSonId=getIntent().getLongExtra("inspectSonId",0);
        animLoadingImg=new AnimLoadingImg(binding.parentLayout,binding.animImg);
        setAdapter();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here, not in onCreate, reloads the details whenever the screen returns to the
        // foreground, for example from the pay screen.
        getDetails();
    }

    private void getDetails(){
        //获取解读详情
        animLoadingImg.startAnim();
        // The instance comes from NetWorkUtil and is handed back with NetWorkUtil.put in both
        // onResponse and onFailure.
        RetrofitBean recordUrlInstance = NetWorkUtil.getRecordUrlInstance();
        recordUrlInstance.getRetrofit().create(ServiceRecord.class).getInterpretDetail(currentInspectSonId, Long.parseLong(Constant.userId)).enqueue(new Callback<InterpretDetailsBean>() {
            @Override
            public void onResponse(Call<InterpretDetailsBean> call, Response<InterpretDetailsBean> response) {
                NetWorkUtil.put(recordUrlInstance);
                // A non-2xx response shows the service error text followed by the HTTP status
                // code.
                if (response.isSuccessful()) {
                    // A non-zero code shows the server message without its first five characters,
                    // or the whole message when it is shorter.
                    if (response.body().code == 0) {
                        animLoadingImg.animSucc();
                        bean = response.body();
                        updateDetails();
                    } else
                        animLoadingImg.animFail(response.body().msg.length() >= 5 ? response.body().msg.substring(5) : response.body().msg);
                } else
                    animLoadingImg.animFail(AppGlobals.getApplication().getString(R.string.service_error) + " " + response.code());
            }

            @Override
            public void onFailure(Call<InterpretDetailsBean> call, Throwable t) {
                animLoadingImg.animFail(AppGlobals.getApplication().getString(R.string.network_error));
                NetWorkUtil.put(recordUrlInstance);
            }
        });


    }

    private void updateDetails(){//更新界面
        binding.setInfo(bean.data);
        adapterDetails.updateData(bean.data.content);
        adapterRecommend.updateData(bean.data.relevantContent);

        // The related-items heading is shown only when there is at least one related item.
        if (bean.data.relevantContent!=null&&bean.data.relevantContent.size()>0)
            binding.tvXG.setVisibility(View.VISIBLE);
        else binding.tvXG.setVisibility(View.GONE);

        // The same LayoutParams object is edited in both branches and set back on recyclerView.
        ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
        if (bean.data.isBuy.equals("PURCHASDF")){//已购买,解读可滑动,控件宽高未填布局,需要手动修改
            layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.recyclerView.setLayoutParams(layoutParams);
            canScroll=true;
        }else {//未购买,设置recyclerView高度= unpaidLayer的高度
            canScroll = false;
            binding.unpaidLayer.post(new Runnable() {//需要等底层控件加载完后，调用post的runnable的run才可以获取控件高度，然后刷新控件宽高
                @Override
                public void run() {
                    layoutParams.height =binding.unpaidLayer.getHeight();
                    binding.recyclerView.setLayoutParams(layoutParams);
                }
            });
        }

        // Clearing first keeps a reload from stacking doctor rows on top of old ones.
        binding.docLayout.removeAllViews();
        // Doctors are paired into rows: with 5 doctors the rows are (0,1), (2,3) and (4,null).
        for (int i = 0; i < bean.data.doctorUser.size(); i++) {
            ItemAInterpretDocBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_interpret_doc, null, false);
            binding1.setLeftDoc(bean.data.doctorUser.get(i));
            if (i != bean.data.doctorUser.size() - 1) {
                // The pre-increment consumes the right-hand doctor, so the loop's own i++ moves on
                // to the next pair.
                binding1.setRightDoc(bean.data.doctorUser.get(++i));
            } else
                binding1.setRightDoc(null);
            binding.docLayout.addView(binding1.getRoot());
        }


    }

    private void setAdapter() {
        adapterDetails=new InterpretDetailsAdapter(this);
        // Vertical scrolling follows canScroll, which updateDetails sets from the purchase state.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this){//该LayoutManger用于让控件不可滑动
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapterDetails);

        adapterRecommend=new InterpretRecommendAdapter(this);
        // Related interpretations are laid out three per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        binding.recyclerView1.setLayoutManager(gridLayoutManager);
        binding.recyclerView1.setAdapter(adapterRecommend);
    }

    private void setListener() {
        animLoadingImg.setListener(this);
        adapterDetails.setMyClickListener(this);
        adapterRecommend.setMyClickListener(new  BaseAdapter1.MyClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Switches to the tapped related interpretation and reloads this same screen in
                // place.
                currentInspectSonId=bean.data.relevantContent.get(position).inspectSonId;
                getDetails();
            }
            @Override
            public void onFailItemClick() {
            }
        });
        binding.back.setOnClickListener(this);
        binding.payBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back://返回
                onBackPressed();
                break;
            case R.id.payBtn://查看解读
                pay();
                break;
        }
    }

    private void pay(){
        // Opens the pay screen with the loaded interpretation's id and price.
        InterpretPayActivity.action(this,bean.data.id,bean.data.inspectPrice);
    }

    @Override
    public void onRefresh() {
        getDetails();
    }

    /**
     * Ignored unless isBuy equals "PURCHASDF". Builds three parallel lists, with empty titles and
     * descriptions and one image per content row, then opens the viewer at the tapped row: tapping
     * row 2 of 4 opens it on the third of four images.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (!bean.data.isBuy.equals("PURCHASDF"))
            return;
        List<InterpretDetailsBean.DataBean.ContentBean> content = bean.data.content;
        List<String> title=new ArrayList<String>();
        List<String> desc = new ArrayList<String>();
        List<String> imgUrl=new ArrayList<String>();
        for (InterpretDetailsBean.DataBean.ContentBean contentBean : content) {
            title.add("");
            desc.add("");
            imgUrl.add(contentBean.img);
        }
        ShowImgListWindowUtils windowUtils=new ShowImgListWindowUtils(this,title,desc,imgUrl,position);
        windowUtils.createWindow();
        windowUtils.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER,0,0);
    }

    @Override
    public void onFailItemClick() {
    }
}
