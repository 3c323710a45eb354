/*
 * Shows entries with a cover image, title, creation time and author, and reports taps to the
 * listener given to the constructor. The list starts empty, so nothing shows until setDate
 * supplies one. getList returns that same list, so a caller can look up a tapped entry by
 * position. onCreateViewHolder records the parent's context, which bind then passes to Picasso.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.MainHeadBean;
import com.zenterix.zyd.master.databinding.ItemMainHeadBinding;
import com.zenterix.zyd.master.util.DataBindUtil;
import com.zenterix.zyd.master.util.DateUtils;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MainHeadAdapter extends RecyclerView.Adapter<MainHeadAdapter.ViewHolder> {

    private List<MainHeadBean> contentList = new ArrayList<>();

    MyChildClickListener listener;

    /**
     * Set from the parent in onCreateViewHolder; bind relies on it, which holds because a holder
     * is created before it is bound.
     */
    Context context;

    public MainHeadAdapter(MyChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_main_head, parent, false);
        ItemMainHeadBinding binding = DataBindingUtil.bind(itemView);
        return new ViewHolder(itemView, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MainHeadAdapter.ViewHolder holder, int position) {

        holder.bind(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AntiShake.check returns true for this view's id, the tap is dropped and
                // never reaches the listener.
                if (AntiShake.check(v.getId())) {
                    return;
                }

                // position is the value captured when this row was bound, not read again from the
                // holder.
                listener.onMainHeadItemClick(v, position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    public void setDate(List<MainHeadBean> list) {
        this.contentList = list;
        notifyDataSetChanged();
    }

    public List<MainHeadBean> getList() {
        return contentList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemMainHeadBinding binding;

        public ViewHolder(@NonNull View itemView, ItemMainHeadBinding binding) {
            super(itemView);

            this.binding = binding;

        }

        public void bind(int position) {

            if (!TextUtils.isEmpty(contentList.get(position).getCoverUrl())) {
                // RGB_565 stores two bytes per pixel instead of four and drops alpha; the
                // placeholder shows until the cover loads.
                Picasso.with(context)
                        .load(contentList.get(position).getCoverUrl())
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_doctor)
                        .into(binding.img);

            } else {
                // Setting the default explicitly also replaces an image left over from the row's
                // earlier use.
                binding.img.setImageResource(R.drawable.img_default_doctor);
            }

            binding.tvTitle.setText(DataBindUtil.getValue(contentList.get(position).getTitle()));
            binding.tvTime.setText(DataBindUtil.getValue(DateUtils.getDateToString(contentList.get(position).getCreateTime())));
            // The fixed author label is prepended to whatever DataBindUtil.getValue returns.
            binding.tvAuthor.setText("作者：" + DataBindUtil.getValue(contentList.get(position).getAuthor()));

        }
    }

    public interface MyChildClickListener {

        void onMainHeadItemClick(View view, int position);

    }

}
