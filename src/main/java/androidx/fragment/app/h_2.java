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
 * single-link path does.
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
        DownloadCodes.DownloadCodesNested.playStream(owner.parentAction.task, model, downloadData, 0, links.get(position).url);
    }
}
