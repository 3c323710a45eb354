/*
 * Feeds a RecyclerView of report rows that always has exactly one extra row: an empty-state view
 * when contentList is empty, and a footer after the last report otherwise. myGetItemViewType picks
 * the row type from the position and the list size, onCreateViewHolder builds the matching holder,
 * and ViewHolder.bind fills report rows from contentList. Taps on report rows come back through
 * this adapter's onClick and go to myChildClickListener, while a tap on a failed footer goes to
 * myClickListener; setMyChildClickListener sets both. The empty view's tap sends the user on
 * according to the login, verification and card state held in Constant.
 */
package com.zenterix.zyd.master.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.ReportInfoBean;
import com.zenterix.zyd.master.databinding.ItemReportFragmentBinding;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.ui.activity.report.HospListNewActivity;
import com.zenterix.zyd.master.ui.activity.verified.VerifiedActivity;
import com.zenterix.zyd.master.ui.activity.verified_success.CompletionActivity;
import com.zenterix.zyd.master.util.DateUtils;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.zenterix.zyd.master.util.ToastUtils;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;

import java.util.List;

//报告列表adapter
public class ReportFragmentAdapter
        extends com.zenterix.zyd.master.adapter.BaseAdapter
        implements View.OnClickListener {

    /**
     * Adds no methods of its own; an instance passed to setMyChildClickListener serves as both the
     * item listener and the footer listener.
     */
    public interface MyChildClickListener extends MyClickListener {
    }

    /**
     * Reports shown as rows. setData, Update and UpdateItem replace it by reference, and bind and
     * the count read it directly, so it must not be null while the adapter is attached.
     */
    public List<ReportInfoBean> contentList;
    MyChildClickListener myChildClickListener;

    /**
     * top and emptyText are only stored into inherited fields; nothing else in this class reads
     * them.
     */
    public ReportFragmentAdapter(List<ReportInfoBean> contentList, Context context, int top, String emptyText) {
        this.contentList = contentList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;

    }

    /**
     * Overwritten by each myOnCreateViewHolder call. Every ViewHolder keeps its own binding, so
     * bound rows never read this field.
     */
    ItemReportFragmentBinding binding;

    // 0: 空视图, 1: 列表项, 2: 底部加载视图
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 1 is a report row, type 0 appears only when contentList is empty, and type 2 is the
        // trailing footer.
        if (viewType == 1) {
            return myOnCreateViewHolder(viewGroup, viewType);
        } else if (viewType == 0) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.view_empty_view_click, viewGroup, false);
            ViewHolderEmptyView viewHolderEmptyView = new ViewHolderEmptyView(view1);
            viewHolderEmptyView.click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A true result from AntiShake.check ends the tap without any navigation.
                    if (AntiShake.check(view.getId()))
                        return;
                    // Without a user token, the tap only opens the login screen.
                    if(TextUtils.isEmpty(Constant.userToken)){
                        context.startActivity(new Intent(context, LoginActivity.class));
                        return;
                    }

                    // Only the "okAuth" verification state leads on; any other value opens
                    // verification with "all". The casts to Activity in this listener need the
                    // adapter's context to be an Activity.
                    if(Constant.verified.equals("okAuth")){
                        // A verified user whose card type is "NO" goes to CompletionActivity with
                        // the name, a sex derived from the ID card number, bor and the ID card
                        // itself. A null UserInfo, or any other card type, opens the hospital list
                        // instead.
                        if(Constant.UserInfo != null &&
                        !TextUtils.isEmpty(Constant.UserInfo.getCardType()) &&
                                Constant.UserInfo.getCardType().equals("NO")){
                            CompletionActivity.action((Activity) context,
                                    Constant.userName,
                                    IdCardUtils.getSex(Constant.IDCard),
                                    Constant.bor,
                                    Constant.IDCard,
                                    "");
                        }else {
                            context.startActivity(new Intent(context,HospListNewActivity.class));
                        }
                    }else {
                        VerifiedActivity.action((Activity) context,"all");
                    }
                }
            });
            return viewHolderEmptyView;
        } else if (viewType == 2){
            // The footer holder is built once and kept in footViewHolder, so every later type-2
            // request gets the same holder and view.
            if (footViewHolder == null) {
                View view1 = LayoutInflater.from(context).inflate(R.layout.view_foot_view, viewGroup, false);
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myClickListener != null) {
                            // Only a footer in the failed state reacts. The flag is cleared before
                            // onFailItemClick runs, so the retry starts from a non-failed footer,
                            // and bind is then called to refresh its view.
                            if (footViewHolder.isLoadFail()) {
                                footViewHolder.setLoadFail(false);
                                myClickListener.onFailItemClick();
                                footViewHolder.bind();
                            }
                        }
                    }
                });
                footViewHolder = new ViewHolderFootView(view1);
            }
            return footViewHolder;
        }

        return null;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_report_fragment, parent, false));
        return new ViewHolder((binding.getRoot()),binding);
    }

    @Override
    public void myOnBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder vh = (ViewHolder) viewHolder;
        // Position and the "itemView" marker are stored as tags because the shared onClick reads
        // both back, instead of each row getting its own listener.
        vh.itemView.setTag(position);
        vh.itemView.setTag(R.id.tag_first, "itemView");
        vh.itemView.setOnClickListener(this);
        vh.bind(position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // With an empty list the count is 1, so position 0 becomes the empty view.
        if(contentList.size() == 0){
            return 0;
        }
        // Example: three reports give a count of 4. Positions 0 to 2 are report rows (type 1) and
        // position 3 is the footer (type 2).
        if (position + 1 == getItemCount()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Both fields get the same object: item taps use myChildClickListener and footer retries use
     * myClickListener.
     */
    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {

        // The extra row is the empty view when the list is empty and the footer otherwise.
        return contentList.size() + 1;
    }

    @Override
    public void onClick(View view) {
        // The position tag is cast straight to int, so only views tagged in myOnBindViewHolder may
        // use this listener. Any tag other than "itemView" is ignored.
        int position = (int) view.getTag();
        String tag = (String) view.getTag(R.id.tag_first);
        switch (tag) {
            case "itemView":
                if (myChildClickListener != null) {
                    myChildClickListener.onItemClick(view, position);
                }
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemReportFragmentBinding binding;
        public ViewHolder(@NonNull View itemView, ItemReportFragmentBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int pos) {
            // A null entry shows a failure toast and returns early, leaving the row's views as
            // they were last bound.
            ReportInfoBean bean = contentList.get(pos);
            if(bean == null){
                ToastUtils.toastFailure(context,"数据错误");
                return;
            }
            // Empty fields are written as empty text, so a reused row keeps nothing from before.
            if(!TextUtils.isEmpty(bean.getSuffererName())){
                binding.tvName.setText(bean.getSuffererName());
            }else {
                binding.tvName.setText("");
            }
            if(!TextUtils.isEmpty(bean.getHospitalName())){
                binding.tvHosp.setText(bean.getHospitalName());
            }else {
                binding.tvHosp.setText("");
            }
            if(!TextUtils.isEmpty(bean.getTreateName())){
                binding.tvDesc.setText("检查： "+bean.getTreateName());
            }else {
                binding.tvDesc.setText("");
            }
            if(!TextUtils.isEmpty(bean.getReportTag())){
                binding.tvTag.setText(bean.getReportTag());
            }else {
                binding.tvTag.setText("");
            }
            // A zero inspection time clears the time view.
            if(!(0 == bean.getInspectionTime())){
                binding.tvTime.setText(DateUtils.getDateToStringLong(bean.getInspectionTime()));
            }else {
                binding.tvTime.setText("");
            }

            // Only "VALID" and "INVALID" restyle the check button. Any other status leaves its
            // text, color and background from the previous bind.
            if(bean.getReportDetailStatus().equals("VALID")){
                binding.imgCheck.setText("查看");
                binding.imgCheck.setTextColor(context.getResources().getColor(R.color.white));
                binding.imgCheck.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_17));
            }else if(bean.getReportDetailStatus().equals("INVALID")){
                binding.imgCheck.setText("已过期");
                binding.imgCheck.setTextColor(context.getResources().getColor(R.color.red));
                binding.imgCheck.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_white_top_32));
            }
        }

    }


    /**
     * Replaces the list by reference and redraws every row, footer included; Update has the same
     * effect.
     */
    public void setData(List<ReportInfoBean> content) {

        this.contentList = content;
        notifyDataSetChanged();

    }

    public void Update(List<ReportInfoBean> content) {
        this.contentList = content;
        notifyDataSetChanged();
    }

    /**
     * position is where the new items start. For example, with position 10 and a new size of 15, 5
     * items are inserted at 10. A size below position, or any size at position 0, redraws
     * everything. A size equal to position changes nothing and keeps the old list.
     */
    public void UpdateItem(int position, List<ReportInfoBean> content) {
        int itemCount = content.size();
        if (itemCount < position || position == 0) {
            this.contentList = content;
            notifyDataSetChanged();
        } else if (itemCount != position) {
            this.contentList = content;
            // Rows from position onward, the footer included, move down by itemCount - position.
            notifyItemRangeInserted(position, itemCount - position);
        }
    }

    /**
     * position is an adapter position, so the footer's index is contentList.size().
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }

}
