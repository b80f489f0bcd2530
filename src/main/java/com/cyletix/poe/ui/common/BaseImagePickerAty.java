package com.cyletix.poe.ui.common;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyletix.poe.databinding.PopCameraBinding;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.PeToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 可选图片的页面基类：底部弹窗选择拍照或从相册选取，选好的图片复制为本地文件，
 * 路径交给 setPhotoPickerEnd 设置的 PhotoPicker；另带一个"请稍候"进度框。
 */
public class BaseImagePickerAty extends Activity {

    /**
     * Both result handlers below check these codes. A subclass that reuses the same numbers would
     * have its results taken by the handling here.
     */
    private static final int REQUEST_CODE_CAMERA = 3001;
    private static final int REQUEST_CODE_ALBUM = 3002;
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 3003;

    /**
     * 选图结束回调
     */
    public interface PhotoPicker {
        void pickerEnd(String imagePath);
    }

    /**
     * Must be set before a picked image comes back, because onActivityResult calls it without a
     * null check.
     */
    private PhotoPicker photoPicker;
    private PopupWindow popupWindow;
    private ProgressDialog progressDialog;

    /** 选好后显示图片的控件，只选图时为 null */
    private ImageView targetImageView;
    /** 头像按圆形显示 */
    private boolean circleImage;
    /** 拍照的输出位置 */
    private Uri cameraUri;

    public void setPhotoPickerEnd(PhotoPicker photoPicker) {
        this.photoPicker = photoPicker;
    }

    /**
     * 弹出拍照/相册选择，只回调图片路径
     */
    public void showPopwindowCamera(View view) {
        showPopwindow(view, null, false);
    }

    /**
     * 选诗集封面等图片，选好后显示在 imageView 上
     */
    public void showPopwindowCameraForSJ(ImageView imageView) {
        showPopwindow(imageView, imageView, false);
    }

    /**
     * 选头像，选好后圆形显示在 imageView 上
     */
    public void showPopwindowCameraForPortrait(ImageView imageView) {
        showPopwindow(imageView, imageView, true);
    }

    /**
     * Each call builds a new popup and replaces targetImageView and circleImage, which decide how
     * the next result is shown.
     */
    private void showPopwindow(View anchor, ImageView target, boolean circle) {
        targetImageView = target;
        circleImage = circle;
        PopCameraBinding binding = PopCameraBinding.inflate(getLayoutInflater());
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable lets the focusable, full-screen window also close on Back.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 点按钮区以外的地方关闭
        binding.popLayout.setClickable(true);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        binding.btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the popup is gone before the camera or the permission prompt
                // appears.
                popupWindow.dismiss();
                takePhoto();
            }
        });
        binding.btnPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_CODE_ALBUM);
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 拍照：相机把照片写进相册里新建的一项；先要有相机权限(Android 10 以下还要写存储权限)
     */
    private void takePhoto() {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new String[]{Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // If any one permission is missing, the whole set is requested again together.
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_CAMERA_PERMISSION);
                return;
            }
        }
        ContentValues values = new ContentValues();
        // The gallery entry is created before the camera starts. That way the camera has an
        // EXTRA_OUTPUT target, and a cancelled shot leaves an empty entry for onActivityResult to
        // delete.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_CAMERA_PERMISSION) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                PeToast.show("没有相机权限，无法拍照");
                return;
            }
        }
        // An empty result means the request was interrupted, so no photo is attempted.
        if (grantResults.length > 0) {
            takePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to subclasses.
        if (requestCode != REQUEST_CODE_CAMERA && requestCode != REQUEST_CODE_ALBUM) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // 取消拍照时删掉预先建好的空相册项
            if (requestCode == REQUEST_CODE_CAMERA) {
                getContentResolver().delete(cameraUri, null, null);
            }
            return;
        }
        // With EXTRA_OUTPUT, the camera returns no image in data; the photo is at cameraUri.
        Uri uri = requestCode == REQUEST_CODE_CAMERA ? cameraUri : data.getData();
        String imagePath;
        try {
            // Both sources are copied into a cache file, so the callback always receives a plain
            // file path.
            imagePath = copyToFile(uri);
        } catch (IOException e) {
            LogUtil.e("读取图片失败：" + e.getMessage());
            PeToast.show("读取图片失败");
            return;
        }
        if (targetImageView != null) {
            // Portraits are circle-cropped; other images load unchanged.
            RequestOptions options = circleImage ? RequestOptions.circleCropTransform() : new RequestOptions();
            Glide.with(this).load(imagePath).apply(options).into(targetImageView);
        }
        photoPicker.pickerEnd(imagePath);
    }

    /**
     * 把选中的图片复制到缓存目录，返回本地文件路径
     */
    private String copyToFile(Uri uri) throws IOException {
        // The copy lives in the cache directory, which the system may clear when storage runs low.
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            // With a non-empty buffer, read returns -1 at the end of the stream and never 0, so ">
            // 0" stops exactly there.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } finally {
            // The finally block closes both streams even when reading or writing fails.
            in.close();
            out.close();
        }
        return file.getPath();
    }

    /**
     * 显示"请稍候"进度框
     */
    public void showProgress() {
        // One dialog is created lazily and reused. Outside touches do not close it, but Back still
        // cancels it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("请稍候...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        // Does nothing if the dialog was never shown or is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Windows still attached to a finishing activity would be reported as leaked, so they are
        // closed here.
        dismissProgress();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
