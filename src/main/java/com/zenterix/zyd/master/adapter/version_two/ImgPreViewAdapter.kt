/*
 * Displays remote images named by strings, one read-only tile per string. Glide loads each tile
 * from a fixed base URL with the string appended. It reuses the image-tile layout but hides the
 * delete button on every bind. Taps on an image go through AntiShake.check and then to
 * MyChildClickListener with the row position. updateDate replaces the list and redraws all rows.
 */
package com.zenterix.zyd.master.adapter.version_two

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenterix.zyd.master.R
import com.zenterix.zyd.master.util.LogUtil
import com.zenterix.zyd.master.util.no_repety_click.AntiShake

class ImgPreViewAdapter(
    imgList: List<String>,
    val listener: MyChildClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var imgList = imgList
    /**
     * Captured in onCreateViewHolder and used as the Glide context while binding.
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
            listener.onImgContentClick(it, position)
        }
        return viewHolder
    }

    fun updateDate(imgList: List<String>) {
        this.imgList = imgList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imgBean = imgList[position]
        LogUtil.e("TAG onBindViewHolder: $imgBean")
        if (holder is ImgContentViewHolder) {
            // The shared layout includes a delete button, so it is hidden on every bind and
            // recycled views never show it.
            holder.imgDelete.visibility = View.GONE
            // Each string is appended to the base URL exactly as given, so for "a/b.jpg" Glide
            // fetches the base followed by "a/b.jpg". DiskCacheStrategy.ALL keeps both the
            // original and the resized data on disk.
            Glide.with(parent.context)
                .load("https://cdn.example/" + imgBean)
                .centerCrop()
                .placeholder(R.color.backGroundNew)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgContent)
        }
    }

    /**
     * With no getItemViewType override, every row is view type 0 and uses the single holder.
     */
    override fun getItemCount(): Int {
        return imgList.size
    }

    inner class ImgContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgDelete: ImageView
        val imgContent: ImageView

        init {
            imgDelete = view.findViewById(R.id.imgDelete)
            imgContent = view.findViewById(R.id.imgContent)
        }
    }

    interface MyChildClickListener {
        fun onImgContentClick(v: View, position: Int)
    }
}
