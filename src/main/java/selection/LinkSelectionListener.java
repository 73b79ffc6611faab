package selection;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import com.pelvozo.apkmasr.R;

import app.episode.CancelProgressDialogListener;
import app.episode.CancelProgressListener;
import app.episode.LinkOptionsCallback;
import app.episode.LinkQualityCallback;
import app.episode.SeasonsAdapter;
import app.resolver.LinkResolver;
import app.ui.list.ServerAdapter;
import streams.StreamGroup;
import streams.StreamLink;
import utils.ToastUtils;

/**
 * A pick in an episode's download link chooser (SeasonsAdapter.showLinkChooser). A disabled link
 * only says there is nothing to download; an external link opens in the browser; a link that
 * must be resolved goes through a {@link LinkResolver} behind a progress dialog. With external
 * downloaders on in the settings, the link ends in the download sheet (ADM, 1DM or in-app),
 * otherwise it is queued in the app at once. kind only named which of the merged listeners this
 * was; the chooser passes 2.
 */
public final class LinkSelectionListener implements ServerAdapter.ServerSelectListener {
    public final int kind;
    public final SeasonsAdapter adapter;
    public final List links;
    public final StreamGroup episode;

    public LinkSelectionListener(int kind, SeasonsAdapter adapter, List links, StreamGroup episode) {
        this.kind = kind;
        this.adapter = adapter;
        this.links = links;
        this.episode = episode;
    }

    @Override
    public final void onServerSelected(int position) {
        StreamLink link = (StreamLink) links.get(position);
        if (link.getStreamDisabled() == 1) {
            ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            return;
        }
        if (link.getExternal() == 1) {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
            return;
        }
        boolean external = adapter.settingsProvider.getConfig().getExternalDownloaders() == 1;
        if (link.getResolvable() == 1) {
            adapter.linkFetcher = new LinkResolver(adapter.context);
            adapter.progressDialog = new ProgressDialog(adapter.context, R.style.AlertDialogStyle2);
            adapter.progressDialog.setCancelable(false);
            // The callback is set before resolve starts, so the result has a receiver.
            if (external) {
                adapter.linkFetcher.callback = new LinkOptionsCallback(position, episode, adapter, links);
                adapter.progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "الغاء", new CancelProgressDialogListener(adapter));
            } else {
                adapter.linkFetcher.callback = new LinkQualityCallback(position, episode, adapter, links);
                adapter.progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "الغاء", new CancelProgressListener(adapter));
            }
            adapter.progressDialog.setMessage("يرجى الإنتظار....");
            adapter.progressDialog.show();
            adapter.linkFetcher.resolve(link.getUrl());
        } else if (external) {
            adapter.showDownloadOptions(episode, link.getUrl(), link);
        } else {
            adapter.queueDownload(episode, link.getUrl(), link);
        }
    }
}
