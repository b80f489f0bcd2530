package com.cyletix.poe.utils;

import android.media.MediaPlayer;

/**
 * 全局唯一的网络音频播放器：同一时刻只播一个地址
 */
public class PeAudioManager {

    private static PeAudioManager instance;

    private MediaPlayer player;
    private String playingUrl;

    public static PeAudioManager get() {
        if (instance == null) {
            instance = new PeAudioManager();
        }
        return instance;
    }

    /**
     * 播放 url；正在播放同一个 url 时再次调用则停止，播放别的 url 时切换过去
     */
    public void play(String url) {
        boolean same = player != null && url.equals(playingUrl);
        stop();
        if (same) {
            return;
        }
        playingUrl = url;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtil.e("播放失败：" + what + "," + extra);
                stop();
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.e("播放失败：" + e.getMessage());
            stop();
        }
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingUrl = null;
    }
}
