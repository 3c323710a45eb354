/*
 * Lists DocInfo.DataBean doctors through BaseAdapter's my-prefixed hooks, counting one slot beyond
 * the list and marking it view type 2. Each item_select_doc row shows a photo loaded with Picasso,
 * a name, sex and age from the ID card with the job title, hospital and department, lines from
 * getSpecialty and getGoodAt, and three consult buttons priced from the record's cost entries.
 * bind tags the row and the three buttons with the position and a key. onClick maps each key to
 * onItemClick, onPhoneClick, onImageClick or onVideoClick on the child listener.
 */
package com.zenterix.zyd.master.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.DocInfo;
import com.zenterix.zyd.master.util.IdCardUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SpecialistDoctorListAdapter extends BaseAdapter implements View.OnClickListener {

    private List<DocInfo.DataBean> docList;

    MyChildClickListener myChildClickListener;

    public SpecialistDoctorListAdapter(List<DocInfo.DataBean> docList, Context context, int top, String emptyText) {
        this.docList = docList;
        this.context = context;
        this.top = top;
        this.emptyText = emptyText;
    }

    @Override
    public SpecialistDoctorListAdapter.ViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the context given to the constructor with the parent's, and Picasso in bind
        // loads with whichever was set last.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_doc, parent, false);
        return new SpecialistDoctorListAdapter.ViewHolder(view);
    }

    @Override
    public void myOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Position and key tags feed onClick; the buttons get theirs at the end of bind.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setTag(R.id.tag_first, "itemView");
        viewHolder.itemView.setOnClickListener(this);

        // The holder passes itself, so holder and this are the same object inside bind.
        viewHolder.bind(viewHolder, position);
    }

    @Override
    public int myGetItemViewType(int position) {
        // An empty list gives 0 for every slot; otherwise the final slot is 2 and the others are
        // 1. Four doctors give a count of 5, with position 4 as type 2.
        if(docList.size() == 0) return 0;
        if ((position + 1) == getItemCount()) return 2;
        return 1;
    }

    public void setMyChildClickListener(SpecialistDoctorListAdapter.MyChildClickListener myChildClickListener) {
        this.myChildClickListener = myChildClickListener;
        this.myClickListener = myChildClickListener;
    }

    @Override
    public int getItemCount() {
        // Includes the extra trailing slot, so an empty list still counts 1.
        return docList.size() + 1;
    }

    @Override
    public void onClick(View v) {
        // Unboxing the position and comparing the key assume that every view wired here carries
        // both tags, which the binds set.
        int position = (int) v.getTag();
        String text = (String) v.getTag(R.id.tag_first);
        // Each key picks one callback, and a null listener drops the tap.
        if(text.equals("itemView")) {
            if (myChildClickListener != null) myChildClickListener.onItemClick(v, position);
        } else if (text.equals("phone")) {
            if (myChildClickListener != null) myChildClickListener.onPhoneClick(v, position);
        } else if (text.equals("image")) {
            if (myChildClickListener != null) myChildClickListener.onImageClick(v, position);
        } else if (text.equals("video")) {
            if (myChildClickListener != null) myChildClickListener.onVideoClick(v, position);
        }
    }

    /**
     * setData and Update are the same: both swap the reference and redraw all rows.
     */
    public void setData(List<DocInfo.DataBean> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    public void Update(List<DocInfo.DataBean> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    public void UpdateItem(int position, List<DocInfo.DataBean> docList) {
        int newSize = docList.size();
        // Position beyond the new size, or 0: full redraw. Below it: insertion of newSize -
        // position rows, e.g. 10 and 18 gives 8. Equal: no change.
        if (newSize < position || position == 0) {
            this.docList = docList;
            notifyDataSetChanged();
        } else if (newSize != position) {
            this.docList = docList;
            notifyItemRangeInserted(position, newSize - position);
        }
    }

    /**
     * Redraws one row from the current list.
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * onItemClick, used for row taps, comes from the inherited interface; these methods add the
     * three consult buttons.
     */
    public interface MyChildClickListener extends BaseAdapter.MyClickListener {
        void onPhoneClick(View v, int position);
        void onImageClick(View v, int position);
        void onVideoClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPhone,tvImage,tvVideo,tvSC,tvJJ;
        private TextView tvHosp, tvMS, tvName;
        private ImageView imgHead;

        /**
         * Looks up every view once so that later binds reuse them.
         */
        public ViewHolder(View view)
        {
            super(view);
            tvPhone = view.findViewById(R.id.tvPhone);
            tvImage = view.findViewById(R.id.tvImage);
            tvVideo = view.findViewById(R.id.tvVideo);
            tvSC = view.findViewById(R.id.tvSC);
            tvJJ = view.findViewById(R.id.tvJJ);
            tvHosp = view.findViewById(R.id.tvHosp);
            tvMS = view.findViewById(R.id.tvMS);
            tvName = view.findViewById(R.id.tvName);
            imgHead = view.findViewById(R.id.imgHead);
        }

        public void bind(ViewHolder holder, int position) {
            // A non-empty icon path is appended to a fixed prefix and decoded as RGB_565, two
            // bytes per pixel, with the default portrait as the placeholder.
            if (!TextUtils.isEmpty(docList.get(position).getIconUrl())) {
                Picasso.with(context)
                        .load("https://oss.example/" + docList.get(position).getIconUrl())
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.drawable.img_default_doctor)
                        .into(holder.imgHead);

            } else {
                // This is the same view as holder.imgHead, since holder is this. Every text field
                // below is written on each bind, with empty text or a bare label when data is
                // missing, so a reused row keeps nothing stale. The sex, age and job title line
                // needs both a non-empty ID card and a job title, and the hospital line also needs
                // a department.
                imgHead.setImageResource(R.drawable.img_default_doctor);
            }
            //姓名

            if (docList.get(position).getName() != null)
                holder.tvName.setText(docList.get(position).getName());
            else
                holder.tvName.setText("");

            //性别、年龄和职称
            if (!TextUtils.isEmpty(docList.get(position).getIdCard())&&
                docList.get(position).getJobTitle() != null)
                holder.tvMS.setText(IdCardUtils.getSex(docList.get(position).getIdCard())+" "
                        + IdCardUtils.getAge(docList.get(position).getIdCard())+"岁"
                        + "  " + docList.get(position).getJobTitle());
            else
                holder.tvMS.setText("");

            //医院科室
            if (docList.get(position).getHospitalName() != null&&
                docList.get(position).getDeptName() != null)
                holder.tvHosp.setText(docList.get(position).getHospitalName() + " ("
                        + docList.get(position).getDeptName() + ")");
            else
                holder.tvHosp.setText("");

            //简介
            if (docList.get(position).getSpecialty() != null)
                holder.tvJJ.setText("简介： " + docList.get(position).getSpecialty());
            else
                holder.tvJJ.setText("简介：");

            //擅长
            if (docList.get(position).getGoodAt() != null)
                holder.tvSC.setText("擅长： " + docList.get(position).getGoodAt());
            else
                holder.tvSC.setText("擅长：");

            // Only diag types PHONE, VIDEO and NORMAL are shown; NORMAL fills tvImage. Each bind
            // first puts back the plain labels, so a button without a matching entry shows no
            // price.
            holder.tvPhone.setText("电话");
            holder.tvImage.setText("图文");
            holder.tvVideo.setText("视频");
            // A null or empty cost list leaves all three plain labels.
            if (docList.get(position).getDiagCostSetEntity() != null &&
                docList.get(position).getDiagCostSetEntity().size() > 0) {
                for(DocInfo.DataBean.DiagCostSetEntityBean bean: docList.get(position).getDiagCostSetEntity()){
                    // Types other than the three are skipped, and a second entry of the same type
                    // overwrites the first.
                    switch (bean.getDiagType()){
                        case "PHONE":
                            // Html.fromHtml renders the label and price in large white text with a
                            // ￥ between them; the price is concatenated as returned.
                            holder.tvPhone.setText(Html.fromHtml(
                                    "<font color='#ffffff'><big>电话 </big></font>￥<font color='#ffffff'><big>"+bean.getPrice()
                                             + "</big></font>"));
                            break;
                        case "VIDEO":
                            holder.tvVideo.setText(Html.fromHtml(
                                    "<font color='#ffffff'><big>视频 </big></font>￥<font color='#ffffff'><big>"+bean.getPrice()
                                             + "</big></font>"));
                            break;
                        case "NORMAL":
                            holder.tvImage.setText(Html.fromHtml(
                                    "<font color='#ffffff'><big>图文 </big></font>￥<font color='#ffffff'><big>"+bean.getPrice()
                                             + "</big></font>"));
                            break;
                    }
                }
            }

            // Buttons are wired on every bind so that their tags match the current position before
            // any tap reads them.
            holder.tvPhone.setOnClickListener(SpecialistDoctorListAdapter.this);
            holder.tvImage.setOnClickListener(SpecialistDoctorListAdapter.this);
            holder.tvVideo.setOnClickListener(SpecialistDoctorListAdapter.this);
            holder.tvPhone.setTag(position);
            holder.tvImage.setTag(position);
            holder.tvVideo.setTag(position);

            holder.tvPhone.setTag(R.id.tag_first, "phone");
            holder.tvImage.setTag(R.id.tag_first, "image");
            holder.tvVideo.setTag(R.id.tag_first, "video");
        }

    }

}
