/*
 * Image view that clips its drawing to a rounded rectangle whose four corner radii can differ,
 * plus static helpers that load images into it with Glide. init reads the radii from XML, onLayout
 * caches the size, and onDraw builds the clip path before the image is drawn. Only the drawn
 * content is rounded, so a background set elsewhere is not. The loaders differ in how they handle
 * empty addresses, content URIs, a fixed media host prefix and caching.
 */
package com.zenterix.zyd.master.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenterix.zyd.master.R;

/**
 * 可以设置四个角圆角的大小,如果不设置,默认全部和统一圆角大小一致
 * 不支持直接添加背景!! 比如用在线性布局里面设置了背景,无法圆角
 * 使用srcCompat 设置图片路径
 */
public class RoundCornerImageView extends AppCompatImageView {
    /**
     * Shared radius used for any corner left at the default.
     */
    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    /**
     * View size in pixels, refreshed on each layout and read by onDraw.
     */
    float width;
    float height;
    /**
     * Fallback in pixels for every radius attribute, and also the marker that a corner was not
     * set.
     */
    private int defaultRadius = 20;

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RoundCornerImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, hardware acceleration does not support clipPath, so the view draws in
        // software there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        radius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_radius, defaultRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_leftTopRadius, defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_rightTopRadius, defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_rightBottomRadius, defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_leftBottomRadius, defaultRadius);
        // Any corner equal to 20 px takes the shared radius, whether its attribute was absent or
        // set to exactly 20 px. Example: radius 12 with only leftTopRadius set to 30 gives corners
        // of 30, 12, 12 and 12.
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = getWidth();
        height = getHeight();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping happens only when both pairs of opposite corners fit. Example: with all corners
        // at 20, both totals are 40, so a view 30 px wide draws unclipped with square corners.
        int maxWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int maxHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        // Width may equal the corner total, but height must exceed it.
        if (width >= maxWidth && height > maxHeight) {
            Path path = new Path();
            // The path runs clockwise from the end of the top-left curve. Each corner is a
            // quadratic curve with its control point at the rectangle's corner, which approximates
            // a round arc.
            path.moveTo(leftTopRadius, 0);
            // 移动路径顶部
            path.lineTo(width - rightTopRadius, 0);
            // 顶部直线
            path.quadTo(width, 0, width, rightTopRadius);
            // 右上角弧线
            path.lineTo(width, height - rightBottomRadius);
            // 右边直线
            path.quadTo(width, height, width - rightBottomRadius, height);
            // 右下角弧线
            path.lineTo(leftBottomRadius, height);
            // 底边直线
            path.quadTo(0, height, 0, height - leftBottomRadius);
            // 左下解弧线
            path.lineTo(0, leftTopRadius);
            // 左边直线
            path.quadTo(0, 0, leftTopRadius, 0);
            // 左上角弧线
            canvas.clipPath(path);
        }

        // Drawn after clipping, so the image stays inside the path.
        super.onDraw(canvas);
    }

    public static void setSrc(RoundCornerImageView roundCornerImageView, Bitmap bitmap) {
        roundCornerImageView.setImageBitmap(bitmap);
    }

    public static void setSrc(RoundCornerImageView roundCornerImageView, int src) {
        roundCornerImageView.setImageResource(src);
    }

    /**
     * 加载网络图片
     *
     * @param roundCornerImageView
     * @param uri
     * @param errId
     */
    public static void loadImage(RoundCornerImageView roundCornerImageView, String uri, Drawable errId, String initCache) {
        // An empty or null address shows errId directly without starting a request.
        if (!TextUtils.isEmpty(uri)) {
            String newUri = uri;
            // Paths starting with doctor get the fixed media host prefixed; the content URI check
            // still looks at the raw uri.
            if (newUri.startsWith("doctor")) {
                newUri = "https://media.example/" + uri;
            }
            // Only the exact string noCache skips both memory and disk caches, so each load
            // fetches again; any other value uses the Glide defaults.
            if (!TextUtils.isEmpty(initCache) && initCache.equals("noCache")) {
                Glide.with(roundCornerImageView.getContext())
                        .load(uri.startsWith("content://") ? Uri.parse(uri) : newUri)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(roundCornerImageView);
            } else {
                Glide.with(roundCornerImageView.getContext())
                        .load(uri.startsWith("content://") ? Uri.parse(uri) : newUri)
                        .into(roundCornerImageView);
            }
        } else {
            roundCornerImageView.setImageDrawable(errId);
        }
    }

    public static void loadImage(RoundCornerImageView roundCornerImageView, String uri, Drawable errId) {
        if (!TextUtils.isEmpty(uri)) {
            // Content URIs are parsed into a Uri so Glide reads them through the content resolver;
            // other strings are passed as given.
            Glide.with(roundCornerImageView.getContext())
                    .load(uri.startsWith("content://") ? Uri.parse(uri) : uri)
                    .into(roundCornerImageView);
        } else {
            roundCornerImageView.setImageDrawable(errId);
        }
    }

    public static void loadImage(RoundCornerImageView roundCornerImageView, String uri, Drawable loadingId, Drawable errId) {

        // No empty check here: loadingId shows while loading and errId on failure, and a null uri
        // still reaches Glide.
        Glide.with(roundCornerImageView.getContext())
                .load(uri != null && uri.startsWith("content://") ? Uri.parse(uri) : uri)
                .placeholder(loadingId)
                .error(errId)
                .into(roundCornerImageView);


    }

    public static void loadImage(RoundCornerImageView roundCornerImageView, String uri, Drawable loadingId, Drawable errId, Drawable nullId) {
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(roundCornerImageView.getContext())
                    .load(uri.startsWith("content://") ? Uri.parse(uri) : uri)
                    .placeholder(loadingId)
                    .error(errId)
                    .into(roundCornerImageView);
        } else {
            // An empty address shows nullId, which is separate from the failure drawable.
            roundCornerImageView.setImageDrawable(nullId);
        }
    }

    /**
     * 加载oss网络图片
     *
     * @param roundCornerImageView
     * @param uri
     * @param placeholder
     */
    public static void loadOssImage(RoundCornerImageView roundCornerImageView, String uri, Drawable placeholder) {

        // Always prefixes the media host, so uri is expected to be a relative path; an empty value
        // shows the placeholder alone.
        if (!TextUtils.isEmpty(uri))
            Glide.with(roundCornerImageView.getContext())
                    .load("https://media.example/" + uri)
                    .placeholder(placeholder)
                    .into(roundCornerImageView);
        else roundCornerImageView.setImageDrawable(placeholder);
    }

    /**
     * 加载网络图片
     *
     * @param roundCornerImageView
     * @param uri
     * @param placeholder
     */
    public static void loadOneImage(RoundCornerImageView roundCornerImageView, String uri, Drawable placeholder) {

        // Loads the string unchanged, with no content URI or host handling.
        if (!TextUtils.isEmpty(uri))
            Glide.with(roundCornerImageView.getContext())
                    .load(uri)
                    .placeholder(placeholder)
                    .into(roundCornerImageView);
        else roundCornerImageView.setImageDrawable(placeholder);
    }
}
