package com.zenterix.zyd.master.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * 圆形头像: the image is clipped to the largest circle that fits the view.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path path = new Path();

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    /**
     * 加载oss网络图片: uri is the object key on the media host; an empty key shows placeholder
     * without starting a load.
     */
    public static void loadOssImage(ImageView imageView, String uri, Drawable placeholder) {
        if (!TextUtils.isEmpty(uri))
            Glide.with(imageView.getContext())
                    .load("https://media.example/" + uri)
                    .placeholder(placeholder)
                    .into(imageView);
        else imageView.setImageDrawable(placeholder);
    }

    /**
     * The data-binding form of loadOssImage, for one bound avatar.
     */
    public static void loadOneOssImage(ImageView imageView, String uri, Drawable placeholder) {
        loadOssImage(imageView, uri, placeholder);
    }
}
