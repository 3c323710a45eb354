/*
 * Shows a list of doctors in a RecyclerView, with one extra trailing row beyond the doctor list.
 * It builds on an inherited base adapter through its myOnCreateViewHolder, myOnBindViewHolder and
 * myGetItemViewType hooks. Each doctor row shows an avatar, name, title, hospital, intro,
 * specialties and consultation prices. The row and its image and video areas all carry a position
 * tag and a kind tag and share one click handler, which sends the click to the matching listener
 * method. Callers swap or grow the list through setData, Update or UpdateItem, or refresh one row
 * through updateItem.
 */
package com.zenterix.zyd.master.adapter.version_two;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.adapter.BaseAdapter;
import com.zenterix.zyd.master.bean.DocInfo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectDoctorAdapter extends BaseAdapter implements View.OnClickListener {
    private List<DocInfo.DataBean> docList;
    MyChildClickListener myChildClickListener;
    
    /**
     * state and text are stored in the inherited top and emptyText fields; how they are used is
     * decided by the base class.
     */
    public SelectDoctorAdapter(List<DocInfo.DataBean> list, Context context, int state, String text) {
        this.docList = list;
        this.context = context;
        this.top = state;
        this.emptyText = text;
    }
    
    @Override
    public ViewHolder myOnCreateViewHolder(ViewGroup viewGroup, int i) {
        
        // Replaces the constructor's context with the parent's context, which bind later passes to
        // Picasso.
        context = viewGroup.getContext();
        
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_doc_v_two, viewGroup, false);
        return new ViewHolder(view);
        
        
    }
    
    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        
        // The position is set again on every bind because a recycled item view may have held
        // another row before.
        holder1.itemView.setTag(position);
        holder1.itemView.setTag(R.id.tag_first, "itemView");
        holder1.itemView.setOnClickListener(this);
        
        // bind reads docList.get(position), so it must only be called for positions below
        // docList.size(), never for the extra trailing row.
        holder1.bind(holder1, position);
    }
    
    
    @Override
    public int myGetItemViewType(int position) {
        // With 3 doctors, getItemCount is 4, positions 0 to 2 get type 1 and position 3 gets type
        // 2. With no doctors the single row gets type 0.
        if (docList.size() == 0) {
            return 0;
        }
        if (position + 1 == getItemCount()) {
            return 2;
        }
        return 1;
    }
    
    //接口回调
    public interface MyChildClickListener extends MyClickListener {
        
        /**
         * Called when a row's image consultation area is tapped, with the row position.
         */
        void onImageClick(View view, int position);
        
        void onVideoClick(View view, int position);
        
    }
    
    /**
     * The same object is stored in both fields, so the base class and this class's onClick report
     * to one listener.
     */
    public void setMyChildClickListener(MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
        
    }
    
    @Override
    public int getItemCount() {
        // The +1 adds the trailing row, so the count is 1 even when docList is empty.
        return docList.size() + 1;
    }
    
    @Override
    public void onClick(View v) {
        // Every view using this handler must have an Integer default tag and a String under
        // tag_first. A kind other than the three handled here is ignored.
        int position = (int) v.getTag();
        String type = (String) v.getTag(R.id.tag_first);
        if (type.equals("itemView")) {
            if (myChildClickListener != null) {
                myChildClickListener.onItemClick(v, position);
            }
        } else if (type.equals("image")) {
            if (myChildClickListener != null) {
                myChildClickListener.onImageClick(v, position);
            }
            
        } else if (type.equals("video")) {
            if (myChildClickListener != null) {
                myChildClickListener.onVideoClick(v, position);
            }
        }
        
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvImage;
        private TextView tvVideo;
        private LinearLayout llImg;
        private LinearLayout llVideo;
        private TextView tvSC;
        private TextView tvJJ;
        private TextView tvHosp;
        private TextView tvMS;
        private TextView tvName;
        private ImageView imgHead;
        
        public ViewHolder(View inflate) {
            super(inflate);
            tvImage = inflate.findViewById(R.id.tvImage);
            tvVideo = inflate.findViewById(R.id.tvVideo);
            llImg = inflate.findViewById(R.id.llImg);
            llVideo = inflate.findViewById(R.id.llVideo);
            tvSC = inflate.findViewById(R.id.tvSC);
            tvJJ = inflate.findViewById(R.id.tvJJ);
            tvHosp = inflate.findViewById(R.id.tvHosp);
            tvMS = inflate.findViewById(R.id.tvMS);
            tvName = inflate.findViewById(R.id.tvName);
            imgHead = inflate.findViewById(R.id.imgHead);
        }
        
        public void bind(ViewHolder holder, int position) {
            // Picasso.with must receive a usable context, which onCreateViewHolder has set by this
            // point.
            if (!TextUtils.isEmpty(docList.get(position).getIconUrl())) {
                //加载头像
                Picasso.with(context)
                        .load("https://icons.example/" + docList.get(position).getIconUrl())
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_doctor)
                        .into(holder.imgHead);
            } else {
                // Cancelling first stops an avatar request still pending from this view's earlier
                // row from replacing the default image.
                Picasso.with(context).cancelRequest(holder.imgHead);
                imgHead.setImageResource(R.drawable.img_default_doctor);
            }
            
            if (docList.get(position).getName() != null) {
                holder.tvName.setText(docList.get(position).getName());
            } else {
                holder.tvName.setText("");
            }
            if (!TextUtils.isEmpty(docList.get(position).getJobTitle()))
                holder.tvMS.setText(docList.get(position).getJobTitle());//职称
            if (docList.get(position).getHospitalName() != null && docList.get(position).getDeptName() != null)
                holder.tvHosp.setText(docList.get(position).getHospitalName() + " (" + docList.get(position).getDeptName() + ")");
            if (docList.get(position).getSpecialty() != null)
                holder.tvJJ.setText("简介： " + docList.get(position).getSpecialty());
            else holder.tvJJ.setText("简介： " + "无");
            if (docList.get(position).getGoodAt() != null)
                holder.tvSC.setText("擅长： " + docList.get(position).getGoodAt());
            else holder.tvSC.setText("擅长： " + "无");
            // Plain labels are reset before the price loop, so a recycled view does not keep a
            // price from another doctor.
            holder.tvImage.setText("图文");
            holder.tvVideo.setText("视频");
            if (docList.get(position).getDiagCostSetEntity() != null && docList.get(position).getDiagCostSetEntity().size() > 0) {
                //设置价格
                for (DocInfo.DataBean.DiagCostSetEntityBean diagCostSetEntity : docList.get(position).getDiagCostSetEntity()) {
                    // If several entries share a type, the last one's price is shown. Types other
                    // than NORMAL and VIDEO leave the labels unchanged.
                    switch (diagCostSetEntity.getDiagType()) {
                        case "NORMAL":
                            holder.tvImage.setText("图文  ￥" + diagCostSetEntity.getPrice());
                            break;
                        case "VIDEO":
                            holder.tvVideo.setText("视频  ￥" + diagCostSetEntity.getPrice());
                            break;
                    }
                }
            }
            // Click listeners and tags are set on each bind, so taps report the position most
            // recently bound to this view.
            holder.llImg.setOnClickListener(SelectDoctorAdapter.this);
            holder.llVideo.setOnClickListener(SelectDoctorAdapter.this);
            holder.llImg.setTag(position);
            holder.llVideo.setTag(position);
            
            holder.llImg.setTag(R.id.tag_first, "image");
            holder.llVideo.setTag(R.id.tag_first, "video");
            
        }
    }
    
    
    /**
     * Swaps in the caller's list and redraws every row. Update below does the same.
     */
    public void setData(List<DocInfo.DataBean> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }
    
    public void Update(List<DocInfo.DataBean> list) {
        this.docList = list;
        notifyDataSetChanged();
    }
    
    public void UpdateItem(int position, List<DocInfo.DataBean> list) {
        // Example: position 10 with a 15-item list inserts 5 rows at positions 10 to 14. A list
        // shorter than position, or any list at position 0, forces a full refresh. An equal size
        // returns early, so docList keeps the old list.
        int endLength = list.size();
        if (endLength < position || position == 0) {
            this.docList = list;
            notifyDataSetChanged();
        } else if(endLength == position) {
            return;
        }else {
            this.docList = list;
            notifyItemRangeInserted(position, endLength - position);
        }
    
    }
    
    /**
     * Only redraws the row. Any changed data must already be in docList.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }
}
