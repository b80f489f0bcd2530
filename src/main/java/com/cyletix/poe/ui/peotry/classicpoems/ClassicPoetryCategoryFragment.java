/*
 * Category page. On lazy load it builds a vertical RecyclerView backed by PeotryCategoryAdapter
 * and requests the category list, and pull-to-refresh requests it again. Each response is turned
 * into one PeotryBean per category type, holding that type's entries as maps. The adapter is then
 * told to redraw from the same listData it was given.
 */
package com.cyletix.poe.ui.peotry.classicpoems;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.PeotryCategoryAdapter;
import com.cyletix.poe.bean.PeotryBean;
import com.cyletix.poe.ui.common.LazyLoadFragment;
import com.cyletix.poe.utils.UtilHttp;
import com.cyletix.poe.utils.netutils.PeNet;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 分类页面
 * */
public class ClassicPoetryCategoryFragment extends LazyLoadFragment {

    private Activity aty;
    private View v;
    /**
     * Handed to the adapter by reference in initViews. refreshView edits it in place and then
     * notifies the adapter, so it must never be replaced with a new list.
     */
    private ArrayList<PeotryBean> listData = new ArrayList<>();

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;


    /**
     * Null until initViews runs. lazyLoad calls initViews before requestData so that refreshView
     * can notify the adapter.
     */
    private PeotryCategoryAdapter adapte = null;

    @Override
    protected void lazyLoad() {
        aty = getActivity();
        v = getContentView();
        initViews(v);
        requestData();
    }

    private void refreshView(JSONObject result) throws Exception {
        // Ends the pull-to-refresh animation after a 10 ms delay. It runs first so the spinner
        // stops even if parsing below throws.
        refreshLayout.finishRefresh(10);

        // Cleared so each refresh replaces the groups rather than appending to them. If a later
        // key is missing, the loop throws, listData holds only the groups read so far, and the
        // adapter is not notified.
        listData.clear();
        JSONArray js = result.getJSONArray("data");
        for (int i = 0; i < js.length(); i++) {
            String cateType = js.getJSONObject(i).getString("cateType");


            JSONArray mContacts = js.getJSONObject(i).getJSONArray("catelList");
            int length = mContacts.length();
            // One bean per group: its name is cateType, and its child list holds one map per
            // catelList entry with cateName, cateNum and cateXh as strings. For example, a group
            // with three entries gives one bean with three maps.
            PeotryBean contactsModel = new PeotryBean();
            contactsModel.setName(cateType);
            ArrayList<HashMap<String, String>> list = new ArrayList<>();
            for (int j = 0; j < length; j++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("cateName", mContacts.getJSONObject(j).getString("cateName"));
                map.put("cateNum", mContacts.getJSONObject(j).getString("cateNum"));
                map.put("cateXh", mContacts.getJSONObject(j).getString("cateXh"));
                list.add(map);
            }
            contactsModel.setChildlist(list);
            listData.add(contactsModel);
        }
        adapte.notifyDataSetChanged();


    }


    private void initViews(View v) {
        refreshLayout = v.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(aty));
        refreshLayout.setRefreshFooter(new ClassicsFooter(aty));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // Only pull-down refresh is used; loading more is turned off even though a footer is set.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = v.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(aty);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        adapte = new PeotryCategoryAdapter(aty, listData);
        recyclerView.setAdapter(adapte);

    }

    private void requestData() {
        HashMap<String, String> requestMap = new HashMap<>();
        // Sent with no request parameters. Parse errors from refreshView are printed and dropped.
        String url = PeNet.getUrl(UtilHttp.CLASSICAL_POETRY_CATEGORY);
        App.get().getNet().request(aty, url, requestMap, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    refreshView(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public int setContentView() {
        // Reuses the fg_peotry_reco layout, which must contain refreshLayout and recyclerView for
        // initViews.
        return R.layout.fg_peotry_reco;
    }

    @Override
    protected void stopLoad() {

    }
}
