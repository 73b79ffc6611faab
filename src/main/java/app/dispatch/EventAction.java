/*
 * Holds a code, a receiver and one extra argument so a single class can serve as several deferred
 * callbacks. accept ignores the code and reports a failed info request to every registered
 * listener. invoke forwards listener events for codes 4 to 6 and a default, and run removes a
 * media item or a watchlist stream from the repository depending on the code. Every branch casts
 * target and argument to fixed classes, so an instance must be built with the pairing its branch
 * expects.
 */
package app.dispatch;

import android.util.Log;

import app.actions.PostAction;
import repository.AdsConfig;
import app.functions.ResultCallback;
import data.WatchlistEntry;
import logging.AppLogger;
import media.MediaItem2;
import app.ui.ReviewCodes;

import com.pelvozo.apkmasr.ui.viewmodels.StreamingDetailViewModel;
import com.applovin.exoplayer2.an_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Iterator;
import java.util.UUID;

public final class EventAction implements ResultCallback, PostAction, com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int type;
    public final Object target;
    /**
     * Second value handed to a branch: the request UUID in accept, and the media item or watchlist
     * entry in run.
     */
    public final Object argument;

    public EventAction(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Ignores the code. The failed request is dropped from the loader's map before any listener is
     * called, so listeners run after it is gone.
     */
    @Override
    public final void accept(Object value) {
        InfoLoader ref = (InfoLoader) this.target;
        UUID id = (UUID) this.argument;
        Throwable it = (Throwable) value;
        Log.e("p", "Getting info " + id + " error: " + Log.getStackTraceString(it));
        ref.requests.remove(id);
        Iterator iterator = ref.listeners.iterator();

        // The inner do/while skips null entries in the listener queue, and the method returns once
        // the iterator runs out; each listener gets the id, a null name and the error.
        while(true) {
            InfoListener l;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                l = (InfoListener) iterator.next();
            } while(l == null);

            l.onInfoFetched(id, null, it);
        }
    }

    /**
     * Codes 4, 5 and 6 pass the receiver, the argument cast to that code's event type, and the
     * listener to a static dispatcher. Any other code ignores target and argument and calls only
     * the listener.
     */
    @Override
    public final void invoke(Object listener) {
        int type = this.type;
        Object target = this.target;
        Object argument = this.argument;
        switch (type) {
            case 4: {
                com.applovin.exoplayer2.a.b_2.a_2 outer = (com.applovin.exoplayer2.a.b_2.a_2) target;
                Exception exception = (Exception) argument;
                com.applovin.exoplayer2.a.a_2.x(outer, exception, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            }
            case 5: {
                com.applovin.exoplayer2.a.b_2.a_2 outer = (com.applovin.exoplayer2.a.b_2.a_2) target;
                an_2.a_2 eventData = (an_2.a_2) argument;
                com.applovin.exoplayer2.a.a_2.u(outer, eventData, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            }
            case 6: {
                com.applovin.exoplayer2.a.b_2.a_2 outer = (com.applovin.exoplayer2.a.b_2.a_2) target;
                com.applovin.exoplayer2.c.e_2 playbackGlobalSpeedParameters = (com.applovin.exoplayer2.c.e_2) argument;
                com.applovin.exoplayer2.a.a_2.s(outer, playbackGlobalSpeedParameters, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            }
            default: {
                ((AnalyticsListener) listener).S0();
                return;
            }
        }
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        Object argument = this.argument;
        switch (type) {
            // Codes 1 and 2 both call removeMedia with the item; code 1 reaches the repository
            // through the entry's owning handler, and code 2 through the handler directly.
            case 1: {
                ReviewCodes.ContentHandler.Entry outer = (ReviewCodes.ContentHandler.Entry) target;
                MediaItem2 removedCounter = (MediaItem2) argument;
                AdsConfig ref = outer.item.outer.repository;
                ref.removeMedia(removedCounter);
                break;
            }
            case 2: {
                ReviewCodes.ContentHandler outer = (ReviewCodes.ContentHandler) target;
                MediaItem2 removedCounter = (MediaItem2) argument;
                outer.outer.repository.removeMedia(removedCounter);
                break;
            }
            // Any code other than 1 and 2 lands here, so target must be a StreamingDetailViewModel
            // and argument a WatchlistEntry; the title is logged before the row is deleted.
            default: {
                StreamingDetailViewModel ref = (StreamingDetailViewModel) target;
                WatchlistEntry stream = (WatchlistEntry) argument;
                AdsConfig repository = ref.repository;
                Object[] args = new Object[]{stream.getTitle()};
                AppLogger.logger.log("Removing %s to database", args);
                repository.streamDao.delete(stream);
                break;
            }
        }
    }
}
