/*
 * Lets the user pick a city from a two-column list and returns the chosen name to the caller.
 * onCreate requests the city list from the server. Each top-level City entry fills the left
 * column, and its nested CitiesBean list fills the right column, starting with the first entry's
 * list. Tapping a left entry swaps the right column to that entry's nested list. Tapping a right
 * entry puts its name in the "rightDate" extra, sets result code 99 and closes the screen, while
 * onDestroy cancels the request through the kept Disposable.
 */
package com.zenterix.zyd.master.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.CityLeftAdapter;
import com.zenterix.zyd.master.adapter.CityRightAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.City;
import com.zenterix.zyd.master.databinding.ActivitySelectCityBinding;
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

public class SelectCity extends BaseActivity implements CityLeftAdapter.LeftClickListener,
        CityRightAdapter.RightClickListener, View.OnClickListener {
    CityLeftAdapter adapterLeft;
    CityRightAdapter adapterRight;
    ActivitySelectCityBinding binding;
    /**
     * Left entries, each carrying its own nested list for the right column; replaced as a whole
     * when the server answers.
     */
    private List<City> leftData = new ArrayList<>();
    /**
     * Always the nested list of one left entry (the first after loading, then the last one
     * tapped), so right-column positions index into it.
     */
    private List<City.CitiesBean> rightData = new ArrayList<>();
    /**
     * Set in onSubscribe; onDestroy disposes it so a late reply cannot update the views of a
     * destroyed screen.
     */
    private Disposable disposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);
        binding.imgBack.setOnClickListener(this);

        // Results are delivered through the main-thread scheduler, so onNext runs after onCreate
        // has returned and the adapters created below already exist.
        MyRetrofit.getRetrofit("https://server.example:9090/")
                .create(IArchivesInterface.class)
                .city()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<List<City>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<List<City>> baseEntity) {
                        // Code 0 means success; any other code only shows the message and keeps
                        // the lists as they were.
                        if (baseEntity.getCode() == 0) {
                            if (baseEntity.getData() != null) {
                                leftData = (baseEntity.getData());
                                // An empty list leaves the right column empty instead of reading
                                // index 0; otherwise the right column starts on the first entry's
                                // cities.
                                rightData = baseEntity.getData().isEmpty()
                                        ? new ArrayList<City.CitiesBean>()
                                        : baseEntity.getData().get(0).getCities();
                            } else {
                                // A success code with null data clears both columns and warns the
                                // user.
                                leftData = (new ArrayList<>());
                                rightData = new ArrayList<>();
                                toastFailure("服务器数据错误！");
                            }
                            adapterLeft.update(leftData);
                            adapterRight.update(rightData);
                        } else {
                            // Drops the first five characters of the server message before showing
                            // it.
                            toastFailure(baseEntity.getMsg().substring(5));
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

        adapterLeft = new CityLeftAdapter(this, leftData);
        binding.recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLeft.setAdapter(adapterLeft);
        adapterLeft.setMyClickListener(this);

        adapterRight = new CityRightAdapter(this, rightData);
        binding.recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerRight.setAdapter(adapterRight);
        adapterRight.setMyClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }


    @Override
    public void onLeftItemClick(int position, View view) {
        // Marks the tapped row as selected and redraws the left list, then points rightData at
        // that entry's nested list so later right taps read the matching names.
        adapterLeft.setmPosition(position);
        adapterLeft.notifyDataSetChanged();
        rightData = leftData.get(position).getCities();
        adapterRight.update(rightData);
    }

    @Override
    public void onRightItemClick(int position, View view) {
        // The selection redraw happens just before finish, so the returned extra is the only
        // lasting effect.
        adapterRight.setmPosition(position);
        adapterRight.notifyDataSetChanged();

        Intent intent = new Intent();
        // The caller reads the city name from the "rightDate" extra under result code 99.
        intent.putExtra("rightDate", rightData.get(position).getName());
        setResult(99, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // A tap that AntiShake.check flags for this view id is dropped.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvCity:
                // Opens another instance of this screen for a result, with request code 99.
                startActivityForResult(new Intent(this, SelectCity.class), 99);
                break;
            default:
                break;
        }
    }
}
