/*
 * Author index page. On lazy load, when no authors are held yet, it requests the classical author
 * list and keeps at most the first 1000 entries. Each entry becomes a ContactsModel holding the
 * name and, in its mobile field, the dynasty. init then gives every model an uppercase first
 * letter, or #, taken from Cn2Spell pinyin. It sorts the models by that letter and feeds the
 * distinct letters to the SideBar and the models to a SideBarAdapter list. Touching a sidebar
 * letter shows it in an overlay and scrolls to that letter's first row, and tapping a row opens
 * AuthorPoemsListAty with that author's name.
 */
package com.cyletix.poe.ui.peotry.classicpoems;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.common.LazyLoadFragment;
import com.cyletix.poe.ui.peotry.AuthorPoemsListAty;
import com.cyletix.poe.utils.UtilHttp;
import com.cyletix.poe.utils.netutils.PeNet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import org.json.JSONArray;
import org.json.JSONObject;

/*
* 作者
* 作者首字拼音排序
* */
public class AuthorFragment extends LazyLoadFragment {


   private Activity aty;
    private String gname;
    private String gid;
    private View v;

    private TextView txtShowCurrentLetter;
    private SideBar sideBar;
    private ListView listView;
    /**
     * Shared by every instance and every call of getPinYinHeadChar, which empties it on entry. The
     * result is returned as a new String, so callers never hold the buffer itself.
     */
    public static StringBuffer sb = new StringBuffer();

    /**
     * Models in display order. The adapter rows and the item-click lookup both index into this
     * same list.
     */
    private List<ContactsModel> list = new ArrayList<>();
    /**
     * Raw rows copied from the response, one map per author, keyed by the JSON field names.
     */
    private ArrayList<HashMap<String, String>> listData = new ArrayList<>();

    @Override
    protected void lazyLoad() {
        aty = getActivity();
        v = getContentView();
        initViews(v);

        // 设置回调方法，即设置字母的改变时，TextView显示的变化
        setCallbackInterface();
        // Requests only while no authors are held, so later lazyLoad calls do not fetch again.
        if(list.size()==0){
            requestData();
        }


    }

    /**
     * Clears listData and refills it from the data array. initData then appends one model per row
     * to list, and init sorts that list and builds the adapter. If a key is missing, the loop
     * throws, which leaves listData holding only the rows read so far and skips initData and init.
     */
    private void refreshView(JSONObject js) throws Exception {
        listData.clear();
        JSONArray jsonarray = js.getJSONArray("data");
        // 最多取前1000个作者
        for (int i = 0; i < jsonarray.length() && i < 1000; i++) {
            HashMap<String, String> map = new HashMap<>();
            JSONObject item = jsonarray.getJSONObject(i);

            map.put("authorId", item.getString("authorId"));
            map.put("authorName", item.getString("authorName"));
            map.put("authorPic", item.getString("authorPic"));
            map.put("authorDynasty", item.getString("authorDynasty"));
            map.put("authorXh", item.getString("authorXh"));
            listData.add(map);
        }
        initData();
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void requestData() {
        HashMap<String, String> requestMap = new HashMap<>();
        String url = PeNet.getUrl(UtilHttp.CLASSICAL_AUTHOR_LIST);
        // Sent with no parameters. Any exception from refreshView is printed and dropped, so a bad
        // response leaves the displayed list as it was.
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

    private void initViews(View view) {
        txtShowCurrentLetter = view.findViewById(R.id.txt_show_current_letter);
        sideBar = view.findViewById(R.id.side_bar);
        listView = view.findViewById(R.id.list_view);
        // 点作者打开其作品列表
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position matches list because the adapter was built from list after sorting.
                startActivity(new Intent(aty, AuthorPoemsListAty.class).putExtra("authorName", list.get(position).getName()));
            }
        });
    }

    private SideBarAdapter myAdapter;

    private void init() {
        chineseToPinyin(list);// 汉字转换成拼音
        // 根据A-Z排序
        Collections.sort(list, new Comparator<ContactsModel>() {
            @Override
            public int compare(ContactsModel o1, ContactsModel o2) {
                return o1.getFirstLetter().compareTo(o2.getFirstLetter());
            }
        });


        List<String> listString = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            listString.add(list.get(i).getFirstLetter());
        }
        // 获得索引表
        List<String> listLetter = removeDuplicate(listString);
        // removeDuplicate leaves the letters in HashSet order, which is unspecified, so they are
        // sorted again. For example, [W, L, L, D] becomes [D, L, W].
        Collections.sort(listLetter, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });
        sideBar.setLetter(listLetter);
        myAdapter = new SideBarAdapter(aty, list, R.layout.adapter_side_bar);
        listView.setAdapter(myAdapter);
    }

    /**
     * 取汉字拼音首字母
     */
    public static String getPinYinHeadChar(String str) {
        // Characters above code 128 are replaced by the first letter of their first lowercase,
        // toneless pinyin reading, and other characters are copied unchanged. For example, "A李"
        // gives "A" and then "l" from "li", returning "Al". A character with no reading makes the
        // lookup throw; the exception is caught, so that character is left out.
        sb.setLength(0);
        char[] chars = str.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < chars.length; i++) {
            // 如果是中文
            if (chars[i] > 128) {
                try {
                    sb.append(PinyinHelper.toHanyuPinyinStringArray(chars[i], defaultFormat)[0].charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(chars[i]);
            }
        }

        return sb.toString();
    }


    /**
     * 汉字转换成拼音
     */
    public void chineseToPinyin(List<ContactsModel> contactList) {
        // Uses only the first character of Cn2Spell.getPinYin's result, uppercased. Codes 65 to 90
        // (A to Z) become the letter, and anything else, such as a digit or symbol, becomes #. For
        // example, a result starting with 'l' gives 'L' (76), so the letter is L. An empty result
        // would make charAt(0) throw.
        for (int i = 0, length = contactList.size(); i < length; i++) {
            ContactsModel bean = contactList.get(i);
            String pinyin = Cn2Spell.getPinYin(contactList.get(i).getName());
            char headChar = pinyin.charAt(0);

            String str = String.valueOf(headChar).toUpperCase();
            char[] charS = str.toCharArray();
            int asc = charS[0];
            if (asc >= 65 && asc <= 90) {
                bean.setFirstLetter(String.valueOf(charS[0]));
            } else {
                bean.setFirstLetter("#");
            }
        }
    }

    public void setCallbackInterface() {
        sideBar.setOnCurrentLetterListener(new SideBar.OnCurrentLetterListener() {
            @Override
            public void showCurrentLetter(String currentLetter) {
                // Looks up the first row for the letter through the adapter. A result of -1 means
                // there is no such row, and the list stays where it is. Exceptions are caught,
                // such as myAdapter still being null before the first response, so touching the
                // sidebar early only shows the overlay.
                try {
                    txtShowCurrentLetter.setVisibility(View.VISIBLE);
                    txtShowCurrentLetter.setText(currentLetter);
                    int position = myAdapter.getCurrentLetterPosition(currentLetter);
                    if (position != -1) {
                        listView.setSelection(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void hideCurrentLetter() {
                txtShowCurrentLetter.setVisibility(View.GONE);
            }
        });
    }

    public List<ContactsModel> initData() {
        String[] mContacts = new String[]{"\u8983", "\u5c91 ", "$ \u6765\u554a\uff0c\u6765\u4e92\u76f8\u4f24\u5bb3\u554a ", "\u758d\u59ec",
                "\u68b5\u8482\u5188 ", " \u4eb3\u5dde", "\u4f5f", "\u90c4 ", " \u5f20\u4e09", "Edward", " \u674e\u56db",
                "\u840c\u840c\u54d2", "\u973e\u8037 ", " \u79bb\u6563", "\u8d75\u4fe1", "\u5566\u5566 ",
                " \u8fa3\u59b9\u5b50", "\u55f7\u55f7", "\u59b9\u59b9 ", "']asd", "%Hello"};

        // Appends to list without clearing it, one model per listData row, with the dynasty stored
        // through setMobile. The value returned is the list field itself.
        for (int i = 0; i < listData.size(); i++){
            ContactsModel contactsModel = new ContactsModel();
            contactsModel.setName(listData.get(i).get("authorName"));
            contactsModel.setMobile(listData.get(i).get("authorDynasty"));
            list.add(contactsModel);
        }


        return list;
    }

    /**
     * 去除list中重复的值
     */
    public <T> List<T> removeDuplicate(List<T> list) {
        // Works in place: the given list is emptied and refilled from a HashSet, so each value
        // appears once but in no defined order. The same list object is returned.
        HashSet<T> set = new HashSet<T>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    @Override
    public int setContentView() {
        // The layout must provide txt_show_current_letter, side_bar and list_view, which initViews
        // looks up.
        return R.layout.fg_classicpoems_author;
    }

    @Override
    protected void stopLoad() {

    }
}
