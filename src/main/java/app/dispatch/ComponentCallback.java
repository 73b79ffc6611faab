/*
 * Packs one int and two objects into a single callback that several unrelated interfaces can use.
 * Each interface method casts second and third to the types it needs, so an instance only works
 * for the method whose types it was built with; any other call throws ClassCastException. The
 * track-info factory forwards both objects and its own arguments to DefaultTrackSelector.j. accept
 * logs a load failure and notifies listeners, run binds a header to a screen's header view, and
 * only invoke reads kind.
 */
package app.dispatch;

import android.util.Log;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;
import java.util.UUID;

import media.DetailsHeader;
import app.actions.PostAction;
import functions.ValueConsumer;
import logging.AppLogger;
import screens.DetailsScreen;

public final class ComponentCallback implements ValueConsumer, PostAction, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {
    public final int kind;
    public final Object second;
    public final Object third;

    public ComponentCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
    }

    @Override
    public final List a(int rendererIndex, TrackGroup trackGroup, int[] supports) {
        return DefaultTrackSelector.j((DefaultTrackSelector.Parameters) this.second, (int[]) this.third, rendererIndex, trackGroup, supports);
    }

    @Override
    public final void accept(Object obj) {
        InfoLoader infoLoader = (InfoLoader) this.second;
        UUID uuid = (UUID) this.third;
        Throwable throwable = (Throwable) obj;
        infoLoader.getClass();
        String message = "Getting info " + uuid + " error: " + Log.getStackTraceString(throwable);
        Object[] args = new Object[0];
        AppLogger.instance.e(message, args);
        // Listeners hear of the error only while the loader reports itself active, and null slots
        // in the list are skipped.
        if (infoLoader.isActive()) {
            for (InfoListener infoListener : infoLoader.listeners) {
                if (infoListener != null) {
                    infoListener.onError();
                }
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 calls M on the listener, and every other kind, including 0, calls A.
        switch (this.kind) {
            case 2:
                ((AnalyticsListener) obj).M();
                return;
            default:
                ((AnalyticsListener) obj).A();
                return;
        }
    }

    @Override
    public final void run() {
        ((DetailsScreen.HeaderCallback) this.second).outer.headerView.bind((DetailsHeader) this.third);
    }
}
