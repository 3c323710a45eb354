/*
 * Holds the app's session state as public static fields shared by all callers, along with fixed
 * verification flags and string type codes. clearDate returns the login and selection fields it
 * names to empty, null, zero or true defaults, and blanks the HuanXin credentials. The four EM
 * list helpers keep two lowercase-keyed maps in HuanXin. Each change to those maps is written to
 * shared preferences as JSON.
 */
package com.zenterix.zyd.master;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenterix.zyd.master.bean.AnswerDocBean;
import com.zenterix.zyd.master.bean.DiagBean;
import com.zenterix.zyd.master.bean.DocInfo;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.zenterix.zyd.master.bean.ImgBean;
import com.zenterix.zyd.master.bean.MyReportBean;
import com.zenterix.zyd.master.bean.ReportBean;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.bean.UserBean;
import com.zenterix.zyd.master.util.DataBindUtil;
import com.zenterix.zyd.master.util.SharedPreferencesTools;
import com.zenrotia.libcommon.constant.HuanXin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Constant {
    public static final String VERIFIED_OK = "okAuth";
    public static final String VERIFIED_NO = "noAuth";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static long applyId;

    //用默认token
    public static String defaultToken = "YOUR_DEFAULT_TOKEN";

    public static String userToken = "";
    public static String userId = "";
    public static String userName = "";
    public static String phone = "";
    /**
     * Starts as VERIFIED_NO, but clearDate sets it to an empty string, which matches neither
     * VERIFIED_OK nor VERIFIED_NO.
     */
    public static String verified = Constant.VERIFIED_NO;
    public static String digName = "";
    public static String strDigIdCard = "";
    //科室
    public static DocInfo.DataBean docDataBean;
    //家庭成员---选择的成员id
    public static String familyId = "";
    //报告选择的类型
    public static List<ReportBean> contentSelectList = new ArrayList<>();
    //数据库取值
    public static List<ReportInfoBean> contentDB = new ArrayList<>();

    public static List<ReportInfoBean> contentDBWeb = new ArrayList<>();

    public static List<ImgBean> imgList = new ArrayList<>();

    public static List<String> imgNameList = new ArrayList<>();

    public static boolean myUpdate = true;

    //全局刷新中心
    public static boolean centerUpdate = true;

    //检查单
    public static boolean checkedJD;
    public static FamilyInfo.FamilyBean userBeanFamily;
    public static FamilyInfo.FamilyBean userBean;
    public static FamilyInfo.FamilyBean familyBean;

    public static String diagType;

    public static DiagBean.DiagInfo diagInfo;

    public static boolean hasNewVersion;

    public static boolean isDownloading;

    //名医检查、名医门诊时的科室名称
    public static DocInfo.DataBean docInfo;

    // 正式我的报告  查询图文报告
    public static MyReportBean myReportBean;

    // 名医检查-图文报告中展示的标题
    public static String applyName = "";

    public static boolean checkedReport;

    // 首页详情----全局判断门诊、问诊二次就诊
    public static boolean reportFSUpdate = true;

    public static AnswerDocBean AnswerDocInfo;

    public static UserBean UserInfo;

    public static String strDesc = "";
    public static String strTime = "";
    /**
     * IDCard, docPhone, bor and specialPrice start as null, but after clearDate they hold empty
     * strings, so readers may see either value.
     */
    public static String IDCard;
    public static String docPhone;
    public static String bor;
    public static String specialPrice;
    public static long scheduleId;
    public static long scheduleSonId;
    public static final String CONS = "CONS";//咨询
    public static final String REPORT = "REPORT";//图文报告

    public static final String MLS_INSPECT = "MLS_INSPECT";//名医检查
    public static final String PURCHASDF = "PURCHASDF";//购买大方
    public static final String NOTPURCHASDF = "NOTPURCHASDF";//未购买大方

    public static final String REPORT_ANSWER = "REPORT_ANSWER";//图文报告(回传医生信息)

    public static final String EXPERT_PHONE = "EXPERT_PHONE";//专家电话
    public static final String EXPERT_VIDEO = "EXPERT_VIDEO";//专家疑难
    public static final String EXPERT_NORMAL = "EXPERT_NORMAL";//专家普通

    public static final String DIAG_EXPERT = "DIAG_EXPERT";//专家诊间
    public static final String DIAG_FAST= "DIAG_FAST";//快速诊间
    public static final String DIAG_ROOM = "DIAG_ROOM";//诊间首页

    /**
     * Resets the session state of the fields it names: strings become "", beans become null, ids
     * become 0, and myUpdate and centerUpdate become true. Fields it does not assign keep their
     * values, such as familyId, diagInfo, the content lists and imgNameList.
     */
    public static void clearDate() {
        userToken = "";
        userName = "";
        digName = "";
        strDigIdCard="";
        verified = "";
        userId = "";
        phone = "";
        phone = "";
        docDataBean = null;
        centerUpdate = true;
        checkedJD = false;
        checkedReport = false;
        docInfo = null;
        AnswerDocInfo = null;
        myReportBean = null;
        strDesc = "";
        strTime = "";
        applyId = 0;
        IDCard = "";
        diagType = "";
        docPhone = "";
        bor = "";
        specialPrice = "";
        scheduleId = 0;
        scheduleSonId = 0;
        applyName = "";
        myUpdate =true;
        familyBean=null;
        userBean=null;
        userBeanFamily=null;
        UserInfo= null;
        // imgList is given a new list instead of being emptied, so any reference already taken to
        // the old list still sees its old items.
        imgList = new ArrayList<>();

        // Blanks the HuanXin credentials but leaves emUserList and emIconList in memory.
        HuanXin.EMUserName = "";
        HuanXin.EMUserPassword = "";
    }

    /**
     * Stores the value under the lowercased key, so put("Alice", "x") saves it under "alice".
     * Nothing is stored or saved when the key or value is null or empty.
     */
    public static void putDataInEmUserList(Context context, String key, String value) {
        if (HuanXin.emUserList == null)
            HuanXin.emUserList = new HashMap<>();
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            HuanXin.emUserList.put(key.toLowerCase(), value);
            // Serializes the whole map to one JSON string and passes it with "userSave" and
            // "EMUserList" to SharedPreferencesTools, so every put rewrites all entries.
            SharedPreferencesTools.SaveEMUserList(context, "userSave", "EMUserList", JSON.toJSONString(HuanXin.emUserList));
        }
    }

    /**
     * Creates the map if it is absent, so the lookup never runs against a null map. It then
     * lowercases the key returned by DataBindUtil.getString and returns null when no entry
     * matches.
     */
    public static String getDataFromEmUserList(String key) {
        if (HuanXin.emUserList == null)
            HuanXin.emUserList = new HashMap<>();
        return HuanXin.emUserList.get(DataBindUtil.getString(key).toLowerCase());
    }

    /**
     * Follows the same rules as putDataInEmUserList, for the icon map, which is saved under
     * "EMIconList".
     */
    public static void putDataInEmIconList(Context context, String key, String value) {
        if (HuanXin.emIconList == null)
            HuanXin.emIconList = new HashMap<>();
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            HuanXin.emIconList.put(key.toLowerCase(), value);
            SharedPreferencesTools.SaveEMUserList(context, "userSave", "EMIconList", JSON.toJSONString(HuanXin.emIconList));
        }
    }

    /**
     * Performs the same lookup as getDataFromEmUserList, against the icon map.
     */
    public static String getDataFromEmIconList(String key) {
        if (HuanXin.emIconList == null)
            HuanXin.emIconList = new HashMap<>();
        return HuanXin.emIconList.get(DataBindUtil.getString(key).toLowerCase());
    }
}
