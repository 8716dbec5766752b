package com.obmerex.ka.ui.activity.my;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.base.BaseActivity;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * desc : 裁剪图片：取图片中间的正方形，缩放到 outputX x outputY 后写入 EXTRA_OUTPUT
 */
public class CropImgActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;

    private Bitmap bitmap;

    @Override
    public int getLayout() {
        return R.layout.activity_crop_img;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ivImg.setImageBitmap(bitmap);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            Bitmap out = Bitmap.createScaledBitmap(square, getIntent().getIntExtra("outputX", side), getIntent().getIntExtra("outputY", side), true);
            Uri target = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream os = getContentResolver().openOutputStream(target)) {
                out.compress(Bitmap.CompressFormat.JPEG, 90, os);
                setResult(RESULT_OK, getIntent());
            } catch (Exception e) {
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
