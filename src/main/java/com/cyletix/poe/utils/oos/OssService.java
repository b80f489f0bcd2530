package com.cyletix.poe.utils.oos;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.PeToast;

import java.net.URI;

/**
 * 阿里云 OSS 上传：一个实例上传一个文件，结果通过 ProgressCallback 回到主线程
 */
public class OssService {

    /**
     * 系统属性：OSS 的 endpoint，默认为绑定了 bucket 的媒体域名，对象上传到 endpoint/objectKey
     * (与代码里 "https://oss.media-store.example/" + key 的图片地址一致)；可指向本机的替身服务
     */
    public static final String ENDPOINT_PROPERTY = "poe.oss.endpoint";
    /** 系统属性：bucket 名称(用于请求签名) */
    public static final String BUCKET_PROPERTY = "poe.oss.bucket";

    /**
     * Used when the poe.oss.endpoint system property is unset. It is read again on every
     * initOSSClient call.
     */
    private static final String DEFAULT_ENDPOINT = "https://oss.media-store.example";
    private static final String DEFAULT_BUCKET = "poe";

    /** 占位的 AccessKey，不是真实密钥 */
    private static final String ACCESS_KEY_ID = "placeholder-key";
    private static final String ACCESS_KEY_SECRET = "placeholder-secret";

    /**
     * Every method here runs on the main thread, posted through handler. Only the callback set
     * when the post runs receives it.
     */
    public interface ProgressCallback {
        void onProgressCallback(double progress);

        void onUploadSuccess(PutObjectRequest request, PutObjectResult result);

        /** 上传失败，在"上传失败"的提示之后于主线程调用；要收尾的页面覆盖它 */
        default void onUploadFailure() {
        }
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The bucket is fixed when the instance is made, so a later change to the system property does
     * not reach this instance.
     */
    private final String bucket = System.getProperty(BUCKET_PROPERTY, DEFAULT_BUCKET);
    private OSS oss;
    private ProgressCallback progressCallback;

    public OssService(Context context) {
        this.context = context;
    }

    /**
     * Must run before beginupload, which otherwise dereferences a null oss. Each call builds a new
     * client and reads the endpoint again.
     */
    public void initOSSClient() {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT);
        OSSCredentialProvider credentialProvider =
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        // endpoint 为 IP 时 SDK 以 endpoint/objectKey 访问，Host 头取这里的值，没有会出错
        conf.setIpWithHeader(URI.create(endpoint).getAuthority());
        // The application context is passed so the client does not keep the caller's Activity.
        oss = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);
    }

    /**
     * 异步上传本地文件 localPath，对象名为 objectKey。
     * 回调在主线程上取当时设置的 ProgressCallback，所以上传开始后再 setProgressCallback 也能收到结果。
     */
    public void beginupload(Context context, String objectKey, String localPath) {
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, localPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Percent from 0 to 100, e.g. 256 of 1024 bytes gives 25.0. A total of 0 gives 0
                // instead of NaN or Infinity.
                final double progress = totalSize > 0 ? currentSize * 100.0 / totalSize : 0;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback at post time drops this update, and nothing is replayed
                        // later.
                        if (progressCallback != null) {
                            progressCallback.onProgressCallback(progress);
                        }
                    }
                });
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                LogUtil.d("上传成功：" + request.getObjectKey());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressCallback != null) {
                            progressCallback.onUploadSuccess(request, result);
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // Either exception may be null, so each one is logged only when present.
                if (clientException != null) {
                    LogUtil.e("上传失败：" + clientException.getMessage());
                }
                if (serviceException != null) {
                    LogUtil.e("上传失败：" + serviceException.getErrorCode() + " " + serviceException.getRawMessage());
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The toast shows even when no callback is set, and it comes before
                        // onUploadFailure.
                        PeToast.show("上传失败");
                        if (progressCallback != null) {
                            progressCallback.onUploadFailure();
                        }
                    }
                });
            }
        });
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }
}
