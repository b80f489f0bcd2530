/*
 * Binds a recycler list of collections, each a map of strings, to rows that show a title, author
 * nickname, cover image and circle-cropped author portrait. The share and follow buttons first
 * require App.get().isLoggedIn to pass, with the context as an Activity. Share renders a
 * screenshot bitmap from the row's text and shares the image saved to the gallery. Follow sends
 * teamId through requestGuanzhu. Tapping the row opens SjDetailAty with the row's fields and the
 * whole map as extras.
 */
package com.cyletix.poe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.creation.SjDetailAty;
import com.cyletix.poe.utils.PeShareUtil;
import com.cyletix.poe.utils.ScreenshotUtil;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SjAdapter extends RecyclerView.Adapter<SjAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference: getItemCount reads its size, so it must not be null, and every listener
     * reads it at tap time.
     */
    private ArrayList<HashMap<String, String>> list;

    public SjAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sj, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tvPoeTitle.setText(list.get(position).get("teamTitle"));
        holder.tvAuthName.setText(list.get(position).get("userNick"));

        String teamPic = list.get(position).get("teamPic");
        // The cover uses Glide's default options, so unlike the portrait it may come from cache
        // and is not cropped.
        Glide.with(context).load(teamPic).into(holder.ivLogo);
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);


        String userPic = list.get(position).get("userPic");
        Glide.with(context).load(userPic).apply(options).into(holder.userLogo);


        // Each bind sets fresh listeners, and each one captures that bind's position.
        holder.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录
                if (!App.get().isLoggedIn((Activity) context))
                    return;
                // 此处分享为截图方式 并非标准意义上的url 分享
                String title = list.get(position).get("teamTitle");
                // title and teamTitle hold the same value, and both are passed to the screenshot.
                String teamTitle = list.get(position).get("teamTitle");
                String userNick = list.get(position).get("userNick");
                // Each cast here requires the adapter's context to be an Activity, or the tap
                // throws ClassCastException.
                Bitmap bitmap = ScreenshotUtil.viewToBitmapBackgroud((Activity) context, "诗集名称", title, teamTitle, userNick);
                // The bitmap is saved to the gallery first, and the value saveImageToGallery
                // returns is what gets shared.
                PeShareUtil.sharephoto(ScreenshotUtil.saveImageToGallery((Activity) context, bitmap));
            }
        });

        holder.followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录
                if (!App.get().isLoggedIn((Activity) context))
                    return;
                String teamId = list.get(position).get("teamId");
                requestGuanzhu(teamId);
            }
        });

        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SjDetailAty.class);
                // isAdd is passed as the string "0". comdetail carries the whole HashMap, which
                // goes as a Serializable extra.
                intent.putExtra("isAdd", "0");
                intent.putExtra("teamId", list.get(position).get("teamId"));
                intent.putExtra("teamTitle", list.get(position).get("teamTitle"));
                intent.putExtra("teamPic", list.get(position).get("teamPic"));
                intent.putExtra("userNick", list.get(position).get("userNick"));
                intent.putExtra("userPic", list.get(position).get("userPic"));
                intent.putExtra("comdetail", list.get(position));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sends teamId, plus userToken when it is non-empty, through net.request and shows a toast on
     * success. An error while showing the toast is only printed.
     */
    private void requestGuanzhu(String teamId) {
        String url = PeNet.getUrl("poeteam/gzSJ");
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }
        PeNet net = App.get().getNet();
        net.request(context, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject jo) {
                try {
                    Util.displayToast(context, "关注成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up the row's views once when the holder is made, so binding only puts data into them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView userLogo;
        TextView tvAuthName;
        ImageButton followBtn;
        ImageView ivLogo;
        TextView tvPoeTitle;
        ImageView shareBtn;
        LinearLayout mainView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvPoeTitle = itemView.findViewById(R.id.tvPoeTitle);
            userLogo = itemView.findViewById(R.id.userLogo);
            tvAuthName = itemView.findViewById(R.id.tvAuthName);
            followBtn = itemView.findViewById(R.id.followBtn);
            shareBtn = itemView.findViewById(R.id.shareBtn);
        }
    }
}
