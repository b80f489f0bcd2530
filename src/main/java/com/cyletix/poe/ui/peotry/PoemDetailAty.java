/*
 * Shows one poem, fetched by the "poeId" intent extra. onCreate builds the views and then requests
 * the detail, and the success callback fills in the title, author, favorite state and comment
 * count and renders the text into a WebView. The JSON from that request is kept in detailJson,
 * which the three content buttons and the audio button read later, so they only act once the
 * request has returned. Audio plays through a popup built on first use, together with a
 * MediaPlayer; the first play tap starts a timer that moves the seek bar, and onDestroy releases
 * the player and cancels the timer. Stored preferences choose the font file, text size and page
 * background.
 */
package com.cyletix.poe.ui.peotry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.common.RecordAty;
import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.PeShareUtil;
import com.cyletix.poe.utils.PeToast;
import com.cyletix.poe.utils.PermisionUtils;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;
import com.cyletix.poe.views.PoemDetailButtonView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class PoemDetailAty extends Activity {
    RelativeLayout pick_background;

    private TextView tvAudioPoemName;
    private ImageButton audioStartBtn;
    private ProgressBar audioStartProgress;
    private ImageButton audioLoopBtn;
    private ImageButton audioListBtn;
    private TextView tvAudioCurrentTime;
    private TextView tvAudioTotalTime;
    private SeekBar audioSeekBar;
    LinearLayout audioLayout;
    /**
     * Read once in onCreate and sent unchanged in every request, and passed to the comment and
     * audio list screens; it stays null if the intent carries no such extra.
     */
    private String poeId=null;

    /**
     * Holds the inflated audio layout. Both it and popupWindow are built on the first
     * showAudioPopwindow call and reused afterwards, and the audio view fields above are looked up
     * inside it.
     */
    private View contentView; // 弹出框的view
    private PopupWindow popupWindow;
    /**
     * Favorite flag, set from "isSC" in refreshView and by the add and remove callbacks; a tap on
     * the favorite button picks which request to send from it.
     */
    private boolean isSc = false;

    private JSONObject detailJson = null;

    private  PoemDetailButtonView zhushiBtn; // 注释
    private  PoemDetailButtonView  yiwenBtn; // 译文
    private  PoemDetailButtonView  shangxiBtn; //赏析

    private ImageButton bar_audio_btn; // 朗读
    private ImageButton bar_favorite_btn; //收藏
    private ImageButton bar_share_btn; //分享
    private ImageButton bar_more_btn; //更多

    private TextView tvPoeName; //诗名
    private TextView tvPoeAuth; //作者 and 朝代


    WebView webView=null; //显示古诗内容

    /**
     * Created on the first play tap, never recreated, and cancelled in onDestroy.
     */
    private Timer timer; //获取播放刷新时间的执行者
    /**
     * Stays null until the popup is first shown, when initAudio creates it.
     */
    private MediaPlayer mp; //创建播放对象
    /**
     * True from the start of a seek-bar drag until its end; while it is set, the timer task does
     * not overwrite the thumb position.
     */
    private boolean isSeekbarChaning; // 是否正在拖动seekbar
    /**
     * Flipped by the loop button and passed to mp.setLooping; the completion handler only rewinds
     * when it is false.
     */
    private boolean isLoop = false; //是否循环播放




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poeId = getIntent().getStringExtra("poeId");
        // The layout must be set before initViews runs, because every findViewById there depends
        // on it, and initViews must come before requestData so the success callback finds its
        // views assigned.
        setContentView(R.layout.ui_poem_detail);
        PermisionUtils.verifyStoragePermissions(this);// 读取外部存储->读取音频
        PermisionUtils.verifyStorageReadPermissions(this);// 读取外部存储->读取音频
        initViews();
        requestData();
    }

    /**
     * The share payload is fixed text and a fixed link; nothing from the loaded poem is included.
     */
    private void shareopen() {
        String shareTitle = "分享一首诗";
        String shareDescription = "这首诗不错，分享给您一起读。";
        String shareUrl = "http://www.baidu.com";
        PeShareUtil.sharelink(shareTitle, shareDescription, shareUrl);
    }

    /**
     * 刷新页面
     * @param value
     */
    private void refreshView(JSONObject value) throws Exception {

        // The response must carry a "data" object. A missing key makes getJSONObject or getString
        // throw, which ends this method early; requestData's callback catches it, so views set
        // before the failure keep their new values.
        JSONObject data = value.getJSONObject("data");
        tvPoeName.setText(data.getString("poeTitle")); //设置诗名
        // Dynasty and author are joined with a slash; for example, dynasty "D" and author "A" show
        // as "D/A".
        tvPoeAuth.setText(data.getString("poeDynasty")+"/"+data.getString("poeAuthorName"));//设置作者 and 朝代
        tvPoeAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PoemDetailAty.this,AuthorDetailAty.class);
                // optString gives "" rather than throwing when "poeAuthor" is absent, so the
                // author screen still opens, with an empty id.
                intent.putExtra("id",data.optString("poeAuthor"));// 作者详情按作者 id 查 (poeAuthor)
                startActivity(intent);
            }
        });//设置作者 and 朝代

        // detailJson is stored before the buttons can use it, and it stays null until this request
        // succeeds. The note, translation, appreciation and audio handlers all read from it, and a
        // tap while it is null does nothing.
        this.detailJson = data;
        String poetry = data.getString("poeContent");// 设置古诗内容
        refreshContent(poetry); //加载诗词

        webView.setVisibility(View.VISIBLE);
        // Only "0" and "1" are handled; any other value leaves isSc and the icon as they were.
        String isSCStr = detailJson.getString("isSC");
        if ("0".equals(isSCStr))
        {
            this.isSc = false;
            bar_favorite_btn.setImageResource(R.drawable.detail_bar_readlist_slt);// 未收藏
        }else if ("1".equals(isSCStr))
        {
            this.isSc = true;
            bar_favorite_btn.setImageResource(R.drawable.detail_bar_readlist_added_slt);// 已经收藏
        }

        //处理评论数量
        TextView commentText =findViewById(R.id.detail_bar_comment_count_text);
        // The count arrives as a string. A non-numeric value throws here and is caught upstream,
        // and the label then keeps its layout text. A count of 3 shows "3条评论".
        int comCount = Integer.parseInt(this.detailJson.getString("poeComcount"));
        if (comCount==0){
            commentText.setText("还没有评论");
        }else {
            commentText.setText(comCount+"条评论");
        }

    }

    /**
     * 请求诗词详情
     */
    private void requestData() {


        // The token is only added when it is non-empty, so a user who is not logged in still gets
        // the detail, just without a favorite state tied to them.
        String url = PeNet.getUrl("poetry/");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("poeId", poeId);
        if(!TextUtil.isEmpty(Util.userToken)) {
            params.put("userToken", Util.userToken);
        }
        // 网络请求
        App.get().getNet().request(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject value) {
                try {
                    PoemDetailAty.this.refreshView(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }


        });
    }


    /**
     * 刷新内容
     * @param content
     */
    private void refreshContent( String content){
        // Empty text and the "无" marker both return early, so the WebView keeps whatever it last
        // showed.
        if (TextUtil.isEmpty(content)) {
            return;
        }
        if ("无".equals(content)) {
            return;
        }
        SharedPreferences pref = getSharedPreferences("_poe_prf_tag", Context.MODE_PRIVATE);
        // With no font preference stored, type is "", and the font path becomes just "fonts/".
        String type = pref.getString("_prf_font_res","");
        String typeSize = pref.getString("_prf_font_size","");

        String assets_path = "fonts/"+type;//指定assets文件名路径
        String html = "<html><style type='text/css'>@font-face { font-size: 32px;font-family: zmt; " +
                "src: url('"+ assets_path +"'); } body p {font-family: zmt;}</style>" +
                "<body ><p align=\"justify\" style=\"font-size:32px; font-family: zmt;\"><center>"+content+"</center>" +
                " </p> </body></html>";
        //加载页面
        webView.loadDataWithBaseURL("file:///android_asset/",html,"text/html","utf-8",null);
        webView.setVisibility(View.VISIBLE);


    }

    private void initViews() {

        audioLayout =findViewById(R.id.audioLayout);
        pick_background =findViewById(R.id.pick_background);

        tvPoeName = findViewById(R.id.tvPoeName);
        tvPoeAuth= findViewById(R.id.tvPoeAuth);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        // 加载诗内容
        webView.setBackgroundColor(Color.TRANSPARENT);
        // A transparent color alone still leaves the default background drawable drawn, so its alpha
        // is cleared as well to let pick_background show through.
        webView.getBackground().setAlpha(0);//使背景透明
        // A plain-text placeholder that stays until refreshView loads the poem.
        webView.loadDataWithBaseURL(null,"加载中。。",
                "text/html","utf-8",null);

        SharedPreferences pref = getSharedPreferences("_poe_prf_tag", Context.MODE_PRIVATE);
        String size = pref.getString("_prf_font_size", "");
        // Only "small", "normal" and "big" are mapped; any other stored value, including the empty
        // default, leaves the WebView's own text size.
        if ("small".equals(size)) {
            webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        } else if ("normal".equals(size)) {
            webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        } else if ("big".equals(size)) {
            webView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
        }
        webView.setWebViewClient(new WebViewClient() {
            //拦截资源请求
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                //判断是否为文件资源
                if (url != null && url.contains("/android_asset_font/")) {
                    // The marker "/android_asset_font/" is 20 characters long, so the +20 skips it
                    // exactly; for ".../android_asset_font/fonts/a.ttf" the asset opened is
                    // "fonts/a.ttf".
                    try {
                        //得到文件名
                        String path = url.substring(url.indexOf("/android_asset_font/") + 20, url.length());
                        //加载文件资源
                        InputStream inputStream = getAssets().open(path);
                        //修改响应头
                        // The stream is handed to the WebView, which reads it. If the open fails,
                        // the request falls through to the default handling.
                        return new WebResourceResponse("application/octet-stream", "UTF8", inputStream);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // URLs without the marker, and markers whose asset could not be opened, both get
                // the default handling.
                return super.shouldInterceptRequest(webView, url);
            }
        });


        //注释，译文，赏析
        zhushiBtn = findViewById(R.id.zhushiBtn);
        yiwenBtn = findViewById(R.id.yiwenBtn);
        shangxiBtn = findViewById(R.id.shangxiBtn);

        zhushiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Each tap flips the activated state, and the text is only loaded when the button
               // turns on. Turning it off leaves the WebView showing the last loaded text, and the
               // three buttons do not change one another's state.
               zhushiBtn.setActivated(!zhushiBtn.isActivated());// zhushiBtn被改变
               if(zhushiBtn.isActivated()){
                   try {
                       String poetry = detailJson.getString("poeNote");// 设置注释内容
                       refreshContent(poetry);

                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }


            }
        }); // 注释按钮点击事件
        // Same toggle as the note button, loading "poeChange".
        yiwenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yiwenBtn.setActivated(!yiwenBtn.isActivated());// yiwenBtn被改变
                if(yiwenBtn.isActivated()){
                    try {
                        String poetry = detailJson.getString("poeChange");// 设置译文内容
                        refreshContent(poetry);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }); // 译文按钮点击事件
        // Same toggle again, loading "poeChangeNoteEnjoy".
        shangxiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shangxiBtn.setActivated(!shangxiBtn.isActivated());// shangxiBtn被改变
                if(shangxiBtn.isActivated()){
                    try {
                        String poetry = detailJson.getString("poeChangeNoteEnjoy");// 设置赏析内容
                        refreshContent(poetry);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }); // 赏析按钮点击事件

        // 诗词应用栏
        bar_audio_btn = findViewById(R.id.bar_audio_btn)  ;
        bar_favorite_btn = findViewById(R.id.bar_favorite_btn) ;
        bar_share_btn = findViewById(R.id.bar_share_btn)  ;
        bar_more_btn = findViewById(R.id.bar_more_btn)  ;
        bar_audio_btn = findViewById(R.id.bar_audio_btn);

        bar_audio_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String audioUrl = detailJson.getString("poeAudio");// 获取音频地址
                    // An empty audio field or the "无" marker shows a toast instead of the player;
                    // any other value is handed on as the player's data source.
                    if (TextUtil.isEmpty(audioUrl)||"无".equals(audioUrl)) {
                        Toast.makeText(getApplicationContext(),"暂时无音频文件",Toast.LENGTH_SHORT).show();
                    }else {
                        showAudioPopwindow(v);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        bar_share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareopen();

            }
        });

        //加入收藏
        final View favoriteView=  findViewById(R.id.bar_favorite_btn);
        // This is the same view as bar_favorite_btn.
        favoriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否登陆,没有登陆请先登录
                if(!App.get().isLoggedIn(PoemDetailAty.this)){
                   return;
                }
                // The request is chosen from the current isSc. isSc only changes in the success
                // callbacks, so the icon and the flag update after the server replies.
                if (PoemDetailAty.this.isSc){
                    requestDeleteFav();

                }else {
                    requestAddFav();
                }
            }
        });


        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.detail_bar_comment_layout).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PoemDetailAty.this,PoeCommentAty.class);
                intent.putExtra("poeId",poeId);
                startActivity(intent);
            }
        });
        findViewById(R.id.recordBtn).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PoemDetailAty.this,RecordAty.class);
                startActivity(intent);
            }
        });
        // The default "0" is used when no background has been chosen.
        String texture=pref.getString("_prf_background_res", "0");
        // The background preference holds a drawable resource id stored as a decimal string. It is
        // parsed back to an int here; unset, it reads as 0, which leaves no background.
        pick_background.setBackgroundResource(Integer.parseInt(texture));
    }


    //usingAudio
    private void showAudioPopwindow(View v) {
        // The popup, its listeners and the MediaPlayer are only built on the first call; later
        // calls just show the same popup again, with the player in whatever state it was left.
        if (popupWindow == null) {

            contentView = LayoutInflater.from(PoemDetailAty.this).inflate(R.layout.bar_poem_audio, null);
            // 创建 PopupWindow 对象
            popupWindow = new PopupWindow(contentView,
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // 获取焦点
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 窗口外部不可触摸
            popupWindow.setOutsideTouchable(false);
            // 设置可触摸
            popupWindow.setTouchable(true);

            tvAudioPoemName = contentView.findViewById(R.id.tvAudioPoemName);
            audioStartBtn = contentView.findViewById(R.id.audioStartBtn);
            audioStartProgress = contentView.findViewById(R.id.audioStartProgress);
            audioLoopBtn = contentView.findViewById(R.id.audioLoopBtn);
            audioListBtn = contentView.findViewById(R.id.audioListBtn);
            tvAudioCurrentTime = contentView.findViewById(R.id.tvAudioCurrentTime);
            tvAudioTotalTime = contentView.findViewById(R.id.tvAudioTotalTime);
            audioSeekBar = contentView.findViewById(R.id.audioSeekBar);
            // 声明接口回调

            audioStartBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between playing and paused and swaps the icon to match.
                    if (!mp.isPlaying()) {
                        mp.start();
                        audioStartBtn.setBackgroundResource(R.drawable.detail_bar_pause_big_slt);
                    }else{
                        mp.pause();
                        audioStartBtn.setBackgroundResource(R.drawable.detail_bar_play_big_slt);
                    }
                    // Only the first tap creates the timer. Its task then runs every 50 ms,
                    // playing or paused, and writes the player position in milliseconds, the same
                    // unit as the seek-bar max set in onPrepared.
                    if(timer==null)
                    {
                        timer = new Timer();
                        timer.schedule(new TimerTask() {

                            @Override
                            public void run() {
                                //获取当前进度
                                try{
                                    if(!isSeekbarChaning)  {
                                        audioSeekBar.setProgress(mp.getCurrentPosition());
                                    }

                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        }, 0, 50);
                    }
                }
            });


            audioLoopBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    isLoop = !isLoop;
                    audioLoopBtn.setBackgroundResource(isLoop?R.drawable.detail_bar_play_circle_pressed:R.drawable.detail_bar_play_circle_normal);
                    mp.setLooping(isLoop);
                }
            });


            audioListBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PoemDetailAty.this,AudioCommentAty.class);
                    intent.putExtra("poeId",poeId);
                    startActivity(intent);

                }
            });


            // detailJson is set here, because the audio button only gets this far after reading
            // "poeAudio" from it.
            try{
                tvAudioPoemName.setText(detailJson.getString("poeTitle"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
            try {
                // Since the popup is built once, initAudio runs at most once per activity.
                this.initAudio(detailJson.getString("poeAudio"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 显示PopupWindow
        popupWindow.showAtLocation(v, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * 首次初始化播放音频任务，包括绑定播放完成事件以及seekbar的刷新事件
     */
    private void initAudio(String url){
        try {
            // The "poeAudio" value is used directly as the data source.
            mp = new MediaPlayer();
            mp.setDataSource(url);
            // 让mp做异步准备 准备完成之后回触发MediaPlayer.OnPreparedLinstener
            mp.setLooping(false);
            // prepareAsync returns at once; the prepared listener fires when the player is ready.
            mp.prepareAsync();

            // 设置监听
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 获取音频的总时长
                    int totalTime = mp.getDuration() / 1000;
                    int currentTime = mp.getCurrentPosition();
                    String currentTimeStr = AudioHelper.calculateTime(currentTime / 1000);
                    tvAudioCurrentTime.setText(currentTimeStr);
                    String totalTimeStr = AudioHelper.calculateTime(totalTime);
                    tvAudioTotalTime.setText(totalTimeStr);
                    // 从资源获取音频的总时长
                    int duration = mp.getDuration();
                    // 设置seekBar总进度为 音频总时长
                    audioSeekBar.setMax(duration);
                }
            });

            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 每播放完mp3就会触发这个方法
                    LogUtil.e("播放结束");
                    // When not looping, the player rewinds to 0 and the icon goes back to play, so
                    // the next tap plays from the start.
                    if(!PoemDetailAty.this.isLoop){
                        audioStartBtn.setBackgroundResource(R.drawable.detail_bar_play_big_slt);
                        mp.seekTo(0);
                    }

                }
            });

            mp.setOnErrorListener(new MediaPlayer.OnErrorListener(){
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {

                    // Returning false reports the error as unhandled, and MediaPlayer then calls
                    // the completion listener, which resets the icon.
                    return false;
                }
            });

            // seekbar事件
            audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // 在拖拽的过程中会调用这个方法 fromUser判断是否由用户触发的
                @Override
                public void onProgressChanged(SeekBar seekBar,
                                              int progress, boolean fromUser) {

                    // While dragging, the player only seeks if it is playing; a drag on a paused
                    // player takes effect in onStopTrackingTouch.
                    if (fromUser) {// 用户出发
                        // seekBar当前进度
                        int currentProgress = seekBar.getProgress();
                        // 如果mp不为空并且正在播放，让mp播放到指定的位置
                        if (mp != null && mp.isPlaying()) {

                            mp.seekTo(currentProgress);
                        }
                    }

                    //获取当前进度
                    int currentTime = mp.getCurrentPosition();
                    String currentTimeStr = AudioHelper.calculateTime(currentTime / 1000);
                    tvAudioCurrentTime.setText(currentTimeStr);
                }

                // 开始拖拽
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    isSeekbarChaning = true;

                }

                // 停止拖拽
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Clearing the flag lets the timer move the thumb again. The seek here runs
                    // whether or not the player is playing.
                    isSeekbarChaning = false;
                    mp.seekTo(seekBar.getProgress());
                    String currentTime = AudioHelper.calculateTime(mp.getCurrentPosition() / 1000);
                    tvAudioCurrentTime.setText(currentTime);
                }
            });

        } catch (IOException e) {
            // setDataSource can throw IOException, for example on a bad path.
            e.printStackTrace();
            // Never prepared, so the start button is off.
            audioStartBtn.setEnabled(false);
        }

    }


    /**
     * 关闭页面时，释放播放器并停止timer
     */
    @Override
    protected void onDestroy() {
        // The try keeps an exception in the cleanup from skipping super.onDestroy.
        try{
            if(mp!=null){
                if(mp.isPlaying()){
                    // The player is stopped only if it is playing, then released in either case;
                    // it can't be used after release.
                    mp.stop();
                }
                mp.release();
            }
            //在退出页面的时候就要停止timer
            if(timer!=null){
                // Cancelling stops the 50 ms task, which would otherwise keep touching the
                // released player.
                timer.cancel();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }


        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Only calls super; playback is not paused here.
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 加入收藏
     */
    private void requestAddFav() {
        // The add request sends poeId and the token. On success, isSc becomes true and the icon
        // switches to the added state.
        String url = PeNet.getUrl("poetry/sc");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("poeId", poeId);
        params.put("userToken", Util.userToken);
        App.get().getNet().request(PoemDetailAty.this, url, params, new PeNet.Callback()
        {
            @Override
            public void onSuccess(JSONObject value) {
                try
                {

                    PoemDetailAty.this.bar_favorite_btn.setActivated(true);
                    PeToast.show("收藏成功");
                    isSc = true;
                    bar_favorite_btn.setImageResource(R.drawable.detail_bar_readlist_added_slt);// 已经收藏
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * 取消收藏
     */
    private void requestDeleteFav()
    {
        String url = PeNet.getUrl("poetry/unsc");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("poeId", poeId);
        params.put("userToken", Util.userToken);
        // Mirrors requestAddFav against "poetry/unsc". There is no failure callback, so isSc and
        // the icon only change on success.
        App.get().getNet().request(PoemDetailAty.this, url, params, new PeNet.Callback()
        {
            @Override
            public void onSuccess(JSONObject value) {
                try
                {

                    PeToast.show("已取消收藏");
                    isSc = false;
                    bar_favorite_btn.setImageResource(R.drawable.detail_bar_readlist_slt);// 未收藏
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }
}
