package app.ui.common;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.viewmodels.AccountViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.CastersViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.HomeViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingGenresViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.MoviesListViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.SettingsViewModel;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import api.ApiService;
import app.category.CategoryAdapter;
import app.credits.CastMember;
import app.ui.CastPlayback;
import app.ui.EpisodeListAdapter;
import app.ui.ItemAdapter;
import app.ui.MediaGridAdapter;
import app.ui.MediaListAdapter;
import app.ui.MovieListAdapter;
import data.DataProvider;

import app.ui.PopularCastersAdapter;
import channels.ChannelListAdapter;
import config.AdConfig;
import databinding.FragmentHomeBinding;
import databinding.HomeContentBinding;
import repository.AdsConfig;
import repository.BannerConfig;
import repository.MovieRepository;
import settings.AdConfigProvider;
import settings.AdSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen's home fragment: a drawer over a pull-to-refresh page with the ad slot and the
 * genres row. Its fields are set by app.di.JournalMembersInjector; the observers and click
 * listeners of app.ui.common read them directly, so they stay public. The static ints are the
 * request codes and counters those classes read; they are never written here.
 */
public class DetailsFragment extends Fragment implements Injectable {
    /** Read by DismissClickListener2 alongside AnimeDetailsActivity.CODE. */
    public static int CODE;
    /** Read by DialogDismissListener2. */
    public static int INIT_FLAG;
    /** Read by the home observers and click listeners before they act. */
    public static int REQUEST_CODE;
    /** Non-zero once the screen state was kept; read by DismissClickListener3. */
    public static int STATE;
    /** Read by SwitchDispatcher. */
    public static int initTrigger;
    /** How often the home screen was started; read by DetailsObserver. */
    public static int launchCount;
    /** Read by the list observers. */
    public static int requestCode;

    public FragmentHomeBinding binding;
    public HomeViewModel homeViewModel;
    public CastersViewModel castersViewModel;
    /** True while a load started by {@link #loadData()} has not finished. */
    public boolean loading;
    /** Set once the home content arrived. */
    public boolean dataLoaded;
    /** The native ad shown in the ad slot, destroyed when another replaces it. */
    public MaxAd currentAd;
    /** The editor that the auth observers write the session keys with (the injected one). */
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor prefsEditor;
    public String prefKey;
    public String activeValue;
    public String fallbackValue;
    public String adminId;
    public String preferenceKey;
    public String preferenceValue;
    public String expectedId;
    /** The auth manager (the injected adConfig) under the names the account observers read. */
    public AdConfig sessionManager;
    public AdConfig session;
    public AdConfig authManager;
    /** The settings and the auth manager as the drawer reads them, each on a get(). */
    public javax.inject.Provider<settings.Settings> settingsProvider;
    public javax.inject.Provider<AdConfig> authProvider;
    /** The account header and the featured and continue-watching rows of the page. */
    public HomeContentBinding contentBinding;
    public final HomeSeasonsAdapter seasonsAdapter = new HomeSeasonsAdapter();
    /** The continue-watching row: the watch history, whose rows offer their streams (app.stream.DownloadCodes). */
    public app.stream.DownloadCodes continueWatchingAdapter;
    /** The subscription state of the account section. */
    public SettingsViewModel viewModel;
    public MoviesListViewModel moviesListViewModel;
    /** The account requests: the mail change, suggestions and the payment state. */
    public AccountViewModel profileViewModel;
    public AccountViewModel feedbackViewModel;
    public AccountViewModel paymentViewModel;

    @Inject
    public MovieRepository profileRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AdsConfig adsConfig;
    @Inject
    public BannerConfig bannerConfig;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public MovieRepository movieRepository;
    @Inject
    public SharedPreferences.Editor preferencesEditor;
    @Inject
    public AdConfig adConfig;
    @Inject
    public AdConfigProvider adConfigProvider;
    @Inject
    public MovieRepository paymentRepo;
    @Inject
    public AdSettings adSettings;
    @Inject
    public MovieRepository repository;
    /** The media repository (the device's favourites and history) and the account repository. */
    public AdsConfig mediaRepository;
    public MovieRepository userRepository;
    public MovieRepository purchaseService;
    public ApiService webServices;
    public AdsConfig dbRepository;

    /** The account checks: the account fetched again once a subscription was found over. */
    public AccountViewModel accountViewModel;
    public AccountViewModel offlineManager;
    /** The lists of the "see all" dialogs, by type, by the drawer's choice and of episodes. */
    public StreamingGenresViewModel streamingGenresViewModel;
    public StreamingGenresViewModel moviesViewModel;
    public StreamingGenresViewModel moviesByGenreViewModel;
    /** The grid and the list that a "see all" dialog shows its titles in. */
    public MediaGridAdapter gridAdapter;
    public MediaListAdapter listAdapter;
    /** The list of the live TV "see all" dialog (app.ui.listeners.DetailsObserver kind 1): titles of any kind, a channel opens its details. */
    public app.ui.MediaAdapter resultsAdapter;
    /** The home rows: movies, episodes, the latest episodes (two kinds), pinned titles, genres. */
    public MediaGridAdapter moviesAdapter = new MediaGridAdapter();
    public MovieListAdapter episodesAdapter = new MovieListAdapter();
    public EpisodeListAdapter episodeListAdapter = new EpisodeListAdapter();
    public CastPlayback castPlayback = new CastPlayback();
    public ItemAdapter itemAdapter = new ItemAdapter();
    /** The "choosed" row, the titles the server picked for the user. */
    public final app.ui.ItemAdapter2 choosedAdapter = new app.ui.ItemAdapter2();
    public CategoryAdapter categoryAdapter;
    /** The casters that the casters dialog's list starts with, before its pages come. */
    public List<CastMember> categorySource = new ArrayList<>();
    /** The page itself, under the name its empty-state observers read. */
    public FragmentHomeBinding emptyBinding;
    /** The stores that the drawer's logout clears: the user, the token, favourites and history. */
    public AdConfig userSession;
    public AdConfig profileStore;
    public AdConfigProvider downloadCache;
    public AdsConfig cacheManager;
    public GoogleSignInClient signInClient;
    /** The loader of the native ad shown in the ad slot. */
    public MaxNativeAdLoader nativeAdLoader;

    /** The rows of the viewer's list, related, similar and suggested titles and the cast row of
     * the home content; AdapterUpdateObserver and ListAdapterObserver give them their items. */
    public final MovieListAdapter favouritesAdapter = new MovieListAdapter();
    public final MovieListAdapter relatedAdapter = new MovieListAdapter();
    public final MovieListAdapter similarAdapter = new MovieListAdapter();
    public final MovieListAdapter suggestionsAdapter = new MovieListAdapter();
    public final PopularCastersAdapter castAdapter = new PopularCastersAdapter();
    /** The live TV channels row (SubscriptionObserver kind 1: the home answer's "livetv"). */
    public final ChannelListAdapter channelListAdapter = new ChannelListAdapter();
    /** The view model whose subscriptionLiveData the subscribe button observes (the home one). */
    public HomeViewModel subscriptionViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false, null);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        castersViewModel = new ViewModelProvider(this, viewModelFactory).get(CastersViewModel.class);
        initHomeLists();
        subscriptionViewModel = homeViewModel;
        // The observers write the session keys through the injected editor.
        editor = preferencesEditor;
        prefsEditor = preferencesEditor;
        sessionManager = adConfig;
        session = adConfig;
        authManager = adConfig;
        settingsProvider = adSettings::getSettings;
        authProvider = () -> adConfig;
        viewModel = new SettingsViewModel(movieRepository);
        moviesListViewModel = new MoviesListViewModel(adsConfig);
        profileViewModel = new AccountViewModel(movieRepository);
        feedbackViewModel = profileViewModel;
        paymentViewModel = profileViewModel;
        initHomeLists();
        contentBinding = new HomeContentBinding(binding.getRoot());
        contentBinding.seasonsList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        contentBinding.seasonsList.setAdapter(seasonsAdapter);
        contentBinding.continueWatchingList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        bindRow(contentBinding.favouritesList, favouritesAdapter);
        bindRow(contentBinding.relatedList, relatedAdapter);
        bindRow(contentBinding.castList, castAdapter);
        bindRow(contentBinding.similarList, similarAdapter);
        bindRow(contentBinding.suggestionsList, suggestionsAdapter);
        binding.genresList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Pull to refresh: the first commit's refresh (CallbackAdapter's default kind) loads the home again.
        binding.swipeRefresh.setOnRefreshListener(new app.dispatch.CallbackAdapter(this, 0));
        initDrawer();
        // The "see all" lists: the recommended ("choosed") and trending titles, the live channels, the casters, the latest anime,
        // this week's, popular and new titles, the recommended ones, the latest and the popular series.
        binding.getRoot().findViewById(R.id.see_all_choosed).setOnClickListener(new ProfileClickListener(this, 0));
        binding.getRoot().findViewById(R.id.see_all_trending).setOnClickListener(new GenresDialogClickListener(this, 1));
        binding.getRoot().findViewById(R.id.see_all_streaming).setOnClickListener(new HomeClickListener2(this, 1));
        binding.getRoot().findViewById(R.id.see_all_casters).setOnClickListener(new HomeClickListener(this, 0));
        binding.getRoot().findViewById(R.id.see_all_animes).setOnClickListener(new SecondaryClickHandler(this, 0));
        binding.getRoot().findViewById(R.id.see_all_thisweek).setOnClickListener(new MainClickHandler(this, 0));
        binding.getRoot().findViewById(R.id.see_all_popular).setOnClickListener(new MovieCategoryClickListener(this, 0));
        binding.getRoot().findViewById(R.id.see_all_new).setOnClickListener(new MovieCategoryClickListener(this, 1));
        binding.getRoot().findViewById(R.id.see_all_recommended).setOnClickListener(new RecommendedClickListener(this, 0));
        binding.getRoot().findViewById(R.id.see_all_latest_series).setOnClickListener(new SeriesCategoryClickListener(this, 0));
        binding.getRoot().findViewById(R.id.see_all_popular_series).setOnClickListener(new SeriesCategoryClickListener(this, 1));
        // A row's title opens its whole list: the latest movies and series, the latest episodes of
        // the series and of the anime. The account's name and mail open the profile editor.
        binding.moviesTitle.setOnClickListener(new SettingsClickListener(this, 0));
        binding.episodeTitle.setOnClickListener(new GenresDialogClickListener(this, 0));
        binding.castPlaybackTitle.setOnClickListener(new NavClickHandler(this, 0));
        binding.infoLayout.setOnClickListener(new HomeClickListener2(this, 2));
        // Subscribe (HomeClickListener2 0): a guest is told to log in, a user is sent to the premium
        // site. The empty view, shown when the account cannot load, arms itself with the plans
        // (SecondaryClickHandler's default, then HomeClickListener 2).
        binding.getRoot().findViewById(R.id.plans_button).setOnClickListener(new HomeClickListener2(this, 0));
        binding.emptyView.setOnClickListener(new SecondaryClickHandler(this, 2));
        // The account section follows the account each time the main screen shows again (after a
        // profile edit, say), and at once: an observer added to a shown screen hears its resume.
        requireActivity().getLifecycle().addObserver(accountRefresh);
        homeViewModel.contentLive.observe(getViewLifecycleOwner(), content -> {
            loading = false;
            dataLoaded = true;
            choosedAdapter.items = content.getChoosed();
            choosedAdapter.context = requireActivity();
            choosedAdapter.notifyDataSetChanged();
            binding.loadingView.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
        });
        // The rows of the home content, each filled by its own observer as the content comes.
        androidx.lifecycle.Observer<?>[] rows = {new HomeDataObserver(this, 0), new HomeObserver(this, 1), new HomeContentObserver(this, 1),
                new HomeContentObserver(this, 2), new GenreListObserver(this, 0), new MainLiveDataObserver(this, 1), new MainLiveDataObserver(this, 2),
                new app.ui.callbacks.ObserverDispatcher(this, 1), new AdapterUpdateObserver(this, 0), new AdapterUpdateObserver(this, 2),
                new ListAdapterObserver(this, 0), new ListAdapterObserver(this, 1), new ListAdapterObserver(this, 2), new SubscriptionObserver(this, 1)};
        for (androidx.lifecycle.Observer row : rows) homeViewModel.contentLive.observe(getViewLifecycleOwner(), row);
        // The continue-watching row: the watch history the player keeps on the device.
        continueWatchingAdapter = new app.stream.DownloadCodes(requireActivity(), adSettings, adConfig);
        continueWatchingAdapter.mediaRepository = mediaRepository;
        mediaRepository.historyDao.getAllHistory().observe(getViewLifecycleOwner(), new HomeDataObserver(this, 1));
        launchCount++;
        loadData();
        return binding.getRoot();
    }

    /** Starts (again) loading the home content; the pull-to-refresh gesture calls it too. */
    public void loadData() {
        loading = true;
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setRefreshing(true);
        homeViewModel.loadHome();
    }

    /** Makes the see-all lists, attaches the home rows and names the stores the logout clears. */
    private void initHomeLists() {
        accountViewModel = profileViewModel;
        offlineManager = profileViewModel;
        webServices = adsConfig.api;
        streamingGenresViewModel = new StreamingGenresViewModel(webServices, adSettings);
        moviesViewModel = streamingGenresViewModel;
        moviesByGenreViewModel = streamingGenresViewModel;
        resultsAdapter = new app.ui.MediaAdapter(requireActivity(), adSettings, null);
        gridAdapter = new MediaGridAdapter();
        gridAdapter.context = requireActivity();
        listAdapter = ((com.pelvozo.apkmasr.EasyPlexApp) requireActivity().getApplication()).component.mediaListAdapter.get();
        listAdapter.context = requireActivity();
        categoryAdapter = new CategoryAdapter(adsConfig, gridAdapter);
        emptyBinding = binding;
        bindRow(binding.moviesList, moviesAdapter);
        bindRow(binding.episodesList, episodesAdapter);
        bindRow(binding.episodeList, episodeListAdapter);
        bindRow(binding.castPlaybackList, castPlayback);
        bindRow(binding.genresList, categoryAdapter);
        bindRow(binding.getRoot().findViewById(R.id.pinned_list), itemAdapter);
        bindRow(binding.getRoot().findViewById(R.id.choosed_list), choosedAdapter);
        bindRow(binding.streamingList, streamingAdapter);
        bindRow(binding.getRoot().findViewById(R.id.channels_list), channelListAdapter);
        userSession = adConfig;
        profileStore = adConfig;
        downloadCache = adConfigProvider;
        cacheManager = mediaRepository;
        signInClient = new GoogleSignInClient(requireActivity());
        nativeAdLoader = new MaxNativeAdLoader(adSettings.getSettings().getMaxNativeUnit(), requireActivity());
        // The settings' AppLovin native ad fills the page's ad slot (NativeAdAdapterListener).
        if (adSettings.getSettings().getMaxNative() == 1 && adSettings.getSettings().getMaxNativeUnit() != null) {
            nativeAdLoader.setNativeAdListener(new NativeAdAdapterListener(this));
            nativeAdLoader.loadAd();
        }
    }

    /**
     * Ties the toolbar to the drawer, the drawer's items to the navigation handler (which reads
     * no kind) and its header's buttons to sign-in, sign-out, the profile screen, sharing, the
     * browse lists, clearing the watch history, exit, the settings' links, restart and the
     * sign-out that ends the server session.
     */
    private void initDrawer() {
        new DrawerToggle(requireActivity(), binding.drawerLayout, binding.toolbar);
        binding.navView.inflateMenu(R.menu.drawer_home);
        binding.navView.setNavigationItemSelectedListener(new app.callbacks.CallbackDispatcher(this, 5));
        binding.navLogin.setOnClickListener(new NavClickHandler(this, 1));
        binding.navLogout.setOnClickListener(new NavClickHandler(this, 2));
        binding.navProfile.setOnClickListener(new ProfileClickListener(this, 1));
        binding.navShare.setOnClickListener(new NavClickHandler(this, 3));
        // The lists of the browse tab, clearing the watch history ("my list") and leaving the app.
        binding.getRoot().findViewById(R.id.nav_my_list).setOnClickListener(new RecommendedClickListener(this, 1));
        binding.getRoot().findViewById(R.id.nav_clear_list).setOnClickListener(new MainClickHandler(this, 4));
        binding.getRoot().findViewById(R.id.nav_exit).setOnClickListener(new MainClickHandler(this, 1));
        // The settings' own links (homeLink, link, settingsLink, each with the app's fallback address),
        // a restart at the splash screen, and a sign-out that also ends the session on the server.
        binding.getRoot().findViewById(R.id.nav_home_link).setOnClickListener(new HomeClickListener(this, 1));
        binding.getRoot().findViewById(R.id.nav_link).setOnClickListener(new HomeClickListener2(this, 3));
        binding.getRoot().findViewById(R.id.nav_settings_link).setOnClickListener(new SettingsClickListener(this, 2));
        binding.getRoot().findViewById(R.id.nav_restart).setOnClickListener(new SecondaryClickHandler(this, 1));
        binding.getRoot().findViewById(R.id.nav_logout_session).setOnClickListener(new MainClickHandler(this, 2));
        // The toolbar's settings button (the drawer's menu has its own item).
        binding.getRoot().findViewById(R.id.settings_button).setOnClickListener(new SettingsClickListener(this, 1));
    }

    /** The account fetches under way; dropped with the view, whose owner their answer observes with. */
    private final disposables.CompositeDisposable accountLoads = new disposables.CompositeDisposable();

    /**
     * For a signed-in user, fetches the account for the account section: its name, mail, state
     * and the subscription button (ContentDetailsObserver). A guest's section stays as it is.
     */
    private void loadAccount() {
        if (adConfigProvider.getToken().getAccessToken() != null) {
            movieRepository.api.getAccount().subscribeOn(schedulers.IoScheduler.SCHEDULER)
                    .observeOn(mainthread.MainThreadScheduler.get()).doOnSubscribe(accountLoads::add)
                    .subscribe(new ContentDetailsObserver(this));
        }
    }

    /** Loads the account again whenever the activity resumes. */
    private final androidx.lifecycle.LifecycleEventObserver accountRefresh = (owner, event) -> {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            loadAccount();
        }
    };

    /** A home row: a horizontal list of the adapter's items. */
    private void bindRow(RecyclerView row, RecyclerView.Adapter<?> adapter) {
        row.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireActivity().getLifecycle().removeObserver(accountRefresh);
        accountLoads.clear();
        if (nativeAdLoader != null) {
            if (currentAd != null) {
                nativeAdLoader.destroy(currentAd);
                currentAd = null;
            }
            nativeAdLoader.destroy();
            nativeAdLoader = null;
        }
        binding = null;
    }

    /** The home's live TV row, filled by app.ui.callbacks.ObserverDispatcher case 1. */
    public final app.streaming.callbacks.StreamingDetailsHolder streamingAdapter = new app.streaming.callbacks.StreamingDetailsHolder();
}
