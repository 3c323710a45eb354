/*
 * Shows hospitals from a list of HospitalBean entries in a RecyclerView, through the my* hooks of
 * BaseAdapter. getItemCount is always the list size plus one. myGetItemViewType types that extra
 * last slot as 2, data rows as 1, and the lone slot of an empty list as 0. Each bound row and its
 * imgCheck button carry the row position and a kind string as tags, which onClick reads back to
 * call onItemClick or onCheckClick on the registered listener. setData, Update and UpdateItem
 * replace the list that counting, typing and binding all read.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.HospitalBean;
import com.zenterix.zyd.master.databinding.ItemHospListBinding;
import com.zenterix.zyd.master.util.ToastUtils;

import java.util.List;

public class HospListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Read by getItemCount, myGetItemViewType and bind, so it must not be null; after it is
     * replaced, RecyclerView needs a notify call before it sees the new size.
     */
    public List<HospitalBean> contentList;
    MyChildClickListener myChildClickListener;
    /**
     * Rewritten by each myOnCreateViewHolder call; every ViewHolder keeps its own binding, so this
     * field only refers to the most recently inflated row.
     */
    ItemHospListBinding binding;

    /**
     * context, top and emptyText are inherited BaseAdapter fields that this constructor only fills
     * in; the list is kept by reference.
     */
    public HospListAdapter(List<HospitalBean> contentList, Context context, int top, String s) {
        this.contentList = contentList;
        this.context = context;
        this.top = top;
        emptyText = s;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hosp_list, parent, false);
        binding = DataBindingUtil.bind(view);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Tags and listeners are set on every bind, not at creation, because holders are recycled
        // and a reused view must report its current position.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first, "itemView");//在Holder里面设置tag
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.binding.imgCheck.setTag(position);
        viewHolder.binding.imgCheck.setTag(R.id.tag_first, "check");//在Holder里面设置tag
        // The button shares this adapter as its listener; its kind tag is what routes its clicks
        // to onCheckClick instead of onItemClick.
        viewHolder.binding.imgCheck.setOnClickListener(this);
        viewHolder.bind(position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // Checked first because an empty list still counts one item: with no data, position 0 is
        // also the last slot and would otherwise be typed 2. With 3 entries, positions 0 to 2 give
        // 1 and position 3 gives 2.
        if (contentList.size() == 0) {
            return 0;
        }
        if ((position + 1) == getItemCount()) {
            //最后一个item设置为FooterView
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Adds the button callback to the onItemClick inherited from BaseAdapter.MyClickListener.
     */
    public interface MyChildClickListener extends BaseAdapter.MyClickListener {
        void onCheckClick(View view, int position);
    }

    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        // The same object also goes into BaseAdapter's myClickListener field, so passing null
        // clears both.
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {
        // The extra slot past the data is the one typed as footer, or as type 0 when the list is
        // empty.
        return contentList.size() + 1;
    }

    @Override
    public void onClick(View v) {
        //此处进行监听事件的判断和分支
        int position = (int) v.getTag();
        // Only views bound in myOnBindViewHolder carry these tags; while no listener is set, the
        // click does nothing.
        String s = (String) v.getTag(R.id.tag_first);
        if (s.equals("itemView")) {//此处对应不同的tag进行事件的处理
            if (myChildClickListener != null) {
                myChildClickListener.onItemClick(v, position);
            }
        } else if (s.equals("check")) {
            if (myChildClickListener != null) {
                myChildClickListener.onCheckClick(v, position);
            }
        }
    }

    /**
     * setData and Update both swap the list reference and redraw every item.
     */
    public void setData(List<HospitalBean> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    public void Update(List<HospitalBean> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    //刷新item
    public void UpdateItem(int position, List<HospitalBean> contentList) {
        // Meant for appending a page, where position is the old size. With position 20 and a new
        // list of 30, rows 20 to 29 are inserted. A list shorter than position, or any list after
        // position 0, forces a full refresh. A list of exactly position items is ignored, and the
        // stored list stays as it was.
        int count = contentList.size();
        if (count < position || position == 0) {
            this.contentList = contentList;
            notifyDataSetChanged();
        } else if (count != position) {
            this.contentList = contentList;
            notifyItemRangeInserted(position, count - position);
        }
    }

    /**
     * Redraws one row from the list already held, without replacing the list.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemHospListBinding binding;

        public ViewHolder(@NonNull View itemView, ItemHospListBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            // A null entry shows a failure toast and returns before touching any view, so a
            // recycled row keeps its old contents.
            HospitalBean bean = contentList.get(position);
            if (null == bean) {
                ToastUtils.toastFailure(context, "数据错误");
                return;
            }

            // An empty name skips setText, so a recycled row keeps the name it showed before.
            if (!TextUtils.isEmpty(bean.getHospitalName())) {
                binding.tvHosp.setText(bean.getHospitalName());
            }

            if (!TextUtils.isEmpty(bean.getBindStatus())) {
                // An unknown status changes nothing, and the view keeps what it last showed.
                // OTHER clears the background on tvDesc.
                switch (bean.getBindStatus()) {
                    //UN_BINDED,AUTHENTICATING,,BINDED,OTHER
                    case "AUTHENTICATING"://审核中
                        binding.tvDesc.setText("卡号验证中");
                        binding.tvDesc.setTextColor(context.getResources().getColor(R.color.fskText));
                        binding.tvDesc.setBackgroundResource(R.drawable.shape_bg_blue_13);
                        binding.imgCheck.setText("修改");
                        binding.imgCheck.setBackgroundResource(R.drawable.shape_blue_17);
                        break;
                    case "UN_BINDED"://未绑定
                        binding.tvDesc.setText("需补充信息");
                        binding.tvDesc.setTextColor(context.getResources().getColor(R.color.statusErrorRed));
                        binding.tvDesc.setBackgroundResource(R.drawable.shape_bg_red_13);
                        binding.imgCheck.setText("查询");
                        binding.imgCheck.setBackgroundResource(R.drawable.shape_blue_17);
                        break;
                    case "BINDED"://已绑定
                        // Only the bound state shows the report count, joined into the text as it
                        // comes from the bean.
                        binding.tvDesc.setText("报告数量： " + bean.getReportNum() + "份");
                        binding.tvDesc.setTextColor(context.getResources().getColor(R.color.text_green));
                        binding.tvDesc.setBackgroundResource(R.drawable.shape_bg_green_13);
                        binding.imgCheck.setText("查询");
                        binding.imgCheck.setBackgroundResource(R.drawable.shape_gray_17);
                        break;
                    case "OTHER":
                        binding.tvDesc.setText("点击查询报告数量");
                        binding.tvDesc.setTextColor(context.getResources().getColor(R.color.text_hint_color));
                        binding.tvDesc.setBackgroundResource(0);
                        binding.imgCheck.setText("查询");
                        binding.imgCheck.setBackgroundResource(R.drawable.shape_blue_17);
                        break;
                }
            }
        }
    }

}
