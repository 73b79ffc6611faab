package comments;

/**
 * Holds what a details screen reloads once the comments dialog has changed its comments. Each
 * opening of the dialog puts a fresh store on the screen, so the reload is bound to the item of
 * the latest opening. The glue fills either slot with either kind of reload: a {@link Callback}
 * reloads the details of a movie or serie, a {@link Listener} those of an anime.
 */
public final class CommentStore {

    /** A reload of a movie's or serie's details. */
    public interface Callback extends Reload {
        void observeDetails();

        @Override
        default void reload() {
            observeDetails();
        }
    }

    /** A reload of an anime's details. */
    public interface Listener extends Reload {
        void onComplete();

        @Override
        default void reload() {
            onComplete();
        }
    }

    /** What both kinds share: the store only needs to start the reload. */
    public interface Reload {
        void reload();
    }

    public Reload callback;
    public Reload listener;

    /** Runs the reloads set on this store, after a comment was added. */
    public final void onCommentsChanged() {
        if (callback != null) callback.reload();
        if (listener != null) listener.reload();
    }
}
