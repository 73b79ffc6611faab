package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for Compose's host view (Compose is a renderer that is not rebuilt): h0 is the hover
 * event held back, n0 whether its check is posted, E hands an event to the view's hover handling.
 */
public class AndroidComposeView extends View {

    public boolean n0;
    public MotionEvent h0;

    public AndroidComposeView(Context context) {
        super(context);
    }

    public void E(MotionEvent event) {
        h0 = null;
        dispatchGenericMotionEvent(event);
    }
}
