/*
 * Configures Glide through the GlideModule hooks: applyOptions points the disk cache at
 * FileUtil.DIR_CACHE_PATH with a fixed size cap, and registerComponents registers nothing, so
 * Glide keeps its default loaders and decoders.
 */
package com.obmerex.ka.helper.other;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;
import com.obmerex.ka.util.FileUtil;

/**
 * Description :GlideModule配置
 */

public class CustomGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //将缓存内容存放到cache中 磁盘缓存250M
        builder.setDiskCache(new DiskLruCacheFactory(FileUtil.DIR_CACHE_PATH, 250 * 1024 * 1024));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

    }
}
