/*
 * Shows inspection entries from DetailListBean in a RecyclerView through BaseAdapter's my* hooks:
 * a cover image, a title cut to 5 characters, a specialty cut to 15, and a view count.
 * getItemCount adds one slot past the data, typed 2 as a footer or 0 when the list is empty, and
 * data rows are typed 1. Each bound row carries its position and the kind itemView as tags, which
 * onClick turns into onItemClick on the registered listener. setData, Update and UpdateItem swap
 * docList, the list that every count and bind reads.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.DetailListBean;
import com.zenterix.zyd.master.databinding.ItemInspectionLibraryBinding;
import com.zenterix.zyd.master.util.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class InspectionLibraryAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Private, so the list changes only through setData, Update and UpdateItem.
     */
    private List<DetailListBean> docList;
    MyChildClickListener myChildClickListener;

    /**
     * Also fills the BaseAdapter fields context, top and emptyText.
     */
    public InspectionLibraryAdapter(List<DetailListBean> docList, Context context, int top, String s) {
        this.docList = docList;
        this.context = context;
        this.top = top;
        emptyText = s;
    }

    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_library, parent, false);
        ItemInspectionLibraryBinding binding = DataBindingUtil.bind(view);
        return new ViewHolder(view, binding);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Tags and listener are reapplied on each bind because holders are recycled.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first, "itemView");//在Holder里面设置tag
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.bind(position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // Comes first because an empty docList still counts one item, and its position 0 is also
        // the last slot.
        if (docList.size() == 0) {
            return 0;
        }
        if ((position + 1) == getItemCount()) {
            //最后一个item设置为FooterView
            return 2;
        } else {
            return 1;
        }
    }

    public interface MyChildClickListener extends BaseAdapter.MyClickListener {

    }

    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        // The same listener is stored in BaseAdapter's myClickListener too.
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {
        // With 8 entries this returns 9, and position 8 is the type-2 slot.
        return docList.size() + 1;
    }

    @Override
    public void onClick(View v) {
        //此处进行监听事件的判断和分支
        int position = (int) v.getTag();
        String s = (String) v.getTag(R.id.tag_first);
        // Clicks are dropped while no listener is registered.
        if (s.equals("itemView")) {//此处对应不同的tag进行事件的处理
            if (myChildClickListener != null) {
                myChildClickListener.onItemClick(v, position);
            }
        }
    }

    /**
     * setData and Update are the same: swap the list and redraw everything.
     */
    public void setData(List<DetailListBean> patientList) {
        docList = patientList;
        notifyDataSetChanged();
    }

    public void Update(List<DetailListBean> contentList) {
        docList = contentList;
        notifyDataSetChanged();
    }

    //刷新item
    public void UpdateItem(int position, List<DetailListBean> contentList) {
        // position is the old size. With 12 shown and 20 received, rows 12 to 19 are inserted. A
        // shorter list, or any list after position 0, refreshes everything. An equal-length list is
        // ignored, and docList is not replaced.
        int count = contentList.size();
        if (count < position || position == 0) {
            docList = contentList;
            notifyDataSetChanged();
        } else if (count != position) {
            docList = contentList;
            notifyItemRangeInserted(position, count - position);
        }
    }

    /**
     * Redraws one row from docList without replacing it.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemInspectionLibraryBinding binding;
        TextView textView;

        public ViewHolder(@NonNull View itemView, ItemInspectionLibraryBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bind(int position) {
            DetailListBean bean = docList.get(position);
            // A null entry gets a toast and leaves the recycled row's views untouched.
            if (null == bean) {
                ToastUtils.toastFailure(context, "数据错误");
                return;
            }
            if (!TextUtils.isEmpty(bean.getTitleUrl())) {
                // The placeholder shows until the cover loads, so a recycled row does not keep
                // showing its previous cover in the meantime.
                Picasso.with(context)
                        .load(bean.getTitleUrl())
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_none_small)
                        .into(binding.img);
            } else {
                // Cancelling first keeps an older pending load for this ImageView from overwriting
                // the placeholder set next.
                Picasso.with(context).cancelRequest(binding.img);
                binding.img.setImageResource(R.drawable.img_none_small);
            }

            if (!TextUtils.isEmpty(bean.getInspectTitle())) {
                // Titles over 5 characters keep the first 5 plus "...": a 7-character title
                // becomes 5 characters and the dots, while one of exactly 5 is shown whole.
                // Lengths count UTF-16 units.
                if (bean.getInspectTitle().length() > 5) {
                    binding.tvTitle.setText(bean.getInspectTitle().substring(0, 5) + "...");
                } else {
                    binding.tvTitle.setText(bean.getInspectTitle());
                }
            } else {
                // Empty text is written, not skipped, so a recycled row drops the previous title.
                binding.tvTitle.setText("");
            }

            if (!TextUtils.isEmpty(bean.getInspectSpecialty())) {
                // The same cut at 15: a 20-character specialty shows its first 15 characters and
                // "...".
                if (bean.getInspectSpecialty().length() > 15) {
                    binding.tvContent.setText(bean.getInspectSpecialty().substring(0, 15) + "...");
                } else {
                    binding.tvContent.setText(bean.getInspectSpecialty());
                }
            } else {
                binding.tvContent.setText("");
            }

            // Written on every bind, with the 次 suffix appended to whatever getViewingNum returns.
            binding.tvNum.setText(bean.getViewingNum() + "次");

        }
    }
}
