/*
 * Shows family members as rows of an avatar and a name, picking the avatar by comparing each
 * member's name with Constant.userName. onCreateViewHolder stores the parent's context, and
 * onBindViewHolder hands that context to Picasso, so binding relies on a holder having been
 * created first. A row tap reports its position to MyChildClickListener. setDate swaps the whole
 * list and updateItem redraws one row.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.FamilyInfo;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 就诊人适配器
 */
public class FamilyInfoAdapter extends RecyclerView.Adapter<FamilyInfoAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setDate replaces this reference with the
     * caller's list.
     */
    public List<FamilyInfo.FamilyBean> vHosp = new ArrayList<>();
    MyChildClickListener listener;
    Context context;

    public FamilyInfoAdapter(MyChildClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imgHead;

        public ViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.tvName);
            imgHead = v.findViewById(R.id.imgHead);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建一个View
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_head, parent, false);
        // 创建一个ViewHolder
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FamilyInfo.FamilyBean bean = vHosp.get(position);
        // A null bean or an empty name falls through to the placeholder branch at the bottom.
        if (bean != null && !TextUtils.isEmpty(bean.getName())) {
            holder.textView.setText(bean.getName());
            // Only the row whose name equals Constant.userName loads a remote icon, and every
            // other named member gets the default patient image.
            if (bean.getName().equals(Constant.userName)) {
                // The icon path from Constant.UserInfo is appended to a fixed CDN base.
                String url = "https://cdn.example/" + Constant.UserInfo.getIconUrl();
                // NO_CACHE on both the memory and the network policy makes Picasso skip its memory
                // cache and the HTTP cache on reads, so the icon is fetched again on each bind.
                // RGB_565 stores 2 bytes per pixel instead of 4.
                Picasso.with(context)
                        .load(url)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_patient)//默认内容drawable
                        .into(holder.imgHead);
            } else {
                Picasso.with(context)
                        .load(R.drawable.img_default_patient)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_patient)//默认内容drawable
                        .into(holder.imgHead);
            }
        } else {
            // For example, a null bean at position 2 shows the text 空2 with the default doctor
            // image.
            holder.textView.setText("空" + position);
            Picasso.with(context)
                    .load(R.drawable.img_default_doctor)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.img_default_doctor)//默认内容drawable
                    .into(holder.imgHead);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFamilyItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return vHosp.size();
    }

    public void setDate(List<FamilyInfo.FamilyBean> list) {
        vHosp = list;
        notifyDataSetChanged();
    }

    public void updateItem(int position){//固定位置的更新
        notifyItemChanged(position);
    }

    // 定义接口实现按钮点击事件
    public interface MyChildClickListener {
        public void onFamilyItemClick(View v, int position);
    }

}
