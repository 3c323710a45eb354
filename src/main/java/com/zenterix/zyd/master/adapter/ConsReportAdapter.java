/*
 * Lists MyReportBean items in a RecyclerView built on BaseAdapter, which supplies the context,
 * top, emptyText and myClickListener fields. The item count is the list size plus one, with view
 * types for an empty list, normal rows and the final slot. Each row's itemView carries its
 * position and the kind "itemView" in tags, and onClick passes taps on it to onItemClick. setData
 * and Update redraw everything, while UpdateItem announces only the rows appended after a known
 * count.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.MyReportBean;
import com.zenterix.zyd.master.databinding.ItemConsReportBinding;

import java.util.List;

public class ConsReportAdapter extends BaseAdapter implements View.OnClickListener {
    private List<MyReportBean> docList;


    public ConsReportAdapter(List<MyReportBean> docList,Context context,int top,String emptyText) {
        this.docList = docList;
        this.context=context;
        this.top=top;
        this.emptyText=emptyText;
    }


    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cons_report, parent, false);
        ItemConsReportBinding binding = DataBindingUtil.bind(view);
        ViewHolder viewHolder = new ViewHolder(view,binding);
        return viewHolder;
    }
    /**
     * Overriding onCreateViewHolder replaces the inherited creation path. RecyclerView therefore
     * gets an item_cons_report holder for every view type, including 0 and 2, and
     * myOnCreateViewHolder builds the same holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cons_report, parent, false);
        ItemConsReportBinding binding = DataBindingUtil.bind(view);
        ViewHolder viewHolder = new ViewHolder(view,binding);
        return viewHolder;
    }
    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        // onClick casts both tags, so the position and the kind must be set before the listener.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first,"itemView");
        viewHolder.itemView.setOnClickListener(this);

        viewHolder.bind(position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // 0: empty view, 2: last (footer) item, 1: normal item
        if(docList.size()==0){
            return 0;
        }else{
            // With 2 reports the count is 3: positions 0 and 1 are type 1, and position 2 is type
            // 2. With no reports, the single position is type 0.
            if(position+1==getItemCount()){
                return 2;
            }else{
                return 1;
            }
        }
    }
    MyChildClickListener myChildClickListener;
    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        // The interface extends BaseAdapter.MyClickListener, so the same object also fills the
        // inherited myClickListener.
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }
    @Override
    public int getItemCount() {
        return docList.size()+1;
    }
    @Override
    public void onClick(View v) {
        int position =  (int)v.getTag();
        String clickType = (String)v.getTag(R.id.tag_first);
        // Only the "itemView" kind is dispatched. Other kinds and a null listener do nothing.
        if(clickType.equals("itemView")){
            if(myChildClickListener!=null){
                myChildClickListener.onItemClick(v,position);
            }
        }
    }
    public void setData(List<MyReportBean> docList){
        this.docList = docList;
        notifyDataSetChanged();
    }

    //刷新整个list
    public void Update(List<MyReportBean> docList){
        this.docList = docList;
        notifyDataSetChanged();
    }

    //刷新最新加的几条item
    public void UpdateItem(int startPosition,List<MyReportBean> list){
        // startPosition is the count before the append. Size 8 with startPosition 5 announces 3
        // rows inserted at 5 to 7. A smaller list, or any list after 0, redraws everything. An
        // equal size keeps the old list and notifies nothing.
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
        TextView textView;
        String bg,img;
          ItemConsReportBinding binding;
        public ViewHolder(View view,ItemConsReportBinding binding) {
            super(view);
            this.binding=binding;
        }

        public void bind(int position){
        }

    }

    /**
     * Adds onLookClick and onChatClick to the base item callback.
     */
    public interface MyChildClickListener extends BaseAdapter.MyClickListener{
        void onLookClick(View view, int position);
        void onChatClick(View view, int position);
    }
}
