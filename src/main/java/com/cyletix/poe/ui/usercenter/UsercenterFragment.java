/*
 * Builds the user-center tab: a header with the user's avatar and nickname, and a fixed menu whose
 * rows open the user's activities. onCreateView inflates the layout, wires the views and adapter,
 * fills the menu, and registers for the login broadcast. It then draws the header from
 * Util.user_nickname and Util.photo. Each onResume re-fetches the profile from the "user/"
 * endpoint, stores the nickname and photo back into those Util fields and redraws. The broadcast
 * receiver only redraws from those fields. The receiver registered in onCreateView is unregistered
 * in onDestroy.
 */
package com.cyletix.poe.ui.usercenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.UsercenterAdapter;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;
import com.cyletix.poe.views.PrivicyPolicyWidget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class UsercenterFragment extends Fragment {

    private View v;
    private Activity aty;
    private ListView listView;
    /**
     * Menu rows. Each map holds "name", "img" as the string form of a drawable id, and "class",
     * the activity a tap starts.
     */
    private ArrayList<HashMap<String, Object>> listData = new ArrayList<>();
    private UsercenterAdapter adapte = null;
    private ImageView iv_logo;
    private TextView tvName;
    private PrivicyPolicyWidget policyWidget = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_tab_usercenter, container, false);
        aty = getActivity();
        v = view;
        // initViews must run before initData, because initData notifies the adapter that initViews
        // creates.
        initViews(view);
        initData();
        receiveBroadcast();
        // Draws the header from whatever Util already holds, before any network answer.
        refreshView();
        return view;

    }

    /**
     * 请求服务器数据
     */
    private void requestData(){

        // Without a token nothing is fetched, and the header keeps what refreshView last drew.
        if(TextUtil.isEmpty(Util.userToken)) return;

        String url = PeNet.getUrl("user/");
        HashMap<String, String> map = new HashMap<>();
        if(TextUtil.isEmpty(Util.userToken) == false) {
            map.put("userToken", Util.userToken);
        }
        App.get().getNet().request(aty, url, map, new PeNet.Callback() {
            @Override
            public void onSuccess(final JSONObject response) {
                try {
                    // The profile is cached in Util, where refreshView and the broadcast receiver
                    // read it.
                    Util.user_nickname = response.getJSONObject("data").getString("userNick");
                    Util.photo = response.getJSONObject("data").getString("userPic");
                    refreshView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the tab, so a nickname or photo changed elsewhere shows here.
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on broadcastManager having been set by receiveBroadcast during onCreateView.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
    }

    LocalBroadcastManager broadcastManager;

    private void receiveBroadcast(){
        broadcastManager = LocalBroadcastManager.getInstance(aty);   //实例化
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_wx_login_success");
        broadcastManager.registerReceiver(mAdDownLoadReceiver,intentFilter);    //完成注册
    }

    /**
     * Redraws only from the Util fields and sends no request of its own.
     */
    BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshView();
        }
    };

    private void refreshView(){
        // An empty nickname counts as signed out, so the login prompt and the default logo are
        // shown.
        if(TextUtil.isEmpty(Util.user_nickname)){
            tvName.setText("未登陆，请点击登陆");
            iv_logo.setImageResource(R.mipmap.user_default_logo);
        } else {
            tvName.setText(Util.user_nickname);

            // The image is circle-cropped. The disk cache is skipped, while the memory cache stays
            // in use.
            RequestOptions options = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().skipMemoryCache(false);
            Glide.with(aty).load(Util.photo).apply(options).into(iv_logo);
        }
    }


    /**
     * 列表数据初始化
     */
    private void initData(){
        // The fragment keeps listData when its view is made again; cleared, it holds each entry
        // once.
        listData.clear();

        // The order of the adds is the menu order, because a tap's position indexes listData
        // directly.
        HashMap<String, Object> fav = new HashMap<>();
        fav.put("name", "收藏关注");
        fav.put("img", String.valueOf(R.mipmap.bbs_mine_info_fav));
        fav.put("class", UserCollectAty.class);
        listData.add(fav);

        HashMap<String, Object> msg = new HashMap<>();
        msg.put("name", "我的消息");
        msg.put("img", String.valueOf(R.mipmap.bbs_mine_info_msg));
        msg.put("class", UserMessageAty.class);
        listData.add(msg);

        HashMap<String, Object> note = new HashMap<>();
        note.put("name", "我的随笔");
        note.put("img", String.valueOf(R.mipmap.bbs_mine_info_topic));
        note.put("class", UserNoteAty.class);
        listData.add(note);

        HashMap<String, Object> audio = new HashMap<>();
        audio.put("name", "我的录音");
        audio.put("img", String.valueOf(R.mipmap.bbs_mine_info_record));
        audio.put("class", UserAudioAty.class);
        listData.add(audio);

        HashMap<String, Object> poeteam = new HashMap<>();
        poeteam.put("name", "我的诗集");
        poeteam.put("img", String.valueOf(R.mipmap.bbs_mine_info_poetry));
        poeteam.put("class", UserPoeteamAty.class);
        listData.add(poeteam);

        HashMap<String, Object> wallet = new HashMap<>();
        wallet.put("name", "我的钱包");
        wallet.put("img", String.valueOf(R.mipmap.bbs_mine_info_zone));
        wallet.put("class", UserWalletAty.class);
        listData.add(wallet);

        HashMap<String, Object> info = new HashMap<>();
        info.put("name", "用户信息");
        info.put("img", String.valueOf(R.mipmap.bbs_information));
        info.put("class", UserInfoAty.class);
        listData.add(info);

        //更新ListView
        adapte.notifyDataSetChanged();
    }

    /**
     * 界面初始化
     */
    private void initViews(View view){

        iv_logo = view.findViewById(R.id.iv_logo);
        tvName = view.findViewById(R.id.tvName);

        view.findViewById(R.id.tvName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name opens the login screen when there is no token, and the profile screen
                // otherwise.
                if(TextUtil.isEmpty(Util.userToken)){
                    Intent intent = new Intent(aty, LoginAty.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(aty, UserInfoAty.class);
                    startActivity(intent);
                }

            }
        });

        // Settings opens whether or not the user is signed in.
        view.findViewById(R.id.tvSystemSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(aty, SystemSettingAty.class);
                startActivity(intent);
            }
        });

        listView = view.findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // When App reports the user as not logged in, the tap does nothing here. Otherwise
                // the row's "class" entry is the activity that gets started.
                if(App.get().isLoggedIn(aty) == false) return;
                Intent intent = new Intent(aty, (Class)listData.get(position).get("class"));
                startActivity(intent);

            }
        });
        // The adapter receives listData while it is still empty; initData fills it afterwards and
        // notifies.
        adapte = new UsercenterAdapter(aty, listData);
        listView.setAdapter(adapte);
    }

}
