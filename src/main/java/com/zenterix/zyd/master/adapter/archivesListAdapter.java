/*
 * Adapter over a list of archive entries that overrides BaseAdapter's my* hooks and fills its
 * inherited context, top, emptyText and myClickListener fields. The item count is always one more
 * than the list size. myGetItemViewType returns 0 when the list is empty, 2 for the last slot and
 * 1 for data rows. Row clicks carry the position in a view tag to the child click listener.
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
import com.zenterix.zyd.master.bean.ArchivesBean;
import com.zenterix.zyd.master.databinding.ItemSpecialistArchivesBinding;
import com.zenterix.zyd.master.util.MoneyUtil;

import java.util.List;

/**
 * 档案列表
 */
public class archivesListAdapter extends BaseAdapter implements View.OnClickListener {
    private List<ArchivesBean> contentList;
    MyChildClickListener myChildClickListener;
    /**
     * Keeps only the binding of the most recently created holder; each ViewHolder stores its own
     * binding for its row.
     */
    ItemSpecialistArchivesBinding binding;

    /**
     * type is stored in the inherited top field and text in emptyText.
     */
    public archivesListAdapter(List<ArchivesBean> contentList, Context context, int type, String text) {
        this.contentList = contentList;
        this.context = context;
        this.top = type;
        this.emptyText = text;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_specialist_archives, parent, false);
        binding = DataBindingUtil.bind(view);
        return new ViewHolder(view, binding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder holder = (ViewHolder) holder1;
        // onClick reads the position back from this tag. The tag_first marker lets onClick tell
        // row clicks apart from other views sharing this listener.
        holder.itemView.setTag(position);
        holder.itemView.setTag(R.id.tag_first, "itemView");
        holder.itemView.setOnClickListener(this);
        holder.bind(position);

    }

    @Override
    public int myGetItemViewType(int position) {

        // With 3 items the count is 4: positions 0 to 2 return 1 and position 3 returns 2. With 0
        // items the count is 1 and position 0 returns 0.
        if (contentList.size() == 0) {//如果没有数据
            return 0;

        } else if (position + 1 == getItemCount()) {//最后一个 设置为底部局
            return 2;
        } else {//普通布局
            return 1;
        }

    }

    /**
     * Stores the listener twice: here for onClick, and in BaseAdapter's myClickListener field.
     */
    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {
        // The extra slot is either the empty view or the footer row.
        return contentList.size() + 1;
    }

    @Override
    public void onClick(View view) {
        // Needs both tags set in myOnBindViewHolder; a view without an Integer tag or a tag_first
        // string throws here.
        int position = (int) view.getTag();
        String tag = (String) view.getTag(R.id.tag_first);
        if (tag.equals("itemView")) {
            if (myChildClickListener != null)
                myChildClickListener.onItemClick(view, position);
        }
    }

    public void setData(List<ArchivesBean> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    /**
     * Same effect as setData: the list reference is replaced and every row is redrawn.
     */
    public void Update(List<ArchivesBean> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    /**
     * position is the old item count. A shorter new list, or any list after 0, forces a full
     * refresh. A longer one inserts only the new tail: position 10 with 15 items inserts 5 rows
     * starting at 10.
     */
    public void UpdateItem(int position, List<ArchivesBean> contentList) {
        int itemCount = contentList.size();
        if (itemCount < position || position == 0) {
            this.contentList = contentList;
            notifyDataSetChanged();
        } else if (itemCount != position) {
            this.contentList = contentList;
            notifyItemRangeInserted(position, itemCount - position);
        }
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ItemSpecialistArchivesBinding binding;

        /**
         * Reads the row straight from contentList, so it only works for data positions, not the
         * trailing slot.
         */
        public void bind(int position) {
            binding.tvName.setText(contentList.get(position).getSuffererName());
            binding.tvType.setText(contentList.get(position).getSourceOfPatients());

            try {
                // Price is turned into a String and parsed back to a long before
                // MoneyUtil.changeF2Y. A non-numeric price throws, the exception is caught, and
                // tvMoney keeps whatever a recycled row last showed.
                binding.tvMoney.setText(MoneyUtil.changeF2Y(Long.valueOf(Long.parseLong(String.valueOf(contentList.get(position).getPrice())))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvHosp.setText(contentList.get(position).getHospitalName());
            binding.tvDesc.setText("主述： " + contentList.get(position).getChiefComplaint());
            binding.tvDiag.setText("诊断：" + contentList.get(position).getDiagnose());


        }

        public ViewHolder(View itemView, ItemSpecialistArchivesBinding binding) {
            super(itemView);
            this.binding = binding;
            // The check image is hidden on every row of this list.
            binding.imgCheck.setVisibility(View.GONE);

        }
    }


    /**
     * Extends the base listener with onCheckClick; this adapter itself only calls onItemClick.
     */
    public interface MyChildClickListener extends BaseAdapter.MyClickListener {
        void onCheckClick(View view, int position);
    }

}
