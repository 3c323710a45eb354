/*
 * Shows a list of image tiles built from ImgBean items. Each item's type picks the tile: type 0 is
 * an image tile with a delete button, and any other value is an add tile. Taps on either tile go
 * through AntiShake.check and then to MyChildClickListener, along with the holder's current
 * adapter position. updateDate swaps the whole list and redraws every row. Binding only loads
 * pictures with Glide, using the parent that was captured when a holder was created.
 */
package com.zenterix.zyd.master.adapter.version_two

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenterix.zyd.master.R
import com.zenterix.zyd.master.bean.ImgBean
import com.zenterix.zyd.master.util.no_repety_click.AntiShake

class ImgAdapter(
    imgList: List<ImgBean>,
    val listener: MyChildClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * updateDate replaces this list as a whole, and every read below indexes it, so its size and
     * types drive the item count and the view types.
     */
    var imgList = imgList
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder for the Glide context; RecyclerView
     * creates a holder before binding one, so the field is set by then.
     */
    lateinit var parent: ViewGroup

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.parent = parent
        var viewHolder: RecyclerView.ViewHolder

        // Type 0 means an image tile; every other value that getItemViewType returns from
        // ImgBean.type gets the add tile.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_img_content, parent, false)
            viewHolder = ImgContentViewHolder(view)
            viewHolder.imgContent.setOnClickListener {
                // When AntiShake.check returns true for this view id, the tap is dropped and the
                // listener is not called.
                if (AntiShake.check(it.id)) return@setOnClickListener
                // The position is read at click time rather than captured at creation, because the
                // holder is reused for different rows.
                val position = viewHolder.adapterPosition
                listener.onImgContentClick(it, position)
            }
            viewHolder.imgDelete.setOnClickListener {
                if (AntiShake.check(it.id)) return@setOnClickListener
                val position = viewHolder.adapterPosition
                listener.onImgDeleteClick(it, position)
            }
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_img_add, parent, false)
            viewHolder = ImgAddViewHolder(view)
            viewHolder.itemView.setOnClickListener {
                if (AntiShake.check(it.id)) return@setOnClickListener
                val position = viewHolder.adapterPosition
                listener.onImgAddClick(it, position)
            }
        }
        return viewHolder
    }

    /**
     * Replaces the list reference and redraws all rows; no difference between the old and new
     * lists is computed.
     */
    fun updateDate(imgList: List<ImgBean>) {
        this.imgList = imgList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imgBean = imgList[position]
        // Add-tile holders need nothing bound, so only image tiles load a picture.
        if (holder is ImgContentViewHolder) {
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
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own type field decides the holder kind, which matches the check for 0 in
        // onCreateViewHolder.
        return imgList[position].type
    }

    override fun getItemCount(): Int {
        return imgList.size
    }

    inner class ImgAddViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Holds the two views of item_img_content: the picture and its delete button.
     */
    inner class ImgContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgDelete: ImageView
        val imgContent: ImageView

        init {
            imgDelete = view.findViewById(R.id.imgDelete)
            imgContent = view.findViewById(R.id.imgContent)
        }
    }

    /**
     * Each callback gets the tapped view and the row's adapter position.
     */
    interface MyChildClickListener {
        fun onImgAddClick(v: View, position: Int)
        fun onImgDeleteClick(v: View, position: Int)
        fun onImgContentClick(v: View, position: Int)
    }
}
