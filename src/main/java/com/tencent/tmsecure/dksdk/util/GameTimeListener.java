/*
 * Lazily created singleton that passes a trial-play duration, counted in one-second ticks by
 * MyAppService, to one registered GameListener.
 */
package com.tencent.tmsecure.dksdk.util;

public class GameTimeListener {

    //单例mInstance
    private static GameTimeListener mInstance;
    private GameListener listener;

    private GameTimeListener() {

    }

    //单例，GameTimeListener
    public static GameTimeListener getInstance() {
        if (mInstance == null) {
            synchronized (GameTimeListener.class) {
                if (mInstance == null) {
                    mInstance = new GameTimeListener();
                }
            }
        }
        return mInstance;
    }

    //将试玩时长回调给监听者
    public void sendTime( int Time ) {
        // No null check here, so setListener must run first; the callback runs on whichever thread
        // calls sendTime, which for MyAppService is a Timer thread.
        listener.listener(Time);
    }

    //设置回调监听
    public void setListener(GameListener _listener) {
        this.listener = _listener;
    }

    //内部定义接口，用于回调使用
    public interface GameListener {
        void listener(int Time);
    }

}
