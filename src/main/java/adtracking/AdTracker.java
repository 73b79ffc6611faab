package adtracking;

import adstate.PrerollAdState;

/**
 * The ad listener that the graph provides for a player session (app.di2.CoreProvider kind 1):
 * it keeps the default handling of a finished ad, unlike app.di2.NoOpAdListener (kind 2).
 */
public final class AdTracker extends AdListener {

    public AdTracker(PrerollAdState state) {
        super(state);
    }
}
