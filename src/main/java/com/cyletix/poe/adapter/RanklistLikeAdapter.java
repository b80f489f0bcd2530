/*
 * Builds the rows of the like-count ranking for a ListView. Each row has a rank badge, the like
 * count, the poem title, dynasty/author and an audio button that passes the poem's URL to
 * PeAudioManager. getCount caps the rows at six while isShowAll is false, so a collapsed list
 * shows only the top six. getView rebuilds every view of a recycled row from the list entry at its
 * position.
 */
package com.cyletix.poe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyletix.poe.R;
import com.cyletix.poe.utils.PeAudioManager;
import com.cyletix.poe.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 排行榜-点赞
 */
public class RanklistLikeAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Values are read through toString(), so likeCount, poeTitle, poeDynasty and poeAuthorName
     * must be present in every entry, or getView throws.
     */
    private ArrayList<HashMap<String, Object>> list;

    public boolean isShowAll() {
        return isShowAll;
    }

    /**
     * Only changes what getCount reports. The list sees the new count once it asks the adapter
     * again, for example after notifyDataSetChanged.
     */
    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    private boolean isShowAll = true;

    public RanklistLikeAdapter(Context context, ArrayList<HashMap<String, Object>> list) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Examples: 10 entries collapsed give 6, 4 entries collapsed give 4, and a null list gives 0
     * either way.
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
            // A recycled row is reused as is. Every view below is set again so nothing from its
            // last position remains.
            convertView = layoutInflater.inflate(R.layout.item_ranklist_like, null);
        }

        TextView ivTag = convertView.findViewById(R.id.ivTag);
        TextView tvLikeCount = convertView.findViewById(R.id.tvLikeCount);
        LinearLayout tool = convertView.findViewById(R.id.tool);
        TextView tvPoeName = convertView.findViewById(R.id.tvPoeName);
        ImageButton btnAudioPlay = convertView.findViewById(R.id.btnAudioPlay);
        TextView tvAuther = convertView.findViewById(R.id.tvAuther);

        // The top three ranks get medal backgrounds. Lower ranks show a 1-based number, so
        // position 3 shows "4". A recycled row loses its old medal and number first.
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
        tvLikeCount.setText(list.get(position).get("likeCount").toString());
        tvPoeName.setText(list.get(position).get("poeTitle").toString());
        tvAuther.setText(list.get(position).get("poeDynasty").toString() + "/" + list.get(position).get("poeAuthorName").toString());

        //工具栏高度与作者行一致
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The author line is measured with no size limit. Its natural height, unwrapped, becomes
        // the toolbar's height.
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tvAuther.measure(w, h);
        int height = tvAuther.getMeasuredHeight();
        RelativeLayout.LayoutParams toolParams = (RelativeLayout.LayoutParams) tool.getLayoutParams();
        toolParams.height = height;
        tool.setLayoutParams(toolParams);

        // The try only covers the audio part; a missing "poeAudio" logs the exception and hides
        // the button, as for an empty one.
        try {
            // The string "无" counts as no audio, the same as an empty URL.
            String audioUrl = list.get(position).get("poeAudio").toString();
            if (TextUtil.isEmpty(audioUrl) || "无".equals(audioUrl)) {
                btnAudioPlay.setVisibility(View.INVISIBLE);
            } else {
                btnAudioPlay.setVisibility(View.VISIBLE);
            }
            btnAudioPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // audioUrl is captured at bind time, so the button plays the clip of the row
                    // it was bound for.
                    PeAudioManager.get().play(audioUrl);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            btnAudioPlay.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
