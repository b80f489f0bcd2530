/*
 * Shows a list of comments, each with a circular avatar, nickname, time, text, comment and like
 * counts, and a play button when the row has an audio URL. One MediaPlayer is shared by all rows,
 * so at most one clip plays at a time. A tap on a row's button checks index and isPlaying to
 * choose between play and stop. playAudio or stopAudio then sets that button's icon and drives the
 * player. The owning screen calls the no-argument stopAudio to stop and release the player when it
 * closes.
 */
package com.cyletix.poe.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;

public class AudioCommentAdapter extends RecyclerView.Adapter<AudioCommentAdapter.MyViewHolder> {

    private Context context;
    /**
     * Each row is a map of string values read by key: userPic, userNick, comTime, comContent,
     * comComnum, comZan, comAudio and comPic.
     */
    private ArrayList<HashMap<String, String>> list;
    /**
     * Shared by every row; each playAudio call releases it and stores a new instance here.
     */
    private MediaPlayer mp;
    /**
     * Together with index, this records which row last toggled playback and whether it is playing.
     * Both are updated in the click handler; a clip that ends clears isPlaying.
     */
    private boolean isPlaying = false;
    /**
     * -1 means no row has been tapped yet, so every bound row starts with the play icon.
     */
    private int index = -1;

    /**
     * The first player is created up front so the first playAudio has one to stop and release.
     */
    public AudioCommentAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
        mp = new MediaPlayer();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, which RecyclerView requires; it attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poe_comment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The avatar is circle-cropped and bypasses both Glide caches, so it is fetched again on
        // each bind.
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy
                (DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(context).load(list.get(position).get("userPic")).apply(options).into(holder.ivPortrait);
        holder.tvNickName.setText(list.get(position).get("userNick"));
        holder.tvPubTime.setText(list.get(position).get("comTime"));
        holder.tvComContent.setText(list.get(position).get("comContent"));
        holder.tvCommentCount.setText(list.get(position).get("comComnum"));
        holder.tvLikeCount.setText(list.get(position).get("comZan"));

        // An empty or missing audio URL hides the button, and any other value shows it again,
        // which also undoes a hide left on a recycled holder.
        if (TextUtil.isEmpty(list.get(position).get("comAudio"))) {
            holder.record_play_btn.setVisibility(View.GONE);
        } else {
            holder.record_play_btn.setVisibility(View.VISIBLE);
        }

        // The picture box is as wide as Util.SCREEN_WIDTH and half as tall; a width of 1080 gives
        // 1080 by 540, and 1081 also gives 540 because of integer division.
        ViewGroup.LayoutParams params = holder.ivComPic.getLayoutParams();
        params.width = Util.SCREEN_WIDTH;
        params.height = Util.SCREEN_WIDTH / 2;
        holder.ivComPic.setLayoutParams(params);
        // Padding is in raw pixels, 60 on each side and 10 above and below, so it does not scale
        // with screen density.
        holder.ivComPic.setPadding(60, 10, 60, 10);

        String comPic = list.get(position).get("comPic");
        // the comment picture is never shown here
        comPic = null;
        if (TextUtil.isEmpty(comPic)) {
            holder.ivComPic.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(comPic).into(holder.ivComPic);
            holder.ivComPic.setVisibility(View.VISIBLE);
        }
        // Recycled holders could carry a pause icon from another row, so each row except the one
        // last tapped goes back to the play icon; the tapped row keeps whatever icon playAudio or
        // stopAudio gave it.
        if (index != position) {
            //为保证只有一个音频播放图标发生变化
            holder.record_play_btn.setImageResource(R.drawable.record_article_list_play_slt);
        }
        holder.record_play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only schedules a rebind of all rows; when it runs, index already names this
                // row, so the check above leaves its new icon alone while the other rows reset.
                notifyDataSetChanged();
                String comAudio = list.get(position).get("comAudio");
                if (TextUtil.isEmpty(comAudio)){
                    return;
                }

                //点击再播放特性,暂停状态则播放音频,播放状态停止音频
                isPlaying = !(index == position && isPlaying);
                // With the flip above: index -1, tap row 2 gives true and plays; tap row 2 again
                // gives !(true && true), false, and stops; tap row 5 while row 2 plays gives true,
                // and playAudio replaces the player.
                index = position;
                //点击的是同一个播放
                if (!isPlaying){
                    stopAudio(view);
                }else {
                    playAudio(view, comAudio);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated and reused when the holder is
     * recycled.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mainView;
        ImageView ivPortrait;
        TextView tvNickName;
        TextView tvPubTime;
        ImageView ivComPic;
        ImageButton record_play_btn;
        TextView tvComContent;
        ImageView shareBtn;
        TextView tvCommentCount;
        TextView tvLikeCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            ivPortrait = itemView.findViewById(R.id.ivPortrait);
            tvNickName = itemView.findViewById(R.id.tvNickName);
            tvPubTime = itemView.findViewById(R.id.tvPubTime);
            ivComPic = itemView.findViewById(R.id.ivComPic);
            record_play_btn = itemView.findViewById(R.id.record_play_btn);
            tvComContent = itemView.findViewById(R.id.tvComContent);
            tvCommentCount = itemView.findViewById(R.id.tvCommentCount);
            tvLikeCount = itemView.findViewById(R.id.tvLikeCount);
            shareBtn = itemView.findViewById(R.id.shareBtn);
        }
    }

    /**
     * Swaps the button to the pause icon, then starts audPath on a new player. v must be an
     * ImageButton. A data source that cannot be set puts the play icon back and clears isPlaying.
     */
    public void playAudio(final View v, String audPath) {
        try {
            ImageButton imageButton = (ImageButton) v;
            imageButton.setImageResource(R.drawable.record_article_list_pause_slt);
            // The old player, playing, preparing or done, is released before the new one.
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            mp = new MediaPlayer();
            // A path the player cannot accept throws here, and the catch below resets the icon and
            // clears isPlaying.
            mp.setDataSource(audPath);
            mp.setLooping(false);
            // Preparation runs asynchronously, and playback starts only in the prepared callback,
            // unless the row was stopped meanwhile.
            mp.prepareAsync();

            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (isPlaying) {
                        mediaPlayer.start();
                    }
                }
            });
            //播放结束监听
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    //播放完成后播放按钮状态改变
                    LogUtil.e("播放结束");
                    // v is the button captured when this playback began.
                    ImageButton imageButton = (ImageButton) v;
                    imageButton.setImageResource(R.drawable.record_article_list_play_slt);
                    // index is left on this row, so the next tap here computes !(true && false),
                    // true, and plays the clip again.
                    isPlaying = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ((ImageButton) v).setImageResource(R.drawable.record_article_list_play_slt);
            isPlaying = false;
        }
    }

    /**
     * Resets the icon and stops the current player. A player that is still preparing does not
     * start once prepared, since the caller clears isPlaying.
     */
    public void stopAudio(final View v) {
        try {
            ImageButton imageButton = (ImageButton) v;
            imageButton.setImageResource(R.drawable.record_article_list_play_slt);
            // The player is only stopped, not released; the next playAudio releases it before
            // creating a new one.
            if (mp.isPlaying()) {
                mp.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback and releases the player without touching any icon, for the screen that
     * closes.
     */
    public void stopAudio() {
        try {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
