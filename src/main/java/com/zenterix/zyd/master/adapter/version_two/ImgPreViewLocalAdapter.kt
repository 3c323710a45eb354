package com.zenterix.zyd.master.adapter.version_two

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenterix.zyd.master.R
import com.zenterix.zyd.master.bean.ImgBean
import com.zenterix.zyd.master.util.LogUtil
import com.zenterix.zyd.master.util.no_repety_click.AntiShake

class ImgPreViewLocalAdapter(
    imgList: List<ImgBean>,
    val listener: MyChildClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var imgList = imgList
    /**
     * Set when a holder is created and used as the Glide context while binding.
     */
    lateinit var parent: ViewGroup

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.parent = parent
        var viewHolder: RecyclerView.ViewHolder

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_img_content, parent, false)
        viewHolder = ImgContentViewHolder(view)
        viewHolder.imgContent.setOnClickListener {
            // A true result from AntiShake.check drops the tap.
            if (AntiShake.check(it.id)) return@setOnClickListener
            val position = viewHolder.adapterPosition
            listener.onImgLocalContentClick(it, position)
        }
        return viewHolder
    }

    fun updateDate(imgList: List<ImgBean>) {
        this.imgList = imgList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imgBean = imgList[position]
        LogUtil.e("TAG onBindViewHolder: $String")
        if (holder is ImgContentViewHolder) {
            // The layout is shared with the editable adapter, so the delete button is hidden on
            // every bind.
            holder.imgDelete.visibility = View.GONE
            // TextUtils.isEmpty treats both null and an empty path as empty; that case, or a null
            // media, hides the picture instead of loading it.
            if (TextUtils.isEmpty(imgBean.path)||imgBean.media==null){
                holder.imgContent.visibility=View.GONE
            }else{
                Glide.with(parent.context)
                    .load(
                        // untouched content:// images are loaded through their Uri
                        if (imgBean.path.startsWith("content://")
                            && !imgBean.media.isCut
                            && !imgBean.media.isCompressed
                        ) {
                            Uri.parse(imgBean.path)
                        } else {
                            imgBean.path
                        }
                    )
                    .centerCrop()
                    .placeholder(R.color.backGroundNew)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imgContent)
                // Views are recycled, so a tile hidden for an earlier empty item must be shown
                // again here; for example, a holder that showed an empty path at row 2 and is
                // reused for a valid image at row 5.
                holder.imgContent.visibility=View.VISIBLE
            }

        }

    }

    /**
     * Every row uses one holder type, since getItemViewType is not overridden.
     */
    override fun getItemCount(): Int {
        return imgList.size
    }

    /**
     * Wraps item_img_content; in this adapter only imgContent receives clicks.
     */
    inner class ImgContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgDelete: ImageView
        val imgContent: ImageView

        init {
            imgDelete = view.findViewById(R.id.imgDelete)
            imgContent = view.findViewById(R.id.imgContent)
        }
    }

    interface MyChildClickListener {
        fun onImgLocalContentClick(v: View, position: Int)
    }
}
