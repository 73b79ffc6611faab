package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for android-youtube-player's YouTubePlayerView (its AAR needs its own R and resources,
 * which this build does not merge). A FrameLayout that plays nothing: it keeps the listeners
 * added to its player and, once attached to a window (the library initialises itself), reports
 * the player ready to each of them. The player records the video it is told to load. The
 * shrunk members are the ones the app calls: {@link #c} the inner player view, {@link #d} the
 * full screen state, {@link #getPlayerUiController()} the controls.
 */
public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {

    public final Inner c = new Inner();
    public final FullScreen d = c.g;
    private final UiController uiController = new UiController();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UiController getPlayerUiController() {
        return uiController;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        c.player.ready();
    }

    /** The activity's end releases the player: its listeners are dropped. */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        c.player.listeners.clear();
    }

    /** The inner player view: g its full screen state, the player behind it. */
    public static final class Inner {
        public final FullScreen g = new FullScreen();
        final Player player = new Player();

        public Player getYouTubePlayer$core_release() {
            return player;
        }
    }

    /** Full screen state: a is set while full screen, b() leaves it. */
    public static final class FullScreen {
        public boolean a;

        public void b() {
            a = false;
        }
    }

    /** The player's controls; h() is their menu. */
    public static final class UiController {
        private final Menu menu = new Menu();

        public Menu h() {
            return menu;
        }
    }

    /** The controls' menu; a() dismisses it (the stand-in never shows one). */
    public static final class Menu {
        public void a() {
        }
    }

    /**
     * The player: c() adds a listener, e() loads a video. videoId and startSeconds hold the last
     * video loaded.
     */
    public static final class Player implements ah.e_2 {
        final List<bh.a_2> listeners = new ArrayList<>();
        private boolean ready;
        public String videoId;
        public float startSeconds;

        public boolean c(bh.a_2 listener) {
            return listeners.add(listener);
        }

        /** Reports ready once; a listener added later hears nothing, as with the library. */
        void ready() {
            if (ready) return;
            ready = true;
            for (bh.a_2 listener : new ArrayList<>(listeners)) listener.o(this);
        }

        @Override
        public void e(String videoId, float startSeconds) {
            this.videoId = videoId;
            this.startSeconds = startSeconds;
        }
    }
}
