/*
 * Shows one comment thread in a RecyclerView: row 0 is the comment itself, with its reply and like
 * counts, and every later row is a reply. Both binders fill text from string maps, hide the audio
 * button and the picture when their URL is empty, load the portrait circle-cropped, and open a
 * one-image preview when the picture is tapped. All rows share one MediaPlayer, and two fields
 * track playback: index is the row last toggled and isPlaying says whether it should be playing.
 * playAudio swaps in a new player, stopAudio(View) only stops it, and the no-argument stopAudio
 * releases it.
 */
package com.cyletix.poe.adapter;

import android.app.Activity;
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
import com.cyletix.poe.utils.PeGlideUtil;
import com.cyletix.poe.utils.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 评论详情，首项为评论本身，其余为回复
 */
public class PoeCommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be an Activity, because both picture-tap handlers cast it to one for the preview.
     */
    private Context context;
    /**
     * One map per row, keyed by field name. Entry 0 is the comment and the rest are replies.
     */
    private ArrayList<HashMap<String, String>> list;
    private static final int ITEM_TYPE_HEADER = 1;
    private static final int ITEM_TYPE_NORMAL = 2;

    /**
     * Shared by every row. Each playAudio call releases it and replaces it, so only one clip can
     * be loaded at a time.
     */
    private MediaPlayer mp;
    /**
     * Set to true by a click that starts a clip. Set to false by a stop click, by completion or by
     * a failed start. onPrepared reads it before starting playback.
     */
    private boolean isPlaying = false;

    /**
     * Position of the row whose audio button was tapped last, or -1 before any tap. On bind, every
     * row other than this one is reset to the play icon.
     */
    private int index = -1;


    public PoeCommentDetailAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
        mp = new MediaPlayer();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only these two codes come from getItemViewType, chosen by position.
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poe_comment, parent, false);
            return new HolderHeader(view);
        } else if (viewType == ITEM_TYPE_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poe_comment_detail, parent, false);
            return new HolderNormal(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch by holder class, so the binder matches the layout that was inflated for this
        // view type.
        if (holder instanceof HolderHeader) {
            bindViewHeader((HolderHeader) holder, position);
        } else if (holder instanceof HolderNormal) {
            bindViewNormal((HolderNormal) holder, position);
        }
    }

    public int getItemCount() {
        return list.size();
    }

    /**
     * Views of the comment row. It has the reply count, the like count and the share button, which
     * reply rows lack.
     */
    class HolderHeader extends RecyclerView.ViewHolder {

        LinearLayout mainView;
        ImageView ivPortrait;
        TextView tvNickName, tvPubTime, tvComContent;
        ImageView ivComPic;
        ImageButton record_play_btn;
        ImageView shareBtn;
        TextView tvCommentCount;
        TextView tvLikeCount;

        public HolderHeader(View v) {
            super(v);

            mainView = v.findViewById(R.id.mainView);
            ivPortrait = v.findViewById(R.id.ivPortrait);
            tvNickName = v.findViewById(R.id.tvNickName);
            tvPubTime = v.findViewById(R.id.tvPubTime);
            ivComPic = v.findViewById(R.id.ivComPic);
            record_play_btn = v.findViewById(R.id.record_play_btn);
            tvComContent = v.findViewById(R.id.tvComContent);
            tvCommentCount = v.findViewById(R.id.tvCommentCount);
            tvLikeCount = v.findViewById(R.id.tvLikeCount);
            shareBtn = v.findViewById(R.id.shareBtn);
        }

    }

    /**
     * Views of a reply row. It uses the same view ids as the header, minus the counts.
     */
    class HolderNormal extends RecyclerView.ViewHolder {

        LinearLayout mainView;
        ImageView ivPortrait;
        ImageView ivComPic;
        ImageButton record_play_btn;
        TextView tvNickName, tvPubTime, tvComContent;
        ImageView replayBtn;

        public HolderNormal(View v) {
            super(v);

            mainView = v.findViewById(R.id.mainView);
            ivPortrait = v.findViewById(R.id.ivPortrait);
            tvNickName = v.findViewById(R.id.tvNickName);
            tvPubTime = v.findViewById(R.id.tvPubTime);
            ivComPic = v.findViewById(R.id.ivComPic);
            record_play_btn = v.findViewById(R.id.record_play_btn);
            tvComContent = v.findViewById(R.id.tvComContent);
            replayBtn = v.findViewById(R.id.replayBtn);
        }
    }

    /**
     * Fills the comment row from the keys userPic, userNick, comTime, comContent, comComnum,
     * comZan, comAudio and comPic.
     */
    private void bindViewHeader(final HolderHeader holder, final int position) {
        // Circle crop with both caches off, so the portrait is fetched again on every bind.
        RequestOptions roundOptions = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context)
                .load(list.get(position).get("userPic"))
                .apply(roundOptions)
                .into(holder.ivPortrait);
        holder.tvNickName.setText(list.get(position).get("userNick"));
        holder.tvPubTime.setText(list.get(position).get("comTime"));
        holder.tvComContent.setText(list.get(position).get("comContent"));
        holder.tvCommentCount.setText(list.get(position).get("comComnum"));
        holder.tvLikeCount.setText(list.get(position).get("comZan"));
        if (TextUtil.isEmpty(list.get(position).get("comAudio"))) {
            holder.record_play_btn.setVisibility(View.GONE);
        } else {
            holder.record_play_btn.setVisibility(View.VISIBLE);
        }
        String comPic = list.get(position).get("comPic");
        if (TextUtil.isEmpty(comPic)) {
            holder.ivComPic.setVisibility(View.GONE);
        } else {
            holder.ivComPic.setVisibility(View.VISIBLE);
            PeGlideUtil.load(context, comPic, holder.ivComPic);
        }

        // A recycled holder may still show a pause icon from another row, so any row that isn't
        // the toggled one is forced back to play. The toggled row keeps whatever icon playAudio or
        // stopAudio last set.
        if (index != position) {
            holder.record_play_btn.setImageResource(R.drawable.record_article_list_play_slt);
        }
        holder.record_play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Rebinds the previously toggled row so its icon is reset before the new state is
                // applied. This uses the old index, because index is only updated further down.
                notifyItemChanged(index, "refreshflag");
                // position is the value captured when this row was bound, not a fresh lookup.
                final String comAudio = list.get(position).get("comAudio");
                if (TextUtil.isEmpty(comAudio))
                    return;
                // Clicking the same row while it plays stops it. A click on any other row, or on a
                // stopped row, starts that row's clip.
                // isPlaying and index are updated before the branch below, so a clip that fails
                // to start can clear the flag.
                isPlaying = !(index == position && isPlaying);
                index = position;
                // Example: row 0 is playing (index 0, isPlaying true). Tapping row 0 gives
                // isPlaying = !(true && true) = false, so the clip stops. Tapping it again gives
                // true, and a new player loads the clip.
                if(!isPlaying){
                    stopAudio(view);
                }else{
                    playAudio(view,comAudio);
                }
            }
        });
        // Opens the full-screen preview with this row's single picture at index 0 and a number
        // indicator.
        holder.ivComPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ThumbViewInfo> timages = new ArrayList<>();
                timages.clear();
                timages.add(new ThumbViewInfo(list.get(position).get("comPic")));
                GPreviewBuilder.from((Activity) context)
                        .setData(timages)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });

    }

    /**
     * Same binding as the header row, without the reply and like counts.
     */
    private void bindViewNormal(final HolderNormal holder, final int position) {

        RequestOptions roundOptions = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context)
                .load(list.get(position).get("userPic"))
                .apply(roundOptions)
                .into(holder.ivPortrait);
        holder.tvNickName.setText(list.get(position).get("userNick"));
        holder.tvPubTime.setText(list.get(position).get("comTime"));
        holder.tvComContent.setText(list.get(position).get("comContent"));
        if (TextUtil.isEmpty(list.get(position).get("comAudio"))) {
            holder.record_play_btn.setVisibility(View.GONE);
        } else {
            holder.record_play_btn.setVisibility(View.VISIBLE);
        }
        String comPic = list.get(position).get("comPic");
        if (TextUtil.isEmpty(comPic)) {
            holder.ivComPic.setVisibility(View.GONE);
        } else {
            holder.ivComPic.setVisibility(View.VISIBLE);
            PeGlideUtil.load(context, comPic, holder.ivComPic);
        }

        if (index != position) {
            holder.record_play_btn.setImageResource(R.drawable.record_article_list_play_slt);
        }
        holder.record_play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The whole list rebinds on the next layout pass, after this handler has updated
                // index. Every bound row except the clicked one then gets the play icon.
                notifyDataSetChanged();
                final String comAudio = list.get(position).get("comAudio");
                if (TextUtil.isEmpty(comAudio))
                    return;
                isPlaying = !(index==position&&isPlaying);
                index = position;
                if(!isPlaying){
                    stopAudio(view);
                }else{
                    playAudio(view,comAudio);
                }
            }
        });
        holder.ivComPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ThumbViewInfo> timages = new ArrayList<>();
                timages.clear();
                timages.add(new ThumbViewInfo(list.get(position).get("comPic")));
                GPreviewBuilder.from((Activity) context)
                        .setData(timages)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    /**
     * Stops and releases the old player and builds a fresh one for the new URL. prepareAsync
     * returns at once, and playback starts only in onPrepared, unless the row was stopped
     * meanwhile. A bad data source puts the play icon back and clears isPlaying.
     */
    public void playAudio(View view, String url) {
        try {
            ((ImageButton) view).setImageResource(R.drawable.record_article_list_pause_slt);

            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            // A released MediaPlayer can't be used again, so every clip needs a fresh instance.
            // The listeners below are attached to this new instance.
            mp = new MediaPlayer();
            mp.setDataSource(url);
            mp.setLooping(false);
            mp.prepareAsync();
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (isPlaying) {
                        mediaPlayer.start();
                    }
                }
            });
            // When a clip finishes on its own, the icon of the clicked button goes back to play
            // and nothing is playing.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // view is the button that started this clip. Its icon is reset even if the row
                    // has since scrolled and been rebound.
                    LogUtil.e("播放结束");
                    ((ImageButton) view).setImageResource(R.drawable.record_article_list_play_slt);
                    isPlaying = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ((ImageButton) view).setImageResource(R.drawable.record_article_list_play_slt);
            isPlaying = false;
        }
    }

    /**
     * Stops playback but keeps the same player instance. The next playAudio releases it.
     */
    public void stopAudio(View view) {
        try {
            ((ImageButton) view).setImageResource(R.drawable.record_article_list_play_slt);
            if (mp.isPlaying()) {
                mp.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback and releases the player, for the screen that closes.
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

    /**
     * Only position 0 is the comment row, so the caller's list must put the comment first.
     */
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_NORMAL;
    }

}
