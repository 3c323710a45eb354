/*
 * Shows a list of doctors as cards with a photo, name, title badge, hospital and department, and
 * reports row taps to a listener given at construction. setDate swaps in the list and redraws it.
 * onCreateViewHolder records the parent's context, which bind then uses for Picasso. Each bind
 * attaches a fresh click handler that holds its row's position and passes taps through AntiShake
 * before calling onitemClcik.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.DocInfo;
import com.zenterix.zyd.master.databinding.ItemDiagBinding;
import com.zenterix.zyd.master.util.no_repety_click.AntiShake;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DiagAdapter extends RecyclerView.Adapter<DiagAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before setDate is called.
     */
    private List<DocInfo.DataBean> contentList=new ArrayList<>();
    Context context;
    public DiagAdapter(MyChildClickListener listener) {
        this.listener = listener;
    }

    MyChildClickListener listener;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set here because no constructor takes a context. bind runs only after a holder exists,
        // so context is filled by then.
        context=parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diag, parent, false);
        ItemDiagBinding binding = DataBindingUtil.bind(view);
        ViewHolder viewHolder = new ViewHolder(view,binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
       holder.bind(position);
       holder.itemView.setOnClickListener(new View.OnClickListener(){
           @Override
           public void onClick(View v) {
               // When AntiShake.check returns true for this view's id, the tap is dropped.
               // Otherwise the listener is called directly, with the position captured at bind
               // time.
               if (AntiShake.check(v.getId())) {
                   return;
               } else {

               listener.onitemClcik(v,position);
               }
           }
       });
    }


    @Override
    public int getItemCount() {
        return contentList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDiagBinding binding;
        public ViewHolder(View view,ItemDiagBinding binding) {
            super(view);
            this.binding=binding;
        }

       public void bind(int position){
           if(!TextUtils.isEmpty(contentList.get(position).getIconUrl())){
               Picasso.with(context).load("https://doctor-icons.example/"+contentList.get(position).getIconUrl())
                       .config(Bitmap.Config.RGB_565)
                       .placeholder(R.drawable.img_default_doctor)
                       .into(binding.imgHead);
           }else {
               binding.imgHead.setImageResource(R.drawable.img_default_doctor);
           }
           if(!TextUtils.isEmpty(contentList.get(position).getName())) {
               binding.tvName.setText(contentList.get(position).getName());
           }else {
               binding.tvName.setText("");
           }
           if(!TextUtils.isEmpty(contentList.get(position).getJobTitle())) {
               binding.tvMS.setText(contentList.get(position).getJobTitle());
               // Matching runs in order: a title containing 主任 gets the yellow badge even if it
               // also contains 主治, a title with 主治 alone gets blue, and any other non-empty title
               // gets green. An empty title changes neither the text nor the background.
               if(contentList.get(position).getJobTitle().contains("主任")){
                   binding.tvMS.setBackgroundResource(R.drawable.shape_bg_yellow_l_down_r_top_7);
               }else if(contentList.get(position).getJobTitle().contains("主治")){
                   binding.tvMS.setBackgroundResource(R.drawable.shape_bg_blue_l_down_r_top_7);
               }else{
                   binding.tvMS.setBackgroundResource(R.drawable.shape_bg_green_l_down_r_top_7);
               }
           }
           // Hospital and department go to separate views, and each is cleared when empty so a
           // recycled card shows no stale text. The department is wrapped in parentheses.
           if(!TextUtils.isEmpty(contentList.get(position).getHospitalName())) {
               binding.tvHosp.setText(contentList.get(position).getHospitalName());
           }else {
               binding.tvHosp.setText("");
           }
           if(!TextUtils.isEmpty(contentList.get(position).getDeptName())) {
               binding.tvKS.setText("("+contentList.get(position).getDeptName()+")");
           }else {
               binding.tvKS.setText("");
           }
       }
    }

    public void setDate(List<DocInfo.DataBean> list) {
        // Keeps the caller's list by reference rather than copying it, then redraws all rows.
        this.contentList = list;
        notifyDataSetChanged();
    }

    public interface MyChildClickListener {
        public void onitemClcik(View view, int position);

    }


}
