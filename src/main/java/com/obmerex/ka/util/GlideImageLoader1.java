/*
 * Supplies images to a banner view: each path becomes a URL under a fixed resource host and is
 * loaded with Glide, with a placeholder, full disk caching and no animation. A
 * RoundedCornersTransform with a 10 dp radius, converted through dip2px, is also applied. The
 * ImageView from the latest displayImage call is kept, because zoomBitmap sets its result there.
 * The inner AsyncTask downloads a URL in the background and hands the decoded bitmap to zoomBitmap
 * on the main thread.
 */
package com.obmerex.ka.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obmerex.ka.R;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * glide 加载图片工具类
 *
 */
public class GlideImageLoader1 extends ImageLoader {
    private final int topHeight;
    /**
     * Pixels per dp, read by dip2px; it starts at 0, so it must be set before displayImage or the
     * corner radius comes out as 0.
     */
    public float density;

    public GlideImageLoader1(int topHeight) {
        this.topHeight = topHeight;

    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        this.imageView = imageView;
        String url = "http://res2.cdn.example/res/" + path;
        RoundedCornersTransform transform = new RoundedCornersTransform(context, dip2px(10));
        // The transform gets four flags, the first two false and the last two true.
        transform.setNeedCorner(false, false, true, true);
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_placeholder_banner)
                .transform(transform);
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }


    public int dip2px(float dpValue) {
        // Adding 0.5 before the cast rounds to nearest: density 2.75 gives 27.5 + 0.5 = 28.0, so
        // 10 dp becomes 28 px.
        return (int) (dpValue * density + 0.5f);
    }


    private ImageView imageView;

    /**
     * displayImage must run first, since the result is set on the stored ImageView. A landscape
     * bitmap is scaled vertically by h over its height, then its top 50 rows are cut: 1000x500
     * with h 699 uses 1.398, so the remaining 450 rows come out about 629 tall. Bitmaps 50 or
     * fewer pixels high make createBitmap throw, and null is returned.
     */
    public Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        Bitmap newbmp = null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleheight = 1;
        if (width > height) {
            scaleheight = (float) h / height;
        }
        float scalewidth = 1;
        matrix.postScale(scalewidth, scaleheight);
        try {
            // 裁掉顶部 50 像素
            newbmp = Bitmap.createBitmap(bitmap, 0, 50, width, height - 50, matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (null != newbmp) {
            imageView.setImageBitmap(newbmp);
        }
        return newbmp;
    }

    class myAsyTask extends AsyncTask<String, Void, Bitmap> {
        private Bitmap bitmap;

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (result != null) {
                zoomBitmap(result, 1242, 699);
            }


        }

        @Override
        protected Bitmap doInBackground(String... params) {
            URL url = null;
            try {
                url = new URL(params[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);

                conn.connect();

                InputStream is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return bitmap;
        }
    }
}
