package system;

import android.content.Context;

/**
 * Hands out the process-wide SystemFacade and file-system resolver, both made on first use from
 * the application context.
 */
public final class SystemHelper {

    private static SystemFacade systemFacade;
    private static UriResolver fileSystem;

    private SystemHelper() {
    }

    public static synchronized SystemFacade getSystemFacade(Context context) {
        if (systemFacade == null) {
            systemFacade = new SystemFacade(context.getApplicationContext());
        }
        return systemFacade;
    }

    public static synchronized UriResolver getFileSystem(Context context) {
        if (fileSystem == null) {
            fileSystem = new UriResolver(context.getApplicationContext());
        }
        return fileSystem;
    }
}
