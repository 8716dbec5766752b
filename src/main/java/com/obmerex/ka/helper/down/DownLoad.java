package com.obmerex.ka.helper.down;

import android.content.Context;
import android.os.Environment;

import com.obmerex.ka.AppConfig;
import com.obmerex.ka.util.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 把下载的响应体写入文件
 */
public class DownLoad {

    /**
     * 安装包下载, 写入应用的下载目录
     */
    public File writeResponseBodyToDisk(ResponseBody body) {
        Context context = AppConfig.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return write(body, new File(dir, "update.apk"));
    }

    /**
     * 闪屏素材, 写入 cache/ECC_FILE_CACHE/md5(url)+扩展名, 与SplashActivity读取的位置一致
     */
    public File writeResponseBodyDrawableToDisk(ResponseBody body, String url, Context context) {
        File dir = new File(context.getCacheDir(), "ECC_FILE_CACHE");
        return write(body, new File(dir, CommonUtil.getMD5Str(url) + url.substring(url.lastIndexOf("."))));
    }

    /**
     * 写入失败抛出运行时异常, 在Rx的map中交给onError
     */
    private File write(ResponseBody body, File file) {
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            body.close();
        }
        return file;
    }
}
