/*
 * Binds UnReadMsgInfo rows from the list held by BaseAdapter1 into item_f_message_view bindings:
 * avatar, a badge chosen by orderType, sender, text, time and unread count. myGetItemViewType
 * returns 0 for an empty list and 1 otherwise, and bindData fills only views whose binding is an
 * ItemFMessageViewBinding. Row clicks are routed through this adapter's onClick, which reads the
 * position from the row's tag and forwards it to myClickListener.
 */
package com.zenterix.zyd.master.ui.fragment.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.BaseAdapter1;
import com.zenterix.zyd.master.bean.UnReadMsgInfo;
import com.zenterix.zyd.master.databinding.ItemFMessageViewBinding;
import com.zenterix.zyd.master.util.CircleImageView;
import com.zenrotia.libcommon.utils.TimeUtils;

import java.util.List;

/**
 * Adapter for the message tab: one item_f_message_view row per conversation, the system message
 * row included. While the list is empty it still reports one item so that an empty state can be
 * shown.
 */
public class MessageAdapter extends BaseAdapter1<UnReadMsgInfo> implements View.OnClickListener {

    /**
     * context and inflater are fields inherited from BaseAdapter1; both must be set here, since
     * myOnCreateViewHolder and bindData use them.
     */
    public MessageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        ItemFMessageViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_f_message_view, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int myGetItemViewType(int position) {
        // Type 0 marks the empty state and type 1 a real row; the choice depends only on the list
        // size, never on the position.
        if (getList().size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void bindData(int position, ViewDataBinding dataBinding, List<Object> payloads) {
        if (dataBinding instanceof ItemFMessageViewBinding) {
            final ItemFMessageViewBinding binding = (ItemFMessageViewBinding) dataBinding;
            // position indexes the list directly, so it must be below getList().size().
            UnReadMsgInfo info = getList().get(position);
            // An empty icon key shows the default doctor drawable without starting a load; any
            // other key is loaded from the media host, with that drawable as the placeholder.
            CircleImageView.loadOssImage(binding.icon, info.icon, context.getResources().getDrawable(R.drawable.img_default_doctor));
            // orderType picks the badge, and any other type (the system row too) hides it.
            if (info.orderType.equals("diagQuick")) {
                binding.msgType.setText("快速问诊");
                binding.msgType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_fsk_tv_17));
                binding.msgType.setTextColor(context.getResources().getColor(R.color.fskText));
                binding.msgType.setVisibility(View.VISIBLE);
            } else if (info.orderType.equals("diagSpecialist")) {
                binding.msgType.setText("专家问诊");
                binding.msgType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_jyk_tv_17));
                binding.msgType.setTextColor(context.getResources().getColor(R.color.jykText));
                binding.msgType.setVisibility(View.VISIBLE);
            } else if (info.orderType.equals("consRemote")) {
                binding.msgType.setText("远程会诊");
                binding.msgType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_csk_tv_17));
                binding.msgType.setTextColor(context.getResources().getColor(R.color.cskText));
                binding.msgType.setVisibility(View.VISIBLE);
            } else {
                binding.msgType.setVisibility(View.GONE);
            }
            // Concatenating with "" turns a null msgFrom or context into the text "null" instead
            // of passing null to setText.
            binding.msgFrom.setText(info.msgFrom + "");
            binding.msgContext.setText(info.context + "");
            binding.msgTime.setText(TimeUtils.getMsgShowTime(info.time));
            // Unread count, shown as "99+" above 99 and hidden at 0.
            if (info.msgNum > 0) {
                binding.msgNum.setText(info.msgNum > 99 ? "99+" : info.msgNum + "");
                binding.msgNum.setVisibility(View.VISIBLE);
            } else {
                // Zero and negative counts both take this branch and hide the badge.
                binding.msgNum.setVisibility(View.GONE);
            }
            // The position is stored as the tag so onClick can pass it on.
            binding.getRoot().setTag(position);
            binding.getRoot().setOnClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        return getList().size() == 0 ? 1 : getList().size();
    }

    @Override
    public void onClick(View v) {
        // The tag set in bindData is unboxed from Integer; when no listener is set, the click is
        // dropped.
        if (myClickListener != null) myClickListener.onItemClick(v, (Integer) v.getTag());
    }
}
