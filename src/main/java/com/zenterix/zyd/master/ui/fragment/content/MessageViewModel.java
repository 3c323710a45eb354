/*
 * Builds message-list rows from locally stored chat messages and hands them to observers through
 * LiveData. updateMsgInfo reads all of the current user's chats plus at most one system message.
 * searchMsgText and searchMsgUser read the chats matched by a search string. Each turns every
 * message into an UnReadMsgInfo with a one-line preview and a header, sorts the rows newest first
 * and posts them to its own LiveData. Constant.userId, userName and phone must be set before any
 * of these run, because every query and comparison uses them.
 */
package com.zenterix.zyd.master.ui.fragment.content;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.UnReadMsgInfo;
import com.zenterix.zyd.master.util.DataBindUtil;
import com.zenrotia.libcommon.global.AppGlobals;
import com.zenrotia.libdb.db.msgSys.SysMessage;
import com.zenrotia.libdb.db.msgSys.SysMsgUtil;
import com.zenrotia.libdb.db.msgUser.IMMessage;
import com.zenrotia.libdb.db.msgUser.ImMsgUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageViewModel extends ViewModel {

    /**
     * Reusable buffer for updateMsgInfo. It is emptied and refilled on every call, and the same
     * list object is posted each time, so anyone holding an earlier posted list sees its contents
     * replaced. The search methods build fresh lists instead.
     */
    List<UnReadMsgInfo> unReadMsgInfoList = new ArrayList<>();
    /**
     * Has no initial value, so observers receive nothing until the first updateMsgInfo posts.
     */
    private MutableLiveData<List<UnReadMsgInfo>> unReadMsg;
    private MutableLiveData<List<UnReadMsgInfo>> searchMsgText;
    private MutableLiveData<List<UnReadMsgInfo>> searchMsgUser;

    public MutableLiveData<List<UnReadMsgInfo>> getUnReadMsg() {
        if (unReadMsg == null){
            unReadMsg = new MutableLiveData<>();
        }
        return unReadMsg;
    }
    /**
     * Starts with an empty list, so an observer added here is called at once with that empty list.
     * setValue must run on the main thread, so the first call has to happen there;
     * SearchMessageActivity does this in onCreate before any search can post.
     */
    public MutableLiveData<List<UnReadMsgInfo>> getSearchMsgText() {
        if (searchMsgText == null){
            searchMsgText = new MutableLiveData<>();
            searchMsgText.setValue(new ArrayList<>());
        }
        return searchMsgText;
    }
    /**
     * Same lazy, empty-start setup as getSearchMsgText, feeding the user-search section.
     */
    public MutableLiveData<List<UnReadMsgInfo>> getSearchMsgUser() {
        if (searchMsgUser == null){
            searchMsgUser = new MutableLiveData<>();
            searchMsgUser.setValue(new ArrayList<>());
        }
        return searchMsgUser;
    }

    /**
     * Rebuilds the full list: one row per chat message stored for Constant.userId, plus one system
     * row when a system message exists, then sorts and posts. The database reads run synchronously
     * on the caller's thread.
     */
    public void updateMsgInfo(){

        // removeAll given the list itself removes every element, emptying the buffer before
        // refilling.
        unReadMsgInfoList.removeAll(unReadMsgInfoList);
        List<IMMessage> allUserMsg = ImMsgUtil.getImMsgUtil().getAllUserMsg(Constant.userId);
        SysMessage sysMsg = SysMsgUtil.getSysMsgUtil().getSysMsg(Constant.userId);
        for (int i = 0; i < allUserMsg.size(); i++) {
            // The preview starts as the sender's display name looked up from msgFrom; the branches
            // below append to it.
            String msgFrom = DataBindUtil.getString(Constant.getDataFromEmUserList(allUserMsg.get(i).msgFrom));
            // Text messages whose body contains one of four resource strings followed by " - " get
            // a fixed status phrase instead of their text, and the first match wins. Any other
            // text is shown after a full-width colon. Types 1, 2, 5 and 7 get fixed labels, and
            // any other type leaves only the sender name.
            if (allUserMsg.get(i).messageType == 0) {
                if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_diag_quick_end) + " - ")) {
                    msgFrom += " 已结束本次问诊";
                } else if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_diag_specialist_end) + " - ")) {
                    msgFrom += " 已结束本次问诊";
                } else if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_cons_opinion_finish) + " - ")) {
                    msgFrom += " 已书写了会诊意见";
                } else if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_cons_result_finish) + " - ")) {
                    msgFrom += " 已书写了会诊结果\n本次会诊结束";
                } else {
                    msgFrom = msgFrom + "：" + allUserMsg.get(i).msgText;
                }
            } else if (allUserMsg.get(i).messageType == 1) {
                msgFrom = msgFrom + "：[语音]";
            } else if (allUserMsg.get(i).messageType == 2) {
                msgFrom = msgFrom + "：[图片]";
            } else if (allUserMsg.get(i).messageType == 5) {
                msgFrom = msgFrom + " 发起了视频会议";
            } else if (allUserMsg.get(i).messageType == 7) {
                msgFrom = msgFrom + " 结束了视频会议";
            }
            String targetHeader;
            String headTo;
            // orderType must be non-null here. Remote-consultation rows take their header from the
            // group id when one is set, else from msgTo, and get no avatar.
            if (allUserMsg.get(i).orderType.equals("consRemote")) {
                targetHeader = Constant.getDataFromEmUserList(TextUtils.isEmpty(allUserMsg.get(i).conferenceGroupId)? allUserMsg.get(i).msgTo : allUserMsg.get(i).conferenceGroupId);
                headTo = "";
            } else {
                // Other rows show the other party's nickname: the receiver's if the current user
                // sent the message, else the sender's. The avatar is looked up for msgTo when the
                // sender id is "patient-" plus Constant.phone, otherwise for msgFrom.
                targetHeader = allUserMsg.get(i).msgFromNickName.equals(Constant.userName) ? allUserMsg.get(i).msgToNickName : allUserMsg.get(i).msgFromNickName;
                headTo = Constant.getDataFromEmIconList(allUserMsg.get(i).msgFrom.equals("patient-" + Constant.phone) ? allUserMsg.get(i).msgTo : allUserMsg.get(i).msgFrom);
            }
            UnReadMsgInfo unReadMsgInfo = new UnReadMsgInfo(headTo, allUserMsg.get(i).messageTime, msgFrom, allUserMsg.get(i).msgNum, targetHeader,
                    allUserMsg.get(i).orderNumber, allUserMsg.get(i).orderType);
            unReadMsgInfoList.add(unReadMsgInfo);

        }
        // getSysMsg yields a single message, so at most one system row is added, tagged with
        // orderType "systemTips" and the fixed header 系统消息.
        if (sysMsg!=null){
            Map map = (Map) JSON.parse(sysMsg.dataJson);

            UnReadMsgInfo unReadMsgInfo = new UnReadMsgInfo("", sysMsg.receiveTime, sysMsg.msgTips, sysMsg.msgNum,
                    "系统消息", "", "systemTips");
            unReadMsgInfoList.add(unReadMsgInfo);
        }
        // Bubble sort, newest first. sorted records whether a pass moved anything; a pass with no
        // move means the list is in order, so the loop stops early. Strict < keeps rows with equal
        // times in their existing order. With times [1, 3, 2], pass one gives [3, 1, 2] then [3,
        // 2, 1], and pass two swaps nothing and breaks.
        int n = unReadMsgInfoList.size();
        for (int i = 0; i < n - 1; i++) {
            boolean sorted = false;
            for (int j = 0; j < n - i - 1; j++) {
                //按时间戳从大到小排列
                if (unReadMsgInfoList.get(j).time < unReadMsgInfoList.get(j + 1).time) {
                    UnReadMsgInfo temp = unReadMsgInfoList.get(j);
                    // Removing j shifts the next row down to j, so inserting at j + 1 puts temp
                    // after it, swapping the pair.
                    unReadMsgInfoList.remove(j);
                    unReadMsgInfoList.add(( j + 1), temp);
                    sorted = true;
                }
            }
            if (!sorted) {
                break;
            }
        }
        // postValue delivers on the main thread; if several posts land before it runs, observers
        // only get the last list.
        getUnReadMsg().postValue(unReadMsgInfoList);
    }

    /**
     * Same row building and sorting as updateMsgInfo, for messages whose text matches searchStr. A
     * fresh list is posted on each call, so earlier results are left as they were.
     */
    public void searchMsgText(String searchStr) {

        List<UnReadMsgInfo> unReadMsgInfoList1 = new ArrayList<>();
        // Only the query differs from updateMsgInfo. No system row is added, so search results
        // never contain a systemTips row.
        List<IMMessage> allUserMsg = ImMsgUtil.getImMsgUtil().searchMsgText(Constant.userId, searchStr);
        for (int i = 0; i < allUserMsg.size(); i++) {
            String msgFrom = DataBindUtil.getString(Constant.getDataFromEmUserList(allUserMsg.get(i).msgFrom));
            if (allUserMsg.get(i).messageType == 0) {
                if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_diag_quick_end) + " - ")) {
                    msgFrom += " 已结束本次问诊";
                } else if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_diag_specialist_end) + " - ")) {
                    msgFrom += " 已结束本次问诊";
                } else if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_cons_opinion_finish) + " - ")) {
                    msgFrom += " 已书写了会诊意见";
                } else if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_cons_result_finish) + " - ")) {
                    msgFrom += " 已书写了会诊结果\n本次会诊结束";
                } else {
                    msgFrom = msgFrom + "：" + allUserMsg.get(i).msgText;
                }
            } else if (allUserMsg.get(i).messageType == 1) {
                msgFrom = msgFrom + "：[语音]";
            } else if (allUserMsg.get(i).messageType == 2) {
                msgFrom = msgFrom + "：[图片]";
            } else if (allUserMsg.get(i).messageType == 5) {
                msgFrom = msgFrom + " 发起了视频会议";
            } else if (allUserMsg.get(i).messageType == 7) {
                msgFrom = msgFrom + " 结束了视频会议";
            }
            String targetHeader;
            String headTo;
            if (allUserMsg.get(i).orderType.equals("consRemote")) {
                targetHeader = Constant.getDataFromEmUserList(TextUtils.isEmpty(allUserMsg.get(i).conferenceGroupId)? allUserMsg.get(i).msgTo : allUserMsg.get(i).conferenceGroupId);
                headTo = "";
            } else {
                targetHeader = allUserMsg.get(i).msgFromNickName.equals(Constant.userName) ? allUserMsg.get(i).msgToNickName : allUserMsg.get(i).msgFromNickName;
                headTo = Constant.getDataFromEmIconList(allUserMsg.get(i).msgFrom.equals("patient-" + Constant.phone) ? allUserMsg.get(i).msgTo : allUserMsg.get(i).msgFrom);
            }
            UnReadMsgInfo unReadMsgInfo = new UnReadMsgInfo(headTo, allUserMsg.get(i).messageTime, msgFrom, allUserMsg.get(i).msgNum, targetHeader,
                    allUserMsg.get(i).orderNumber, allUserMsg.get(i).orderType);
            unReadMsgInfoList1.add(unReadMsgInfo);

        }

        int n = unReadMsgInfoList1.size();
        for (int i = 0; i < n - 1; i++) {
            boolean sorted = false;
            for (int j = 0; j < n - i - 1; j++) {
                //按时间戳从大到小排列
                if (unReadMsgInfoList1.get(j).time < unReadMsgInfoList1.get(j + 1).time) {
                    UnReadMsgInfo temp = unReadMsgInfoList1.get(j);
                    unReadMsgInfoList1.remove(j);
                    unReadMsgInfoList1.add((j + 1), temp);
                    sorted = true;
                }
            }
            if (!sorted) {
                break;
            }
        }
        getSearchMsgText().postValue(unReadMsgInfoList1);
    }
    /**
     * Builds user-search results the same way from the messages returned by searchUser and posts
     * them to searchMsgUser. Unlike the other two builders, the preview separator here is an ASCII
     * colon, not a full-width one.
     */
    public void searchMsgUser(String searchStr) {

        List<UnReadMsgInfo> unReadMsgInfoList1 = new ArrayList<>();
        List<IMMessage> allUserMsg = ImMsgUtil.getImMsgUtil().searchUser(Constant.userId, searchStr);
        for (int i = 0; i < allUserMsg.size(); i++) {
            String msgFrom = DataBindUtil.getString(Constant.getDataFromEmUserList(allUserMsg.get(i).msgFrom));
            if (allUserMsg.get(i).messageType == 0) {
                if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_diag_quick_end) + " - ")) {
                    msgFrom += " 已结束本次问诊";
                } else if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_diag_specialist_end) + " - ")) {
                    msgFrom += " 已结束本次问诊";
                } else if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_cons_opinion_finish) + " - ")) {
                    msgFrom += " 已书写了会诊意见";
                } else if (allUserMsg.get(i).msgText.contains(AppGlobals.getApplication().getString(R.string.msg_cons_result_finish) + " - ")) {
                    msgFrom += " 已书写了会诊结果\n本次会诊结束";
                } else {
                    msgFrom = msgFrom + ":" + allUserMsg.get(i).msgText;
                }
            } else if (allUserMsg.get(i).messageType == 1) {
                msgFrom = msgFrom + ":[语音]";
            } else if (allUserMsg.get(i).messageType == 2) {
                msgFrom = msgFrom + ":[图片]";
            } else if (allUserMsg.get(i).messageType == 5) {
                msgFrom = msgFrom + " 发起了视频会议";
            } else if (allUserMsg.get(i).messageType == 7) {
                msgFrom = msgFrom + " 结束了视频会议";
            }
            String targetHeader;
            String headTo;
            if (allUserMsg.get(i).orderType.equals("consRemote")) {
                targetHeader = Constant.getDataFromEmUserList(TextUtils.isEmpty(allUserMsg.get(i).conferenceGroupId)? allUserMsg.get(i).msgTo : allUserMsg.get(i).conferenceGroupId);
                headTo = "";
            } else {
                targetHeader = allUserMsg.get(i).msgFromNickName.equals(Constant.userName) ? allUserMsg.get(i).msgToNickName : allUserMsg.get(i).msgFromNickName;
                headTo = Constant.getDataFromEmIconList(allUserMsg.get(i).msgFrom.equals("patient-" + Constant.phone) ? allUserMsg.get(i).msgTo : allUserMsg.get(i).msgFrom);
            }
            UnReadMsgInfo unReadMsgInfo = new UnReadMsgInfo(headTo, allUserMsg.get(i).messageTime, msgFrom, allUserMsg.get(i).msgNum, targetHeader,
                    allUserMsg.get(i).orderNumber, allUserMsg.get(i).orderType);
            unReadMsgInfoList1.add(unReadMsgInfo);

        }

        int n = unReadMsgInfoList1.size();
        for (int i = 0; i < n - 1; i++) {
            boolean sorted = false;
            for (int j = 0; j < n - i - 1; j++) {
                //按时间戳从大到小排列
                if (unReadMsgInfoList1.get(j).time < unReadMsgInfoList1.get(j + 1).time) {
                    UnReadMsgInfo temp = unReadMsgInfoList1.get(j);
                    unReadMsgInfoList1.remove(j);
                    unReadMsgInfoList1.add((j + 1), temp);
                    sorted = true;
                }
            }
            if (!sorted) {
                break;
            }
        }
        getSearchMsgUser().postValue(unReadMsgInfoList1);
    }
}
