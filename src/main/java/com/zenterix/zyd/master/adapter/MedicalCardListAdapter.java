/*
 * Backs a RecyclerView of medical-card rows for MedicalCardListActivity and picks one of three row
 * layouts from the type number each MedicalCardBean carries. Card rows (type 0) show the holder
 * name, the card number, an optional bind date and a status label worked out from the bind status
 * string. A tap on a card row can open AddMedicalCardActivity in UPDATE mode, and its right button
 * posts message 1 to the activity's handler. Add rows (type 1) open AddMedicalCardActivity in ADD
 * mode, and look rows (type 2) post message 2. Every click handler reads the holder's current
 * adapter position when the click happens.
 */
package com.zenterix.zyd.master.adapter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.HospitalNewBean;
import com.zenterix.zyd.master.bean.MedicalCardBean;
import com.zenterix.zyd.master.databinding.ItemMedicalPersonAddBinding;
import com.zenterix.zyd.master.databinding.ItemMedicalPersonListBinding;
import com.zenterix.zyd.master.databinding.ItemMedicalPersonLookBinding;
import com.zenterix.zyd.master.ui.activity.report.AddMedicalCardActivity;
import com.zenterix.zyd.master.ui.activity.report.MedicalCardListActivity;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.zenrotia.libcommon.utils.TimeUtils;

import java.util.List;

public class MedicalCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every count, view type and bound value is read from this list. updateDate replaces it by
     * reference, so later changes the caller makes to the same list show up at the next bind.
     */
    public List<MedicalCardBean> vHosp;
    /**
     * The owning activity: its handler field receives the unbind and look messages, and its
     * resources give the colours used in binding.
     */
    private MedicalCardListActivity context;
    /**
     * Only its id is used, passed to AddMedicalCardActivity by both the ADD and the UPDATE path.
     */
    private HospitalNewBean newBean;

    public MedicalCardListAdapter(MedicalCardListActivity context, List<MedicalCardBean> vHosp, HospitalNewBean newBean) {
        this.context = context;
        this.vHosp = vHosp;
        this.newBean = newBean;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row because no finer change is
     * announced.
     */
    public void updateDate(List<MedicalCardBean> vHosp) {
        this.vHosp = vHosp;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // viewType is the bean's getType() value from getItemViewType, so 0 here means a card row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medical_person_list, parent, false);
            ItemMedicalPersonListBinding binding = DataBindingUtil.bind(view);
            final ListViewHolder holder = new ListViewHolder(view, binding);
            // Listeners are attached once per holder, and the holder is reused for other
            // positions. For that reason each handler looks up the position at click time instead
            // of capturing one.
            holder.binding.tvTypeRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When AntiShake.check returns true for this view id, the tap is dropped.
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                    tvTypeRightClick(parent, holder);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                    // NO_POSITION comes back while the holder is being removed or the layout is
                    // pending, so the list cannot be indexed then.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MedicalCardBean bean = vHosp.get(position);
                    int type = -1;
                    // Turns the status string into a small code. A string matching none of the
                    // four cases leaves it at -1.
                    switch (bean.getBindStatus()) {
                        case "BINDED"://BINDED(已绑定),UN_BINDED（待绑定）,AUTHENTICATING(认证中),OTHER (其他)
                            type = 0;
                            break;
                        case "AUTHENTICATING":
                            type = 1;
                            break;
                        case "UN_BINDED":
                            type = 2;
                            break;
                        case "OTHER":
                            type = 3;
                            break;
                    }
                    // Only codes 1 and 2 act on a row tap. BINDED (0), OTHER (3) and an unknown
                    // status (-1) do nothing.
                    switch (type) {
                        case 0: //已绑定
                            break;
                        case 1: //认证中
                        case 2: //待绑定
                            // Reopens the card for editing with the mode string, the hospital
                            // bean's id and this row's card number.
                            AddMedicalCardActivity.action(parent.getContext(), "UPDATE", newBean.getId(), bean.getCardNumber());
                            break;
                    }
                }
            });
            return holder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medical_person_add, parent, false);
            ItemMedicalPersonAddBinding binding = DataBindingUtil.bind(view);
            AddViewHolder holder = new AddViewHolder(view, binding);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                    AddMedicalCardActivity.action(parent.getContext(), "ADD", newBean.getId());
                }
            });
            return holder;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medical_person_look, parent, false);
            ItemMedicalPersonLookBinding binding = DataBindingUtil.bind(view);
            lookViewHolder holder = new lookViewHolder(view, binding);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AntiShake.check(view.getId())) {
                        return;
                    }
                    // An empty message with what = 2. Whatever the handler does with it happens in
                    // the activity.
                    context.handler.sendEmptyMessage(2);
                }
            });
            return holder;
        }
        return null;
    }

    /**
     * Sends what = 1 with the row's adapter position boxed as an Integer in obj, so the handler
     * can find the card in the same list. A stale holder sends nothing.
     */
    private void tvTypeRightClick(ViewGroup parent, ListViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        //解绑
        Message message = new Message();
        message.what = 1;
        message.obj = position;
        context.handler.sendMessage(message);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides its own layout, so every entry must carry type 0, 1 or 2 to get a
        // holder from onCreateViewHolder.
        return vHosp.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only card rows get per-position data. Add and look rows keep what their layouts define.
        if (holder instanceof ListViewHolder) {
            MedicalCardBean bean = vHosp.get(position);
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            listViewHolder.binding.tvName.setText(bean.getTreaterName());
            listViewHolder.binding.tvCard.setText("就诊卡号：" + bean.getCardNumber());
            // A createTime of 0 means there is no date to show, so the date line is hidden instead
            // of showing a formatted zero.
            if (bean.getCreateTime() != 0) {
                listViewHolder.binding.tvBindDate.setVisibility(View.VISIBLE);
                listViewHolder.binding.tvBindDate.setText("绑定日期：" + TimeUtils.getTimeOfyMdHm(bean.getCreateTime()));
            } else {
                listViewHolder.binding.tvBindDate.setVisibility(View.GONE);
            }

            // The right button gets the same label, background and red text on every bind,
            // whatever the status.
            listViewHolder.binding.tvTypeRight.setText("解绑");
            listViewHolder.binding.tvTypeRight.setBackgroundResource(R.drawable.shape_bg_white_red_17);
            listViewHolder.binding.tvTypeRight.setTextColor(context.getResources().getColor(R.color.statusErrorRed));

            int type = -1;//BINDED(已绑定),UN_BINDED（待绑定）,AUTHENTICATING(认证中),OTHER (其他)
            switch (bean.getBindStatus()) {
                case "BINDED":
                    type = 0;
                    break;
                case "AUTHENTICATING":
                    type = 1;
                    break;
                case "UN_BINDED":
                    type = 2;
                    break;
                case "OTHER":
                    type = 3;
                    break;
            }
            // BINDED hides the label. AUTHENTICATING and UN_BINDED show the same blue label. OTHER
            // and unknown statuses leave tvType as the previous bind of this recycled view set it.
            switch (type) {
                case 0: //已绑定
                    listViewHolder.binding.tvType.setVisibility(View.GONE);
                    break;
                case 1: //认证中
                case 2: //待绑定
                    listViewHolder.binding.tvType.setVisibility(View.VISIBLE);
                    listViewHolder.binding.tvType.setText("校验中");
                    listViewHolder.binding.tvType.setTextColor(context.getResources().getColor(R.color.medical_blue));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // No extra rows are added here. Add and look rows have to be entries in the list with type
        // 1 or 2.
        return vHosp.size();
    }

    /**
     * Keeps the generated binding so the click listener and onBindViewHolder reach the row's views
     * without looking them up.
     */
    public static class ListViewHolder extends RecyclerView.ViewHolder {
        ItemMedicalPersonListBinding binding;

        public ListViewHolder(View view, ItemMedicalPersonListBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {
        ItemMedicalPersonAddBinding binding;

        public AddViewHolder(View view, ItemMedicalPersonAddBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * Holder for type 2 look rows. Only its itemView is used, for the click.
     */
    public static class lookViewHolder extends RecyclerView.ViewHolder {
        ItemMedicalPersonLookBinding binding;

        public lookViewHolder(View view, ItemMedicalPersonLookBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
