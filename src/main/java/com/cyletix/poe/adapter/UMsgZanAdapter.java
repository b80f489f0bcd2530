package com.cyletix.poe.adapter;

import android.app.Activity;

import com.cyletix.poe.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收到的赞：行与收到的评论相同（见 UMsgComAdapter），布局为 item_umsg_zan。
 */
public class UMsgZanAdapter extends UMsgComAdapter {

    /**
     * Only the row layout differs; binding and clicks come from UMsgComAdapter.
     */
    public UMsgZanAdapter(Activity aty, ArrayList<HashMap<String, String>> list) {
        super(aty, list, R.layout.item_umsg_zan);
    }
}
