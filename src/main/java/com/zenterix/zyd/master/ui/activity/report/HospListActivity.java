/*
 * Lists hospitals for one patient, either the logged-in user or a family member, filtered by city
 * and search text, one page at a time, and lets the user submit a card number to bind an unbound
 * hospital. onCreate wires the search box, pull-to-refresh and location lookup. A located or
 * picked city, a search, a patient change and a bind result each call refreshData, which resets
 * paging and calls getConsList. getConsList works out the patient id and city, merges each reply
 * into infoList, and showList pushes that list to the adapter, whose scroll listener calls
 * loadMoreData for later pages. Every request registers in one CompositeDisposable, which
 * onDestroy clears while also removing the location listener.
 */
package com.zenterix.zyd.master.ui.activity.report;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.HospFamilyAdapter;
import com.zenterix.zyd.master.adapter.HospListAdapter;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.bean.BaseEntity;
import com.zenterix.zyd.master.bean.BaseEntityList;
import com.zenterix.zyd.master.bean.CheckBean;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.HosPortBean;
import com.zenterix.zyd.master.bean.HospitalBean;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.databinding.ActivityHospListBinding;
import com.zenterix.zyd.master.network.IArchivesInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.ui.fragment.archive.ArchiveViewModel;
import com.zenterix.zyd.master.util.AnimLoadingUtil;
import com.zenterix.zyd.master.util.DialogUtils;
import com.zenterix.zyd.master.util.GpsUtil;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenterix.zyd.master.util.ToolUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import permissions.dispatcher.PermissionUtils;

/**
 * Handles its own header clicks through onClick and the row callbacks of both adapters it
 * implements; it also passes itself as the view listener of both popups, whose views getChildView
 * binds.
 */
public class HospListActivity extends BaseActivity implements View.OnClickListener, HospListAdapter.MyChildClickListener, HospFamilyAdapter.MyChildClickListener {
    ActivityHospListBinding binding;
    private ArchiveViewModel homeViewModel;

    /**
     * Hospital rows gathered across all loaded pages. A refresh reply replaces them and each later
     * page is appended; the row callbacks and the completion popup index this list by adapter
     * position.
     */
    private List<HospitalBean> infoList = new ArrayList<>();
    public AnimLoadingUtil animLoadingUtil;
    /**
     * One-based page number sent to the server. refreshData resets it to 1, loadMoreData
     * increments it, and a failed load-more steps it back.
     */
    private int pagerIndex = 1;
    /**
     * Page size. A reply shorter than this marks the last page; for example, 7 rows with a size of
     * 10 sets isFinish.
     */
    private int pagerNumber = 10;
    private int pagerNum = 0;
    private HospListAdapter adapter;
    /**
     * Becomes true once a short or empty page arrives. loadMoreData then requests nothing more and
     * the adapter is told there is no more data; refreshData clears it.
     */
    private boolean isFinish = false;
    /**
     * Size of infoList before the newest page was appended, so showList can tell the adapter where
     * the new rows begin.
     */
    private int oldSize;

    /**
     * Stops the scroll listener from starting a second load-more while one is pending. It is set
     * before loadMoreData runs and cleared when a reply or error arrives.
     */
    private boolean isLoading = false;
    /**
     * Set by refreshData so that the next successful reply replaces infoList instead of appending
     * to it. While it is set, loadMoreData does nothing.
     */
    private boolean isRefresh = false;
    /**
     * Holds every request subscription so that onDestroy can drop their callbacks at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    List<String> idCards = new ArrayList<>();

    /**
     * Typed copy of Constant.familyBean made in onCreate. While no popup row is picked, its id is
     * the patient sent with queries and card submissions.
     */
    FamilyInfo.FamilyBean familyBeanHere = null;

    /**
     * Created on the first openGPS call and reused for later prompts.
     */
    AlertDialog.Builder builder;
    /**
     * Search filter for the hospital query. getConsList overwrites it from the search box on every
     * call.
     */
    String hospitalName = "";


    /**
     * Request code for the runtime location permission request, checked against nothing else in
     * onRequestPermissionsResult.
     */
    final int REQUEST_STARTLOCATION = 6;
    String[] PERMISSION_STARTLOCATION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private String provider;
    private Location location;
    /**
     * City sent with the hospital query. It comes from the city label when the label holds a real
     * city; otherwise the last value is kept, or the saved choice, or an empty string.
     */
    String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the views and starts the first load, then checks GPS and permission and asks for
        // a location. The name label shows the shared family member if one is set, else the user
        // name, and the family list is fetched for the patient popup.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hosp_list);
        View viewById = findViewById(R.id.anim_view_layout);
        animLoadingUtil = new AnimLoadingUtil(viewById, binding.myCons, this);
        initListener();
        idCards.add(Constant.IDCard);
        // Runs the first load from the view's message queue, after onCreate has returned, with the
        // refresh spinner shown.
        binding.swipeArchives.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        binding.swipeArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Passes false because a pull gesture already shows the layout's own spinner.
                refreshData(false);
            }
        });


        // Prompts the user to turn location on if it is off. The dialog's settings button returns
        // through onActivityResult with request code 887, which retries the location lookup.
        if (!GpsUtil.isOPen(this)) {
            openGPS();
        }
        // Runtime permission requests exist only from API 23. The answer arrives in
        // onRequestPermissionsResult, which calls startLocation again when permission is granted.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION);
        }
        // Also called straight away, so a location can be read at once if permission is already
        // held; without permission startLocation does nothing.
        startLocation();


        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“搜索”键
                    String trim = v.getText().toString().trim();
                    // A blank search does not reload and only hides the keyboard. Because
                    // getConsList reads the box itself, the cleared text still takes effect on the
                    // next refresh.
                    if (!TextUtils.isEmpty(trim)) {
                        hospitalName = trim;
                        refreshData(true);
                    } else {
                        ToolUtil.closeKeybord(binding.etSearch, HospListActivity.this);
                    }
                    // Returning true consumes the search action so the keyboard does not handle it
                    // further.
                    return true;
                }
                return false;
            }
        });

        // With no shared family member the label shows the logged-in user. Otherwise the shared
        // bean goes through fastjson and back into a FamilyInfo.FamilyBean, so this screen holds
        // its own typed copy.
        if (Constant.familyBean==null){
            binding.tvName.setText(Constant.userName);
        }else {
            JSONObject j = (JSONObject) JSONObject.toJSON(Constant.familyBean);
            familyBeanHere = JSONObject.toJavaObject(j, FamilyInfo.FamilyBean.class);

            binding.tvName.setText(familyBeanHere.getName());

        }

        // Loads the user and family rows that fill the patient popup opened from the name label.
        getFamilyInfo();

    }


    //更新列表
    private void refreshData(boolean b) {
        // Resets paging to page 1 and flags the next reply to replace infoList. A true argument
        // also shows the swipe spinner, which a user pull already displays.
        if (b) {
            binding.swipeArchives.setRefreshing(true);
        }
        isFinish = false;
        pagerIndex = 1;
        isRefresh = true;
        isLoading = false;

        getConsList();

        LogUtil.e("选择        刷新   :     " + Constant.contentSelectList.size());
    }

    /**
     * Fetches page pagerIndex for the current patient, city and search text. Refreshes and
     * load-more pages both go through here, and the shared flags decide whether the reply replaces
     * or extends infoList.
     */
    private void getConsList() {
        long familyId;
        // currentPosition stays -1 until a family popup row is picked. Until then the patient is
        // the shared family member, or the logged-in user id if there is none.
        if (currentPosition == -1) {
            if (familyBeanHere == null) {
                familyId = Long.parseLong(Constant.userId);
            } else {
                familyId = familyBeanHere.getId();
            }
        } else {
            familyId = Long.parseLong(familyList.get(currentPosition).getId());
        }
        // An empty label or the location-failed text keeps the previous city. For example, after a
        // failed fix where startLocation restored a saved city, that saved city is what gets sent.
        if (TextUtils.isEmpty(binding.tvCity.getText()) || binding.tvCity.getText().toString().equals("定位失败")) {
            if (TextUtils.isEmpty(city)) {
                city = "";
            }
        } else {
            city = binding.tvCity.getText().toString();
        }
        // The search box decides the filter, not the value set by the search action, so text typed
        // without pressing search still applies on the next load.
        if (!TextUtils.isEmpty(binding.etSearch.getText())) {
            hospitalName = binding.etSearch.getText().toString();
        } else {
            hospitalName = "";
        }
        LogUtil.e("getConsList:   city ===" + city);
        LogUtil.e("getConsList:   hospitalName ===" + hospitalName);
        // The request runs on the io scheduler and its reply is handled on the main thread, where
        // the views and list state are changed.
        MyRetrofit.getRetrofit("https://api.clinic-portal.example:9090/").create(IArchivesInterface.class)
                .hospital(pagerIndex, pagerNumber, familyId, city, hospitalName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseEntityList<List<HospitalBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");

                    }

                    @Override
                    public void onNext(BaseEntityList<List<HospitalBean>> bean) {
                        // Hides the spinner for every reply, whether it succeeds or not.
                        binding.swipeArchives.setRefreshing(false);
                        if (bean.getCode() == 0) {
                            List<HospitalBean> data = bean.getData();
                            if (data != null && data.size() > 0) {
                                //pagerIndex 当前页 pagerNumber 每页个数
                                if (data.size() < pagerNumber) {
                                    isFinish = true;

                                }
                                // The first page of a refresh drops the rows already shown; later
                                // pages only append.
                                if (isRefresh) {
                                    infoList.removeAll(infoList);
                                    isRefresh = false;
                                }
                                isLoading = false;
                                // Captured before appending. With 20 rows shown and a page of 10
                                // arriving, oldSize is 20, and the adapter inserts from there.
                                oldSize = infoList.size();
                                infoList.addAll(data);

                            } else {
                                // An empty page ends paging. On a refresh it also empties the list
                                // so the adapter shows its empty state.
                                if (isRefresh) {
                                    infoList = new ArrayList<>();
                                    isRefresh = false;
                                }
                                isFinish = true;
                                isLoading = false;
                                oldSize = infoList.size();
                            }
                            showList();
                        } else {
                            // A non-zero code shows the server message with its first five
                            // characters cut off. An empty list is drawn as the empty state;
                            // otherwise the adapter shows its load-failure footer.
                            toastFailure(bean.getMsg().substring(5));

                            if (infoList.isEmpty()) {
                                showList();
                            } else {
                                if (adapter != null) {
                                    adapter.loadFail();
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With rows already shown, a failed load-more steps the page number back
                        // so the next scroll retries the same page. A failed refresh leaves
                        // pagerIndex at 1.
                        toastFailure(getString(R.string.network_error));
                        binding.swipeArchives.setRefreshing(false);
                        if (infoList.isEmpty()) {
                            showList();
                        } else {
                            if (!isRefresh) {
                                pagerIndex--;
                            }
                            isLoading = false;
                            if (adapter != null) {
                                adapter.loadFail();
                            }
                        }
                        LogUtil.i("LogInterceptor 链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }






    /**
     * Creates the adapter and its scroll listener on first use. After that, page 1 replaces the
     * adapter's data and later pages are inserted from oldSize.
     */
    private void showList() {

        if (adapter == null) {
            adapter = new HospListAdapter(infoList, this, 100, "暂无数据");
            adapter.setMyChildClickListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.recyclerArchives.setLayoutManager(manager);
            binding.recyclerArchives.setAdapter(adapter);
            binding.recyclerArchives.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // 判断 滑动到 最后一项时 并且不是加载状态  就加载下一页


                    if (manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount() && !isLoading) {
                        isLoading = true;
                        loadMoreData();
                    }
                }
            });
        } else {
            if (pagerIndex == 1) {
                adapter.Update(infoList);
            } else {
                adapter.UpdateItem(oldSize, infoList);

            }
        }
        // Keeps the adapter's no-more-data state in step with isFinish after every update.
        adapter.setDataNoMore(isFinish);
    }

    /**
     * Called from the scroll listener with isLoading already set. Nothing is requested while a
     * refresh is pending or after the last page, so isLoading stays set until the next refresh.
     */
    private void loadMoreData() {
        // 正在刷新时不加载更多
        if (!isRefresh) {
            if (!isFinish) {
                pagerIndex++;
                adapter.setDataNoMore(isFinish);
                getConsList();
            } else {
                adapter.setDataNoMore(isFinish);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the disposables stops pending replies from touching views after destroy.
        // Removing the listener stops location updates registered in startLocation.
        disposables.clear();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        SharedPreferencesTools.SaveBoolean(HospListActivity.this, "isHeadUpdate", false);
    }

    private void initListener() {
        // Sends the back button, city label, OK button and name label to onClick.
        binding.imgBack.setOnClickListener(this);
        binding.tvCity.setOnClickListener(this);
        binding.tvOK.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that AntiShake.check reports as repeats are dropped.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBack:
            case R.id.tvOK:
                onBackPressed();
                break;
            case R.id.tvCity:
                // The city picker starts with request code 99. onActivityResult reacts to result
                // code 99 and reads the chosen city from the rightDate extra.
                startActivityForResult(new Intent(this, SelectCity.class), 99);
                break;
            case R.id.tvName:
                showDown();
                break;
            default:
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A picked city is shown, saved under tvCity, which startLocation reads back when no fix
        // is available, and then triggers a refresh.
        if (resultCode == 99) {
            binding.tvCity.setText(data.getStringExtra("rightDate"));
            SharedPreferencesTools.SaveDate(this, "tvCity", data.getStringExtra("rightDate"));
            refreshData(true);
        }
        // Every return re-prompts for GPS while it is still off. A return from location settings
        // (887) retries the location lookup.
        if (!GpsUtil.isOPen(this)) {
            openGPS();
        }
        if (requestCode == 887) {
            startLocation();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Location 开启定位
     */
    public void startLocation() {
        // Reads a location through the network provider if it is enabled, otherwise through GPS.
        // With neither enabled, or with neither location permission granted, nothing happens.
        LogUtil.i("zmcCompetence startLocation() --- ");
        //1.获取位置管理器
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //2.获取定位的方式，优先使用网络定位，否则使用GPS定位
        List<String> providers = locationManager.getProviders(true);
        String provider;
        // Either provider being enabled is enough. The network provider is preferred when it is
        // enabled.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            provider = null;
        }

        if (provider != null) {
            //3.获取上次的位置,一般第一次运行，此值为null
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


                // A cached fix is geocoded at once. Without one, the screen shows the failure
                // state and falls back to the saved city, then asks for updates at most every 3000
                // ms or 1 m of movement; each update goes through getAddress.
                Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                if (lastKnownLocation != null) {
                    // 根据位置显示城市
                    getAddress(lastKnownLocation);
                } else {
                    refulse();
                    //获取之前拿到的城市
                    if (!TextUtils.isEmpty(SharedPreferencesTools.GetDate(this, "tvCity"))) {
                        city = SharedPreferencesTools.GetDate(this, "tvCity");
                    }
                    locationManager.requestLocationUpdates(provider, 3000, 1, locationListener);

                }
            }
        }
    }

    /**
     * 位置变化监听器
     */
    private LocationListener locationListener = new LocationListener() {


        // Each fix after registration geocodes the city again and reloads the list. The listener
        // stays registered until onDestroy.
        @Override
        public void onLocationChanged(Location locations) {
            LogUtil.e("locationListener --- onLocationChanged");
            //如果位置发生变化,重新显示
            getAddress(locations);
        }


        @Override
        public void onProviderDisabled(String provider) {
            LogUtil.e("locationListener --- onProviderDisabled");
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtil.e("locationListener --- onProviderEnabled");
        }

        @Override
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
            LogUtil.e("locationListener --- onStatusChanged");

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // For apps targeting below API 23, the permissions held are checked directly and a missing
        // one ends in the failure state. Otherwise a grant restarts location, a denial marked
        // never-ask-again opens the settings dialog, and a plain denial shows the failure state.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (PermissionUtils.getTargetSdkVersion(this) < 23 && !PermissionUtils.hasSelfPermissions(this, PERMISSION_STARTLOCATION)) {
            LogUtil.i("zmcCompetence onRequestPermissionsResult --- refulse1");
            //申请不进，并且权限组已被禁止
            refulse();
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            LogUtil.i("zmcCompetence onRequestPermissionsResult --- startLocation");
            //申请成功
            startLocation();
        } else {
            // After a denial, no rationale is offered when the user chose never to be asked again,
            // so only the system settings page can grant the permission.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, PERMISSION_STARTLOCATION)) {
                LogUtil.i("zmcCompetence  onRequestPermissionsResult --- showNeverAskAgain");
                showNeverAskAgain();
            } else {
                LogUtil.i("zmcCompetence onRequestPermissionsResult --- refulse2");
                //获取失败 点击的拒绝
                refulse();
            }
        }
    }

    /**
     * 用户选择了不在弹出
     */
    void showNeverAskAgain() {
        // Offers to open this app's details page in system settings, where the permission can be
        // granted by hand; the cancel button only closes the dialog.
        DialogUtils.showDialog(this, "权限设置提示", "应用权限被拒绝,为了不影响您的正常使用，请在 权限 中开启对应权限", "取消", "进入设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                dialog.dismiss();
            }
        });

    }

    /**
     * Puts the location-failed text on the city label, which getConsList treats as having no city,
     * and tells the user to pick a city or retry outdoors.
     */
    void refulse() {
        //定位失败

        binding.tvCity.setText("定位失败");
        toastFailure("无法获取手机位置信息，请手动选择或者到室外开阔地带再试！");
    }

    /**
     * 根据经纬度显示所在城市
     *
     * @param location
     */
    private void getAddress(Location location) {
        // Reverse-geocodes the fix into one address and shows its locality as the city. If the
        // lookup throws or finds nothing, the failure text is shown instead. Either way the list
        // then reloads with the city that results.
        LogUtil.i("zmcCompetence getAddress() --- ");
        List<Address> addressList = null;
        if (location != null) {
            //Geocoder通过经纬度获取具体信息
            try {
                //解析经纬度
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);//1表示返回一条数据

            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        if (addressList == null || addressList.size() == 0 || addressList.get(0) == null) {
            // 并没有成功的获取到地址
            LogUtil.i("zmcCompetence 定位失败 --- ");
            binding.tvCity.setText("定位失败");
        } else {
            LogUtil.i("zmcCompetence 定位成功 --- ");
            Address address = addressList.get(0);
            // A null locality leaves the label empty, which getConsList treats like a failure, so
            // it keeps the previous city.
            binding.tvCity.setText(address.getLocality());
        }

        // Reloads even after a failed lookup, so the list still appears, using the saved or
        // previous city.
        refreshData(true);
    }


    private void openGPS() {
        // The dialog cannot be cancelled with back or an outside tap, so the user must pick a
        // button. Opening settings uses request code 887, which onActivityResult answers with
        // startLocation.
        if (builder == null) {
            builder = new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("提示")
                    .setMessage("您未开启GPS定位！")

                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 887);
                            dialog.dismiss();
                        }
                    });
            builder.setCancelable(false);
        }
        builder.show();
    }

    /**
     * Scratch reference that getFamilyInfo reuses while building each popup row.
     */
    private CheckBean checkBean;

    @Override
    public void onCheckClick(View childView, int position) {
        if (AntiShake.check(childView.getId())) {
            return;
        }
        // Only rows that are still authenticating or unbound open the card-number popup. BINDED,
        // OTHER and any other status ignore the tap.
        switch (infoList.get(position).getBindStatus()) {
            case "AUTHENTICATING":
            case "UN_BINDED":
                showContent(position);
                break;
            case "BINDED":
            case "OTHER":
                break;
        }
    }

    /**
     * Tapping the load-failure footer does nothing here.
     */
    @Override
    public void onFailItemClick() {

    }

    @Override
    public void onItemClick(View childView, int position) {
        if (AntiShake.check(childView.getId())) {
            return;
        }
        // Same rule as onCheckClick, applied to taps on the row itself.
        switch (infoList.get(position).getBindStatus()) {
            case "AUTHENTICATING":
            case "UN_BINDED":
                showContent(position);
                break;
            case "BINDED":
            case "OTHER":
                break;

        }
    }


    /**
     * Card-number field of the completion popup. getChildView binds it and completion reads it.
     */
    EditText etContent;

    private void showContent(int position) {
        // Records which hospital row the popup belongs to, because getChildView and completion
        // read infoCurrentPosition.
        infoCurrentPosition = position;
        show();

    }

    int infoCurrentPosition;

    private boolean show() {
        // Returns true and does nothing if the popup is already on screen. Otherwise it shows a
        // dimmed popup in the centre, 200 px narrower than the display, that outside taps do not
        // close, and returns false.
        if (popupWindow != null && popupWindow.isShowing()) {
            // 窗口已显示
            return true;
        }
        // This inflated view is used only to measure the height passed to the builder.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_completion, null);
        CommonUtil.measureWidthAndHeight(contentView);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_completion)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 200, contentView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)  //设置布局里面的控件事件监听，在getChildView方法中设置
                .setOutsideTouchable(false)  //PopupWindow 以外触摸不消失
                .create();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

        return false;
    }

    /**
     * 设置布局里面的控件事件监听
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // Binds the views of a popup built with this activity as its view listener, chosen by
        // layout id.
        switch (layoutResId) {
            case R.layout.popu_completion:
                etContent = view.findViewById(R.id.etContent);
                // The hospital's tips text is the field hint, and it is also shown as a toast when
                // the user submits an empty field.
                etContent.setHint(infoList.get(infoCurrentPosition).getTips());
                view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AntiShake.check(view.getId())) {
                            return;
                        }
                        // Empty input keeps the popup open. Non-empty input closes it and submits.
                        if (!TextUtils.isEmpty(etContent.getText())) {
                            popupWindow.dismiss();
                            completion();
                        } else {
                            toastFailure(infoList.get(infoCurrentPosition).getTips());
                        }
                    }
                });
                view.findViewById(R.id.imgNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.tvHelp).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The help page opens only when the hospital supplies a help URL.
                        if (!TextUtils.isEmpty(infoList.get(infoCurrentPosition).getHelpUrl())) {
                            HelpActivity.action(HospListActivity.this, infoList.get(infoCurrentPosition).getHelpUrl());
                        }

                    }
                });
                break;
            case R.layout.popu_show_family:
                // A new HospFamilyAdapter is created each time this popup is built, filled with
                // familyList as it stands at that moment.
                recycler = (RecyclerView) view.findViewById(R.id.recycler);

                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recycler.setLayoutManager(manager);
                hospFamilyAdapter = new HospFamilyAdapter(this);
                recycler.setAdapter(hospFamilyAdapter);
                hospFamilyAdapter.setDate(familyList);
                break;

        }

    }

    /**
     * 添加补全
     */
    private void completion() {

        // Submits the entered card number for the chosen hospital and patient as JSON. The patient
        // id is chosen in the same order as in getConsList: the picked family row, then the shared
        // family member, then the logged-in user.
        animLoadingUtil.startAnim("信息提交中请稍候...");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("hospitalCode", infoList.get(infoCurrentPosition).getHospitalCode());
        if (currentPosition == -1) {
            if (familyBeanHere != null) {
                jsonObject.put("familyId", familyBeanHere.getId());
            } else {
                jsonObject.put("familyId", Long.parseLong(Constant.userId));
            }
        } else {
            jsonObject.put("familyId", Long.parseLong(familyList.get(currentPosition).getId()));
        }
        jsonObject.put("cardNumber", etContent.getText().toString());
        jsonObject.put("hospitalName", infoList.get(infoCurrentPosition).getHospitalName());


        // FormBody.create resolves to RequestBody's static create, so the body is the JSON text
        // with a JSON media type rather than form fields.
        RequestBody requestBody = FormBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());


        LogUtil.e("家人补全信息:    " + jsonObject.toString());

        MyRetrofit.getRetrofit("https://api.clinic-portal.example:9090/").create(IArchivesInterface.class)
                .commitCardNumber(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseEntity<HosPortBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        Log.i("LogInterceptor", "链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<HosPortBean> bean) {
                        // 已绑定则更新用户信息，否则直接刷新列表
                        if (bean.getCode() == 0) {
                            // A BINDED result reloads the user profile, and that reload refreshes
                            // the list when it succeeds. Any other status refreshes directly.
                            // Constant.myUpdate is set in both cases.
                            if (bean.getData() != null) {
                                toast(bean.getData().getInfo());
                                if (bean.getData().getBindStatus().equals("BINDED")) {
                                    getUserInfo(Long.parseLong(Constant.userId));
                                }else{
                                    refreshData(true);
                                }


                                Constant.myUpdate = true;
                            } else {
                                toastFailure("服务器数据错误");
                            }
                        } else {
                            toastFailure(bean.getMsg().substring(5));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The overlay started at submit stops when the request errors or
                        // completes.
                        animLoadingUtil.finishAnim();
                        toastFailure(getString(R.string.network_error));
                        LogUtil.i("链接错误   " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        animLoadingUtil.finishAnim();
                        LogUtil.i("LogInterceptor 链接结束   ");
                    }
                });
    }

    RecyclerView recycler;
    private HospFamilyAdapter hospFamilyAdapter;
    /**
     * Rows of the patient popup. After a successful family reply, index 0 is the logged-in user
     * and the family members follow in reply order; currentPosition indexes into this list.
     */
    private List<CheckBean> familyList = new ArrayList<>();

    private void getFamilyInfo() {
        // Rebuilds familyList from the family reply. Each row whose name matches the current name
        // label starts checked.
        MyRetrofit.getRetrofit("https://api.clinic-portal.example:9090/").create(IUserInterface.class)
                .getAutFamily()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseEntity<FamilyInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        LogUtil.i("LogInterceptor 链接开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<FamilyInfo> bean) {
                        // The list is replaced on every reply, so a non-zero code leaves it empty.
                        familyList = new ArrayList<>();
                        if (bean.getCode() == 0) {
                            // Without a user name, the first row gets a generic consulting-user
                            // label and starts checked.
                            if (TextUtils.isEmpty(Constant.userName) | Constant.userName == null) {
                                checkBean = new CheckBean("问诊用户", true);

                            } else {
                                if (binding.tvName.getText().toString().equals(Constant.userName)) {
                                    checkBean = new CheckBean(Constant.userName, true);

                                } else {
                                    checkBean = new CheckBean(Constant.userName, false);
                                }
                            }

                            idCards.add(Constant.IDCard);
                            checkBean.setIdCard(Constant.IDCard);
                            checkBean.setId(Constant.userId);
                            familyList.add(checkBean);
                            if (bean.getData().getFamily() != null && bean.getData().getFamily().size() > 0) {
                                for (int i = 0; i < bean.getData().getFamily().size(); i++) {
                                    // Collects family ids with a trailing comma, for example
                                    // 12,15, for two members. The buffer is only ever appended to,
                                    // never cleared.
                                    sbFamilyIds.append(bean.getData().getFamily().get(i).getId());
                                    sbFamilyIds.append(",");

                                    if (binding.tvName.getText().toString().equals(bean.getData().getFamily().get(i).getName())) {
                                        checkBean = new CheckBean(bean.getData().getFamily().get(i).getName(), true);

                                    } else {
                                        checkBean = new CheckBean(bean.getData().getFamily().get(i).getName());
                                    }
                                    checkBean.setId(String.valueOf(bean.getData().getFamily().get(i).getId()));
                                    checkBean.setIdCard(bean.getData().getFamily().get(i).getIdCard());

                                    familyList.add(checkBean);
                                }
                            }


                        } else {
                            toastFailure(bean.getMsg().substring(5));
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
     * Comma-separated family ids appended by getFamilyInfo.
     */
    StringBuffer sbFamilyIds = new StringBuffer();
    private boolean checkStatus = false;
    /**
     * -1 means no popup row has been picked yet; otherwise it is an index into familyList.
     */
    private int currentPosition = -1;


    @Override
    public void onCheckedClick(View view, int position) {
        // The tapped row becomes checked and every other row unchecked. currentPosition moves to
        // the tapped row.
        checkStatus = true;
        for (int i = 0; i < familyList.size(); i++) {
            if (i == position) {
                familyList.get(i).setChecked(checkStatus);
            } else {
                familyList.get(i).setChecked(!checkStatus);
            }
        }
        // Refills the adapter and puts the picked name on the label. The hospital list then
        // reloads for that patient before the popup closes.
        hospFamilyAdapter.setDate(familyList);
        currentPosition = position;
        binding.tvName.setText(familyList.get(currentPosition).getName());
        refreshData(true);
        popKS.dismiss();
    }
    private CommonPopupWindow popKS;

    private boolean showDown() {
        // Returns true if the family popup is already showing. Otherwise it builds a popup 300 px
        // narrower than the display, which outside taps dismiss, shows it below the name label,
        // and returns false.
        if (popKS != null && popKS.isShowing()) {
            // 窗口已显示
            return true;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_show_family, null);
        CommonUtil.measureWidthAndHeight(contentView);
        popKS = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_show_family)
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(this).widthPixels - 300, contentView.getMeasuredHeight())
                .setViewOnclickListener(this)  //设置布局里面的控件事件监听，在getChildView方法中设置
                .setOutsideTouchable(true)  //PopupWindow 以外触摸可消失
                .create();
        popKS.setFocusable(true);

        popKS.showAsDropDown(binding.tvName);

        return false;
    }

    private void getUserInfo(long userId) {
        // Reloads the logged-in user's profile into Constant.UserInfo after a bind, then refreshes
        // the list. The loading overlay runs from subscription until the request completes or
        // errors.
        MyRetrofit.getRetrofit("https://api.clinic-portal.example:9090/").create(IUserInterface.class)
                .getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseEntity<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        animLoadingUtil.startAnim("更新用户中...");

                        LogUtil.i("LogInterceptor 开始   ");
                    }

                    @Override
                    public void onNext(BaseEntity<UserBean> value) {
                        if (value.getCode() == 0) {
                            //绑定后进行用户信息更新
                            if (value.getData() != null) {
                                Constant.UserInfo = value.getData();
                                refreshData(true);
                            }


                        } else {
                            toastFailure(value.getMsg().substring(5));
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
