package app.stream;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import java.util.ArrayList;
import java.util.List;

import app.links.StreamLink;
import app.model.ContentResponse;
import app.player.callbacks.QualityPlaybackClickListener;
import app.resolver.LinkResolver;
import app.ui.list.QualityAdapter;
import dialogs.DialogUtils;
import media.DownloadItem;

/**
 * Receives the links resolved for a downloads row's stream response. Several qualities open a
 * quality picker whose pick goes to a {@link QualityPlaybackClickListener}; a single link plays at
 * once. The row is read as owner.holder and as observer.nested; both are the same row.
 */
public final class StreamLinksCallback implements LinkResolver.LinkResolverListener {
    public final DownloadCodes.DownloadCodesNested.DownloadCodesDeepAlt owner;
    /** This callback again, under the name the quality listener reads the row through. */
    public final StreamLinksCallback observer = this;
    public final DownloadCodes.DownloadCodesNested nested;
    /** The row again, under the name the web-cast entry of its sheet reads. */
    public final DownloadCodes.DownloadCodesNested parent;
    public final ContentResponse response;
    public final DownloadItem download;

    public StreamLinksCallback(DownloadCodes.DownloadCodesNested.DownloadCodesDeepAlt owner, ContentResponse response, DownloadItem download) {
        this.owner = owner;
        this.nested = owner.holder;
        this.parent = owner.holder;
        this.response = response;
        this.download = download;
    }

    @Override
    public final void onLinksResolved(ArrayList<StreamLink> links, boolean multiQuality) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        if (!multiQuality) {
            DownloadCodes.DownloadCodesNested.startDownload(nested, response, download, 0, links.get(0).url);
            return;
        }
        List<String> qualities = new ArrayList<>();
        for (StreamLink link : links) {
            qualities.add(link.quality);
        }
        Dialog dialog = new Dialog(nested.adapter.context);
        RecyclerView recyclerView = (RecyclerView) DialogUtils.findInDialog(0,
                androidx.fragment.app.i_2.c(dialog, R.layout.custom_dialog_quality, false), dialog, R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(nested.adapter.context));
        QualityAdapter adapter = new QualityAdapter(qualities);
        recyclerView.setAdapter(adapter);
        dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
        adapter.listener = new QualityPlaybackClickListener(this, links, response, download, 0);
        dialog.show();
    }

    @Override
    public final void onError() {
        Toast.makeText(nested.adapter.context, R.string.try_other_server, Toast.LENGTH_SHORT).show();
    }
}
