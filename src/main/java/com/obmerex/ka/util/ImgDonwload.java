package com.obmerex.ka.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;

/**
 * Saves a picture from the web into the phone's picture folder and tells the gallery; a toast
 * reports the result.
 */
public class ImgDonwload {

    public static void donwloadImg(Context context, final String url) {
        final Context app = context.getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            String name = ImgDonwloadQuiet.getUrlFileName(DisplayUtil.toUrl(url));
            final File file = new File(dir, name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name);
            final boolean ok = ImgDonwloadQuiet.download(DisplayUtil.toUrl(url), file);
            handler.post(() -> {
                if (ok) {
                    app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
                Toast.makeText(app, ok ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
            });
        }).start();
    }
}
