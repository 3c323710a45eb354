/*
 * Shows a set of images full-screen in a popup, one image per ViewPager page, opening at a chosen
 * index. A caller builds it with three parallel lists (small local paths, original local paths,
 * original URLs) and a start index, calls createWindow to build the popup and attach the adapter,
 * then calls showAtLocation, which puts the host activity into full screen. Closing the popup
 * takes the activity out of full screen again. Each page shows the small local file first, then
 * the original from disk if present, otherwise downloads it from the URL and writes it as PNG to
 * the original path. A tap on or outside the photo closes the popup.
 */
package com.zenterix.zyd.master.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.databinding.WindowShowBigpicBinding;
import com.zenterix.zyd.master.databinding.WindowShowImgListBinding;
import com.zenterix.zyd.master.util.LogUtil;
import com.zenterix.zyd.master.util.popu.CommonPopupWindow;
import com.zenterix.zyd.master.util.popu.CommonUtil;
import com.zenterix.zyd.master.util.ToolUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

public class ShowImgListWindowUtils {
    /**
     * Replaced with a new popup on every initWindow call. showAtLocation uses whichever popup was
     * built last, so createWindow must run before it.
     */
    CommonPopupWindow popupWindow;//全屏相册
    Context context;
    /**
     * instantiateItem reads all three lists at the same position, so imgBigFilePathList and
     * imgBigUrlList must be at least as long as this list. Its size alone sets the page count.
     */
    private List<String> imgSmallFilePathList;
    private List<String> imgBigFilePathList;
    private List<String> imgBigUrlList;
    /**
     * Applied to the pager only when the adapter is first created; later createWindow calls leave
     * the current page as it is.
     */
    private int currentPosition = 0;//当前是第几张图片
    /**
     * Inflated once and then reused, so repeated createWindow calls wrap the same root view in a
     * fresh popup.
     */
    WindowShowImgListBinding imgListBinding;

    /**
     * Keeps references to the lists rather than copies, so later changes to them show up when
     * pages are next built or the adapter is refreshed. context must be a BaseActivity, since the
     * full-screen calls cast it.
     */
    public ShowImgListWindowUtils(Context context
            , List<String> imgSmallFilePathList
            , List<String> imgBigFilePathList
            , List<String> imgBigUrlList
            , int currentPosition) {
        this.context = context;
        this.imgSmallFilePathList = imgSmallFilePathList;
        this.imgBigFilePathList = imgBigFilePathList;
        this.imgBigUrlList = imgBigUrlList;
        this.currentPosition = currentPosition;
    }


    /**
     * Builds the popup, then on the first call creates the adapter and moves to currentPosition;
     * on later calls it only refreshes the existing adapter. For example, a start index of 2 with
     * five images opens on the third image.
     */
    public void createWindow() {
        initWindow();
        if (pageAdapter == null) {
            pageAdapter = new ViewPagerAdapter();
            if (imgListBinding != null) {
                imgListBinding.viewPager.setAdapter(pageAdapter);
                imgListBinding.viewPager.setCurrentItem(currentPosition);
            }
        } else {
            pageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The popup takes the full display width and height, dims what lies behind it to 0.3, and
     * accepts outside touches and focus.
     */
    private void initWindow() {
        if (imgListBinding == null) {
            imgListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_show_img_list, null, false);
            CommonUtil.measureWidthAndHeight(imgListBinding.getRoot());
        }
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(imgListBinding.getRoot())
                .setWidthAndHeight(ToolUtil.getDefaultDisplay(context).widthPixels, ToolUtil.getDefaultDisplay(context).heightPixels)
                .setBackGroundLevel(0.3f)//取值范围0.0f-1.0f 值越小越暗
                .setAnimationStyle(R.style.popwin_anim_style2)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setFocusable(true);
        // However the popup closes, this leaves the full-screen mode entered in showAtLocation.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 关闭窗口时退出全屏
                ToolUtil.fullscreen((BaseActivity) context, false);
            }
        });
    }

    /**
     * Enters full screen first, then passes the arguments unchanged to the popup's showAtLocation.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        //显示时进入全屏
        ToolUtil.fullscreen((BaseActivity) context, true);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Fills one page. When the small local file exists, it is shown at once and also becomes
     * Glide's thumbnail for the larger load. The large image comes from the local original path if
     * that file exists, else from imgBigUrl when it is not empty. With neither, the progress bar
     * is hidden at once and a failure toast shows on the last activity in
     * BaseActivity.loadActList.
     */
    private void loadImg(WindowShowBigpicBinding imgBinding, String imgSmallFilePath, String imgBigFilePath, String imgBigUrl) {
        if (imgBinding == null) return;
        //加载本地小图
        if (ToolUtil.fileIsExists(imgSmallFilePath)) {
            Glide.with(context).load(new File(imgSmallFilePath)).into(imgBinding.windowShowPicImg);
        }
        // Null when no small file exists; Glide then loads the large image with no thumbnail
        // request.
        RequestBuilder<Drawable> smallThumb = ToolUtil.fileIsExists(imgSmallFilePath) ? Glide.with(context).load(new File(imgSmallFilePath)) : null;
        //设置图片在容器外单击监听
        imgBinding.windowShowPicImg.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                //退出窗口
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        //图片点击监听
        imgBinding.windowShowPicImg.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                //退出窗口
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        //先找本地原图，没有则从URL加载并保存到原图路径
        if (ToolUtil.fileIsExists(imgBigFilePath)) {
            // A saved original wins over the URL, so an image downloaded and stored earlier is
            // read from disk.
            Glide.with(context).load(Uri.fromFile(new File(imgBigFilePath))).thumbnail(smallThumb).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    imgBinding.windowShowPicPb.setVisibility(View.GONE);
                    ((BaseActivity) BaseActivity.loadActList.getLast()).toast("图片加载失败");
                    // Returning false lets Glide carry on with its usual handling, showing the
                    // error or result on the target; the progress bar is hidden in both cases.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    imgBinding.windowShowPicPb.setVisibility(View.GONE);
                    return false;
                }
            }).into(imgBinding.windowShowPicImg);
        } else if (!imgBigUrl.isEmpty()) {//url不为空
            // The listener is keyed by the URL and only logs progress and errors; it does not
            // drive the progress bar.
            ProgressManager.getInstance().addResponseListener(imgBigUrl, new ProgressListener() {
                @Override
                public void onProgress(ProgressInfo progressInfo) {
                    LogUtil.i("ShowImgListWindowUtils nProgress: " + progressInfo.toString());
                }

                @Override
                public void onError(long l, Exception e) {
                    LogUtil.e("ShowImgListWindowUtils onError: " + e.getMessage());
                }
            });
            Glide.with(context).load(imgBigUrl).thumbnail(smallThumb).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    imgBinding.windowShowPicPb.setVisibility(View.GONE);
                    ((BaseActivity) BaseActivity.loadActList.getLast()).toast("图片加载失败");
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Once the download is shown, the bitmap is written to imgBigFilePath, so the
                    // next time this page loads, the local-file branch applies.
                    imgBinding.windowShowPicPb.setVisibility(View.GONE);
                    //保存
                    try {
                        // Any exception while saving, including a drawable that is not a
                        // BitmapDrawable, ends in the outer catch, so a failed save never changes
                        // what is displayed.
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        // Saving happens only while external storage is mounted; otherwise the
                        // image still shows but is downloaded again next time.
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            // 创建一个file，用来存储生成的图片
                            File file = new File(imgBigFilePath);
                            FileOutputStream out = null;
                            try {
                                out = new FileOutputStream(file);
                                // 开始写入
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                out.flush();
                                out.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (out != null) {
                                    try {
                                        out.flush();
                                        out.close();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                    return false;
                }
            }).into(imgBinding.windowShowPicImg);
        } else {
            imgBinding.windowShowPicPb.setVisibility(View.GONE);
            ((BaseActivity) BaseActivity.loadActList.getLast()).toast("图片加载失败");
        }
    }


    /**
     * Null until the first createWindow; whether it is set decides between attaching a new adapter
     * and refreshing the old one.
     */
    private ViewPagerAdapter pageAdapter;

    /**
     * Builds a new page view for each position the pager requests and returns that view itself as
     * the page key.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgSmallFilePathList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container by hand below, as PagerAdapter
            // expects.
            WindowShowBigpicBinding imgBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_show_bigpic, null, false);
            String imgSmallFilePath = imgSmallFilePathList.get(position);
            String imgBigFilePath = imgBigFilePathList.get(position);
            String imgBigUrl = imgBigUrlList.get(position);
            loadImg(imgBinding, imgSmallFilePath, imgBigFilePath, imgBigUrl);
            container.addView(imgBinding.getRoot());
            return imgBinding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing drops the page entirely; returning to it inflates a new view and loads its
            // images again.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // True only for the same object, which works because instantiateItem returns the
            // page's root view as its key.
            return arg0 == arg1;
        }
    }
}
