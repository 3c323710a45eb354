/*
 * Holds the chat screen's state for one order. That state is the message rows read from the local
 * message database, the index of the last changed row, a queue of incoming SDK messages, a content
 * code, a voice-playback flag, and header info fetched from the server. Each LiveData is created
 * lazily on first get, and getMsgList reads the database for orderNumber at that moment, so
 * setOrderNumber must come first. Update methods edit the list in place, persist changed rows
 * through ImMsgUtil and re-post the same instance. The four network methods borrow a RetrofitBean
 * from NetWorkUtil, hand it back with put, post results into diagInfo or consInfo, and report to
 * an optional callback.
 */
package com.zenterix.zyd.master.ui.im;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.ConsBean;
import com.zenterix.zyd.master.bean.DiagBean;
import com.zenterix.zyd.master.bean.LoginBean;
import com.zenterix.zyd.master.network.IBusinessInterface;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.NetWorkUtil;
import com.zenterix.zyd.master.network.RetrofitBean;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenrotia.libcommon.global.AppGlobals;
import com.zenrotia.libdb.db.msgUser.IMMessage;
import com.zenrotia.libdb.db.msgUser.ImMsgUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImViewModel extends ViewModel {

    /**
     * Key for the local message queries and for the order-based server lookups; it is read at call
     * time, so set it before getMsgList or any request.
     */
    private String orderNumber;

    /**
     * Read only by getInfo; the database queries use Constant.userId, not this field.
     */
    private long userId;

    private MutableLiveData<List<IMMessage>> msgList;
    /**
     * Index in msgList of the last row whose status changed, or -1 until a change happens, so an
     * observer can refresh that one row.
     */
    private MutableLiveData<Integer> updatePosition;
    private MutableLiveData<DiagBean.DiagInfo> diagInfo;

    private MutableLiveData<ConsBean.ConsInfo> consInfo;

    /**
     * Starts at 0 and changes only through updateEmCode.
     */
    private MutableLiveData<Integer> EmContentCode;

    private MutableLiveData<Boolean> voicePlayStatus;

    /**
     * Queue of incoming SDK messages: addReceiveMessage appends at the tail and depleteFirstMsg
     * removes the head.
     */
    private MutableLiveData<List<EMMessage>> msgReceive;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Finds this order's unread rows for the current user, marks them read in the database, and
     * raises both HuanXin flags so list and count views reload. With no unread rows, nothing is
     * written or flagged. The list is captured before setMsgIsRead, so the receipt loop below
     * still has the ids of the rows just marked.
     */
    public void makeUnreadMsgIsAck(boolean isGroup, String userName) {
        List<IMMessage> list = ImMsgUtil.getImMsgUtil().getUnReadMsgNum(Constant.userId, orderNumber);
        if (list.size() > 0) {
            ImMsgUtil.getImMsgUtil().setMsgIsRead(Constant.userId, orderNumber);
            HuanXin.msgListNeedUpdate = true;
            HuanXin.msgNumNeedUpdate = true;
        }
        // Read receipts are sent only when isGroup is false. A failed ack is logged and the loop
        // goes on with the next message.
        if (!isGroup) {
            for (IMMessage msg : list) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(userName, msg.myMsgId);
                } catch (HyphenateException e) {
                    LogUtil.e("messageTag onMessageReceived: " + e.getMessage());
                }
            }
        }
    }

    /**
     * The rows are copied into an ArrayList owned here, which addMessage and the update methods
     * then modify in place.
     */
    public MutableLiveData<List<IMMessage>> getMsgList() {
        if (msgList == null) {
            msgList = new MutableLiveData<>();
            List<IMMessage> list = new ArrayList<>();
            list.addAll(ImMsgUtil.getImMsgUtil().getMsgByOrderNumber(Constant.userId, orderNumber));
            msgList.setValue(list);
        }
        return msgList;
    }

    public MutableLiveData<Integer> getUpdatePosition() {
        if (updatePosition == null) {
            updatePosition = new MutableLiveData<>();
            // -1 means no row has changed yet; real positions start at 0.
            updatePosition.setValue(-1);
        }
        return updatePosition;
    }

    public MutableLiveData<DiagBean.DiagInfo> getDiagInfo() {
        if (diagInfo == null) {
            diagInfo = new MutableLiveData<>();
        }
        return diagInfo;
    }

    public MutableLiveData<ConsBean.ConsInfo> getConsInfo() {
        if (consInfo == null) {
            consInfo = new MutableLiveData<>();
        }
        return consInfo;
    }

    public MutableLiveData<Integer> getEmContentCode() {
        if (EmContentCode == null) {
            EmContentCode = new MutableLiveData<>();
            EmContentCode.setValue(0);
        }
        return EmContentCode;
    }

    public MutableLiveData<List<EMMessage>> getMsgReceive() {
        if (msgReceive == null) {
            msgReceive = new MutableLiveData<>();
            msgReceive.setValue(new ArrayList<>());
        }
        return msgReceive;
    }

    public MutableLiveData<Boolean> getVoicePlayStatus() {
        if (voicePlayStatus == null) {
            voicePlayStatus = new MutableLiveData<>();
            voicePlayStatus.setValue(false);
        }
        return voicePlayStatus;
    }

    /**
     * Posting the same list instance hands observers an object they already hold. postValue makes
     * the call usable off the main thread, and if several posts land before delivery, observers
     * see only the last.
     */
    public void addMessage(IMMessage message) {
        MutableLiveData<List<IMMessage>> listObservableField = getMsgList();
        List<IMMessage> list = listObservableField.getValue();
        list.add(message);
        listObservableField.postValue(list);
    }

    /**
     * Scans from newest to oldest and stops at the first match. For example, with 5 rows where
     * index 3 matches, only indexes 4 and 3 are checked and 3 is posted as the position. An
     * unknown id changes nothing and posts nothing.
     */
    public void updateMsgStatusById(String msgId, int msgStatus) {
        MutableLiveData<List<IMMessage>> listObservableField = getMsgList();
        MutableLiveData<Integer> position = getUpdatePosition();
        List<IMMessage> list = listObservableField.getValue();
        for (int i = list.size() - 1; i > -1; i--) {
            if (list.get(i).msgId.equals(msgId)) {
                list.get(i).msgStatus = msgStatus;
                ImMsgUtil.getImMsgUtil().update(list.get(i));
                listObservableField.postValue(list);
                position.postValue(i);
                return;
            }
        }
    }

    /**
     * Same backward scan as updateMsgStatusById, but it matches myMsgId, the id that
     * makeUnreadMsgIsAck sends in read receipts, rather than msgId.
     */
    public void updateMsgOtherReadStatusById(String msgId, String otherReadStatus) {
        MutableLiveData<List<IMMessage>> listObservableField = getMsgList();
        MutableLiveData<Integer> position = getUpdatePosition();
        List<IMMessage> list = listObservableField.getValue();
        for (int i = list.size() - 1; i > -1; i--) {
            if (list.get(i).myMsgId.equals(msgId)) {
                list.get(i).readStatusOther = otherReadStatus;
                ImMsgUtil.getImMsgUtil().update(list.get(i));
                listObservableField.postValue(list);
                position.postValue(i);
                return;
            }
        }
    }

    public void updateEmCode(int code) {
        getEmContentCode().postValue(code);
    }

    /**
     * Appends to the queue instance already held and re-posts it, so observers get the grown
     * queue.
     */
    public void addReceiveMessage(EMMessage message) {
        List<EMMessage> list = getMsgReceive().getValue();
        list.add(message);
        getMsgReceive().postValue(list);
    }

    /**
     * Removing from an empty queue is skipped, but the list is still re-posted.
     */
    public void depleteFirstMsg() {
        List<EMMessage> list = getMsgReceive().getValue();
        if (list.size() > 0) {
            list.remove(0);
        }
        getMsgReceive().postValue(list);
    }

    public void setVoicePlayStatus(boolean status) {
        getVoicePlayStatus().postValue(status);
    }

    /**
     * 获取诊间信息
     */
    public void getDiagInfo(NetWorkUtil.NetworkCallBack callBack) {
        // The borrowed RetrofitBean goes back through NetWorkUtil.put in both onResponse and
        // onFailure, so it is returned whatever the outcome.
        RetrofitBean rb = NetWorkUtil.getBusinessUrlInstance();
        rb.getRetrofit().create(IBusinessInterface.class).getDiagInfo(orderNumber).enqueue(new Callback<DiagBean>() {
            @Override
            public void onResponse(Call<DiagBean> call, Response<DiagBean> response) {
                NetWorkUtil.put(rb);
                // There are three outcomes. HTTP success with code 0 posts the data to diagInfo
                // and calls networkSucc. HTTP success with another code passes the server's msg.
                // An HTTP error passes the service_error text with the status code appended, so a
                // 500 reply gives that text followed by 500.
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        getDiagInfo().postValue(response.body().data);
                        if (callBack != null) callBack.networkSucc();
                    } else {
                        if (callBack != null) callBack.networkFail(response.body().msg);
                    }
                } else {
                    if (callBack != null) callBack.networkFail(AppGlobals.getApplication().getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<DiagBean> call, Throwable t) {
                // A transport failure, with no HTTP reply at all, reports the network_error text
                // instead.
                if (callBack != null) callBack.networkFail(AppGlobals.getApplication().getString(R.string.network_error));
                NetWorkUtil.put(rb);
            }
        });
    }

    /**
     * 获取视频诊间信息
     */
    public void getDiagVideoInfo(NetWorkUtil.NetworkCallBack callBack) {
        RetrofitBean rb = NetWorkUtil.getBusinessUrlInstance();
        // Same flow as getDiagInfo against another endpoint. Both write the same diagInfo
        // LiveData, so whichever response arrives last is what observers see.
        rb.getRetrofit().create(IBusinessInterface.class).getDiagVideoInfo(orderNumber).enqueue(new Callback<DiagBean>() {
            @Override
            public void onResponse(Call<DiagBean> call, Response<DiagBean> response) {
                NetWorkUtil.put(rb);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        getDiagInfo().postValue(response.body().data);
                        if (callBack != null) callBack.networkSucc();
                    } else {
                        if (callBack != null) callBack.networkFail(response.body().msg);
                    }
                } else {
                    if (callBack != null) callBack.networkFail(AppGlobals.getApplication().getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<DiagBean> call, Throwable t) {
                if (callBack != null) callBack.networkFail(AppGlobals.getApplication().getString(R.string.network_error));
                NetWorkUtil.put(rb);
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getInfo(NetWorkUtil.NetworkCallBack callBack) {
        RetrofitBean rb = NetWorkUtil.getBusinessUrlInstance();
        // Looks the user up by userId and copies the department, name, phone and icon into a new
        // DiagInfo posted to diagInfo, so observers of getDiagInfo receive it. Any other DiagInfo
        // fields keep their defaults.
        rb.getRetrofit().create(IUserInterface.class).getInfo(userId).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                NetWorkUtil.put(rb);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        DiagBean.DiagInfo info = new DiagBean.DiagInfo();
                        info.deptName = response.body().getData().getDeptName();
                        info.doctorName = response.body().getData().getName();
                        info.doctorUserPhone = response.body().getData().getUserPhone();
                        info.doctorIconUrl = response.body().getData().getIconUrl();
                        getDiagInfo().postValue(info);
                        if (callBack != null) callBack.networkSucc();
                    } else {
                        if (callBack != null) callBack.networkFail(response.body().msg);
                    }
                } else {
                    if (callBack != null) callBack.networkFail(AppGlobals.getApplication().getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if (callBack != null) callBack.networkFail(AppGlobals.getApplication().getString(R.string.network_error));
                NetWorkUtil.put(rb);
            }
        });
    }

    public void getConsInfo(NetWorkUtil.NetworkCallBack callBack) {
        RetrofitBean rb = NetWorkUtil.getBusinessUrlInstance();
        // Same three-way result handling as getDiagInfo, but the data is posted to consInfo.
        rb.getRetrofit().create(IBusinessInterface.class).getConsInfo(orderNumber).enqueue(new Callback<ConsBean>() {
            @Override
            public void onResponse(Call<ConsBean> call, Response<ConsBean> response) {
                NetWorkUtil.put(rb);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        getConsInfo().postValue(response.body().data);
                        if (callBack != null) callBack.networkSucc();
                    } else {
                        if (callBack != null) callBack.networkFail(response.body().msg);
                    }
                } else {
                    if (callBack != null) callBack.networkFail(AppGlobals.getApplication().getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<ConsBean> call, Throwable t) {
                if (callBack != null) callBack.networkFail(AppGlobals.getApplication().getString(R.string.network_error));
                NetWorkUtil.put(rb);
            }
        });
    }
}
