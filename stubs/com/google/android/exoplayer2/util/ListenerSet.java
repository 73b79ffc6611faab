package com.google.android.exoplayer2.util;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for ExoPlayer's ListenerSet (ExoPlayer is not served): the player's listeners, each
 * in a holder. a(holders, flag, event) sends one event to every listener of the set, as the
 * player's queued event does; a set may also hold bare listeners.
 */
public final class ListenerSet<T> {

    /** An event sent to one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Told once per listener after all events of one iteration, with their flags. */
    public interface IterationFinishedEvent<T> {
        void a(T listener, FlagSet eventFlags);
    }

    /** A listener with the flags of the events it got in the current iteration. */
    public static final class ListenerHolder<T> {
        public final T listener;
        public int lastEventFlag = -1;

        public ListenerHolder(T listener) {
            this.listener = listener;
        }

        public void invoke(int eventFlag, Event<T> event) {
            if (eventFlag != -1) {
                lastEventFlag = eventFlag;
            }
            event.invoke(listener);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(CopyOnWriteArraySet listeners, int eventFlag, Event event) {
        for (Object item : listeners) {
            if (item instanceof ListenerHolder) {
                ((ListenerHolder) item).invoke(eventFlag, event);
            } else {
                event.invoke(item);
            }
        }
    }
}
