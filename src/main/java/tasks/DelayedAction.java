/*
 * Runnable whose kind chooses both the action and the type that target is cast to; kinds other
 * than 1 and 2 do nothing.
 */
package tasks;

import android.content.Intent;

import com.example.myapplication.MainActivity;
import com.example.myapplication.SplashActivity;
import com.example.myapplication.StartActivity;

/**
 * Kind 2 leaves the splash for the start menu. Kind 1 gives the greyed-out play-again button of the
 * score screen back to the player.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // target must be a MainActivity for kind 1 and a SplashActivity for kind 2, or the
                // cast throws.
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.playAgainButton.setEnabled(true);
                mainActivity.playAgainButton.setTextColor(mainActivity.defaultTextColor);
                return;
            case 2:
                SplashActivity splashActivity = (SplashActivity) this.target;
                splashActivity.startActivity(new Intent(splashActivity, StartActivity.class));
                // Finishing the splash removes it from the back stack, so Back from the start menu
                // does not return to it.
                splashActivity.finish();
                return;
            default:
        }
    }
}
