/*
 * Concrete ad state built from an AppSession, adding nothing to BaseAdState.
 */
package app.di2;

import adstate.BaseAdState;
import session.AppSession;

public final class PlayerAdsState extends BaseAdState {
    public PlayerAdsState(AppSession appSession) {
        super(appSession);
    }
}
