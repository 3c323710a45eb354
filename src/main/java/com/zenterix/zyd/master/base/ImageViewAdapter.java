package com.zenterix.zyd.master.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class ImageViewAdapter {

    public final static String CACHE = "cache";
    public final static String NO_CACHE ="noCache";

    /**
     * @param imageView 实例节点
     * @param bitmap    图片数据 Bitmap对象
     */
    @BindingAdapter(value = {"src"}, requireAll = false)
    public static void setSrc(ImageView imageView, Bitmap bitmap) {

        imageView.setImageBitmap(bitmap);
    }

    /**
     * Overload for an int "src"; data binding picks between this and the Bitmap version by the
     * type of the bound expression.
     */
    @BindingAdapter(value = {"src"}, requireAll = false)
    public static void setSrc(ImageView imageView, int resId) {

        imageView.setImageResource(resId);
    }

    /**
     * Takes url, placeholder and error, each optional. A null url is passed on to Glide along with
     * the placeholder and error drawables.
     */
    @BindingAdapter(value = {"url", "placeholder", "error"}, requireAll = false)
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable errorDrawable) {
        Glide.with(view.getContext()).
                load(url != null && url.startsWith("content://") ? (Object) Uri.parse(url) : (Object) url)
                .placeholder(placeholder)
                .error(errorDrawable)
                .into(view);
    }

    @BindingAdapter(value = {"url", "placeholder"}, requireAll = false)
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        // A null or empty url skips Glide and shows the placeholder directly, while a non-empty
        // url loads without any placeholder.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).
                    load(url.startsWith("content://") ? (Object) Uri.parse(url) : (Object) url)
                    .into(view);
        }else{
            view.setImageDrawable(placeholder);
        }
    }
}
