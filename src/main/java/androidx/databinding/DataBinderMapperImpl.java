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
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_cast_details, databinding.ActivityCastDetailsBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.dialog_add_download, databinding.DialogAddDownloadBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.browser_context_menu_dialog, app.binding.AdOwner::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.item_download, databinding.DownloadItemBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.registration_sucess, bindings.RegistrationSucessBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_signup, bindings.ActivitySignupBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_edit_profile, bindings.ActivityEditProfileBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_easyplex_player, bindings.ActivityEasyplexPlayerBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_login, bindings.ActivityLoginBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_password_forget, bindings.ActivityPasswordForgetBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_user_profiles, bindings.ActivityUserProfilesBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.item_profile, bindings.ItemProfileBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_phone_auth, bindings.ActivityPhoneAuthBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_settings, bindings.ActivitySettingsBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_payment, bindings.ActivityPaymentBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_payment_stripe, bindings.ActivityPaymentStripeBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_payment_paypal, bindings.ActivityPaymentPaypalBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_payment_details, bindings.ActivityPaymentDetailsBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_notifications, bindings.ActivityNotificationsBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_payment_success, bindings.ActivityPaymentSuccessBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_anime_details, app.databinding.AnimeDetailsBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_serie_details, databinding.SerieDetailsBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_episode_details, bindings.EpisodeDetailsBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_movie_details, bindings.MovieDetailsBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_streaming_details, bindings.StreamingDetailsBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.activity_trailer_preview, bindings.TrailerPreviewBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.fragment_favourite_movies, databinding.FavouriteMoviesBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.layout_episodes_fragment, databinding.EpisodesFragmentBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.fragment_home, databinding.FragmentHomeBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.item_movie_2, databinding.ItemMovieBinding2::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.item_episodes_genres, app.databinding.ItemEpisodesGenresBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.row_seasons, binding.RowSeasonsBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.item_relateds, bindings.SeasonsLoader::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.browse_fragment, databinding.BrowseBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.item_movie, databinding.ItemMovieBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.item_pinned, app.databinding.ItemPinnedBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.row_item_choosed, databinding.RowItemChoosedBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.row_item_category, bindings.RowItemCategoryBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.item_popular_casters, databinding.ItemPopularCastersBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.list_item_cast, databinding.CastItemBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.movie_row, databinding.MovieRowBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.row_player_movies_list, bindings.PlayerMovieItemBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.fragment_search, databinding.FragmentSearchBinding::new);
        BINDERS.put(com.pelvozo.apkmasr.R.layout.fragment_category, databinding.FragmentCategoryBinding::new);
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
