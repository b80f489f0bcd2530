/*
 * Hosts a six-tab bottom bar and swaps tab content inside R.id.content_layout. onCreate stores the
 * screen size in Util statics, binds the tab views, restores or adds the first tab, starts a
 * config request and copies cached login fields from preferences into Util. A tab click creates
 * that tab's fragment on first use and passes it to addOrShowFragment, which hides currentFragment
 * and adds or shows the new one; the handler then repaints all six icons and labels.
 * currentFragment is the state every switch depends on. Permission results go to EasyPermissions,
 * and activity results are routed to nested fragments by an index packed into the request code.
 */
package com.cyletix.poe.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.creation.CreationFragment;
import com.cyletix.poe.ui.peotry.PeotryFragment;
import com.cyletix.poe.ui.peotry.PeotryWywFragment;
import com.cyletix.poe.ui.peotry.classicpoems.ClassicPoetryCategoryFragment;
import com.cyletix.poe.ui.ranklist.RanklistFragment;
import com.cyletix.poe.ui.usercenter.UsercenterFragment;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends FragmentActivity implements
        View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private static String TAG = "MainActivity";
    private RelativeLayout rl_peotry;
    private RelativeLayout rl_wyw;
    private RelativeLayout rl_gsc;
    private RelativeLayout rl_creation;
    private RelativeLayout rl_ranklist;
    private RelativeLayout rl_usercenter;

    private ImageView iv_peotry;
    private ImageView iv_wyw;
    private ImageView iv_gsc;
    private ImageView iv_creation;
    private ImageView iv_ranklist;
    private ImageView iv_usercenter;

    private TextView tv_peotry;
    private TextView tv_wyw;
    private TextView tv_gsc;
    private TextView tv_creation;
    private TextView tv_ranklist;
    private TextView tv_usercenter;

    /**
     * The fragment now visible in the content area. addOrShowFragment compares against it to skip
     * reselecting a tab and hides it before showing another, so it must already be set when a tab
     * is clicked; initTab sets it when it adds the first tab or finds a visible restored one.
     */
    private Fragment currentFragment;
    /**
     * One instance per tab, created on first use and then kept, so switching back reuses the same
     * fragment and its state instead of building a new one.
     */
    private Fragment peotryFragment, creationFragment, ranklistFragment,
            usercenterFragment, gscFragment, wywFragment;

    /**
     * Request code sent with the unknown-sources settings screen; onActivityResult only dispatches
     * codes whose upper 16 bits are nonzero, so a result carrying 1 gets no handling there beyond
     * super.
     */
    private int INSTALL_PERMISS_CODE = 1;

    /**
     * Opens the system page where the user can let this package install apps, addressing it by a
     * package: URI built from getPackageName().
     */
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results into granted and denied lists and calls
        // onPermissionsGranted or onPermissionsDenied on this activity, which only log them.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 同意授权
        Log.i(TAG, "获取成功的权限" + perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 拒绝授权的回调
        Log.i(TAG, "获取失败的权限" + perms);
    }

    /**
     * Requests config/pics with an empty parameter map and, in the success callback, stores the
     * response's data string in Util.CONFIG_JS. The value exists only once that callback has run;
     * if data is missing, getString throws, the trace is printed and the previous value stays.
     */
    private void requestSystemConfig() {
        String url = PeNet.getUrl("config/pics");
        HashMap<String, String> map = new HashMap<>();
        App.get().getNet().request(this, url, map, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    Util.CONFIG_JS = json.getString("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        float density = dm.density;  // 屏幕密度
        int densityDPI = dm.densityDpi;

        // Width and height are divided by density to get dp. For example, 1080 px at density 3.0
        // gives SCREEN_WIDTH_DES 360, while SCREEN_WIDTH keeps the raw 1080 px. SCREEN_HEIGHT is
        // stored in dp, unlike SCREEN_WIDTH.
        Util.SCREEN_WIDTH_DES = (int)((float)w_screen / density);
        Util.SCREEN_WIDTH = w_screen;
        Util.SCREEN_HEIGHT = (int)((float)h_screen / density);

        // initUI has to run before initTab, because initTab paints tab icons and labels through
        // the views that initUI looks up.
        initUI();
        initTab();

        // 请求系统配置（图片信息）
        requestSystemConfig();

        // 读取缓存的用户信息
        SharedPreferences prefs = getSharedPreferences(LoginAty.TAG, Context.MODE_PRIVATE);
        // Each cached field defaults to an empty string when absent, so a signed-out user leaves
        // Util with empty strings rather than null.
        String u_token = prefs.getString("_u_token","");
        String u_id = prefs.getString("_u_id", "");
        String u_name = prefs.getString("_u_name", "");
        String u_photo = prefs.getString("_u_photo", "");
        String u_pwd = prefs.getString("_u_pwd", "");
        Util.userToken = u_token;
        Util.user_id = u_id;
        Util.user_nickname = u_name;
        Util.photo = u_photo;
        Util.pwd = u_pwd;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page's resume and pause to the Umeng analytics SDK; the onResume and
        // onPause calls are kept in pairs.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Binds the six tab containers, icons and labels. Every container uses this activity as its
     * click listener, so onClick tells the tabs apart by view id.
     */
    private void initUI() {
        rl_peotry = findViewById(R.id.rl_peotry);
        rl_wyw = findViewById(R.id.rl_wyw);
        rl_gsc = findViewById(R.id.rl_gsc);
        rl_creation = findViewById(R.id.rl_creation);
        rl_ranklist = findViewById(R.id.rl_ranklist);
        rl_usercenter = findViewById(R.id.rl_usercenter);

        rl_peotry.setOnClickListener(this);
        rl_wyw.setOnClickListener(this);
        rl_gsc.setOnClickListener(this);
        rl_creation.setOnClickListener(this);
        rl_ranklist.setOnClickListener(this);
        rl_usercenter.setOnClickListener(this);

        iv_peotry = findViewById(R.id.iv_peotry);
        iv_wyw = findViewById(R.id.iv_wyw);
        iv_gsc = findViewById(R.id.iv_gsc);
        iv_creation = findViewById(R.id.iv_creation);
        iv_ranklist = findViewById(R.id.iv_ranklist);
        iv_usercenter = findViewById(R.id.iv_usercenter);

        tv_peotry = findViewById(R.id.tv_peotry);
        tv_wyw = findViewById(R.id.tv_wyw);
        tv_gsc = findViewById(R.id.tv_gsc);
        tv_creation = findViewById(R.id.tv_creation);
        tv_ranklist = findViewById(R.id.tv_ranklist);
        tv_usercenter = findViewById(R.id.tv_usercenter);
    }

    /**
     * Chooses the tab shown at launch and which fragments already exist.
     */
    private void initTab() {
        // After a recreation the system has restored the tabs' fragments: each is taken back into
        // its field, and the shown one is currentFragment, so none is added a second time.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof PeotryFragment) peotryFragment = f;
            else if (f instanceof CreationFragment) creationFragment = f;
            else if (f instanceof RanklistFragment) ranklistFragment = f;
            else if (f instanceof UsercenterFragment) usercenterFragment = f;
            else if (f instanceof ClassicPoetryCategoryFragment) gscFragment = f;
            else if (f instanceof PeotryWywFragment) wywFragment = f;
            else continue;
            // Only a restored fragment that is not hidden becomes currentFragment; if more than
            // one is visible, the last in the manager's list wins.
            if (!f.isHidden()) currentFragment = f;
        }
        // On a fresh start nothing was restored, so the poetry tab's fragment is created here.
        if (peotryFragment == null) {
            peotryFragment = new PeotryFragment();
        }
        // The poetry fragment is added and highlighted only when it is not yet attached. When it
        // was restored, the restored currentFragment is kept and the highlight is not repainted
        // here.
        if (!peotryFragment.isAdded()) {// 使用add()方法
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_layout, peotryFragment).commit();
            currentFragment = peotryFragment;
            iv_peotry.setImageResource(R.mipmap.ic_tab_peotry_s);
            tv_peotry.setTextColor(getResources().getColor(
                    R.color.bottomtab_press));

            // In its normal state the wyw tab reuses the creation icon, as it does in every tab
            // handler.
            iv_wyw.setImageResource(R.mipmap.ic_tab_creation);
            tv_wyw.setTextColor(getResources().getColor(R.color.bottomtab_normal));
            iv_creation.setImageResource(R.mipmap.ic_tab_creation);
            tv_creation.setTextColor(getResources().getColor(R.color.bottomtab_normal));
            iv_ranklist.setImageResource(R.mipmap.ic_tab_ranklist);
            tv_ranklist.setTextColor(getResources().getColor(R.color.bottomtab_normal));
            iv_gsc.setImageResource(R.mipmap.ic_tab_zhuti);
            tv_gsc.setTextColor(getResources().getColor(R.color.bottomtab_normal));
            iv_usercenter.setImageResource(R.mipmap.ic_tab_usercenter);
            tv_usercenter.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        }
    }

    @Override
    public void onClick(View v) {
        // The handlers are numbered 1 poetry, 2 creation, 3 ranklist, 4 user center, 5 wyw, 6 gsc,
        // which is not the order of the cases here.
        switch (v.getId()) {
            case R.id.rl_creation:
                clickTab2Layout();
                break;
            case R.id.rl_gsc:
                clickTab6Layout();
                break;
            case R.id.rl_peotry:
                clickTab1Layout();
                break;
            case R.id.rl_ranklist:
                clickTab3Layout();
                break;
            case R.id.rl_usercenter:
                clickTab4Layout();
                break;
            case R.id.rl_wyw:
                clickTab5Layout();
                break;
            default:
                break;
        }
    }

    /**
     * Public entry point so code holding this activity can switch to the ranking tab; it takes the
     * same path as tapping rl_ranklist.
     */
    public void showRanklistTab(){
        clickTab3Layout();
    }

    /**
     * Each clickTabNLayout has the same shape: create its fragment on first use, switch to it
     * through addOrShowFragment, then set all six icons and label colours so one tab shows its
     * pressed image and bottomtab_press while the rest show bottomtab_normal.
     */
    private void clickTab1Layout() {
        if (peotryFragment == null) {
            peotryFragment = new PeotryFragment();
        }
        addOrShowFragment(getSupportFragmentManager().beginTransaction(),
                peotryFragment);

        iv_peotry.setImageResource(R.mipmap.ic_tab_peotry_s);
        tv_peotry.setTextColor(getResources().getColor(R.color.bottomtab_press));

        iv_wyw.setImageResource(R.mipmap.ic_tab_creation);
        tv_wyw.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_creation.setImageResource(R.mipmap.ic_tab_creation);
        tv_creation.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_ranklist.setImageResource(R.mipmap.ic_tab_ranklist);
        tv_ranklist.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_gsc.setImageResource(R.mipmap.ic_tab_zhuti);
        tv_gsc.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_usercenter.setImageResource(R.mipmap.ic_tab_usercenter);
        tv_usercenter.setTextColor(getResources().getColor(R.color.bottomtab_normal));
    }

    private void clickTab2Layout() {
        if (creationFragment == null) {
            creationFragment = new CreationFragment();
        }
        addOrShowFragment(getSupportFragmentManager().beginTransaction(),
                creationFragment);

        iv_peotry.setImageResource(R.mipmap.ic_tab_peotry);
        tv_peotry.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_wyw.setImageResource(R.mipmap.ic_tab_creation);
        tv_wyw.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        // Creation and wyw share the pressed icon ic_tab_creation__s, so when either is selected
        // only the label colours show which one it is.
        iv_creation.setImageResource(R.mipmap.ic_tab_creation__s);
        tv_creation.setTextColor(getResources().getColor(R.color.bottomtab_press));
        iv_ranklist.setImageResource(R.mipmap.ic_tab_ranklist);
        tv_ranklist.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_gsc.setImageResource(R.mipmap.ic_tab_zhuti);
        tv_gsc.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_usercenter.setImageResource(R.mipmap.ic_tab_usercenter);
        tv_usercenter.setTextColor(getResources().getColor(R.color.bottomtab_normal));

    }

    private void clickTab3Layout() {
        if (ranklistFragment == null) {
            ranklistFragment = new RanklistFragment();
        }
        addOrShowFragment(getSupportFragmentManager().beginTransaction(),
                ranklistFragment);

        iv_peotry.setImageResource(R.mipmap.ic_tab_peotry);
        tv_peotry.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_wyw.setImageResource(R.mipmap.ic_tab_creation);
        tv_wyw.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_creation.setImageResource(R.mipmap.ic_tab_creation);
        tv_creation.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_ranklist.setImageResource(R.mipmap.ic_tab_ranklist_s);
        tv_ranklist.setTextColor(getResources().getColor(R.color.bottomtab_press));
        iv_gsc.setImageResource(R.mipmap.ic_tab_zhuti);
        tv_gsc.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_usercenter.setImageResource(R.mipmap.ic_tab_usercenter);
        tv_usercenter.setTextColor(getResources().getColor(R.color.bottomtab_normal));
    }

    private void clickTab4Layout() {
        if (usercenterFragment == null) {
            usercenterFragment = new UsercenterFragment();
        }
        addOrShowFragment(getSupportFragmentManager().beginTransaction(),
                usercenterFragment);

        iv_peotry.setImageResource(R.mipmap.ic_tab_peotry);
        tv_peotry.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_wyw.setImageResource(R.mipmap.ic_tab_creation);
        tv_wyw.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_creation.setImageResource(R.mipmap.ic_tab_creation);
        tv_creation.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_ranklist.setImageResource(R.mipmap.ic_tab_ranklist);
        tv_ranklist.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_gsc.setImageResource(R.mipmap.ic_tab_zhuti);
        tv_gsc.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_usercenter.setImageResource(R.mipmap.ic_tab_usercenter_s);
        tv_usercenter.setTextColor(getResources().getColor(R.color.bottomtab_press));
    }

    private void clickTab5Layout() {
        if (wywFragment == null) {
            wywFragment = new PeotryWywFragment();
        }
        addOrShowFragment(getSupportFragmentManager().beginTransaction(),
                wywFragment);

        iv_peotry.setImageResource(R.mipmap.ic_tab_peotry);
        tv_peotry.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_wyw.setImageResource(R.mipmap.ic_tab_creation__s);
        tv_wyw.setTextColor(getResources().getColor(R.color.bottomtab_press));
        iv_creation.setImageResource(R.mipmap.ic_tab_creation);
        tv_creation.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_ranklist.setImageResource(R.mipmap.ic_tab_ranklist);
        tv_ranklist.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_gsc.setImageResource(R.mipmap.ic_tab_zhuti);
        tv_gsc.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_usercenter.setImageResource(R.mipmap.ic_tab_usercenter);
        tv_usercenter.setTextColor(getResources().getColor(R.color.bottomtab_normal));
    }

    private void clickTab6Layout() {
        if (gscFragment == null) {
            gscFragment = new ClassicPoetryCategoryFragment();
        }
        addOrShowFragment(getSupportFragmentManager().beginTransaction(), gscFragment);

        iv_peotry.setImageResource(R.mipmap.ic_tab_peotry);
        tv_peotry.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_wyw.setImageResource(R.mipmap.ic_tab_creation);
        tv_wyw.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_creation.setImageResource(R.mipmap.ic_tab_creation);
        tv_creation.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_ranklist.setImageResource(R.mipmap.ic_tab_ranklist);
        tv_ranklist.setTextColor(getResources().getColor(R.color.bottomtab_normal));
        iv_gsc.setImageResource(R.mipmap.ic_tab_zhuti_s);
        tv_gsc.setTextColor(getResources().getColor(R.color.bottomtab_press));
        iv_usercenter.setImageResource(R.mipmap.ic_tab_usercenter);
        tv_usercenter.setTextColor(getResources().getColor(R.color.bottomtab_normal));
    }

    /**
     * 如果Fragment已经添加了，就显示，反之就add进Activity
     *
     * @param transaction
     * @param fragment
     */
    private void addOrShowFragment(FragmentTransaction transaction,
                                   Fragment fragment) {
        // Selecting the tab already shown returns before any change, so the transaction passed in
        // is never committed.
        if (currentFragment == fragment)
            return;

        // The outgoing fragment is hidden rather than removed, so its views and state survive and
        // a later show() brings it back without rebuilding it.
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment)
                    .add(R.id.content_layout, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }

        // Set as soon as the commit is queued, so the next click compares and hides against the
        // new fragment even before the transaction has run.
        currentFragment = fragment;
    }

    /**
     * Routes results for requests made from fragments. The upper 16 bits of requestCode hold a
     * one-based fragment index and the lower 16 bits hold the fragment's own code. For example,
     * 0x20005 gives index 2, which becomes list position 1, and that fragment receives code 5.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();

        // For v4 Fragments
        int index = requestCode >> 16;
        // Zero in the upper bits means no fragment tagged the request, so nothing beyond super is
        // done.
        if (index != 0) {
            index--;
            // An index outside the manager's current fragment list is logged with the full code in
            // hex and ignored, which avoids an IndexOutOfBoundsException.
            if (fm.getFragments() == null || index < 0 || index >= fm.getFragments().size()) {
                Log.w(TAG, "Activity result fragment index out of range: 0x" + Integer.toHexString(requestCode));
                return;
            }
            Fragment frag = fm.getFragments().get(index);
            if (frag != null) {
                handleResult(frag, requestCode, resultCode, data);
            }
            return;
        }

    }

    /**
     * Recursively call onActivityResult on child fragments.
     */
    private void handleResult(Fragment frag, int requestCode, int resultCode, Intent data) {
        frag.onActivityResult(requestCode & 0xffff, resultCode, data);
        List<Fragment> frags = frag.getChildFragmentManager().getFragments();
        if (frags != null) {
            for (Fragment f : frags) {
                if (f != null) handleResult(f, requestCode, resultCode, data);
            }
        }
    }
}
