/*
 * Shows the signed-in user's profile (avatar, nickname, phone and bound-account status) and sends
 * edits to it. requestData fetches the profile, stores the nickname and avatar path in Util's
 * static fields, and passes the response to refreshView. Edits follow one route: an avatar picked
 * through the base class is uploaded by OkHttp as multipart form data, a nickname comes back from
 * EdittextAty, and each value goes to requestUpdateInfo, which calls requestData again on success
 * to redraw the screen. The exit button clears the Util session fields and their SharedPreferences
 * copies, then sends a local broadcast.
 */
package com.cyletix.poe.ui.usercenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.common.BaseImagePickerAty;
import com.cyletix.poe.ui.common.EdittextAty;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoAty extends BaseImagePickerAty{

    private OptionsPickerView pvCustomOptions;
    private TextView tvBindPhone, tvBindWx;
    private ImageView ivLogo;
    private TextView tvName;
    private String filepath = null;
    TimePickerView pvTime = null;
    private ArrayList<PickerBean> cardItem = new ArrayList<PickerBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_user_info);

        initViews();
        // Registered before any picking can happen, so a path returned by the base class's image
        // picker goes straight to uploadImage.
        setPhotoPickerEnd(new PhotoPicker() {
            @Override
            public void pickerEnd(String path) {
                uploadImage(path);
            }
        });

        requestData();
    }

    //上传图片
    private void uploadImage(String path) {
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
            String url = PeNet.getUrl("user/uploadHeadImage");



        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        // The file goes in as a single form part named "file", with the image/png content type set
        // above.
        builder.addFormDataPart("file", file.getName(), fileBody);

        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("token","1")
                .post(requestBody)
                .build();
        // enqueue runs these callbacks on an OkHttp background thread, which is why the toast
        // below is posted through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and no message is shown on screen.
                LogUtil.e("e:"+e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
               try {
                   JSONObject jsonObject = new JSONObject(new String(response.body().bytes()));
                   // The server returns its own path for the upload, and that path, not the local
                   // one, is saved to the profile under key "pic". requestUpdateInfo then reloads
                   // the profile.
                   String filepath = jsonObject.getJSONObject("data").getString("filepath");
                   requestUpdateInfo("pic",filepath);
               } catch (JSONException e) {
                   e.printStackTrace();
                   runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           Util.displayToast(UserInfoAty.this, "头像上传失败");
                       }
                   });
               }

            }
        });
    }
    public class Data {
        private String filepath;

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }
    }

    private void refreshView(JSONObject response) throws Exception {
        // Throws if "data" or any key read below is missing; the catch in requestData handles it,
        // and views already set stay filled in.
        JSONObject jsonObject = response.getJSONObject("data");
        // Circle-cropped and read past both of Glide's caches, so after an avatar upload the image
        // is fetched again even when its URL has not changed.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        // Util.photo was set from this same response's userPic just before refreshView was called.
        Glide.with(this).load(Util.photo).apply(requestOptions).into(ivLogo);
        tvName.setText(jsonObject.getString("userNick"));
        // The avatar becomes tappable only after a successful load, and each reload sets a new
        // listener in place of the old one.
        ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindowCameraForPortrait(ivLogo);
            }
        });
        String userName = jsonObject.getString("userNick");
        // Replaces the text set a few lines above with a placeholder when the nickname is empty.
        if (TextUtil.isEmpty(userName)) {
            tvName.setText("未设置");
        } else {
            tvName.setText(userName);
        }

        String userPhone = jsonObject.getString("userPhone");
        if (TextUtil.isEmpty(userPhone)) {
            tvBindPhone.setText("未设置");
        } else {
            tvBindPhone.setText(userPhone);
        }

        // Only whether userCode is present is shown, as bound or not bound, and never its value.
        String userCode = jsonObject.getString("userCode");
        if (TextUtil.isEmpty(userCode)) {
            tvBindWx.setText("未绑定");
        } else {
            tvBindWx.setText("已绑定");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 matches the request code used when tvName opens EdittextAty. Checking RESULT_OK
        // skips a cancelled edit.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            try {
                String retStr = data.getStringExtra("content");
                // An empty name is refused here with a toast and is never sent to the server.
                if (TextUtil.isEmpty(retStr)) {
                    Util.displayToast(UserInfoAty.this, "姓名不能设置为空");
                    return;
                }

                // The label updates at once; after the update succeeds, requestData redraws it
                // from the reloaded profile.
                tvName.setText(retStr);
                requestUpdateInfo("nickname", retStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Posts one field, e.g. key "nickname" with the edited text or key "pic" with the server's
     * file path, then reloads the whole profile on success.
     */
    private void requestUpdateInfo(String key, String value) {
        String url = PeNet.getUrl("user/updateUser");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put(key, value);
        // Without a token, the request carries only the field being changed.
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }

        App.get().getNet().post(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                LogUtil.e(response.toString());
                requestData();
            }
        });
    }

    private void requestData() {
        String url = PeNet.getUrl("user/");

        HashMap<String, String> params = new HashMap<String, String>();
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }

        App.get().getNet().request(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // These static caches are written before refreshView runs so that it reads the
                    // new Util.photo; they keep their values after this screen closes.
                    Util.user_nickname =  response.getJSONObject("data").getString("userNick");
                    Util.photo = response.getJSONObject("data").getString("userPic");
                    refreshView(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViews() {
        ivLogo = findViewById(R.id.ivLogo);
        tvName = findViewById(R.id.tvName);
        tvBindPhone = findViewById(R.id.tvBindPhone);
        tvBindWx = findViewById(R.id.tvBindWx);

        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(UserInfoAty.this, EdittextAty.class);
                // The current label becomes the starting text, which may be the placeholder if no
                // nickname is set.
                it.putExtra("srctext", tvName.getText());
                startActivityForResult(it, 2001);
            }
        });

        findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The session fields are cleared first, then the empty values are written over the
                // stored keys, so the saved copies no longer hold the old session.
                Util.userToken = "";
                Util.user_id = "";
                Util.user_nickname = "";
                Util.photo = "";

                SharedPreferences prefs= getSharedPreferences(LoginAty.TAG, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                editor.putString("_u_token", Util.userToken);
                editor.putString("_u_id", Util.user_id);
                editor.putString("_u_name", Util.user_nickname);
                editor.putString("_u_photo", Util.photo);
                // commit writes synchronously, so the preferences are updated before the activity
                // finishes and before the broadcast is sent.
                editor.commit();

                Util.displayToast(UserInfoAty.this,"注销成功！");
                finish();
                // finish() only schedules teardown, so this activity can still serve as the
                // context for sending the broadcast.
                Intent intent = new Intent("broadcast_wx_login_success");
                LocalBroadcastManager.getInstance(UserInfoAty.this).sendBroadcast(intent);
            }
        });
    }

    private void initSexPicker(final TextView tv) {
        cardItem.clear();
        cardItem.add(new PickerBean(0, "男"));
        cardItem.add(new PickerBean(1, "女"));
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = cardItem.get(options1).getPickerViewText();
                tv.setText(tx);
                requestUpdateInfo("sex", (cardItem.get(options1).getId() + 1) + "");
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show();
    }

    public class PickerBean implements IPickerViewData {
        int id;
        String cardNo;

        public PickerBean(int id, String cardNo) {
            this.id = id;
            this.cardNo = cardNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        @Override
        public String getPickerViewText() {
            return cardNo;
        }
    }
}
