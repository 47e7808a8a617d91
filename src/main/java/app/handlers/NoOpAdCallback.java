/*
 * An ad listener whose every override has an empty body, so load failures and all other ad events
 * are ignored.
 */
package app.handlers;

import ads.AdListener;
import ads.LoadAdError;

public final class NoOpAdCallback extends AdListener {
    @Override
    public final void B() {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
    }
}
