package com.cyletix.poe.utils;

import android.content.Intent;
import android.net.Uri;

import com.cyletix.poe.App;

/**
 * 系统分享：弹出分享选择框，由用户选择分享到哪个应用
 */
public class PeShareUtil {

    /**
     * 分享链接：标题作主题，描述和链接作正文
     */
    public static void sharelink(String title, String desc, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, desc + "\n" + url);
        startChooser(intent);
    }

    /**
     * 分享图片，uri 为 ScreenshotUtil.saveImageToGallery 存好的图片；为 null(保存失败)时不分享
     */
    public static void sharephoto(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(intent);
    }

    /**
     * 没有 Activity 可用，从 Application 启动，需要 NEW_TASK
     */
    private static void startChooser(Intent intent) {
        Intent chooser = Intent.createChooser(intent, "分享到");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.get().startActivity(chooser);
    }
}
