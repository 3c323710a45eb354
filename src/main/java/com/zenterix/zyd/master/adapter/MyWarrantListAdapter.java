/*
 * Shows WarrantBean authorisations as RecyclerView rows followed by one extra row. Each row has an
 * avatar, a department tag, the patient and hospital, a name, the examination, the creation time,
 * the view count and the validity. The authorisation status decides the action button's text and
 * background, and whether the view-count and time views appear. BaseAdapter declares the
 * my-prefixed hooks and owns the context, top, emptyText and myClickListener fields. Binding
 * stores the position and a role string in view tags, and onClick uses them to call onItemClick or
 * onAgainClick.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.WarrantBean;
import com.zenterix.zyd.master.databinding.ItemMyWarrantListBinding;
import com.zenterix.zyd.master.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.zenrotia.libcommon.utils.TimeUtils;

import java.util.List;

public class MyWarrantListAdapter extends BaseAdapter implements View.OnClickListener{

    MyChildClickListener myChildClickListener;

    private List<WarrantBean> docList;

    public MyWarrantListAdapter(List<WarrantBean> docList , Context context, int top, String emptyText){
        this.docList = docList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_warrant_list, parent, false);
        // Wraps the freshly inflated row view in its generated binding for the ViewHolder.
        ItemMyWarrantListBinding dataBinding = DataBindingUtil.bind(view);
        return new ViewHolder(view, dataBinding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ViewHolder myViewHolder = ( ViewHolder)holder;
        // Position and role tags are rewritten on each bind, so recycled views never report a
        // stale index. tvAgainDiag carries the "again" role.
        myViewHolder.itemView.setTag(pos);
        myViewHolder.itemView.setTag(R.id.tag_first,"itemView");
        myViewHolder.itemView.setOnClickListener(this);

        myViewHolder.binding.tvAgainDiag.setTag(pos);
        myViewHolder.binding.tvAgainDiag.setTag(R.id.tag_first,"again");
        myViewHolder.binding.tvAgainDiag.setOnClickListener(this);

        myViewHolder.bind(pos);
    }

    /**
     * Returns 0 for an empty list, 2 for the final position (the extra row) and 1 otherwise. With
     * 8 items, position 8 gives 2.
     */
    public int myGetItemViewType(int position) {
        if (docList.size() == 0) {
            return 0;
        } else {
            if (position + 1 == getItemCount()) {
                return 2;
            }
            return 1;
        }
    }

    /**
     * Stores the listener both here, for onClick, and in the inherited myClickListener field.
     */
    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {
        // Adds one row after the data, so an empty list still counts 1.
        return docList.size()+1;
    }

    @Override
    public void onClick(View v) {
        // The role string picks onItemClick or onAgainClick. Other roles, or a null listener, do
        // nothing.
        int position = (int) v.getTag();
        String tag = (String) v.getTag(R.id.tag_first);
        if (tag.equals("itemView")){
            if (myChildClickListener != null) myChildClickListener.onItemClick(v, position);
        }else if (tag.equals("again")){
            if (myChildClickListener != null) myChildClickListener.onAgainClick(v, position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyWarrantListBinding binding;

        public ViewHolder(View itemView, ItemMyWarrantListBinding dataBinding) {
            super(itemView);
            binding = dataBinding;
        }

        public void bind(int pos) {
            // A null bean only shows a failure toast, and the row keeps its earlier content.
            WarrantBean bean = docList.get(pos);
           if (bean==null){
               ToastUtils.toastFailure(context,"数据错误");
               return;
           }

            // The URL is loaded as given, decoded as RGB_565, with the default patient image shown
            // while loading. With no URL the image view is not touched.
            if (!TextUtils.isEmpty(bean.getHeadImgUrl())){
                Picasso.with(context).load(bean.getHeadImgUrl())
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_patient)
                        .into(binding.imgHead);
            }

            //按授权状态设置按钮文字、背景和相关控件的可见性
            if (!TextUtils.isEmpty(bean.getAuthStatus())){
                // PENDING and OVERTIME hide the count and time views, while ALLOW and FORBIDDEN
                // show them. FORBIDDEN shares ALLOW's text but uses the gray background. OVERTIME
                // only changes the text and keeps the current background. An unknown status sets a
                // no-status label and changes neither the background nor the visibility.
                switch (bean.getAuthStatus()){
                    case "PENDING"://待审核
                        binding.tvAgainDiag.setText("授权");
                        binding.tvAgainDiag.setBackgroundResource(R.drawable.shape_bg_blue_32);
                        setVisibly(View.GONE);
                        break;
                    case "ALLOW"://已授权
                        binding.tvAgainDiag.setText("停止授权");
                        binding.tvAgainDiag.setBackgroundResource(R.drawable.shape_bg_blue_32);
                        setVisibly(View.VISIBLE);
                        break;
                    case "FORBIDDEN"://授权停止
                        binding.tvAgainDiag.setBackgroundResource(R.drawable.shape_bg_gray_32);
                        binding.tvAgainDiag.setText("停止授权");
                        setVisibly(View.VISIBLE);
                        break;
                    case "OVERTIME"://过期
                        binding.tvAgainDiag.setText("过期");
                        setVisibly(View.GONE);
                        break;
                    default:
                        binding.tvAgainDiag.setText("无状态");
                }
            }

            // Matched ignoring case, so "jyk" and "JYK" give the same tag. Other codes leave the
            // tag text as it was.
            if (!TextUtils.isEmpty(bean.getDeptCode())){
                if (bean.getDeptCode().equalsIgnoreCase("JYK"))
                    binding.tvTag.setText("检验");
                else  if (bean.getDeptCode().equalsIgnoreCase("FSK"))
                    binding.tvTag.setText("放射");
            }

            // Both the patient and hospital names must be present and are shown as the patient
            // followed by the hospital in brackets.
            if (!TextUtils.isEmpty(bean.getHospitalName()) && !TextUtils.isEmpty(bean.getPatientName()))
                binding.tvDANum.setText("患者："+bean.getPatientName()+"（"+bean.getHospitalName()+"）");

            if(!TextUtils.isEmpty(bean.getNickName()))
                binding.tvName.setText(bean.getNickName());

            if(!TextUtils.isEmpty(bean.getTreateName()))
                binding.tvDiag.setText("检查："+bean.getTreateName());

            if(bean.getCreateTime() != 0)
                binding.tvTime.setText(TimeUtils.getTimeOfyMdHm(bean.getCreateTime()));

            // Html.fromHtml renders the font tag, colouring the count and its unit while the
            // prefix stays in the default colour.
            binding.tvNum.setText(Html.fromHtml("查看次数：" + "<font color='#539cf7'>" + bean.getViewTimes() + "次"+ "</font>"));
            binding.tvLastTime.setText(Html.fromHtml("到期：" + "<font color='#539cf7'>" + bean.getValidTime() + "小时" + "</font>"));

            // The validity text finally shown comes from TimeUtils.generateTimeHour(validTime). It
            // replaces the hour-count text set on the line above.
            String audioTime = TimeUtils.generateTimeHour(bean.getValidTime());
            binding.tvLastTime.setText(Html.fromHtml("到期：" + "<font color='#539cf7'>" + audioTime + "</font>"));
        }

        /**
         * Shows or hides the eye icon, view count, time icon and remaining-time text together.
         */
        private void setVisibly(int visibly) {
            binding.imgEye.setVisibility(visibly);
            binding.tvNum.setVisibility(visibly);
            binding.imgTime.setVisibility(visibly);
            binding.tvLastTime.setVisibility(visibly);
        }
    }

    public interface MyChildClickListener extends MyClickListener {
        void onAgainClick(View v, int position);

    }

    public void setData(List<WarrantBean> list) {
        this.docList = list;
        notifyDataSetChanged();
    }

    /**
     * Same as setData: swaps the list and redraws every row.
     */
    public void Update(List<WarrantBean> list){
        this.docList=list;
        notifyDataSetChanged();
    }

    /**
     * Adds rows for a list that grew from lastSize, inserting them before the footer. For example,
     * lastSize 8 and a new list of 12 insert positions 8 to 11, and the footer moves to 12. A
     * shorter list, or any list after lastSize 0, refreshes everything. An equal size changes
     * nothing and keeps the current list.
     */
    public void UpdateItem(int lastSize,List<WarrantBean> list){
        int newSize = list.size();

        if (newSize<lastSize || lastSize==0){
            this.docList=list;
            notifyDataSetChanged();
        }else if (newSize != lastSize){
            this.docList=list;
            notifyItemRangeInserted(lastSize,newSize-lastSize);
        }
    }

    /**
     * Asks RecyclerView to rebind only position pos.
     */
    public void updateItem(int pos) {
        notifyItemChanged(pos);
    }
}
