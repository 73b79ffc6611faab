/*
 * Handles the two outcomes of loading info for one session UUID: kind 0 receives the loaded
 * InfoRecord, and any other kind receives the failure Throwable.
 */
package app.dispatch;

import android.util.Log;

import java.util.UUID;

import functions.ValueConsumer;
import model.InfoRecord;

public final class InfoCallback implements ValueConsumer {
    public final int kind;
    public final InfoLoader owner;
    public final UUID sessionUuid;

    public InfoCallback(InfoLoader infoLoader, UUID uuid, int i) {
        this.kind = i;
        this.owner = infoLoader;
        this.sessionUuid = uuid;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        UUID uuid = this.sessionUuid;
        InfoLoader infoLoader = this.owner;
        switch (i) {
            case 0:
                InfoRecord record = (InfoRecord) obj;
                infoLoader.getClass();
                // When the record's state passes the d_2.A check, the activity opens with it.
                // Otherwise the session's stored task starts only if one exists and the running
                // map has no entry for this uuid.
                if (com.vungle.warren.utility.d_2.A(record.state)) {
                    ActivityHolder.open(infoLoader.activity, record);
                    return;
                }
                InfoTask task = infoLoader.tasks.get(uuid);
                if (task != null && !infoLoader.running.containsKey(uuid)) {
                    task.start();
                    return;
                }
                return;
            default:
                Throwable throwable = (Throwable) obj;
                infoLoader.getClass();
                Log.e("p", "Getting info " + uuid + " error: " + Log.getStackTraceString(throwable));
                // While the loader is inactive the error is only logged, and null listeners are
                // skipped.
                if (infoLoader.isActive()) {
                    for (InfoListener infoListener : infoLoader.listeners) {
                        if (infoListener != null) {
                            infoListener.onError();
                        }
                    }
                    return;
                }
                return;
        }
    }
}
