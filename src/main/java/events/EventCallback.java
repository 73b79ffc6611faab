package events;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The end of an Appnext rewarded video of a details screen (kind names the screen). Nothing
 * happens here: the video's close callback plays the item.
 */
public final class EventCallback implements OnVideoEnded {

    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
    }
}
