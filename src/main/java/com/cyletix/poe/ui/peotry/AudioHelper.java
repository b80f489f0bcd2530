/*
 * Formats a count of seconds as a minutes:seconds label for audio playback and duration. The
 * seconds part is always padded to two digits, and the minutes part is padded to at least two
 * digits.
 */
package com.cyletix.poe.ui.peotry;

/**
 * 音频相关Helper
 */
public class AudioHelper {
    /**
     * 转换音频播放和总时长(秒)
     * @param seconds 秒数
     * @return mm:ss 格式的时长
     */
    public static String calculateTime(int seconds) {
        // For 60 seconds or more, the time is split into whole minutes and the remainder; e.g. 125
        // gives 2 and 5, which becomes "02:05".
        if(seconds >= 60) {
            int initSencond = seconds % 60;
            int initMinute = seconds / 60;
            String min = "00", sec = "00";
            if(initMinute >= 0 && initMinute < 10) {
                if(initSencond >= 0 && initSencond < 10) {
                    min = "0" + initMinute;
                    sec = "0" + initSencond;
                }else {
                    min = "0" + initMinute;
                    sec = initSencond + "";
                }
            }else {
                if(initSencond >= 0 && initSencond < 10) {
                    min = initMinute + "";
                    sec = "0" + initSencond;
                }else {
                    min = initMinute + "";
                    sec = initSencond + "";
                }
            }
            return min + ":" + sec;
        }else if(seconds < 60) {
            // Under a minute, the minutes are fixed at "00"; e.g. 7 gives "00:07" and 42 gives
            // "00:42".
            if(seconds >= 0 && seconds < 10) {
                return "00:0" + seconds;
            }else {
                return "00:" + seconds;
            }

        }
        return null;
    }
}
