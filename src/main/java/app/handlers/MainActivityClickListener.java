/*
 * Handles two MainActivity buttons. Mode 0 moves to the next round. Any other mode shows the
 * full-screen ad held in AdsManager if there is one, and otherwise resets the game.
 */
package app.handlers;

import android.view.View;

import com.example.myapplication.MainActivity;

import core.AdsManager;

import fullscreen.FullScreenAd;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.nextRound();
                return;
            default:
                FullScreenAd ad = AdsManager.currentAd;
                if (ad != null) {
                    // timerRunning is set false before the ad is shown. The game is not reset on
                    // this path.
                    activity.timerRunning = false;
                    ad.show(activity);
                } else {
                    activity.resetGame();
                }
                return;
        }
    }
}
