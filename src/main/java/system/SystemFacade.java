package system;

import android.content.Context;

/**
 * Access to the platform services that the download manager uses, through the application
 * context it holds. SystemHelper hands out one per process.
 */
public final class SystemFacade {

    public final Context context;

    public SystemFacade(Context context) {
        this.context = context;
    }
}
