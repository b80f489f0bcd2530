/*
 * Feeds a list view with ranked entries, each a map from key to Object whose values are shown
 * through toString. getCount returns the whole list or, after setShowAll(false), at most the first
 * six entries. getView binds one row: a medal or number for the rank, a circle-cropped portrait
 * loaded by Glide, text fields, a follow button that sends the row's comUserid through
 * requestGuanzhu, and an audio button handed to PeAudioManager. requestGuanzhu and requestQuguan
 * build the same id and userToken parameters and post them through the app's PeNet instance to two
 * different paths.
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

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.utils.PeAudioManager;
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

public class RanklistWonderfulAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference and read at bind and click time, so each key getView reads must map to a
     * non-null value or toString throws; comAudio is the one read inside a try.
     */
    private ArrayList<HashMap<String, Object>> list;
    /**
     * True by default; getCount reads it on every call, so a change shows the next time the list
     * view asks for the count.
     */
    private boolean isShowAll = true;

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    public RanklistWonderfulAdapter(Context context, ArrayList<HashMap<String, Object>> list) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. With the cap on, ten entries give 6 and four entries give
        // 4.
        if (list == null)
            return 0;
        if (isShowAll) {
            return list.size();
        } else {
            return list.size() > 6 ? 6 : list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Not limited by the six-row cap, so any index of the full list works; an index out of
        // range throws from the list itself.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Only a new row is inflated, and a recycled convertView is reused. With a null
            // parent, the root's layout attributes from the XML are not applied.
            convertView = layoutInflater.inflate(R.layout.item_ranklist_wonderful, null);
        }

        // Views are looked up again on every bind because no holder is kept on the row.
        TextView ivTag = convertView.findViewById(R.id.ivTag);

        ImageView ivPortrait = convertView.findViewById(R.id.ivPortrait);
        TextView tvNickName = convertView.findViewById(R.id.tvNickName);
        ImageButton btnFollow = convertView.findViewById(R.id.btnFollow);
        ImageButton recordPlayBtn = convertView.findViewById(R.id.record_play_btn);
        TextView tvComContent = convertView.findViewById(R.id.tvComContent);
        TextView tvPoeTitle = convertView.findViewById(R.id.tvPoeTitle);
        TextView tvPlayCount = convertView.findViewById(R.id.tvPlayCount);
        TextView tvCommentCount = convertView.findViewById(R.id.tvCommentCount);
        TextView tvLikeCount = convertView.findViewById(R.id.tvLikeCount);
        ImageView shareBtn = convertView.findViewById(R.id.shareBtn);

        // The first three ranks get a medal background and the rest get a 1-based number, so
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
            ivTag.setText(position + 1 + "");
        }

        // Circle crop with both Glide caches off, so each bind fetches the portrait again.
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);

        String picUrl = list.get(position).get("userPic").toString();
        Glide.with(context).load(picUrl).apply(options).into(ivPortrait);
        tvNickName.setText(list.get(position).get("userNick").toString());
        tvComContent.setText(list.get(position).get("comContent").toString());
        tvPoeTitle.setText(list.get(position).get("poeTitle").toString());
        // The play count is shown with a fixed suffix appended.
        tvPlayCount.setText(list.get(position).get("comLookcount").toString() + "次播放");
        tvCommentCount.setText(list.get(position).get("comComnum").toString());

        // Each bind replaces the listener, so a recycled row follows its current position. The
        // user id is read from the list when tapped, not when bound.
        btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = list.get(position).get("comUserid").toString();
                requestGuanzhu(context, userId);
            }
        });


        // Inside this try block, a missing or null comAudio value is caught, and then the button
        // is hidden, as for an empty one.
        try {
            final String mp3 = list.get(position).get("comAudio").toString();
            if (!TextUtil.isEmpty(mp3)) {
                recordPlayBtn.setVisibility(View.VISIBLE);
            } else {
                recordPlayBtn.setVisibility(View.INVISIBLE);
            }
            recordPlayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plays the value captured when the row was bound.
                    PeAudioManager.get().play(mp3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            recordPlayBtn.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Static, so it takes the context as an argument. It sends id, adds userToken only when the
     * token is non-empty, and shows a toast on success.
     */
    static void requestGuanzhu(Context context, String userId) {
        String url = PeNet.getUrl("user/gz");
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }
        PeNet net = App.get().getNet();
        net.post(context, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject jo) {
                try {
                    // The toast sits inside a try, so an error while showing it is printed and not
                    // thrown into the network callback.
                    Util.displayToast(context, "关注成功");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Posts the same parameters as requestGuanzhu to a different path, using the adapter's
     * context, and ignores the response.
     */
    private void requestQuguan(String userId) {
        String url = PeNet.getUrl("user/unGz");
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        if (!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }
        PeNet net = App.get().getNet();
        net.post(context, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject jo) {
            }
        });
    }


}
