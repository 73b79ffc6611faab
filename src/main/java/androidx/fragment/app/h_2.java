package androidx.fragment.app;

import java.util.ArrayList;

import app.links.StreamLink;
import app.model.ContentResponse;
import app.stream.DefaultStreamSourceCallback;
import app.stream.DownloadCodes;
import app.ui.list.QualityAdapter;
import media.DownloadItem;

/**
 * A class of merged lambdas that the shrinker left under this package; only the case the app
 * creates is here. Kind 1 is the quality pick of DefaultStreamSourceCallback's dialog: the picked
 * link of links plays for the content and download item, from action index 0 as that callback's
 * single-link path does, or, with the settings' external player option 1, goes to the player
 * sheet (its app entry StreamItemClickListener, its MX Player entry MultiActionClickListener2 5, its
 * web cast entry MultiActionClickListener 3).
 */
public final class h_2 implements QualityAdapter.QualitySelectListener {

    public final DefaultStreamSourceCallback owner;
    public final ArrayList<StreamLink> links;
    public final ContentResponse model;
    public final DownloadItem downloadData;
    public final int kind;

    public h_2(DefaultStreamSourceCallback owner, ArrayList<StreamLink> links, ContentResponse model, DownloadItem downloadData, int kind) {
        this.owner = owner;
        this.links = links;
        this.model = model;
        this.downloadData = downloadData;
        this.kind = kind;
    }

    @Override
    public void onServerSelected(int position) {
        if (owner.parentAction.task.activity.adSettings.getSettings().getExternalPlayerMode() == 1) {
            android.app.Dialog sheet = app.stream.StreamResolverActivity.playerSheet(owner.parentAction.task.activity.context);
            app.stream.StreamResolverActivity.showPlayers(sheet, new app.ui.VlcClickListener(owner, links, position, null, sheet, 0),
                    new app.ui.MultiActionClickListener2(owner, links, position, model, sheet, 5), new app.ui.MultiActionClickListener(owner, links, position, model, sheet, 3),
                    new app.stream.StreamItemClickListener(owner, model, downloadData, links, position, sheet));
        } else {
            DownloadCodes.DownloadCodesNested.playStream(owner.parentAction.task, model, downloadData, 0, links.get(position).url);
        }
    }
}
