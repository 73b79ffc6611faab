package playeractions;

import java.util.function.Predicate;

import subtitles.SubtitleTrack;

/**
 * Picks the subtitle in the user's default language. The player uses kind 0 for movies and 1 for
 * anime episodes; both test the same way.
 */
public final class LanguagePredicate implements Predicate<SubtitleTrack> {

    public final String language;
    public final int kind;

    public LanguagePredicate(String language, int kind) {
        this.language = language;
        this.kind = kind;
    }

    @Override
    public boolean test(SubtitleTrack subtitle) {
        return subtitle.getLanguage() != null && subtitle.getLanguage().equals(language);
    }
}
