/*
 * A TextView that counts down whole seconds by posting itself as a Runnable every 1000 ms.
 * setDurations stores the start value, beginRun restarts from it, and run both ticks and, once the
 * run flag is off, restores the idle text. The run flag is the only stop signal, so a tick that is
 * already posted still fires once and then shows the idle state.
 */
package com.ralrevia.gongjiangvideo.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralrevia.gongjiangvideo.R;

/**
 * 倒计时控件
 */
public class TimerTextView extends AppCompatTextView implements Runnable {
    private int durations;
    // 记录倒计时初始时间值
    private int tempDuration;
    // 倒计是否启动
    private boolean run = false;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setDurations(int durations) {
        this.durations = durations;
        // 记录初始值
        this.tempDuration = durations;
    }

    /**
     * 倒计时递减，到时停止
     */
    private void ComputeTime() {
        // 计时递减
        durations--;
        if (durations < 1) {
            stopRun(); // 停止倒计时
        }
    }

    /**
     * 判断是否在倒计时中
     */
    public boolean isRun() {
        return this.run;
    }

    /**
     * 启动计时
     */
    public void beginRun() {
        // Drops any tick already queued, so calling beginRun twice does not start two chains
        // ticking at double speed.
        this.removeCallbacks(this);
        durations = tempDuration;
        this.run = true;
        setTextColor(getResources().getColor(R.color.white_textcolor));
        run();
    }

    public void stopRun() {
        this.run = false;
    }

    @Override
    public void run() {
        // Example: after setDurations(3) and beginRun, the view shows 2秒, 1秒 and 0秒 one second
        // apart. The 0 tick clears run, so the next posted call shows 重新获取 and resets durations to
        // 3.
        if (run) {
            // 每调用一次 递减1.这个操作会被执行时间的影响
            ComputeTime();
            // 将时间显示到TextView中
            this.setText(durations + "秒");
            // 每隔1秒执行本方法一次
            this.postDelayed(this, 1000);// 1000毫秒后再调用当前的Run()方法
        } else {
            // 把当前的这个remove掉
            this.removeCallbacks(this);
            setText("重新获取");
            durations = tempDuration;
            setTextColor(getResources().getColor(R.color.white_textcolor));
        }

    }

}
