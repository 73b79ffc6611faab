package ads;

import media.MediaItem2;

/** The title list's (PlayerLauncher) LevelPlay listener. */
public final class LevelPlayAdListener extends LevelPlayPlayOnClose {

    public LevelPlayAdListener(PlayerLauncher.AdHolder owner, MediaItem2 media) {
        super(owner.outer.settings, () -> owner.launchMedia(media));
    }
}
