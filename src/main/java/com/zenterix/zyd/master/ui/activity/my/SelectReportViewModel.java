/*
 * Holds the parameters and results of a patient report search as LiveData and runs the search
 * through Retrofit. Each getter creates its LiveData on first use with a default value, and each
 * setter goes through that getter, so no field is read while still null. getDataFromService reads
 * the current values of treater id, hospital code, time range and the patient map's "payerId". It
 * posts the returned list to getData() and reports the outcome through the optional callback. A
 * non-null patient map must be set before the search, because its "payerId" entry is read
 * directly.
 */
package com.zenterix.zyd.master.ui.activity.my;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.SelectReportBean;
import com.zenterix.zyd.master.network.NetWorkUtil;
import com.zenterix.zyd.master.network.RetrofitBean;
import com.zenterix.zyd.master.network.ServiceRecord;
import com.zenrotia.libcommon.global.AppGlobals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectReportViewModel extends ViewModel {

    /**
     * Filled only through setSelectReportInfo. The service call in this class does not write to
     * it.
     */
    private MutableLiveData<List<SelectReportBean.ReportInfo>> selectReportInfo;
    /**
     * Written by getDataFromService with the list from a successful response.
     */
    private MutableLiveData<List<SelectReportBean.ReportInfo>> data;

    private MutableLiveData<String> treaterId;
    private MutableLiveData<String> hospitalCode;
    private MutableLiveData<Long> startTime;
    private MutableLiveData<Long> endTime;
    private MutableLiveData<Map<String, String>> patientInfo;

    /**
     * The value stays null until setPatientInfo is called.
     */
    public MutableLiveData<Map<String, String>> getPatientInfo() {
        if (patientInfo == null) {
            patientInfo = new MutableLiveData<>();
            patientInfo.setValue(null);
        }
        return patientInfo;
    }

    public MutableLiveData<List<SelectReportBean.ReportInfo>> getSelectReportInfo() {
        if (selectReportInfo == null) {
            selectReportInfo = new MutableLiveData<>();
            selectReportInfo.setValue(new ArrayList<>());
        }
        return selectReportInfo;
    }

    public MutableLiveData<List<SelectReportBean.ReportInfo>> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
            data.setValue(new ArrayList<>());
        }
        return data;
    }

    public void setSelectReportInfo(List<SelectReportBean.ReportInfo> selectReportInfo) {
        // Setters use setValue, so they must be called on the main thread.
        getSelectReportInfo().setValue(selectReportInfo);
    }

    public void setPatientInfo(Map<String, String> patientInfo) {
        getPatientInfo().setValue(patientInfo);
    }

    public MutableLiveData<String> getTreaterId() {
        if (treaterId == null) {
            treaterId = new MutableLiveData<>();
            // A fixed default treater id stays in place until setTreaterId replaces it.
            treaterId.setValue("12346");
        }
        return treaterId;
    }

    public MutableLiveData<String> getHospitalCode() {
        if (hospitalCode == null) {
            hospitalCode = new MutableLiveData<>();
            hospitalCode.setValue("");
        }
        return hospitalCode;
    }

    public MutableLiveData<Long> getStartTime() {
        if (startTime == null) {
            startTime = new MutableLiveData<>();
            // Both ends of the time range default to 0 until set.
            startTime.setValue(0L);
        }
        return startTime;
    }

    public MutableLiveData<Long> getEndTime() {
        if (endTime == null) {
            endTime = new MutableLiveData<>();
            endTime.setValue(0L);
        }
        return endTime;
    }

    public void setTreaterId(String treaterId) {
        getTreaterId().setValue(treaterId);
    }

    public void setHospitalCode(String hospitalCode) {
        getHospitalCode().setValue(hospitalCode);
    }

    public void setStartTime(Long startTime) {
        getStartTime().setValue(startTime);
    }

    public void setEndTime(Long endTime) {
        getEndTime().setValue(endTime);
    }

    public void getDataFromService(NetWorkUtil.NetworkCallBack callBack) {
        // The instance taken here is handed back with NetWorkUtil.put in both onResponse and
        // onFailure, so every completed call returns it.
        RetrofitBean recordUrlInstance = NetWorkUtil.getRecordUrlInstance();
        recordUrlInstance.getRetrofit()
                .create(ServiceRecord.class)
                .getPatientReport(
                        getTreaterId().getValue(),
                        getHospitalCode().getValue(),
                        getStartTime().getValue(),
                        getEndTime().getValue(),
                        getPatientInfo().getValue().get("payerId")
                )
                .enqueue(new Callback<SelectReportBean>() {
                    @Override
                    public void onResponse(Call<SelectReportBean> call, Response<SelectReportBean> response) {
                        // Returned before the response is inspected, so the hand-back also happens
                        // when the handling below fails.
                        NetWorkUtil.put(recordUrlInstance);
                        if (response.isSuccessful()) {
                            // A 2xx HTTP status with a body code of 0 counts as success. A
                            // non-zero code passes the body's msg to the callback.
                            if (response.body().code == 0) {
                                // postValue is used because it may be called from any thread and
                                // still delivers to observers on the main thread.
                                getData().postValue(response.body().data);
                                if (callBack != null)
                                    callBack.networkSucc();
                            } else {
                                if (callBack != null)
                                    callBack.networkFail(response.body().msg);
                            }
                        } else {
                            if (callBack != null)
                                callBack.networkFail(AppGlobals.getApplication().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<SelectReportBean> call, Throwable t) {
                        NetWorkUtil.put(recordUrlInstance);
                        // Transport failures, such as no connection, report the generic network
                        // error string.
                        if (callBack != null)
                            callBack.networkFail(AppGlobals.getApplication().getString(R.string.network_error));
                    }
                });
    }

}
