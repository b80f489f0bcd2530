/*
 * Builds the rows of the ranking of users who write the most for a ListView. Each row has a rank
 * badge, a circle-cropped portrait, nickname, comment text, poem title and comment count, plus
 * follow and audio buttons. The follow button hands the row's comUserid to
 * RanklistWonderfulAdapter.requestGuanzhu, and the audio button hands comAudio to PeAudioManager.
 * getCount caps the rows at six while isShowAll is false. Recycled rows are rebuilt fully in
 * getView.
 */
package com.cyletix.poe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyletix.poe.R;
import com.cyletix.poe.utils.PeAudioManager;
import com.cyletix.poe.utils.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 排行榜-爱写
 */
public class RanklistLovewriteAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * userPic, userNick, comContent, poeTitle, comComnum and comUserid are read with toString(),
     * so each entry needs them, or binding or the follow tap throws.
     */
    private ArrayList<HashMap<String, Object>> list;

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setShowAll(boolean showAll) {
        // Only changes what getCount reports. The ListView shows the new count after it asks the
        // adapter again.
        isShowAll = showAll;
    }

    private boolean isShowAll = true;

    public RanklistLovewriteAdapter(Context context, ArrayList<HashMap<String, Object>> list) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Examples: 9 entries collapsed give 6, 3 entries collapsed give 3, and a null list gives 0.
     */
    public int getCount() {

        if (list == null)
            return 0;
        else {
            if (isShowAll)
                return list.size();
            else {
                if (list.size() <= 6)
                    return list.size();
                else
                    return 6;
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // convertView is reused when the list passes one in, which is why every view is set
            // again below.
            convertView = layoutInflater.inflate(R.layout.item_ranklist_lovewrite, null);
        }
        TextView ivTag = convertView.findViewById(R.id.ivTag);
        ImageView ivPortrait = convertView.findViewById(R.id.ivPortrait);
        TextView tvNickName = convertView.findViewById(R.id.tvNickName);
        ImageButton btnFollow = convertView.findViewById(R.id.btnFollow);
        ImageButton recordPlayBtn = convertView.findViewById(R.id.record_play_btn);
        TextView tvPoeTitle = convertView.findViewById(R.id.tvPoeTitle);
        TextView tvComContent = convertView.findViewById(R.id.tvComContent);
        TextView tvCommentCount = convertView.findViewById(R.id.tvCommentCount);
        TextView tvLikeCount = convertView.findViewById(R.id.tvLikeCount);
        ImageView shareBtn = convertView.findViewById(R.id.shareBtn);

        // Medal backgrounds for ranks 1 to 3, and a 1-based number from rank 4 on; position 5
        // shows "6". A recycled row loses its old medal and number first.
        ivTag.setBackgroundResource(0);
        ivTag.setText("");
        if (position == 0) {
            ivTag.setBackgroundResource(R.mipmap.rl_like_first);
        } else if (position == 1) {
            ivTag.setBackgroundResource(R.mipmap.rl_like_second);
        } else if (position == 2) {
            ivTag.setBackgroundResource(R.mipmap.rl_like_third);
        } else {
            ivTag.setText((position + 1) + "");
        }

        // Circle crop with the disk and memory caches off, so the portrait is fetched again each
        // time the row is bound.
        RequestOptions roundOptions = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        String userPicUrl = list.get(position).get("userPic").toString();
        Glide.with(context)
                .load(userPicUrl)
                .apply(roundOptions)
                .into(ivPortrait);

        tvNickName.setText(list.get(position).get("userNick").toString());
        tvComContent.setText(list.get(position).get("comContent").toString());
        tvPoeTitle.setText(list.get(position).get("poeTitle").toString());
        // Shows comComnum, the comment count; the like count view is left as the layout has it.
        tvCommentCount.setText(list.get(position).get("comComnum").toString());//评论数

        // The same follow as the 最新原声 list.
        btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // comUserid is looked up when the tap happens, at the position captured when this
                // row was bound.
                RanklistWonderfulAdapter.requestGuanzhu(context, list.get(position).get("comUserid").toString());
            }
        });

        // Only the audio part is guarded; a missing "comAudio" logs the exception and hides the
        // button, as for an empty one.
        try {
            // Unlike the like ranking, only an empty URL hides the button; "无" doesn't.
            String audioUrl = list.get(position).get("comAudio").toString();
            if (TextUtil.isEmpty(audioUrl)) {
                recordPlayBtn.setVisibility(View.INVISIBLE);
            } else {
                recordPlayBtn.setVisibility(View.VISIBLE);
            }
            recordPlayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL captured at bind goes to PeAudioManager.get(), which plays it.
                    PeAudioManager.get().play(audioUrl);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            recordPlayBtn.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
