package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.listeners.DownloadAdapter;
import app.stream.DownloadCodes;

import media.MediaItem2;
import settings.AdSettings;
import utils.AppUtils;

public final class DialogActionListener2 implements View.OnClickListener {

    public final Object host;
    public final Dialog dialog;
    public final MediaItem2 item;
    public final int position;
    private final int action;

    public DialogActionListener2(Object host, MediaItem2 item, int position, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            case 0:
                SeasonFragment.ViewHolder viewHolder = (SeasonFragment.ViewHolder) host;
                viewHolder.playVideoLink(item, item.getVideos().get(position)
                        .getLink(), position);
                dialog.hide();

                break;
            case 1:
                DownloadAdapter.ContentNavigatorHolder contentNavigatorHolder = (DownloadAdapter.ContentNavigatorHolder) host;
                AppUtils.startEpisodeDownload(contentNavigatorHolder.outer.context, item.getSeasons().get(0).getEpisodes().get(0)
                                .getVideos()
                                .get(position)
                                .getLink()

                        ,

                        item.getSeasons().get(0).getEpisodes().get(0)
                        , contentNavigatorHolder.outer.settingsManager);
                dialog.hide();
                break;
            default:
                DownloadCodes.DownloadCodesNested.DownloadCodesDeep downloadCodesDeep =
                        (DownloadCodes.DownloadCodesNested.DownloadCodesDeep) host;
                DownloadCodes.DownloadCodesNested downloadCodesNested = downloadCodesDeep.outer;

                Context context2 = downloadCodesNested.outer.context;
                String link2 = item.getVideos()
                        .get(position)
                        .getLink();

                AdSettings adSettings = downloadCodesNested.outer.settingsManager;
                AppUtils.playMediaLink(context2, link2,
                        item,

                        adSettings
                );

                dialog.hide();
        }
    }
}
