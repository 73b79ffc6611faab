package dialogs;

import android.content.Context;
import android.content.Intent;

import com.pelvozo.apkmasr.ui.downloadmanager.ui.adddownload.AddDownloadActivity;

import app.stream.DownloadCodes;
import app.ui.callbacks.AddInitParams;
import entities.DownloadRequest;

/**
 * The download choice of a downloads row (host): queue hands a link to the download manager's
 * add-download screen, named after the request and with the settings' user agent, where the user
 * confirms it.
 */
public final class DownloadHandler {

    public final DownloadCodes.DownloadCodesNested host;

    public DownloadHandler(DownloadCodes.DownloadCodesNested host) {
        this.host = host;
    }

    public void queue(DownloadRequest request, String url) {
        Context context = host.owner.context;
        AddInitParams params = new AddInitParams();
        params.url = url;
        params.title = request.getTitle();
        params.fileName = request.getTitle();
        params.userAgent = host.owner.settings.current().userAgent();
        context.startActivity(new Intent(context, AddDownloadActivity.class).putExtra("init_params", params));
    }

    /** Same as queue, under the name the player-choice sheet calls. */
    public void start(DownloadRequest request, String url) {
        queue(request, url);
    }
}
