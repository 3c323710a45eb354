/*
 * Shows a list of doctors to pick from in a RecyclerView built on BaseAdapter, which supplies the
 * context, top, emptyText and myClickListener fields set here. The item count is the list size
 * plus one, and myGetItemViewType labels an empty list, normal rows and the final extra slot. Each
 * bound row and its select button carry their position and a click kind in view tags. onClick
 * reads both tags and routes the tap to onItemClick or onDocClick on the listener given through
 * setMyChildClickListener. Data enters through setData or Update for a full redraw, or through
 * UpdateItem for an appended tail.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.AnswerDocBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChooseDoctorAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Backing list. setData, Update and UpdateItem replace it by reference rather than copying it.
     */
    private List<AnswerDocBean> docList;


    public ChooseDoctorAdapter(List<AnswerDocBean> docList,Context context,int top,String emptyText) {
        this.docList = docList;
        this.context=context;
        this.top=top;
        this.emptyText=emptyText;
    }


    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_doctor, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        // The plain tag holds the row index and tag_first holds the click kind. onClick casts both
        // tags, so every view given this listener must carry them.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first,"itemView");
        viewHolder.itemView.setOnClickListener(this);

        viewHolder.tvSelect.setTag(position);
        viewHolder.tvSelect.setTag(R.id.tag_first,"doc");
        viewHolder.tvSelect.setOnClickListener(this);

       viewHolder.bind(viewHolder,position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // 0: empty view, 2: last (footer) item, 1: normal item
        if(docList.size()==0){
            return 0;
        }else{
            // A list of 3 gives a count of 4: positions 0 to 2 are type 1, and position 3, the
            // extra slot, is type 2. An empty list gives a count of 1 and type 0.
            if(position+1==getItemCount()){
                return 2;
            }else{
                return 1;
            }
        }
    }
    ChooseDoctorAdapter.MyChildClickListener myChildClickListener;
    /**
     * Stores the listener twice: here for onClick's dispatch, and in the inherited
     * myClickListener. The interface type allows this because it extends
     * BaseAdapter.MyClickListener.
     */
    public void setMyChildClickListener(ChooseDoctorAdapter.MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }
    @Override
    public int getItemCount() {
        return docList.size()+1;
    }
    @Override
    public void onClick(View v) {
        // Unboxes the Integer position tag. The click kind picks the callback, and nothing happens
        // when no listener is set.
        int position =  (int)v.getTag();
        String clickType = (String)v.getTag(R.id.tag_first);
        if(clickType.equals("itemView")){
            if(myChildClickListener!=null){
                myChildClickListener.onItemClick(v,position);
            }
        }else if(clickType.equals("doc")){
            if(myChildClickListener!=null){
                myChildClickListener.onDocClick(v,position);
            }
        }
    }
    public void setData(List<AnswerDocBean> docList){
        this.docList = docList;
        notifyDataSetChanged();
    }

    //刷新整个list
    public void Update(List<AnswerDocBean> docList){
        this.docList = docList;
        notifyDataSetChanged();
    }

    //刷新最新加的几条item
    public void UpdateItem(int startPosition,List<AnswerDocBean> list){
        // startPosition is the count before the append. Size 10 with startPosition 6 announces 4
        // rows inserted at 6 to 9. A smaller list, or any list after a count of 0, redraws
        // everything. An equal size keeps the old list reference and notifies nothing.
        int oncetime = list.size();
        if(oncetime<startPosition || startPosition==0){
            this.docList=list;
            notifyDataSetChanged();
        }else if(oncetime==startPosition){

        }else{
            this.docList=list;
            notifyItemRangeInserted(startPosition,oncetime-startPosition);
        }
    }

    //刷新1条item
    public void updateItem(int position) {
        notifyItemChanged(position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            tvSC = (TextView)view.findViewById(R.id.tvSC);
            tvJJ = (TextView)view.findViewById(R.id.tvJJ);
            tvHosp = (TextView)view.findViewById(R.id.tvHosp);
            tvMS = (TextView)view.findViewById(R.id.tvMS);
            tvName = (TextView)view.findViewById(R.id.tvName);
            tvSelect= (TextView)view.findViewById(R.id.tvSelect);
            tvMoney = (TextView)view.findViewById(R.id.tvMoney);
            tvSM = (TextView)view.findViewById(R.id.tvSM);
            tvNum = (TextView)view.findViewById(R.id.tvNum);
            tvHP = (TextView)view.findViewById(R.id.tvHP);

            tvSM1 = (TextView)view.findViewById(R.id.tvSM1);
            tvSM2 = (TextView)view.findViewById(R.id.tvSM2);
            imgHead = (ImageView)view.findViewById(R.id.imgHead);
        }
        private TextView tvName,tvHP,tvHosp,tvMS,tvJJ,tvSM,tvMoney,tvSM1,tvSM2,tvNum;
        private TextView tvSelect,tvSC;
        private ImageView imgHead;
        public void bind(ViewHolder holder,int position){
            // A null name leaves tvName's current text in place.
            if(docList.get(position).getName()!=null){
                holder. tvName.setText(docList.get(position).getName());
            }
            // Icon paths are relative and are joined to a fixed base URL. RGB_565 stores 2 bytes
            // per pixel instead of 4 and drops alpha, and the placeholder shows until the load
            // ends. Without an icon, the default drawable is set directly so a recycled row does
            // not keep another doctor's photo.
            if(!TextUtils.isEmpty(docList.get(position).getIconUrl())){
                Picasso.with(context).load("https://doctor-icons.example/"+docList.get(position).getIconUrl())
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_doctor)
                        .into(imgHead);
            }else{
                imgHead.setImageResource(R.drawable.img_default_doctor);
            }
            // Cleared first so a recycled row shows nothing, rather than the previous doctor's
            // price, when this one has none. The job title, hospital and intro lines below follow
            // the same pattern.
            holder.tvMoney.setText("");
            if(docList.get(position).getReportAnswerSet()!=null){
                if(docList.get(position).getReportAnswerSet().getPrice()!=null){
                    // The price follows a yuan sign and is enlarged with the big tag. The view is
                    // left empty when the answer set or its price is null.
                    holder.tvMoney.setText(Html.fromHtml("￥<font ><big>"+docList.get(position).getReportAnswerSet().getPrice()+"</big></font>"));
                }
            }
            holder.tvMS.setText("");
            if(docList.get(position).getJobTitle()!=null){
                holder. tvMS.setText(docList.get(position).getJobTitle());
            }
            holder.tvHosp.setText("");
            if(docList.get(position).getHospitalName()!=null){
                // The hospital line is filled only when hospital and department are both non-null.
                if(docList.get(position).getDeptName()!=null){
                    holder.tvHosp.setText(docList.get(position).getHospitalName()+" (" + docList.get(position).getDeptName()+")");
                }
            }
            holder.tvJJ.setText("");
            if(docList.get(position).getSpecialty()!=null) {
                holder.tvJJ.setText("简介： " +docList.get(position).getSpecialty());
            }
            // tvSC is set only when goodAt is non-null and is not cleared beforehand.
            if(docList.get(position).getGoodAt()!=null) {
                holder.tvSC.setText("擅长： "+docList.get(position).getGoodAt());
            }
            // Re-applies the select button's listener and tags with the same values that
            // myOnBindViewHolder already set.
            holder.tvSelect.setOnClickListener(ChooseDoctorAdapter.this);
            holder.tvSelect.setTag(position);
            holder.tvSelect.setTag(R.id.tag_first,"doc");
        }
    }

    public interface MyChildClickListener extends BaseAdapter.MyClickListener{
         void onDocClick(View view, int position);

    }
}
