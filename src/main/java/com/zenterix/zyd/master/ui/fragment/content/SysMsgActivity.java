/*
 * Shows the current user's stored system messages in a list and, on a tap, marks an unread message
 * as read and opens a screen chosen by the message's JSON payload. The list field is filled by
 * updateMsg from SysMsgUtil and handed to the adapter, and onItemClick reads the same list by
 * adapter position. A tap passes through AntiShake, then the read-state update (database write,
 * shared HuanXin flags, single-row refresh), then a parse of dataJson whose orderType decides the
 * target screen.
 */
package com.zenterix.zyd.master.ui.fragment.content;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.BaseAdapter1;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.databinding.ActivitySysMsgBinding;
import com.zenterix.zyd.master.ui.activity.my.ConsReportActivity;
import com.zenterix.zyd.master.ui.activity.my.MyOrderOwnActivity;
import com.zenterix.zyd.master.ui.activity.my.MyWarrantActivity;
import com.zenterix.zyd.master.ui.activity.report_answer.AnswerDetailsActivity;
import com.zenterix.zyd.master.ui.fragment.diag.DiagDetailsActivity;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenrotia.libcommon.constant.HuanXin;
import com.zenrotia.libdb.db.msgSys.SysMessage;
import com.zenrotia.libdb.db.msgSys.SysMsgUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SysMsgActivity extends BaseActivity implements BaseAdapter1.MyClickListener {
    ActivitySysMsgBinding binding;
    SysMsgAdapter adapter;
    List<SysMessage> allSysMsg=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_sys_msg);

        // The adapter must exist before updateMsg runs, because updateMsg pushes the loaded list
        // straight into it.
        setAdapter();
        updateMsg();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads every time the screen becomes visible, so read states and new messages saved
        // while another screen was on top show when the user comes back.
        updateMsg();
    }

    private void updateMsg(){
        // Replaces the whole list reference, so positions used later in onItemClick always refer
        // to the list the adapter was last given.
        allSysMsg=SysMsgUtil.getSysMsgUtil().getAllSysMsg(Constant.userId);
        adapter.updateData(allSysMsg);
    }

    private void setAdapter() {
        adapter = new SysMsgAdapter(this);
        adapter.setMyClickListener(this);
        adapter.setEmptyText("暂 无 消 息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(adapter);

    }

    @Override
    public void onItemClick(View view, int position) {
        if (AntiShake.check(view.getId())) return;
        SysMessage sysMessage=allSysMsg.get(position);
        // Only an unread message ("0") is rewritten to "1" and saved, so tapping an already read
        // message causes no database write and no flag change.
        if (sysMessage.readStatus.equals("0")){
            sysMessage.readStatus="1";
            SysMsgUtil.getSysMsgUtil().update(sysMessage);
            // These shared HuanXin flags mark the message list and the unread count as needing an
            // update.
            HuanXin.msgListNeedUpdate=true;
            HuanXin.msgNumNeedUpdate=true;
            // Rebinds just the tapped row instead of the whole list.
            adapter.updatePosition(position);
        }
        // A payload without orderType, or with an empty one, ends here with the message marked
        // read and no screen opened.
        Map customData= (Map) JSON.parse(sysMessage.dataJson);
        LogUtil.e("SysMsgActivity nItemClick: "+sysMessage.toString());
        String orderType= (String) customData.get("orderType");
        if(TextUtils.isEmpty(orderType)){
            return;
        }
        String orderNumber= (String) customData.get("orderNumber");
        // Quick and room diagnosis messages both open the chat screen with the order number and
        // the type; an empty orderNumber opens nothing.
        if(orderType.equals("diagQuick")){
            if (TextUtils.isEmpty(orderNumber)||TextUtils.isEmpty(orderType)){
                return;
            }
            Intent intent = new Intent(SysMsgActivity.this, ImActivity.class);
            intent.putExtra("orderNumber",""+orderNumber);
            intent.putExtra("imType", orderType);
            startActivity(intent);
        }else if(orderType.equals("diagRoom")){
            if (TextUtils.isEmpty(orderNumber)||TextUtils.isEmpty(orderType)){
                return;
            }
            Intent intent = new Intent(SysMsgActivity.this, ImActivity.class);
            intent.putExtra("orderNumber",""+orderNumber);
            intent.putExtra("imType", orderType);
            startActivity(intent);
        }else if(orderType.equals("diagSpecialist")){
            // Specialist diagnosis opens DiagDetailsActivity, which uses this type to load the
            // specialist details.
            DiagDetailsActivity.action(this,orderNumber,orderType);
        }else if(orderType.equals("reportAnswer")){
            AnswerDetailsActivity.action(this,""+orderNumber,orderType);
        }else if(orderType.equals("consRemote")){
            //会诊
            if (sysMessage.msgTips.contains("发起的会诊，请及时查看支付")){
                startActivity(new Intent(SysMsgActivity.this, MyOrderOwnActivity.class));
            }else if (sysMessage.msgTips.contains("已书写完成会诊意见")){
                // The consultation report opens only on API 24 and above. orderNumber must be a
                // decimal long, since Long.parseLong throws NumberFormatException on anything
                // else.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ConsReportActivity.action(this,Long.parseLong(orderNumber));
                }
            }else if (sysMessage.msgTips.contains("会诊结果已出")){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ConsReportActivity.action(this,Long.parseLong(orderNumber));
                }
            }
        }else if(orderType.equals("REPORT_REMIND")|orderType.equals("AUTHENTICATION")){
            String isTip= (String) customData.get("isTips");
            if (!TextUtils.isEmpty(isTip)){
                if (isTip.equals("true")){
                }
            }
        }else if(orderType.equals("WECHAT_SHARE_APPLY")){
            startActivity(new Intent(SysMsgActivity.this, MyWarrantActivity.class));
        }else if(orderType.equals("CHILD_AUTH")){
        }
    }

    @Override
    public void onFailItemClick() {

    }
}
