/*
 * RecyclerView adapter for a user's posts, where a post can carry an audio clip, and one
 * MediaPlayer is shared so only one clip plays at a time. index remembers the last row whose play
 * button was tapped, and isPlaying says whether that clip should be sounding. A tap on the same
 * row while it plays calls stopAudio(View); any other tap calls playAudio, which throws away the
 * player and builds a new one for the clip. Each bind resets the icon on every row except index,
 * and stopAudio() with no arguments stops and releases the player when the screen closes.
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

import androidx.annotation.NonNull;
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

public class UserAudioAdapter extends RecyclerView.Adapter<UserAudioAdapter.MyViewHolder> {

    private Context context;

    private ArrayList<HashMap<String, String>> list;

    /**
     * The single shared player; playAudio releases it and puts a new instance in its place.
     */
    private MediaPlayer mp;

    /**
     * Read by onPrepared, so a clip whose preparation ends after the user stopped it does not
     * start.
     */
    private boolean isPlaying = false;

    /**
     * -1 means no row has been tapped yet, so every row shows the play icon.
     */
    private int index = -1;

    public UserAudioAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
        // Made at once so the first playAudio always has a player to stop and release.
        this.mp = new MediaPlayer();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_audio, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context).load(list.get(position).get("userPic")).apply(options).into(holder.ivPortrait);

        holder.tvNickName.setText(list.get(position).get("userNick"));

        holder.tvPubTime.setText(list.get(position).get("comTime"));

        holder.tvComContent.setText(list.get(position).get("comContent"));

        holder.tvCommentCount.setText(list.get(position).get("comComnum"));
        holder.tvLikeCount.setText(list.get(position).get("comZan"));

        // Posts without an audio URL don't show a play button.
        if (TextUtil.isEmpty(list.get(position).get("comAudio"))){
            holder.record_play_btn.setVisibility(View.GONE);
        }else{
            holder.record_play_btn.setVisibility(View.VISIBLE);
        }

        //按屏幕宽度设置图片尺寸
        ViewGroup.LayoutParams params = holder.ivComPic.getLayoutParams();
        // The picture box spans the screen width at half its height, for example 1080 wide gives
        // 540 high.
        params.width = Util.SCREEN_WIDTH;
        params.height = Util.SCREEN_WIDTH / 2;
        holder.ivComPic.setLayoutParams(params);
        holder.ivComPic.setPadding(60,10,60,10);

        String comPic = list.get(position).get("comPic");
        String url = null;
        if (TextUtil.isEmpty(url)){
            holder.ivComPic.setVisibility(View.GONE);
        }else{
            Glide.with(context).load(url).into(holder.ivComPic);
            holder.ivComPic.setVisibility(View.VISIBLE);
        }

        // Only rows other than the last tapped one are reset to play; the tapped row keeps the
        // icon that playAudio or stopAudio set.
        if (index != position){
            holder.record_play_btn.setImageResource(R.drawable.record_article_list_play_slt);
        }

        holder.record_play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // This only schedules a rebind, which runs after index is updated below, so the
                // row that was playing before gets its play icon back. For example, tapping row 2
                // while row 0 plays resets row 0.
                notifyDataSetChanged();
                String comAudio = list.get(position).get("comAudio");
                if (TextUtil.isEmpty(comAudio))return;
                // A tap on the same row stops it only while it is marked as playing; a tap after
                // it finished or was stopped plays the clip again from the start.
                if (index == position && isPlaying){
                    stopAudio(v);
                    isPlaying = false;
                }else{
                    isPlaying = true;
                    playAudio(v,comAudio);
                }
                // index is updated on a stop as well, so the next tap on that row plays again.
                index = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainView;
        ImageView ivPortrait;
        TextView tvNickName,tvPubTime;
        ImageView ivComPic;
        ImageButton record_play_btn;
        TextView tvComContent,tvCommentCount,tvLikeCount;
        ImageView shareBtn;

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

    public void playAudio(View v,String url) {
        try {
            // v must be the row's ImageButton, because the cast fails for any other view.
            ImageButton imageButton = (ImageButton)v;
            imageButton.setImageResource(R.drawable.record_article_list_pause_slt);//设置播放按钮
            // The old player, playing, preparing or done, is released before it is replaced.
            if (mp.isPlaying()){
                mp.stop();
            }
            // A released player can't be reused, so a new instance is made for every clip.
            mp.release();
            mp = new MediaPlayer();
            // A bad URL or I/O error here goes to the catch, which resets the icon and the flag.
            mp.setDataSource(url);
            mp.setLooping(false);
            // Preparation runs in the background; playback starts only from onPrepared, so
            // setDataSource must come first. A row stopped meanwhile stays silent.
            mp.prepareAsync();
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (isPlaying){
                        mp.start();
                    }
                }
            });
            // Once playback ends naturally the button shows play again and nothing is playing, so
            // the next click on this row plays it again.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtil.e("播放结束");
                    ImageButton imageButton = (ImageButton)v;
                    imageButton.setImageResource(R.drawable.record_article_list_play_slt);//设置播放按钮
                    isPlaying = false;
                }
            });
        } catch (Exception e) {
            // After a failure the button shows play and isPlaying is false, while the caller still
            // sets index to this row.
            e.printStackTrace();
            ((ImageButton)v).setImageResource(R.drawable.record_article_list_play_slt);
            isPlaying = false;
        }
    }

    /**
     * Stops without releasing; the next playAudio releases this player and replaces it anyway.
     */
    public void stopAudio(View v){
        try {
            ImageButton imageButton = (ImageButton)v;
            imageButton.setImageResource(R.drawable.record_article_list_play_slt);//设置播放按钮
            if (mp.isPlaying()){
                mp.stop();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stops playback and releases the player without touching any view, for the screen that
     * closes.
     */
    public void stopAudio(){
        // isPlaying is checked first because stop is only called on a player that is playing.
        try {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
