package app.player.callbacks;

import java.util.function.Predicate;

import streams.StreamGroup;

/**
 * Matches an Episode whose name equals targetName exactly, case-sensitively; non-Episode input
 * throws ClassCastException.
 */
public final class IdMatchPredicate implements Predicate {

    public final String targetName;

    public IdMatchPredicate(String targetName) {
        this.targetName = targetName;
    }

    @Override
    public final boolean test(Object p0) {
        String targetName = this.targetName;
        return ((StreamGroup)p0).getName().equals(targetName);

    }
}
