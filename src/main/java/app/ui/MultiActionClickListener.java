/*
 * Opens the StreamLink that a source dialog picked, taking sources.get(index).url together with a
 * StreamGroup read from model. kind fixes three things: the holder's type, the path from the
 * holder to a context, and the source of the group. Kinds 0 to 2 take the group from the first
 * season of a MediaItem2, and the rest take it from a ContentResponse. Kinds 1, 3 and 4 call
 * handleGroupLinkWithSettings with the owner's AdSettings, while kinds 0, 2 and default call
 * handleGroupLink without them. Each branch hides the dialog only after the link call returns.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import streams.StreamGroup;
import app.stream.DefaultStreamSourceCallback;
import app.stream.QualityDialogCallback;
import app.stream.DownloadCodesDeepAlt;
import app.stream.ResolverCallbackOwner;
import app.stream.StreamLinksCallback;
import app.links.StreamLink;
import app.listeners.DownloadAdapter;
import media.MediaItem2;
import observers.ResultObserver;
import app.model.ContentResponse;
import seasons.SeasonItem;
import settings.AdSettings;
import utils.AppUtils;

// kind selects which owner type holder and model carry; each case opens the chosen source and hides the dialog.
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final ArrayList sources;
    public final int index;
    public final Object model;
    public final Dialog dialog;

    /**
     * kind is the last argument. holder and model must be the types the matching case casts to, or
     * onClick throws ClassCastException.
     */
    public MultiActionClickListener(Object holder, ArrayList sources, int index, Object model, Dialog dialog,
                                    int kind) {
        this.kind = kind;
        this.holder = holder;
        this.sources = sources;
        this.index = index;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final int kind = this.kind;
        final Dialog dialog = this.dialog;
        final int index = this.index;
        final ArrayList sources = this.sources;
        final Object model = this.model;
        final Object holder = this.holder;
        switch (kind) {
            case 0: {
                // The context comes from the season fragment, reached through the inner holder's
                // enclosing ViewHolder.
                final SeasonFragment.ViewHolder.Inner adapterHolder = (SeasonFragment.ViewHolder.Inner) holder;
                final SeasonFragment.ViewHolder outer = adapterHolder.viewHolder;
                final MediaItem2 media = (MediaItem2) model;
                final SeasonFragment outFragment = outer.fragment;
                final AdSettings settings = outFragment.adSettings;
                // For example, with index 2 the url of sources.get(2) is opened, while the group
                // is always season 0, group 0. An out-of-range index or an empty season or group
                // list fails before the dialog is hidden.
                AppUtils.handleGroupLink(
                        outFragment.context,
                        ((StreamLink) sources.get(index)).url,
                        (StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getStreamGroups().get(0)
                );
                dialog.hide();
                return;
            }
            case 1: {
                // The navigator row leads to the download adapter, which supplies both the context
                // and the ad settings.
                final DownloadAdapter.ContentNavigatorHolder.DownloadHolderB adapterHolder = (DownloadAdapter.ContentNavigatorHolder.DownloadHolderB) holder;
                final MediaItem2 media = (MediaItem2) model;
                final DownloadAdapter.ContentNavigatorHolder row = adapterHolder.navigator;
                AppUtils.handleGroupLinkWithSettings(
                        row.adapter.context,
                        ((StreamLink) sources.get(index)).url,
                        (StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getStreamGroups().get(0),
                        row.adapter.adSettings
                );
                dialog.hide();
                return;
            }
            case 2: {
                // This case follows kind 1's path through the navigator row but with the other
                // holder type, and it passes no settings.
                final DownloadAdapter.ContentNavigatorHolder.DownloadHolderD adapterHolder = (DownloadAdapter.ContentNavigatorHolder.DownloadHolderD) holder;
                final MediaItem2 media = (MediaItem2) model;
                final DownloadAdapter.ContentNavigatorHolder row = adapterHolder.navigator;
                final AdSettings settings = row.adapter.adSettings;
                AppUtils.handleGroupLink(
                        row.adapter.context,
                        ((StreamLink) sources.get(index)).url,
                        (StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getStreamGroups().get(0)
                );
                dialog.hide();
                return;
            }
            case 3: {
                // Context and settings are reached by walking parentAction.parent.outer. The group
                // is the ContentResponse's first stream group, whatever the index.
                final DefaultStreamSourceCallback callback = (DefaultStreamSourceCallback) holder;
                final ContentResponse content = (ContentResponse) model;
                final DownloadCodesDeepAlt parentAction = callback.parentAction;
                AppUtils.handleGroupLinkWithSettings(
                        parentAction.parent.outer.context,
                        ((StreamLink) sources.get(index)).url,
                        (StreamGroup) content.getStreamGroups().get(0),
                        parentAction.parent.outer.adSettings
                );
                dialog.hide();
                return;
            }
            case 4: {
                // callback.observer is itself a StreamLinksCallback, and the outer object is
                // reached through that observer's parent.
                final StreamLinksCallback callback = (StreamLinksCallback) holder;
                final ContentResponse content = (ContentResponse) model;
                final StreamLinksCallback observer = callback.observer;
                // Like kind 3, kind 4 plays the link with the settings' user agent.
                AppUtils.handleGroupLinkWithSettings(
                        observer.parent.outer.context,
                        ((StreamLink) sources.get(index)).url,
                        (StreamGroup) content.getStreamGroups().get(0),
                        observer.parent.outer.adSettings
                );
                dialog.hide();
                return;
            }
            // Every kind above 4, and any negative kind, lands here and is cast to
            // QualityDialogCallback.
            default: {
                final QualityDialogCallback callback = (QualityDialogCallback) holder;
                final ContentResponse content = (ContentResponse) model;
                final ResolverCallbackOwner owner = callback.owner;
                final AdSettings settings = owner.parent.outer.adSettings;
                AppUtils.handleGroupLink(
                        owner.parent.outer.context,
                        ((StreamLink) sources.get(index)).url,
                        (StreamGroup) content.getStreamGroups().get(0)
                );
                dialog.hide();
                return;
            }
        }
    }
}
