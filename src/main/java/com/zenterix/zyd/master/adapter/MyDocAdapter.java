/*
 * Shows a list of friendListBean entries as RecyclerView rows. Each row has an avatar, a name, the
 * hospital and department, and an occupation, and one extra row follows the data. Rows are created
 * and bound through the my-prefixed hooks that BaseAdapter declares, and BaseAdapter also owns the
 * context, top, emptyText and myClickListener fields set here. Binding stores each row's position
 * in view tags, so the single onClick can map a tap back to its index and pass it to
 * MyChildClickListener. setData or Update swaps the list wholesale, and UpdateItem grows it.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.friendListBean;
import com.zenterix.zyd.master.databinding.ItemSearchDocBinding;
import com.zenterix.zyd.master.util.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyDocAdapter extends BaseAdapter implements View.OnClickListener{

    MyChildClickListener myChildClickListener;

    /**
     * Assigned by reference in the constructor and in every update method. getItemCount reads its
     * size, so it must not be null.
     */
    private List<friendListBean> docList;

    public MyDocAdapter(List<friendListBean> docList , Context context, int top, String emptyText){
        this.docList = docList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent but not attached, because RecyclerView attaches
        // it itself. DataBindingUtil.bind then wraps the existing view in the generated binding.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_doc, parent, false);
        ItemSearchDocBinding dataBinding = DataBindingUtil.bind(view);
        return new ViewHolder(view, dataBinding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ViewHolder myViewHolder = ( ViewHolder)holder;
        // Tags are rewritten on every bind, so a recycled view always carries the position it was
        // last bound to. tag_first tells onClick which view was tapped.
        myViewHolder.itemView.setTag(pos);
        myViewHolder.itemView.setTag(R.id.tag_first,"itemView");
        myViewHolder.itemView.setOnClickListener(this);

        myViewHolder.binding.tvApply.setTag(pos);
        myViewHolder.binding.tvApply.setTag(R.id.tag_first,"apply");
        myViewHolder.binding.tvApply.setOnClickListener(this);

        myViewHolder.bind(pos);
    }

    /**
     * Returns 0 when there is no data, 2 for the last position (the extra row added by
     * getItemCount) and 1 for data rows. With 3 items the count is 4, so position 3 gives 2 and
     * positions 0 to 2 give 1.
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
     * The same listener goes into this class's field, which onClick uses, and into the inherited
     * myClickListener field.
     */
    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {
        // One more than the data size to make room for the trailing row, so an empty list still
        // yields 1.
        return docList.size()+1;
    }

    @Override
    public void onClick(View v) {
        // Both tags come from myOnBindViewHolder. Only itemView taps reach the listener here, and
        // nothing happens when no listener is set.
        int position = (int) v.getTag();
        String tag = (String) v.getTag(R.id.tag_first);
        if (tag.equals("itemView")){
            if (myChildClickListener != null) myChildClickListener.onItemClick(v, position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSearchDocBinding binding;

        TextView textView;
        public ViewHolder(View itemView, ItemSearchDocBinding dataBinding) {
            super(itemView);
            binding = dataBinding;
        }

        public void bind(int pos) {
            // Reads the current docList by adapter position. A null entry shows a failure toast
            // and leaves the row's views unchanged.
            friendListBean bean = docList.get(pos);
           if (bean==null){
               ToastUtils.toastFailure(context,"数据错误");
               return;
           }

            // The apply view is hidden on every row, whatever the data.
            binding.tvApply.setVisibility(View.GONE);

            // With an icon path, Picasso loads it appended to a fixed base address, decodes as
            // RGB_565 (two bytes per pixel) and shows the default doctor image until the load
            // finishes. Without a path, the default image is set directly.
            if (!TextUtils.isEmpty(bean.getIconUrl()))
                Picasso.with(context).load("https://cdn.example/"+docList.get(pos).getIconUrl())
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_doctor)
                        .into(binding.imgHead);
            else binding.imgHead.setImageResource(R.drawable.img_default_doctor);

            if (!TextUtils.isEmpty(bean.getName()))
                binding.tvName.setText(bean.getName());

            // Needs both values and shows them as, for example, "Central (Cardiology)". If either
            // is empty, the text is left as it was.
            if(!TextUtils.isEmpty(bean.getHospitalName()) && !TextUtils.isEmpty(bean.getDeptName()))
                binding.tvHosp.setText(bean.getHospitalName() + " ("+bean.getDeptName()+")");

            if(!TextUtils.isEmpty(bean.getOccupation()))
                binding.tvKS.setText(bean.getOccupation());
        }
    }

    public interface MyChildClickListener extends MyClickListener {
        void onApplyClick(View v, int position);
    }

    /**
     * Replaces the list and redraws every row, the same as Update.
     */
    public void setData(List<friendListBean> list) {
        this.docList = list;
        notifyDataSetChanged();
    }

    public void Update(List<friendListBean> list){
        this.docList=list;
        notifyDataSetChanged();
    }

    /**
     * Adds rows for a list that grew from lastSize, inserting them before the footer. For example,
     * lastSize 10 and a new list of 15 insert positions 10 to 14, and the footer moves to 15. A
     * shorter list, or any list after lastSize 0, refreshes everything. An equal size changes
     * nothing and keeps the current list. lastSize must be the count the adapter currently shows.
     */
    public void UpdateItem(int lastSize,List<friendListBean> list){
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
     * Redraws one position, for a bean at pos that was changed in place.
     */
    public void updateItem(int pos) {
        notifyItemChanged(pos);
    }
}
