/*
 * Downloads one file at a time over OkHttp into a given directory and reports progress through a
 * listener. Its state lives in static fields that every instance shares: the target file name, and
 * a status that moves from NONE to LOADING and then to FINISHED or ERROR. download refuses to
 * start while the status is LOADING, makes a blocking preliminary request, and then queues the
 * real one. The response is streamed into a ".temp" file, which is renamed to the final name only
 * after every byte is written. Listener callbacks come from OkHttp's background threads.
 */
package com.obmerex.ka.util;

import com.alipay.share.sdk.openapi.algorithm.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class DownloadUtil {
    private final OkHttpClient okHttpClient;
    private static DownloadUtil downloadUtil;
    /**
     * Bare file name, without the directory, of the current or most recent download; set at the
     * start of each download call.
     */
    private static String downloadFile;

    /**
     * Only LOADING blocks a new download, so FINISHED and ERROR need no reset before the next
     * call.
     */
    private static DownloadStatusEnum downloadStatus = DownloadStatusEnum.NONE;


    public enum DownloadStatusEnum {
        NONE,//未开始
        LOADING,
        FINISHED,
        ERROR
    }

    public static String getDownloadFile() {
        return downloadFile;
    }

    /**
     * Creates the shared instance on first use and returns that same one afterwards; the
     * constructor is public too, but any instance shares the static status.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * 获取现在下载的状态
     *
     * @return 下载状态
     */
    public static DownloadStatusEnum getDownloadStatus() {
        return downloadStatus;
    }

    public static void resetDownStatus() {
        downloadStatus = DownloadStatusEnum.NONE;
    }

    public static String getFilaNameFromUrl(final String url) {
        String file;
        String endName = ".apk";
        if (url.endsWith(".apk")) {
            String[] strings = url.split("/");
            file = strings[strings.length - 1];
        } else {
            file = MD5.getMD5(url) + endName;
        }
        return file;
    }

    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url
     * @param destFileDir  下载到本地目录的路径
     * @param destFileName 下载到本地的文件名，若为空，则根据请求的文件名设置
     * @param listener
     * @throws Exception
     */
    public void download(final String url, final String destFileDir, String destFileName,
                         final OnDownloadListener listener) throws Exception {
        // Throws instead of queuing a second download while one is in progress.
        if (downloadStatus == DownloadStatusEnum.LOADING) {
            throw new Exception("正在下载中");
        }
        // Only a null name falls back to the URL-derived one; an empty name is kept as given.
        downloadFile = destFileName;
        if (downloadFile == null) {
            downloadFile = getFilaNameFromUrl(url);
        }
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor())
                .build();
        try {
            // Runs synchronously on the caller's thread and closes the response unread. An
            // IOException goes to the listener, yet the code still queues the real download below,
            // so onDownloadFailed may come before later success callbacks.
            client.newCall(request).execute().close();
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onDownloadFailed(e);
            }
        }

        // Set before enqueue, so a repeated call made while the request waits is already rejected.
        downloadStatus = DownloadStatusEnum.LOADING;
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Connection-level failures end here; HTTP error statuses arrive in onResponse
                // instead.
                downloadStatus = DownloadStatusEnum.ERROR;
                if (listener != null) {
                    listener.onDownloadFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;//输入流
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                File dir = new File(destFileDir);
                if (!dir.exists()) {
                    // If the directory cannot be created, opening the temp file below throws and
                    // the catch reports ERROR.
                    dir.mkdirs();
                }

                //保存到temp文件，下载完成后重命名
                File tempFile = new File(dir, downloadFile + ".temp");
                try {
                    inputStream = response.body().byteStream();
                    // A non-2xx status is turned into an exception so it takes the same ERROR path
                    // as an IO failure, before any temp file is opened.
                    if (!response.isSuccessful()) {
                        throw new Exception("下载失败:" + response.code());
                    }
                    // Taken from the response body as the server sent it; OkHttp reports -1 when
                    // the length is unknown.
                    long fileLength = response.body().contentLength();
                    long process = 0;
                    int lastProgress = -1;
                    if (listener != null) {
                        listener.onDownloadBegin(fileLength);
                    }
                    fos = new FileOutputStream(tempFile);
                    while ((len = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        process += len;
                        // Whole percent of the reported length. For example, 512 of 2048 bytes
                        // gives 25. lastProgress starts at -1, so the first chunk always reports, and
                        // later chunks report only when the integer changes.
                        int progress = (int) (1.0f * process / fileLength * 100);
                        if (listener != null && lastProgress != progress) {
                            lastProgress = progress;
                            //下载中
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    // 下载完成
                    downloadStatus = DownloadStatusEnum.FINISHED;
                    // FINISHED is already set at this point, so a failed rename is thrown below
                    // and the catch changes the status to ERROR.
                    File file = new File(dir, downloadFile);
                    // Renames within the same directory, for example "app.apk.temp" to "app.apk";
                    // renameTo returns false on failure instead of throwing.
                    if (tempFile.renameTo(file)) {//文件重新命名
                        if (listener != null) {
                            listener.onDownloadSuccess(file);
                        }
                    } else {
                        throw new Exception("重命名文件失败:" + downloadFile + ".temp");
                    }
                } catch (Exception e) {
                    downloadStatus = DownloadStatusEnum.ERROR;
                    if (listener != null) {
                        listener.onDownloadFailed(e);
                    }
                } finally {
                    // Close errors are ignored; the status and listener outcome are already
                    // settled by this point.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    public interface OnDownloadListener {

        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载进度
         *
         * @param progress
         */
        void onDownloading(int progress);

        /**
         * 下载开始
         *
         * @param total 总量
         */
        void onDownloadBegin(long total);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
