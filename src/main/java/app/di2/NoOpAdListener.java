/*
 * AdListener for a preroll ad state whose finish callback does nothing.
 */
package app.di2;

import adstate.PrerollAdState;
import adtracking.AdListener;

public final class NoOpAdListener extends AdListener {
    public NoOpAdListener(PrerollAdState prerollAdState) {
        super(prerollAdState);
    }

    @Override
    public final void onAdFinished() {
    }

}
