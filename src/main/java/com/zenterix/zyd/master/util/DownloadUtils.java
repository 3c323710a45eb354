/*
 * Checks the server for the latest app version, then downloads and installs an APK through the
 * system DownloadManager. The single shared instance caches the version info from the first
 * successful check and answers later checks from that cache. downloadFile enqueues a download,
 * stores its id, destination file and callback, sets Constant.isDownloading and registers a
 * completion receiver. checkStatus then reads that download's status, reports success or failure,
 * unregisters the receiver and clears the flag. installationAPK hands a file to the package
 * installer through a FileProvider URI.
 */
package com.zenterix.zyd.master.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.VersionBean;
import com.zenterix.zyd.master.network.IUserInterface;
import com.zenterix.zyd.master.network.NetWorkUtil;
import com.zenterix.zyd.master.network.RetrofitBean;
import com.zenrotia.libcommon.constant.Global;
import com.zenrotia.libcommon.global.AppGlobals;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadUtils {
    private DownloadManager downloadManager;
    private long downloadId;
    /**
     * Created lazily by getInstance; all version, download id and callback state lives on this one
     * instance.
     */
    private static DownloadUtils downloadUtils;
    /**
     * Null until a check returns code 0. No method here clears it, so the server is queried only
     * until one check succeeds.
     */
    VersionBean.VersionInfo versionInfo = null;
    MyDownloadCallBack myDownloadCallBack;
    File downloadFile;

    public static DownloadUtils getInstance() {
        if (downloadUtils == null) {
            downloadUtils = new DownloadUtils();
        }
        return downloadUtils;
    }

    public void checkVersion(NetworkCallBack callBack) {
        // A cached result is delivered synchronously through networkSucc without any network call.
        if (versionInfo != null) {
            if (callBack != null) {
                callBack.networkSucc(versionInfo);
            }
            return;
        }
        RetrofitBean userUrlInstance = NetWorkUtil.getUserUrlInstance();
        userUrlInstance.getRetrofit().create(IUserInterface.class)
                .checkVersion("Android", "PATIENT", Global.VERSION_NAME).enqueue(new Callback<VersionBean>() {
            @Override
            public void onResponse(Call<VersionBean> call, Response<VersionBean> response) {
                // The Retrofit holder is passed back to NetWorkUtil.put on both the response path
                // and the failure path.
                NetWorkUtil.put(userUrlInstance);
                if (response.isSuccessful()) {
                    // A successful HTTP response can still carry a nonzero code, which is reported
                    // as a failure with the server's msg.
                    if (response.body().code == 0) {
                        versionInfo = response.body().data;
                        if (callBack != null) {
                            callBack.networkSucc(versionInfo);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.networkFail(response.body().msg);
                        }
                    }
                } else {
                    if (callBack != null) {
                        // For HTTP errors the text is the service_error string with the status
                        // code appended; for example, a 500 response ends in 500.
                        callBack.networkFail(AppGlobals.getApplication().getString(R.string.service_error) + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<VersionBean> call, Throwable t) {
                NetWorkUtil.put(userUrlInstance);
                if (callBack != null) {
                    callBack.networkFail(t.getMessage());
                }
            }
        });
    }

    /**
     * @param url           下载的网址
     * @param fileName      文件的存储名字
     * @param title         下载中的Notication的大标题
     * @param description   下载中的Notication的描述
     * @param myDownloadCallBack       下载的回调接口
     */
    public void downloadFile(String url, String fileName, String title, String description, MyDownloadCallBack myDownloadCallBack) {
        // The flag stays true until checkStatus sees a successful, failed or missing download.
        Constant.isDownloading = true;
        this.myDownloadCallBack = myDownloadCallBack;

        //请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //在漫游网络还允许下载
        request.setAllowedOverRoaming(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        //设置Notication Bar里面的文本
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {
            request.setTitle(title);
            request.setDescription(description);
            request.setVisibleInDownloadsUi(true);
        } else {
            request.setVisibleInDownloadsUi(false);
        }

        // Any older file with the same name in the app's external Downloads directory is deleted
        // first, before the new destination is set.
        downloadFile = new File(AppGlobals.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (downloadFile.exists()) {
            downloadFile.delete();
        }
        request.setDestinationUri(Uri.fromFile(downloadFile));

        if (downloadManager == null) {
            downloadManager = (DownloadManager) AppGlobals.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            // Only the id of the latest enqueued download is kept, and checkStatus queries by that
            // id.
            downloadId = downloadManager.enqueue(request);
        }

        //注册广播接收者，监听下载状态
        AppGlobals.getApplication().registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    /**
     * Runs on each completion broadcast, looks up the stored downloadId, and acts only on final
     * states or a missing row.
     */
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        //通过下载的id查找
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                //下载暂停
                case DownloadManager.STATUS_PAUSED:
                    break;
                //下载延迟
                case DownloadManager.STATUS_PENDING:
                    break;
                //正在下载
                case DownloadManager.STATUS_RUNNING:
                    break;
                //下载完成
                case DownloadManager.STATUS_SUCCESSFUL:
                    // On success the callback receives the destination file; the callback and file
                    // are then cleared, so a repeated report finds no callback.
                    c.close();
                    Constant.isDownloading = false;
                    AppGlobals.getApplication().unregisterReceiver(receiver);
                    if (myDownloadCallBack != null) {
                        myDownloadCallBack.downloadSuc(downloadFile);
                        myDownloadCallBack = null;
                        downloadFile = null;
                    }
                    break;
                //下载失败
                case DownloadManager.STATUS_FAILED:
                    c.close();
                    Constant.isDownloading = false;
                    AppGlobals.getApplication().unregisterReceiver(receiver);
                    if (myDownloadCallBack != null) {
                        myDownloadCallBack.downloadFail();
                        myDownloadCallBack = null;
                    }
                    break;
            }
        } else {
            Constant.isDownloading = false;
            AppGlobals.getApplication().unregisterReceiver(receiver);
            if (myDownloadCallBack != null) {
                myDownloadCallBack.downloadFail();
                myDownloadCallBack = null;
            }
        }
        c.close();
    }

    /**
     * 安装应用
     */
    public void installationAPK(Context context, File file) {
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The authority is the package name plus ".FileProvider". It has to match a provider
        // declared in the manifest whose paths cover the file, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * downloadSuc receives the destination file; downloadFail carries no reason.
     */
    public interface MyDownloadCallBack {
        void downloadSuc(File file);

        void downloadFail();
    }

    public interface NetworkCallBack {
        void networkSucc(VersionBean.VersionInfo versionInfo);

        void networkFail(String msg);
    }
}
