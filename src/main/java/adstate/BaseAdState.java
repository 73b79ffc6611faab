package adstate;

import session.AppSession;

/**
 * The preroll state as the player's ad events carry it; the player's own state class
 * (PlayerAdsState) extends it.
 */
public class BaseAdState extends PrerollAdState {

    public BaseAdState(AppSession session) {
        super(session);
    }
}
