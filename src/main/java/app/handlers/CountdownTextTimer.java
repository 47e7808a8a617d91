/*
 * Counts down a round for MainActivity. Every 50 ms it stores the remaining time in the activity
 * and shows it as whole seconds. When time runs out it marks the timer stopped, shows the end text
 * and calls showScores.
 */
package app.handlers;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.myapplication.MainActivity;

public final class CountdownTextTimer extends CountDownTimer {
    public final MainActivity activity;
    public final TextView timerText;

    public CountdownTextTimer(MainActivity mainActivity, long durationMillis, TextView textView) {
        super(durationMillis, 50L);
        this.activity = mainActivity;
        this.timerText = textView;
    }

    @Override
    public final void onFinish() {
        MainActivity mainActivity = this.activity;
        mainActivity.timerRunning = false;
        this.timerText.setText("wala na pong oras!");
        mainActivity.showScores();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        MainActivity mainActivity = this.activity;
        mainActivity.remainingMillis = millisUntilFinished;
        StringBuilder sb = new StringBuilder("seconds remaining: ");
        // Integer division drops the fraction and +1 lifts the result: 1999 ms and 1000 ms both
        // show 2, and 999 ms shows 1. A tick therefore never displays 0.
        sb.append((millisUntilFinished / 1000) + 1);
        this.timerText.setText(sb.toString());
    }
}
