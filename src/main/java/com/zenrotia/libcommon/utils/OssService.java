/*
 * Uploads local files to and downloads objects from Alibaba Cloud OSS, with results reported
 * through the nested MyCallBack interface. Two lazily built shared instances wrap separately
 * configured OSS clients, each tied to its own bucket. Uploads run as a chain: asyncPutImage sends
 * one file, and its success callback calls asyncPutImage again for the next position, with the
 * shared index field tracking progress through the batch. Downloads either buffer a whole object
 * and write it to a file, or fetch a resized image; failed file downloads remove the target path
 * through deleteAllFilesOfDir.
 */
package com.zenrotia.libcommon.utils;

import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zenrotia.libcommon.global.AppGlobals;
import com.zenterix.zyd.master.network.MyRetrofit;
import com.zenterix.zyd.master.util.ToolUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.HttpUrl;

public class OssService {

    /**
     * Position in the current upload batch. It is reset to 0 after the last file succeeds, after
     * a request fails or when a file is missing.
     */
    private int index = 0;
    String TAG = "zmcOssService";
    public OSS mOss;
    private String mBucket;
    private static OssService ossService;
    private static OssService ossServiceHead;

    public OssService(OSS ossClient, String bucket) {
        mOss = ossClient;
        mBucket = bucket;
        index = 0;
    }


    /**
     * The URL as MyRetrofit.serverUrl points requests (the zyd.server setting).
     */
    private static String server(String url) {
        // HttpUrl.parse returns null for a string it cannot parse, so the argument must be a
        // well-formed http or https URL.
        return MyRetrofit.serverUrl(HttpUrl.parse(url)).toString();
    }

    /**
     * Only the first call builds the client and bucket binding; every later call returns that same
     * instance.
     */
    public static OssService getOssService(String userId) {
        if (ossService == null) {
            final String endpoint = server("http://oss-cn-shenzhen.aliyuncs.com/");
            // The SDK's auth credentials provider fetches temporary credentials from this token
            // URL, with the user id passed as a query parameter.
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(server("https://token.example:9090/file-api/getToken?userId=" + userId));

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(9); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数

            // The client is built on the application context, so it is not tied to any single
            // screen's lifetime.
            OSS oss = new OSSClient(AppGlobals.getApplication(), endpoint, credentialProvider, conf);
            OSSLog.enableLog();

            ossService = new OssService(oss, "your-file-bucket");
        }
        return ossService;
    }

    /**
     * Same construction as getOssService, but with a different endpoint and bucket, cached in its
     * own field so the two clients never share state.
     */
    public static OssService getHeadOssService(String userId) {
        if (ossServiceHead == null) {
            final String endpoint = server("https://oss-cn-beijing.aliyuncs.com/");
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(server("https://token.example:9090/file-api/getToken?userId=" + userId));

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(9); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数

            OSS oss = new OSSClient(AppGlobals.getApplication(), endpoint, credentialProvider, conf);
            OSSLog.enableLog();

            ossServiceHead = new OssService(oss, "your-icon-bucket");
        }
        return ossServiceHead;
    }


    /**
     * Uploads localFileList[index] under the key picName[index], then moves on to the next file
     * only after the current one succeeds, so the files go up strictly one after another. Both
     * lists are read at the same positions and must be at least as long as each other; an empty
     * localFileList makes the first get throw. The callback receives success once for the whole
     * batch, or fail for the first error.
     */
    public void asyncPutImage(final List<String> picName, List<String> localFileList, final MyCallBack callBack) {

        // Set on every recursive call, so the timing logged on success covers only the current
        // file.
        final long upload_start = System.currentTimeMillis();

        Log.i(TAG, "准备上传文件   index = " + index);

        String path = localFileList.get(index);

        // Content URIs are turned into a file path first, because both the File check and the
        // upload request below take a path.
        if (path.startsWith("content://")) {

            Uri uri = Uri.parse(path);

            path = ToolUtil.getRealFilePath(AppGlobals.getApplication(), uri);

        }

        File file = new File(path);
        // A missing file ends the whole batch, and resetting index means the next call starts
        // again from the first file.
        if (!file.exists()) {
            Log.e(TAG, "文件不存在  --  " + path);
            if (callBack != null) {
                callBack.fail("文件不存在  --  " + path);
            }
            index = 0;
            return;
        }

        Log.i(TAG, "构造上传请求");
        PutObjectRequest put = new PutObjectRequest(mBucket, picName.get(index), path);

        // Asks the SDK to verify a CRC64 checksum of the uploaded data.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Multiplying before dividing keeps the integer math from truncating to zero: 512
                // of 2048 bytes gives 100*512/2048 = 25.
                int progress = (int) (100 * currentSize / totalSize);
                Log.i("zmcUploa", "onProgress " + picName.get(index) + "--- currentSize: " + currentSize + " --- totalSize: " + totalSize + " --- progress = " + progress);
                if (callBack != null) {
                    // The label counts from 1, so the second of three files reads 2/3.
                    callBack.onProgress("当前上传进度" + (index + 1) + "/" + localFileList.size(), progress);
                }
            }
        });

        Log.i(TAG, "开始上传图片");
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d(TAG, "UploadSuccess --- index = " + index);
                long upload_end = System.currentTimeMillis();
                float del = (upload_end - upload_start) / 1000.0f;
                Log.d(TAG, "总共耗时 " + del);
                // With three files the batch ends when index is 2; below that, index is advanced
                // and the method re-enters itself for the next file.
                if ((localFileList.size() - 1) == index) {
                    Log.d(TAG, "所有文件上传成功，本次任务结束");
                    if (callBack != null) {
                        callBack.success();
                    }
                    index = 0;
                } else {
                    Log.d(TAG, "上传成功， 开始下一次上传");
                    index++;
                    asyncPutImage(picName, localFileList, callBack);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                String info = "";
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    Log.e(TAG, "ErrorCode" + serviceException.getErrorCode());
                    Log.e(TAG, "RequestId" + serviceException.getRequestId());
                    Log.e(TAG, "HostId" + serviceException.getHostId());
                    Log.e(TAG, "RawMessage" + serviceException.getRawMessage());
                    info = serviceException.toString();
                }

                Log.e(TAG, "上传异常   info = " + info);
                if (callBack != null) {
                    callBack.fail(info);
                }
                index = 0;
            }
        });
    }




    /**
     * Reads the whole object into one byte array sized from the response's content length, then
     * writes it to saveFile in one go. The callback gets success only after the write finishes; a
     * failure while reading or writing deletes saveFile and reports fail.
     */
    public void downloadFile(final String fileId, final File saveFile, final MyCallBack callBack) {
        GetObjectRequest get = new GetObjectRequest(mBucket, fileId);
        mOss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功

                long length = result.getContentLength();
                byte[] buffer = new byte[(int) length];
                int readCount = 0;
                InputStream in = result.getObjectContent();
                try {
                    // A single read may return fewer bytes than asked, so the loop keeps filling
                    // from readCount until the buffer holds the full length.
                    while (readCount < length) {
                        int n = in.read(buffer, readCount, (int) length - readCount);
                        // End of stream before length bytes means the response was cut short;
                        // throwing sends it to the catch that cleans up and reports fail.
                        if (n == -1) {
                            throw new IOException("stream ended early");
                        }
                        readCount += n;
                    }
                } catch (Exception e) {
                    OSSLog.logInfo(e.toString());
                    if (callBack != null) {
                        deleteAllFilesOfDir(saveFile);
                        callBack.fail(e.getMessage());
                    }
                    // Returning here skips the write, but the finally block below still closes the
                    // stream.
                    return;
                } finally {
                    try {
                        in.close();
                    } catch (IOException e) {
                        OSSLog.logInfo(e.toString());
                    }
                }

                FileOutputStream fout = null;
                try {
                    fout = new FileOutputStream(saveFile.getAbsolutePath());
                    fout.write(buffer);
                    fout.close();
                    // Clearing the reference after a successful close keeps the finally block from
                    // closing the stream a second time.
                    fout = null;
                    if (callBack != null) {
                        callBack.success();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess 下载异常   info = " + e.getMessage());
                    if (callBack != null) {
                        deleteAllFilesOfDir(saveFile);
                        callBack.fail(e.getMessage());
                    }
                } finally {
                    if (fout != null) {
                        try {
                            fout.close();
                        } catch (IOException e) {
                            Log.e(TAG, "关闭流异常   info = " + e.getMessage());
                            if (callBack != null) {
                                deleteAllFilesOfDir(saveFile);
                                callBack.fail(e.getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                String info = "";

                if (clientException != null) {
                    clientException.printStackTrace();
                    info = clientException.toString();
                }
                if (serviceException != null) {
                    Log.e(TAG, "ErrorCode" + serviceException.getErrorCode());
                    Log.e(TAG, "RequestId" + serviceException.getRequestId());
                    Log.e(TAG, "HostId" + serviceException.getHostId());
                    Log.e(TAG, "RawMessage" + serviceException.getRawMessage());

                    info = serviceException.toString();

                }

                Log.e(TAG, "onFailure 下载异常   info = " + info);
                if (callBack != null) {
                    deleteAllFilesOfDir(saveFile);
                    callBack.fail(info);
                }
            }
        });
    }


    /**
     * The object is fetched with a server-side processing instruction, so the service returns a
     * resized version rather than the stored original.
     */
    public void downloadThumbnail(final String fileId, final String thumbnailId, final MyCallBack callBack) {
        GetObjectRequest get = new GetObjectRequest(mBucket, fileId);

        // m_fixed forces exactly 100 by 100 pixels, ignoring the original aspect ratio.
        get.setxOssProcess(
                "image/resize,m_fixed,w_100,h_100");
        mOss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 处理结果
                InputStream inputStream = result.getObjectContent();

                byte[] buffer = new byte[2048];
                try {
                    // Reads the stream to its end in 2048-byte chunks without keeping the data.
                    while (inputStream.read(buffer) != -1) {
                        // 读出的数据不做处理
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.fail(e.getMessage());
                    }
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                String info = "";
                if (clientException != null) {
                    clientException.printStackTrace();
                    info = clientException.toString();
                }
                if (serviceException != null) {
                    Log.e(TAG, "ErrorCode" + serviceException.getErrorCode());
                    Log.e(TAG, "RequestId" + serviceException.getRequestId());
                    Log.e(TAG, "HostId" + serviceException.getHostId());
                    Log.e(TAG, "RawMessage" + serviceException.getRawMessage());
                    info = serviceException.toString();
                }

                Log.e(TAG, "onFailure 下载异常   info = " + info);
                if (callBack != null) {
                    callBack.fail(info);
                }
            }
        });
    }


    /**
     * Deletes a plain file directly; for a directory, it first deletes each entry depth-first and
     * then removes the now empty directory. A path that does not exist is left alone.
     */
    private void deleteAllFilesOfDir(File path) {
        if (!path.exists())
            return;
        if (path.isFile()) {
            path.delete();
            return;
        }
        File[] files = path.listFiles();
        for (int i = 0; i < files.length; i++) {
            deleteAllFilesOfDir(files[i]);
        }
        path.delete();
    }


    /**
     * Receives the outcome of an upload batch or a download: success or fail once at the end, and
     * onProgress with a position label and a 0 to 100 percentage while an upload is running.
     */
    public interface MyCallBack {
        void success();

        void fail(String info);

        void onProgress(String info, int progress);
    }


}
