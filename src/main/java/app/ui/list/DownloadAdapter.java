/*
 * Lists the stream links of one media item as numbered server rows and drives the download that
 * follows a tap. Callers fill its public fields after the no-argument constructor, which leaves
 * every field but disposables null. Each row's holder gives listeners access to the adapter.
 * showDownloadOptions opens a bottom dialog offering three download routes for a resolved URL.
 * startDownload opens the add-download dialog with defaults taken from the link, media and
 * preferences, records a DownloadRequest on the adapter and keeps a callback handle in
 * disposables.
 */
package app.ui.list;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import repository.AdsConfig;

import app.settings.SettingsStore;
import app.ui.callbacks.AddDownloadDialog;
import app.ui.callbacks.AddInitParams;
import app.ui.common.MultiActionClickListener;
import app.ui.listeners.AdClickListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.MultiCallback;
import utils.AppUtils;

import com.pelvozo.apkmasr.R;

import databinding.DownloadItemBinding;

import entities.DownloadRequest;
import media.MediaItem2;

import settings.AdSettings;

import app.resolver.LinkResolver;

import streams.StreamLink;

import subtitles.SubtitleTrack;

import java.util.List;

public final class DownloadAdapter extends RecyclerView.Adapter {

    public MediaItem2 media;
    public Context context;
    public List<StreamLink> items;
    public DownloadRequest request;
    public final bk.a_2 disposables = new bk.a_2();
    public AdSettings prefs;
    public AdsConfig dbHelper;
    public LinkResolver fetcher;
    /**
     * startDownload fills this with the URL of the media's last subtitle track; it keeps its
     * earlier value when the media has none.
     */
    public String sourceUrl;

    /**
     * The link-resolver callbacks and cancel listeners close this once a result or error arrives,
     * and each of them checks it for null first.
     */
    public ProgressDialog progressDialog;
    public DownloadAdapter() {
        super();
    }

    @Override
    public int getItemCount() {
        // Returns 0 while items is unset, so no row is bound against a null list.
        return (this.items != null) ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        final StreamLink item = downloadViewHolder.outer().items.get(position);

        // Rows are labelled by one-based position, so position 0 shows as server 1.
        downloadViewHolder.binding.serverName.setText("سيرفر " + (position + 1));

        // A fresh listener on each bind carries the holder and this row's link.
        downloadViewHolder.binding.downloadButton.setOnClickListener(new ClickDispatcher(7, downloadViewHolder, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        DownloadItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_download, parent, false, null);
        return new DownloadViewHolder(binding);
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final DownloadItemBinding binding;

        public DownloadViewHolder(@NonNull DownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Lets listeners and callbacks that keep only the holder reach the adapter's context,
         * media, dialogs and request fields.
         */
        public DownloadAdapter outer() {
            return DownloadAdapter.this;
        }

        /** Shows the bottom dialog with the ways to download the given link. */
        public static void showDownloadOptions(DownloadViewHolder holder, StreamLink item, String v) {
            // The method takes the holder explicitly because it is static; v is the resolved URL
            // passed to all three option listeners.
            Dialog dialog = new Dialog(holder.outer().context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                    androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_download_options, false));
            android.support.v4.media.b_2.m(dialog, params);

            // The window is pinned to the bottom and made to fill the screen; these params take
            // effect through setAttributes after show.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;


            LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
            LinearLayout withApp = dialog.findViewById(R.id.withApp);
            LinearLayout with1Dm = dialog.findViewById(R.id.with1DM);
            // All three option listeners receive the dialog; the with1DM listener starts an
            // external download and then dismisses it.
            withAdm.setOnClickListener(new MultiActionClickListener(1, holder, v, dialog));
            with1Dm.setOnClickListener(new DownloadClickListener(holder, v, dialog));
            withApp.setOnClickListener(new AdClickListener(holder, item, v, dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 6));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Called with the link row and the URL to fetch. The context used below is the adapter's
         * and must be a FragmentActivity, or the cast throws ClassCastException.
         */
        public void startDownload(StreamLink item, String v) {
            // Each pass overwrites sourceUrl, so only the last subtitle's URL survives;
            // getSubtitles must not return null, or the loop throws NullPointerException.
            for (SubtitleTrack subtitle : outer().media.getSubtitles()) {
                outer().sourceUrl = subtitle.getUrl();
            }

            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            AddDownloadDialog dialog = (AddDownloadDialog) fragmentManager.findFragmentByTag("add_download_dialog");

            // Params are built and the dialog shown only when no dialog is already attached under
            // this tag, which keeps repeated taps from stacking dialogs. The request below is
            // rebuilt either way.
            if (dialog == null) {
                AddInitParams i = null;

                // Values preset in the launching intent's init_params take priority, because each
                // step below fills a field only while it is still null.
                final Intent intent = ((FragmentActivity) context).getIntent();
                if (intent != null) {
                    i = intent.getParcelableExtra("init_params");
                }
                if (i == null) {
                    i = new AddInitParams();
                }

                final SettingsStore settings = app.util.AppUtilsKt.getHttpClient(outer().context);
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

                if (i.url == null) {
                    i.url = v;
                }

                // User agent and title are copied only when the link has non-empty values and none
                // were preset.
                if (item.getUserAgent() != null && !item.getUserAgent().isEmpty() && i.userAgent == null) {
                    i.userAgent = item.getUserAgent();
                }
                if (item.getTitle() != null && !item.getTitle().isEmpty() && i.title == null) {
                    i.title = item.getTitle();
                }

                if (i.mediaSubtitle == null) {
                    i.mediaSubtitle = "0";
                }
                if (i.mediaId == null) {
                    i.mediaId = outer().media.getId();
                }
                // Keeps only letters, digits, underscore and hyphen; for example, a title of
                // Movie: Part 2! gives MoviePart2.
                if (i.fileName == null) {
                    i.fileName = outer().media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
                }
                if (i.mediaName == null) {
                    i.mediaName = outer().media.getTitle();
                }
                if (i.mediabackdrop == null) {
                    i.mediabackdrop = outer().media.getBackdropPath();
                }

                if (i.dirPath == null) {
                    i.dirPath = Uri.parse(settings.getSaveDownloadsPath());
                }
                // Preference defaults apply when a key is absent: retry true, replace false,
                // unmetered-only false and one piece.
                if (i.retry == null) {
                    i.retry = preferences.getBoolean(context.getString(R.string.add_download_retry_flag), true);
                }
                if (i.replaceFile == null) {
                    i.replaceFile = preferences.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
                }
                if (i.unmeteredConnectionsOnly == null) {
                    i.unmeteredConnectionsOnly = preferences.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
                }
                if (i.numPieces == null) {
                    i.numPieces = preferences.getInt(context.getString(R.string.add_download_num_pieces), 1);
                }

                DialogFragment addDialog = AddDownloadDialog.newInstance(i);
                addDialog.show(fragmentManager, "add_download_dialog");

            }

            // The adapter's request is replaced on every call, whether or not a new dialog was
            // opened; the media id fills both of the first two arguments.
            outer().request = new DownloadRequest(
                    outer().media.getId(),
                    outer().media.getId(),
                    outer().media.getBackdropPath(),
                    outer().media.getTitle(),
                    "");


            outer().request.subtitleFlag = "0";
            outer().request.setTmdbId(outer().media.getTmdbId());
            outer().request.setPosterPath(outer().media.getPosterPath());
            outer().request.setOverview(outer().media.getOverview());
            outer().request.voteAverage = outer().media.getVoteAverage();
            outer().request.setLink(item.getLink());
            outer().request.sourceUrl = outer().sourceUrl;
            outer().request.setReleaseDate(outer().media.getReleaseDate());

            // The callback gets this holder, and the returned handle is added to the adapter's
            // disposables container.
            MultiCallback callback = new MultiCallback(this, 5);
            fk.c_2 disposable = new gk.a_2(callback).d(qk.a_2.b).a();

            outer().disposables.c(disposable);
        }

    }
}
