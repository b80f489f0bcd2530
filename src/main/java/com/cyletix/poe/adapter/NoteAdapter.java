/*
 * Shows posts with a circular avatar, title, nickname, text, an optional picture and an optional
 * audio clip. Audio works through one shared MediaPlayer, with index and isPlaying choosing
 * between playAudio and stopAudio on each tap of a row's button. Tapping the picture opens it in a
 * full-screen preview, and tapping the row starts PoeCommentDetailAty with that row's map. Every
 * row uses the single normal view type, so onBindViewHolder can always cast to HolderNormal. The
 * context must be an Activity, since the constructor and the preview both cast it.
 */
package com.cyletix.poe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.cyletix.poe.ui.peotry.PoeCommentDetailAty;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.PeGlideUtil;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.views.RewardWidget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<HashMap<String, String>> list;
    /**
     * Shared by every row; each play releases it and stores a fresh player here.
     */
    private MediaPlayer mp;
    private boolean isPlaying = false;
    /**
     * -1 until the first tap, so all rows start with the play icon.
     */
    private int index = -1;
    private RewardWidget rewardWidget;// 我要打赏对话框

    private static final int ITEM_TYPE_HEADER = 1;  //头部
    private static final int ITEM_TYPE_NORMAL = 2;  //普通

    public NoteAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
        mp = new MediaPlayer();
        // Throws ClassCastException unless the context passed in is an Activity.
        rewardWidget = new RewardWidget((Activity) context,R.style.AppTheme);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row whatever viewType is, matching getItemViewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        return new HolderNormal(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only HolderNormal.
        bindViewNormal((HolderNormal) holder, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void bindViewNormal(HolderNormal holder, final int position) {

        // The avatar is circle-cropped and never cached, so it reloads on each bind.
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy
                (DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(context).load(list.get(position).get("userPic")).apply(options).into(holder.ivPortrait);

        holder.tvName.setText(list.get(position).get("comTitle"));
        holder.tvNickName.setText(list.get(position).get("userNick"));
        holder.tvComContent.setText(list.get(position).get("comContent"));

        // Missing or empty audio hides the play button; otherwise it is shown, which also undoes a
        // hide left on a recycled holder.
        if (TextUtil.isEmpty(list.get(position).get("comAudio"))) {
            holder.record_play_btn.setVisibility(View.GONE);
        } else {
            holder.record_play_btn.setVisibility(View.VISIBLE);
        }

        String comPic = list.get(position).get("comPic");
        // A reused holder may have been hidden by an empty row, so both cases set visibility.
        if (TextUtil.isEmpty(comPic)) {
            holder.ivComPic.setVisibility(View.GONE);
        } else {
            holder.ivComPic.setVisibility(View.VISIBLE);
            PeGlideUtil.load(context, comPic, holder.ivComPic);
        }
        // A recycled holder may still show a pause icon, so all rows but the last tapped go back
        // to play.
        if (index != position) {
            //为保证只有一个音频播放图标发生变化
            holder.record_play_btn.setImageResource(R.drawable.record_article_list_play_slt);
        }
        holder.record_play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rebind is deferred to the next layout, when index already equals this
                // position, so the tapped row keeps the icon set below while the other rows reset.
                notifyDataSetChanged();
                String comAudio = list.get(position).get("comAudio");
                if (TextUtil.isEmpty(comAudio)){
                    return;
                }

                //点击再播放特性,暂停状态则播放音频,播放状态停止音频
                isPlaying = !(index == position && isPlaying);
                // Together with the flip above: tap row 0 with index -1 and it plays; tap row 0
                // again while playing and it stops; tap row 3 while row 0 plays and row 3 plays on
                // a new player.
                index = position;
                //点击的是同一个播放
                if (!isPlaying){
                    stopAudio(view);
                }else {
                    playAudio(view, comAudio);
                }
            }
        });
        holder.ivComPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview gets a one-item list holding this row's picture URL, shown at index
                // 0 with a number indicator.
                ArrayList<ThumbViewInfo> arrayList = new ArrayList<>();
                arrayList.clear();
                arrayList.add(new ThumbViewInfo(list.get(position).get("comPic")));
                GPreviewBuilder.from((Activity) context)//activity 或 fragment
                        .setData(arrayList)
                        .setCurrentIndex(0)//设置当前需要显示的图片
                        .setSingleFling(true)//是否在黑屏区域点击返回
                        .setType(GPreviewBuilder.IndicatorType.Number)//数字指示方式
                        .start();
            }
        });
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both poeId and comId carry the row's comId, com_from is the fixed value "3", and
                // the whole row map goes along as comdetail.
                Intent intent = new Intent(context, PoeCommentDetailAty.class);
                intent.putExtra("poeId", list.get(position).get("comId"));
                intent.putExtra("com_from", "3");
                intent.putExtra("comId", list.get(position).get("comId"));
                // HashMap is Serializable, so the row map travels in the intent as a single extra.
                intent.putExtra("comdetail", list.get(position));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Caches the row views once per inflated item_note row so each bind only sets values and
     * listeners.
     */
    class HolderNormal extends RecyclerView.ViewHolder {

        LinearLayout mainView;
        TextView tvName;
        ImageView ivPortrait;
        TextView tvNickName;
        ImageView ivComPic;
        ImageButton record_play_btn;
        TextView tvComContent;
        ImageView replayBtn;

        public HolderNormal(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            tvName = itemView.findViewById(R.id.tvName);
            ivPortrait = itemView.findViewById(R.id.ivPortrait);
            tvNickName = itemView.findViewById(R.id.tvNickName);
            ivComPic = itemView.findViewById(R.id.ivComPic);
            record_play_btn = itemView.findViewById(R.id.record_play_btn);
            tvComContent = itemView.findViewById(R.id.tvComContent);
            replayBtn = itemView.findViewById(R.id.replayBtn);
        }
    }

    /**
     * Same play flow as in the comment list: set the pause icon, release and replace the player,
     * prepare asynchronously and start when ready unless stopped meanwhile. A bad data source
     * puts the play icon back and clears isPlaying.
     */
    public void playAudio(final View v, String audPath) {
        try {
            ImageButton imageButton = (ImageButton) v;
            imageButton.setImageResource(R.drawable.record_article_list_pause_slt);
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            mp = new MediaPlayer();
            // A path the player rejects throws here; the catch then resets the icon and clears
            // isPlaying.
            mp.setDataSource(audPath);
            mp.setLooping(false);
            mp.prepareAsync();

            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // A stop that arrives while the clip is preparing has already cleared
                    // isPlaying, so the clip does not start.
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
                    ImageButton imageButton = (ImageButton) v;
                    imageButton.setImageResource(R.drawable.record_article_list_play_slt);
                    // index stays on this row, so the next tap evaluates !(true && false) and
                    // plays the clip again.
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
     * Sets the play icon and stops a playing clip; the caller has already cleared isPlaying, which
     * also keeps a still-preparing clip from starting.
     */
    public void stopAudio(final View v) {
        try {
            ImageButton imageButton = (ImageButton) v;
            imageButton.setImageResource(R.drawable.record_article_list_play_slt);
            // Stops without releasing; playAudio releases this player before building the next
            // one.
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

    @Override
    public int getItemViewType(int position) {
        // Always the normal type, so RecyclerView keeps a single pool of HolderNormal rows.
        return ITEM_TYPE_NORMAL;
    }

}
