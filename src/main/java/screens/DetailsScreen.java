package screens;

import android.widget.ImageView;
import android.widget.TextView;

import imaging.GlideRequests;
import media.DetailsHeader;

/**
 * The head of a details page: its view shows the title and the backdrop of a
 * {@link DetailsHeader}. The header is read off the main thread; a {@link HeaderCallback} posted
 * back binds it there.
 */
public class DetailsScreen {
    public final HeaderView headerView;

    public DetailsScreen(HeaderView headerView) {
        this.headerView = headerView;
    }

    /** The title and backdrop views of the head. */
    public static class HeaderView {
        public final TextView title;
        public final ImageView backdrop;

        public HeaderView(TextView title, ImageView backdrop) {
            this.title = title;
            this.backdrop = backdrop;
        }

        public final void bind(DetailsHeader header) {
            title.setText(header.getTitle());
            if (header.backdrop != null) {
                GlideRequests.with(backdrop.getContext()).load(header.backdrop).K(backdrop);
            }
        }
    }

    /** What is posted to the main thread when the header has been read. */
    public static final class HeaderCallback {
        public final DetailsScreen outer;

        public HeaderCallback(DetailsScreen screen) {
            this.outer = screen;
        }
    }
}
