/*
 * Displays findPersonBean records as RecyclerView rows through the my-prefixed hooks it overrides
 * from BaseAdapter, with an item count one above the list size. Each holder keeps the data-binding
 * object for item_search_doc and fills it in bind. Every bind tags the row and its apply button
 * with the position and a string key, and routes their clicks to this adapter's onClick, which
 * forwards only apply taps. The list is swapped by setData or Update, or grown by UpdateItem.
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
import com.zenterix.zyd.master.bean.findPersonBean;
import com.zenterix.zyd.master.databinding.ItemSearchDocBinding;
import com.zenterix.zyd.master.util.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchDocAdapter extends BaseAdapter implements View.OnClickListener {

    private List<findPersonBean> docList;

    SearchDocAdapter.MyChildClickListener myChildClickListener;

    public SearchDocAdapter(List<findPersonBean> docList, Context context, int top, String emptyText) {
        this.docList = docList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;
    }

    @Override
    public SearchDocAdapter.ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_doc, parent, false);
        ItemSearchDocBinding binding = DataBindingUtil.bind(view);
        return new SearchDocAdapter.ViewHolder(view, binding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchDocAdapter.ViewHolder viewHolder = (SearchDocAdapter.ViewHolder) holder;
        // The plain tag holds the position and the tag_first tag names the view. onClick reads
        // both, so a view wired to this adapter without them makes it throw.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first, "itemView");
        // Row taps reach onClick, but its only branch is for the apply key, so they trigger
        // nothing here.
        viewHolder.itemView.setOnClickListener(this);

        viewHolder.binding.tvApply.setTag(position);
        viewHolder.binding.tvApply.setTag(R.id.tag_first, "apply");
        viewHolder.binding.tvApply.setOnClickListener(this);
        viewHolder.bind(position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // An empty list makes every slot 0; otherwise the final slot is 2 and the rest are 1. With
        // 3 records the count is 4, so positions 0 to 2 give 1 and position 3 gives 2.
        if(docList.size() == 0) return 0;
        if ((position + 1) == getItemCount()) return 2;
        return 1;
    }

    /**
     * Also fills the inherited myClickListener, so one object serves both fields.
     */
    public void setMyChildClickListener(SearchDocAdapter.MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {
        // Adds one slot past the records, so an empty list still counts 1.
        return docList.size() + 1;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        String text = (String) v.getTag(R.id.tag_first);
       if(text.equals("apply")) {
            if (myChildClickListener != null) myChildClickListener.onApplyClick(v, position);
        }
    }

    public void setData(List<findPersonBean> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    public void Update(List<findPersonBean> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    public void UpdateItem(int position, List<findPersonBean> docList) {
        int newSize = docList.size();
        // A position past the new size, or position 0, redraws everything. A smaller one reports
        // only the tail as inserted: position 10 with size 15 inserts 5 rows. Equal sizes keep the
        // old list and notify nothing.
        if (newSize < position || position == 0) {
            this.docList = docList;
            notifyDataSetChanged();
        } else if (newSize != position) {
            this.docList = docList;
            notifyItemRangeInserted(position, newSize - position);
        }
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    public interface MyChildClickListener extends BaseAdapter.MyClickListener {
        void onApplyClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ItemSearchDocBinding binding;

        /**
         * Reads the record at the position; a null record shows a failure toast and returns before
         * any view is written. Name, hospital and occupation are set only when non-empty, so an
         * empty one keeps the view's current text. Hospital shows as "hospital (dept)" only when
         * the department is also present.
         */
        public void bind(int position) {
            findPersonBean bean = docList.get(position);
            if(bean == null){
                    ToastUtils.toastFailure(context, "数据错误");
                    return;
            }

            // RGB_565 uses two bytes per pixel instead of four, and the placeholder shows until
            // the image arrives.
            if (!TextUtils.isEmpty(bean.getIconUrl())) {
                Picasso.with(context)
                        .load("https://oss.example/" + docList.get(position).getIconUrl())
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_doctor)
                        .into(binding.imgHead);
            } else {
                // Set directly when there is no icon path, so a reused row drops its previous
                // picture.
                binding.imgHead.setImageResource(R.drawable.img_default_doctor);
            }
            //姓名
            if (!TextUtils.isEmpty(bean.getName()))
                binding.tvName.setText(bean.getName());
            //医院科室
            if (!TextUtils.isEmpty(bean.getHospitalName())&&!TextUtils.isEmpty(bean.getDeptName()))
                binding.tvHosp.setText(bean.getHospitalName() + " (" + bean.getDeptName() + ")");
            //职业
            if (!TextUtils.isEmpty(bean.getOccupation()))
                binding.tvKS.setText(bean.getOccupation());
        }

        public ViewHolder(View itemView, ItemSearchDocBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

}
