package app.player.callbacks;

import java.util.function.Predicate;

import subtitles.SubtitleTrack;

/**
 * Matches a subtitle whose name (its language) equals targetName exactly, case-sensitively: the
 * player picks an episode's subtitle in the user's language with it. Other input throws
 * ClassCastException.
 */
public final class IdMatchPredicate implements Predicate {

    public final String targetName;

    public IdMatchPredicate(String targetName) {
        this.targetName = targetName;
    }

    @Override
    public final boolean test(Object p0) {
        String targetName = this.targetName;
        return ((SubtitleTrack)p0).getName().equals(targetName);

    }
}
