package pb;

import android.view.View;
import android.view.animation.Animation;

/** Stands in for a shrunk fade listener under its obfuscated name: the view is hidden when it ends. */
public class b_2 implements Animation.AnimationListener {

    private final d_2 a;

    public b_2(d_2 owner) {
        this.a = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        a.d.d.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
