package com.obmerex.ka.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image into the app's cache folder without any message; the listener gets the file,
 * the decoded bitmap (null on failure) and whether the file was already cached.
 */
public class ImgDonwloadQuiet {

    public interface OnDownFinishedListener {
        void onFinished(String file, Bitmap bmp, boolean cached);
    }

    private OnDownFinishedListener listener;

    public void setOndownFinishedListener(OnDownFinishedListener listener) {
        this.listener = listener;
    }

    /** file name part of the url, without query */
    public static String getUrlFileName(String url) {
        String path = url.split("[?#]")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getCacheFileName(Context context, String fileName) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }

    public static Bitmap getLocalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** downloads to file; true on success */
    static boolean download(String url, File file) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            File tmp = new File(file.getPath() + ".tmp");
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } finally {
                conn.disconnect();
            }
            return tmp.renameTo(file);
        } catch (Exception e) {
            return false;
        }
    }

    public void donwloadImg(Context context, final String url) {
        final String path = getCacheFileName(context, getUrlFileName(url));
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(path);
            boolean cached = file.exists();
            if (!cached) {
                download(url, file);
            }
            final Bitmap bmp = getLocalBitmap(path);
            handler.post(() -> {
                if (listener != null) {
                    listener.onFinished(path, bmp, cached);
                }
            });
        }).start();
    }
}
