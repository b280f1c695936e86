/*
 * Turns game or real time into an "HH:MM" clock string, shared through static fields that any
 * caller can change. With useGameTime set, getCurrentTime reads the loaded world's tick count.
 * Otherwise it counts whole seconds since startMillis, adds them to the start time and stops at
 * the end time.
 */
package com.galvadex.vicer.config;

import net.minecraft.client.Minecraft;

public class VCRTimeConfig {
    public static String tapeDate = "010223";

    public static boolean useGameTime = true;

    public static int startHour = 12;
    public static int startMinute = 0;
    public static int startSecond = 0;

    public static int endHour = 12;
    public static int endMinute = 10;
    public static int endSecond = 0;

    /**
     * A value of -1 means no reference point yet, and the real-time branch sets it on its first
     * call; startCountdown resets it.
     */
    private static long startMillis = -1;

    // 開始計時
    public static void startCountdown() {
        startMillis = System.currentTimeMillis();
    }

    // 每次呼叫此方法時，回傳目前模擬時間
    public static String getCurrentTime() {
        if (useGameTime) {
            // MC 遊戲時間：Minecraft 的 world time 是 tick
            // 1. 取得世界的總 tick
            long totalTick = Minecraft.m_91087_().f_91073_.m_46468_();
            // 2. 把總 tick 限定在 0–23999
            long worldTick = totalTick % 24000;

            // 3.轉換成真實時間
            int hours   = (int)(((worldTick / 1000) + 6) % 24);
            long tickOfHour = worldTick % 1000;
            // Each hour spans 1000 ticks, so 500 ticks into the hour gives 30 minutes.
            int minutes = (int)(tickOfHour * 60 / 1000);


            return String.format("%02d:%02d", hours, minutes);
        }else {
            if (startMillis < 0) startMillis = System.currentTimeMillis();
            // 現實時間換算
            long elapsedSec = (System.currentTimeMillis() - startMillis) / 1000;

            int start = startHour * 3600 + startMinute * 60 + startSecond;
            int end   = endHour   * 3600 + endMinute   * 60 + endSecond;
            int current = (int)(start + elapsedSec);

            // With the defaults, end is 43800 seconds, so after 900 elapsed seconds the clock
            // stays at 12:10.
            if (current > end) current = end;

            int hour   = current / 3600;
            int minute = (current % 3600) / 60;

            return String.format("%02d:%02d", hour, minute);
        }
    }
}
