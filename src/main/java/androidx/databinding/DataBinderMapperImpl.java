package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The app's binding mapper, which the data-binding compiler generates from the layouts in a real
 * build: it knows, for each layout that has a binding class, how to make that binding from the
 * layout's root view. DataBindingUtil (and ViewDataBinding.inflateInternal) ask it for every
 * inflated layout.
 *
 * Each binding class is listed in the static block below, one line each:
 * {@code BINDERS.put(R.layout.activity_signup, ActivitySignupBinding::new);}
 * The binding classes don't register themselves, because a screen casts to its binding class only
 * after the inflate call, so that class may not be loaded yet when its layout is inflated.
 */
public class DataBinderMapperImpl {
    private static final Map<Integer, Function<View, ViewDataBinding>> BINDERS = new HashMap<>();

    static {
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_embed, a9.ActivityEmbedBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.registration_sucess, bindings.RegistrationSucessBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_signup, bindings.ActivitySignupBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_edit_profile, bindings.ActivityEditProfileBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.browse_fragment, databinding.BrowseBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.item_movie, databinding.ItemMovieBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.item_pinned, app.databinding.ItemPinnedBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.row_item_choosed, databinding.RowItemChoosedBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.row_item_category, bindings.RowItemCategoryBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.item_popular_casters, databinding.ItemPopularCastersBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.list_item_cast, databinding.CastItemBinding::new);
    }

    /** Makes the binding of the layout {@code layoutId} whose root is {@code view}. */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        Function<View, ViewDataBinding> binder = BINDERS.get(layoutId);
        if (binder == null) {
            throw new IllegalArgumentException("No binding class for layout " + view.getResources().getResourceName(layoutId));
        }
        return binder.apply(view);
    }
}
