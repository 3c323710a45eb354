/*
 * Binds each SysMessage into one row layout and reports row taps to the listener, passing the row
 * position that was stored in the view tag. When the list is empty, the adapter still reports one
 * row with view type 0, so the base adapter has a row for its empty state.
 */
package com.zenterix.zyd.master.ui.fragment.content;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.BaseAdapter1;
import com.zenterix.zyd.master.databinding.ItemFMessageSysViewBinding;
import com.zenrotia.libdb.db.msgSys.SysMessage;

import java.util.List;
import java.util.Map;

public class SysMsgAdapter extends BaseAdapter1<SysMessage> implements View.OnClickListener{

    /**
     * Fills the context and inflater fields that myOnCreateViewHolder relies on.
     */
    public SysMsgAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFMessageSysViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_f_message_sys_view,parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int myGetItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position: 0 for the
        // single empty row, 1 for every message row.
        if (getList().size()==0){
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public void bindData(int position, ViewDataBinding dataBinding, List<Object> payloads) {
        // Only rows built by myOnCreateViewHolder are bound, so the empty-state row is left
        // untouched.
        if (dataBinding instanceof ItemFMessageSysViewBinding) {
            final ItemFMessageSysViewBinding binding = (ItemFMessageSysViewBinding) dataBinding;
            binding.setInfo(getList().get(position));

            Map customData= (Map) JSON.parse(getList().get(position).dataJson);
            String isTip= (String) customData.get("isTips");
            // The divider, second text and arrow stay visible unless isTips is exactly "true"; a
            // missing key, an empty value or "false" all show them.
            if (TextUtils.isEmpty(isTip)||!isTip.equals("true")){
                binding.line.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.VISIBLE);
                binding.arrow.setVisibility(View.VISIBLE);
            }else{
                binding.line.setVisibility(View.GONE);
                binding.tv2.setVisibility(View.GONE);
                binding.arrow.setVisibility(View.GONE);
            }
            // The tag holds the position at bind time, and onClick reads it back as an Integer.
            binding.rootView.setTag(position);
            binding.rootView.setOnClickListener(this);
        }
    }
    @Override
    public int getItemCount() {
        // Reports one row for an empty list; otherwise one row per message.
        return getList().size()==0?1:getList().size();
    }


    @Override
    public void onClick(View v) {
        if (myClickListener != null) myClickListener.onItemClick(v, (Integer)v.getTag());
    }

}
