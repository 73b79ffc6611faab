package services;

import android.content.Context;

/**
 * Stand-in for the Vungle SDK's context-bound service (under a renamed package): it keeps the
 * application context that ContextServiceFactory hands it.
 */
public class ContextService {

    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
