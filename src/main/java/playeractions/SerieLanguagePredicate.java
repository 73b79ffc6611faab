package playeractions;

import java.util.function.Predicate;

import subtitles.SubtitleTrack;

/**
 * Picks a serie episode's subtitle in the user's default language.
 */
public final class SerieLanguagePredicate implements Predicate<SubtitleTrack> {

    public final String language;

    public SerieLanguagePredicate(String language) {
        this.language = language;
    }

    @Override
    public boolean test(SubtitleTrack subtitle) {
        return subtitle.getLanguage() != null && subtitle.getLanguage().equals(language);
    }
}
