/*
 * Lists poems in a RecyclerView, with an optional banner image in row 0. getItemViewType returns
 * the banner type only when isShowHeader is set and the position is 0. onCreateViewHolder inflates
 * the banner layout for that type and the poem row layout for any other type, and onBindViewHolder
 * dispatches by holder class. A banner tap opens either a poem's detail screen or a browser page,
 * depending on conHreftype. Poem rows show the title, a first-sentence teaser and dynasty/author,
 * and open the detail screen. Banner and poems share one list, so when the header shows, entry 0
 * must hold the banner keys.
 */
package com.cyletix.poe.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.common.BrowserActivity;
import com.cyletix.poe.ui.peotry.PoemDetailAty;
import com.cyletix.poe.utils.Util;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 诗词列表
 */
public class PoemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<HashMap<String, String>> list;
    private ListView listView;
    private boolean isShowHeader = false;

    private int totalRows;

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private int IMAGE_VIEW = 1;
    private int CONTENT_VIEW = 2;

    @Override
    public int getItemViewType(int position) {

        // With the header off, every position is a poem, including 0.
        if (!isShowHeader) {
            return CONTENT_VIEW;
        } else {
            if (position == 0)
                return IMAGE_VIEW;//表示是第一个item
            return CONTENT_VIEW;//content view
        }
    }

    public PoemAdapter(Context context, ArrayList<HashMap<String, String>> list, boolean isShowHeader) {
        this.context = context;
        this.list = list;
        this.isShowHeader = isShowHeader;
    }

    class HolderHeader extends RecyclerView.ViewHolder {

        LinearLayout mainView;
        ImageView ivLogo;

        public HolderHeader(View v) {
            super(v);

            mainView = v.findViewById(R.id.mainView);
            ivLogo = v.findViewById(R.id.ivLogo);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than IMAGE_VIEW falls through to the poem row layout.
        if (viewType == IMAGE_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_peotry_reco_top, parent, false);
            return new HolderHeader(view);
        }
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poems, parent, false);
            return new HolderNormal(view);
        }
    }

    class HolderNormal extends RecyclerView.ViewHolder {

        LinearLayout mainView;
        TextView tvName, tvAuth, tvContent;

        public HolderNormal(View v) {
            super(v);

            mainView = v.findViewById(R.id.mainView);
            tvName = v.findViewById(R.id.tvName);
            tvAuth = v.findViewById(R.id.tvAuth);
            tvContent = v.findViewById(R.id.tvContent);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderHeader) {
            bindViewHeader((HolderHeader) holder, position);
        } else if (holder instanceof HolderNormal) {
            bindViewNormal((HolderNormal) holder, position);
        }
    }

    /**
     * Everything here sits in one try, so an exception part way through is logged and leaves the
     * banner only partly bound.
     */
    private void bindViewHeader(HolderHeader holder, int position) {
        try {
            final String conValue = list.get(position).get("conValue");
            Glide.with(context)
                    .load(conValue)
                    .into(holder.ivLogo);

            //设置图片大小
            ViewGroup.LayoutParams layoutParams = holder.ivLogo.getLayoutParams();
            // The banner gets a 2:1 shape from the width held in Util.SCREEN_WIDTH. For example, a
            // width of 1080 gives a height of 540.
            layoutParams.width = Util.SCREEN_WIDTH;
            layoutParams.height = Util.SCREEN_WIDTH / 2;
            holder.ivLogo.setLayoutParams(layoutParams);

            // 10 pixels of padding on the left and right, none on the top and bottom.
            holder.ivLogo.setPadding(10, 0, 10, 0);

            final String conHreftype = list.get(position).get("conHreftype");
            final String conHref = list.get(position).get("conHref");
            holder.ivLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "1" treats conHref as a poem id, and "2" treats it as a URL opened with a
                    // fixed title. Any other value makes the tap do nothing.
                    if ("1".equals(conHreftype)) {
                        Intent intent = new Intent(context, PoemDetailAty.class);
                        intent.putExtra("poeId", conHref);
                        context.startActivity(intent);
                    } else if ("2".equals(conHreftype)) {
                        //跳转链接
                        Intent intent = new Intent(context, BrowserActivity.class);
                        intent.putExtra("_url", conHref);
                        intent.putExtra("_title", "草堂古诗词");
                        context.startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only the text before the first 。, strips \r, \n and the <p> tag, then adds 。 back.
     * Example: "床前明月光，疑是地上霜。\n举头望明月" becomes "床前明月光，疑是地上霜。". Text without 。 is kept whole, with 。
     * appended. A null argument throws.
     */
    static String teaser(String poeContent) {
        return poeContent.split("。")[0].replaceAll("(\r\n|\n\r|\r|\n|<p>)", "") + "。";
    }

    private void bindViewNormal(HolderNormal holder, final int position) {
        String poeTitle = list.get(position).get("poeTitle");
        holder.tvName.setText(poeTitle);

        holder.tvContent.setText(teaser(list.get(position).get("poeContent")));

        String poeDynasty = list.get(position).get("poeDynasty");
        String poeAuthorName = list.get(position).get("poeAuthorName");
        // Shown as "dynasty/author", for example "唐/李白". A missing key shows as "null" because of
        // string concatenation.
        holder.tvAuth.setText(poeDynasty + "/" + poeAuthorName);

        // The tap reads poeId at the position captured when this row was bound.
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PoemDetailAty.class);
                intent.putExtra("poeId", list.get(position).get("poeId"));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
