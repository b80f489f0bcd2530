/*
 * Shows three server-ranked lists on one tab: recommended poems, newest audio comments and "axs"
 * comments. `onCreateView` first builds each `ListView` with an adapter bound to one of the shared
 * row lists (`zxaList`, `ysList`, `axsList`). It then starts a request chain, `requestZxa` →
 * `requestYs` → `requestAxs`, where each success callback refills its list, refreshes its adapter
 * and starts the next request. Tapping a row opens a detail screen using that row's map. Each
 * "show more" button expands its list once and then hides itself.
 */
package com.cyletix.poe.ui.ranklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.RanklistLikeAdapter;
import com.cyletix.poe.adapter.RanklistLovewriteAdapter;
import com.cyletix.poe.adapter.RanklistWonderfulAdapter;
import com.cyletix.poe.ui.peotry.PoeCommentDetailAty;
import com.cyletix.poe.ui.peotry.PoemDetailAty;
import com.cyletix.poe.utils.ListViewUtil;
import com.cyletix.poe.utils.netutils.PeNet;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RanklistFragment extends Fragment{

	private View v;//当前view
	/**
	 * Host activity, captured in `onCreateView`; it is the context for the adapters, the network
	 * requests and the intents, so it must be set before the `initViews` methods run.
	 */
	private Activity aty;

	/**
	 * `adapte1`, built in `initViews1`, is bound to `zxaList`; the other two adapters are likewise
	 * bound to `ysList` and `axsList`.
	 */
	private ListView listView1;
	private ImageButton btnShowMore1;
	private ArrayList<HashMap<String, Object>> listData1=new ArrayList<HashMap<String, Object>>();
	private RanklistLikeAdapter adapte1=null;

	private ListView listView2;
	private ImageButton btnShowMore2;
	private ArrayList<HashMap<String, Object>> listData2=new ArrayList<HashMap<String, Object>>();
	private RanklistWonderfulAdapter adapte2=null;

	private ListView listView3;
	private ImageButton btnShowMore3;
	private ArrayList<HashMap<String, Object>> listData3=new ArrayList<HashMap<String, Object>>();
	private RanklistLovewriteAdapter adapte3=null;

	//最新原声列表
	private ArrayList<HashMap<String, Object>> ysList=new ArrayList<HashMap<String, Object>>();
	/**
	 * Rows for `listView3` and `adapte3`; its click handler reads this list by row index.
	 */
	private ArrayList<HashMap<String, Object>> axsList=new ArrayList<HashMap<String, Object>>();
	/**
	 * Rows for `listView1` and `adapte1`; filled by `requestZxa`, the first request in the chain.
	 */
	private ArrayList<HashMap<String, Object>> zxaList=new ArrayList<HashMap<String, Object>>();

	/**
	 * 初始化View 准备数据
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// `attachToRoot` is false because the fragment system attaches the returned view itself.
		View view=inflater.inflate(R.layout.ui_tab_ranklist, container, false);
		aty=getActivity();
		v=view;
		initViews1(view);
		initViews2(view);
		initViews3(view);
		// Only the first request starts here; the other two start from the previous request's
		// success callback. If any step throws, the lists after it stay empty.
		requestZxa();//获取热播诗文
		return view;
	}

	//获取最新原声数据
	private void requestYs(){
		// Second link of the chain, started only after the poem list has loaded.
		String url = PeNet.getUrl("ph/audioPH");
		HashMap<String, String> params = new HashMap<>();

		App.get().getNet().request(aty, url, params, new PeNet.Callback() {

			@Override
			public void onSuccess(JSONObject json) {
				try {
					// `getJSONArray` throws if "data" is missing or not an array. The catch below
					// then skips the adapter refresh and the next request.
					JSONArray	jsonArray = json.getJSONArray("data");
					ysList.clear();
					// `getString` throws on any missing key. That stops the loop part way: rows
					// added so far stay in `ysList`, but `notifyDataSetChanged` and `requestAxs`
					// are skipped.
					for (int i = 0; i < jsonArray.length(); i++) {
						HashMap<String, Object> map = new HashMap<String, Object>();
						map.put("comId", jsonArray.getJSONObject(i).getString("comId"));
						map.put("comTime", jsonArray.getJSONObject(i).getString("comTime"));
						map.put("comContent"
								, jsonArray.getJSONObject(i).getString("comContent"));
						map.put("comUserid", jsonArray.getJSONObject(i).getString("comUserid"));
						map.put("userNick", jsonArray.getJSONObject(i).getString("userNick"));
						map.put("userPic", jsonArray.getJSONObject(i).getString("userPic"));
						map.put("comZan", jsonArray.getJSONObject(i).getString("comZan"));
						map.put("comComnum", jsonArray.getJSONObject(i).getString("comComnum"));
						map.put("comAudio", jsonArray.getJSONObject(i).getString("comAudio"));
						map.put("comPic", jsonArray.getJSONObject(i).getString("comPic"));
						map.put("comLookcount"
								, jsonArray.getJSONObject(i).getString("comLookcount"));
						map.put("poeTitle", jsonArray.getJSONObject(i).getString("poeTitle"));


						// The list was cleared above, so a reload replaces the rows.
						ysList.add(map);
					}
					// The notify comes after the loop, so the adapter sees the full new row count
					// before the height is measured below.
					adapte2.notifyDataSetChanged();

					// Resizes the `ListView` to the total height of its current rows. It is called
					// again whenever the row count or the show-all state changes.
					ListViewUtil.setListViewHeightBasedOnChildren(listView2);
					requestAxs();//获取爱心诗文
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}
	//获取爱心诗文
	private void requestAxs(){
		// Last link of the chain; its success starts no further request.
		String url = PeNet.getUrl("ph/axsPH");
		HashMap<String, String> params = new HashMap<>();

		App.get().getNet().request(aty, url, params, new PeNet.Callback() {

			@Override
			public void onSuccess(JSONObject json) {
				try {
					JSONArray	jsonArray = json.getJSONArray("data");
					axsList.clear();
					for (int i = 0; i < jsonArray.length(); i++) {
						HashMap<String, Object> map = new HashMap<String, Object>();
						map.put("comId", jsonArray.getJSONObject(i).getString("comId"));
						map.put("comTime", jsonArray.getJSONObject(i).getString("comTime"));
						map.put("comContent"
								, jsonArray.getJSONObject(i).getString("comContent"));
						map.put("comUserid", jsonArray.getJSONObject(i).getString("comUserid"));
						map.put("userNick", jsonArray.getJSONObject(i).getString("userNick"));
						map.put("userPic", jsonArray.getJSONObject(i).getString("userPic"));
						map.put("comZan", jsonArray.getJSONObject(i).getString("comZan"));
						map.put("comComnum", jsonArray.getJSONObject(i).getString("comComnum"));
						map.put("comAudio", jsonArray.getJSONObject(i).getString("comAudio"));
						map.put("comPic", jsonArray.getJSONObject(i).getString("comPic"));
						map.put("comLookcount"
								, jsonArray.getJSONObject(i).getString("comLookcount"));
						map.put("poeTitle", jsonArray.getJSONObject(i).getString("poeTitle"));

						axsList.add(map);
					}
					adapte3.notifyDataSetChanged();
					// Same refresh order as the other lists: notify the adapter, then resize to
					// fit.
					ListViewUtil.setListViewHeightBasedOnChildren(listView3);



				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	//获取最新推荐诗文
	private void requestZxa(){
		// Head of the request chain, called once from `onCreateView`.
		String url = PeNet.getUrl("ph/poeXH");
		HashMap<String, String> params = new HashMap<>();

		App.get().getNet().request(aty, url, params, new PeNet.Callback() {

			@Override
			public void onSuccess(JSONObject json) {
				try {
					JSONArray	jsonArray = json.getJSONArray("data");
					zxaList.clear();
					for (int i = 0; i < jsonArray.length(); i++) {
						HashMap<String, Object> map = new HashMap<String, Object>();
						// Each row keeps the poem fields as strings. `poeId` is what the row click
						// sends to `PoemDetailAty`.
						map.put("poeId", jsonArray.getJSONObject(i).getString("poeId"));
						map.put("poeTitle", jsonArray.getJSONObject(i).getString("poeTitle"));
						map.put("poeContent", jsonArray.getJSONObject(i).getString("poeContent"));
						map.put("poeAudio", jsonArray.getJSONObject(i).getString("poeAudio"));
						map.put("poeDynasty", jsonArray.getJSONObject(i).getString("poeDynasty"));
						map.put("poeAuthorName", jsonArray.getJSONObject(i).getString("poeAuthorName"));
						map.put("poeLookcount", jsonArray.getJSONObject(i).getString("poeLookcount"));
						map.put("poeComcount", jsonArray.getJSONObject(i).getString("poeComcount"));
						map.put("likeCount", jsonArray.getJSONObject(i).getString("likeCount"));
						zxaList.add(map);
					}
					adapte1.notifyDataSetChanged();
					// Resizing happens before `requestYs`, so this list shows even while the next
					// request is pending.
					ListViewUtil.setListViewHeightBasedOnChildren(listView1);

					requestYs();//获取最新原声
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Wires the first list: row clicks open the poem detail, and the button expands the list.
	 */
	private void initViews1(View view) {
		listView1=view.findViewById(R.id.listView1);
		// 设置item，单击响应事件
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int index,
									long id) {
				Intent intent = new Intent(aty,
						PoemDetailAty.class);
				// The click index is used directly as a `zxaList` position. This matches because
				// `adapte1` is built over that same list.
				intent.putExtra("poeId", zxaList.get(index).get("poeId").toString());
				// Started through the fragment's own `startActivity`, whereas the other two lists
				// call `aty.startActivity`.
				startActivity(intent);
			}
		});

		adapte1=new RanklistLikeAdapter(aty, zxaList);
		// Lists start collapsed; what collapsed shows is up to the adapter's `setShowAll`
		// handling.
		adapte1.setShowAll(false);
		listView1.setAdapter(adapte1);

		btnShowMore1=view.findViewById(R.id.btnShowMore1);
		btnShowMore1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toggle flips false to true. Because the button is hidden just after, each
				// list can be expanded only once per view.
				adapte1.setShowAll(!adapte1.isShowAll());
				adapte1.notifyDataSetChanged();
				btnShowMore1.setVisibility(View.GONE);
				// Expanding changes how many rows are shown, so the height must be recomputed or
				// the extra rows would be cut off.
				ListViewUtil.setListViewHeightBasedOnChildren(listView1);
			}
		});
	}

	/**
	 * Wires the audio-comment list to `PoeCommentDetailAty`, reading rows from `ysList` by click
	 * index.
	 */
	private void initViews2(View view) {
		listView2=view.findViewById(R.id.listView2);
		// 设置item，单击响应事件
		listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int index,
									long id) {
				Intent intent=new Intent(aty,PoeCommentDetailAty.class);
				intent.putExtra("poeId", ysList.get(index).get("comId").toString());
				// The detail screen receives the source code "3" for this list. The trailing note
				// gives the meaning of each code.
				intent.putExtra("com_from", "3");//1有赞，2有品，3最新原声，4爱心诗文
				intent.putExtra("comId", ysList.get(index).get("comId").toString());
				// The whole row map is passed along.
				intent.putExtra("comdetail", ysList.get(index));
				aty.startActivity(intent);
			}
		});

		// `adapte2` must exist before `requestYs` runs, because the callback calls
		// `notifyDataSetChanged` on it. `onCreateView` builds all adapters before starting any
		// request.
		adapte2=new RanklistWonderfulAdapter(aty, ysList);
		adapte2.setShowAll(false);
		listView2.setAdapter(adapte2);

		btnShowMore2=view.findViewById(R.id.btnShowMore2);
		btnShowMore2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adapte2.setShowAll(!adapte2.isShowAll());
				adapte2.notifyDataSetChanged();
				btnShowMore2.setVisibility(View.GONE);
				ListViewUtil.setListViewHeightBasedOnChildren(listView2);
			}
		});
	}

	/**
	 * Wires the third list the same way as the second, reading rows from `axsList`.
	 */
	private void initViews3(View view) {
		listView3=view.findViewById(R.id.listView3);
		// 设置item，单击响应事件
		listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int index,
									long id) {
				Intent intent=new Intent(aty,PoeCommentDetailAty.class);
				intent.putExtra("poeId", axsList.get(index).get("comId").toString());
				// This list sends "4", its own source code in the list beside listView2's.
				intent.putExtra("com_from", "4");
				intent.putExtra("comId", axsList.get(index).get("comId").toString());
				// The full row map travels as a `Serializable` extra, so the detail screen
				// receives every field parsed in `requestAxs`.
				intent.putExtra("comdetail", axsList.get(index));
				aty.startActivity(intent);
			}
		});

		adapte3=new RanklistLovewriteAdapter(aty, axsList);
		adapte3.setShowAll(false);
		listView3.setAdapter(adapte3);

		btnShowMore3=view.findViewById(R.id.btnShowMore3);
		btnShowMore3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Expands the list once, then hides the button and resizes, as with the other two
				// lists.
				adapte3.setShowAll(!adapte3.isShowAll());
				adapte3.notifyDataSetChanged();
				btnShowMore3.setVisibility(View.GONE);
				ListViewUtil.setListViewHeightBasedOnChildren(listView3);
			}
		});
	}

}
