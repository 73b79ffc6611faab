package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.databinding's DataBindingUtil under its shrunk name: a the mapper, b
 * inflate, c setContentView (layout id first, as called). Hands on to DataBindingUtil.
 */
public final class g_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.sMapper;

    public static <T extends ViewDataBinding> T b(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static <T extends ViewDataBinding> T c(int layoutId, Activity activity) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
