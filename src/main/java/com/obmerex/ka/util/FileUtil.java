package com.obmerex.ka.util;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    /** Glide's disk cache folder on external storage */
    public static final String DIR_CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/obmerex/cache";

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }
}
