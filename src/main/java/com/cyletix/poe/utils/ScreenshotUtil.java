package com.cyletix.poe.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.cyletix.poe.databinding.ShareViewFactoryBinding;

import java.io.OutputStream;

/**
 * 分享截图：把分享卡片(share_view_factory)在后台画成图片，再存进相册
 */
public class ScreenshotUtil {

    /**
     * 不显示到界面上，直接把填好文字的分享卡片画成 Bitmap，宽度为屏幕宽度
     *
     * @param titleTag   标题前的标签，如"诗集名称"
     * @param title      标题
     * @param content    正文
     * @param authorName 作者
     */
    public static Bitmap viewToBitmapBackgroud(Activity activity, String titleTag, String title,
                                               String content, String authorName) {
        ShareViewFactoryBinding binding = ShareViewFactoryBinding.inflate(activity.getLayoutInflater());
        binding.tvTitleTag.setText(titleTag);
        binding.tvTitle.setText(title);
        binding.tvContext.setText(content);
        binding.tvAuthorName.setText(authorName);

        View view = binding.getRoot();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 以 PNG 存入系统相册，返回图片的 content Uri，失败时返回 null
     */
    public static Uri saveImageToGallery(Activity activity, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "poe_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try {
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream out = activity.getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return uri;
        } catch (Exception e) {
            LogUtil.e("保存图片失败：" + e.getMessage());
            PeToast.show("保存图片失败");
            return null;
        }
    }
}
