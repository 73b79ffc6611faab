package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.pelvozo.apkmasr.ui.register.RegistrationSucess;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.pelvozo.apkmasr.ui.register.RegisterActivity;
import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.pelvozo.apkmasr.ui.login.PasswordForget;
import com.pelvozo.apkmasr.ui.notifications.NotificationManager;
import com.pelvozo.apkmasr.ui.payment.PaymentDetails;
import com.pelvozo.apkmasr.ui.payment.PaymentPaypal;
import com.pelvozo.apkmasr.ui.payment.PaymentStripe;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.users.UserProfiles;
import com.pelvozo.apkmasr.ui.viewmodels.SettingsViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.SettingsViewModel_Factory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import adcontrol.AdController;
import config.AdConfig;

import api.ApiService;
import app.di2.ApiServiceProvider;
import app.di2.ConfigProvider2;
import app.di2.AppModule;
import app.di2.ConfigKeyProvider;
import app.di2.DatabaseProvider;
import app.di2.EditorProvider;
import app.di2.LocalDaoProvider;
import app.di2.SecurityProvider;
import com.pelvozo.apkmasr.data.local.EasyPlexDatabase;
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dao.HistoryDao;
import dao.LocalDao;
import dao.MovieDao;
import params.ParameterMap;
import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel_Factory;
import com.pelvozo.apkmasr.ui.viewmodels.CastersViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.GenresViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.HomeViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.CastersViewModel_Factory;
import com.pelvozo.apkmasr.ui.viewmodels.GenresViewModel_Factory;
import com.pelvozo.apkmasr.ui.viewmodels.HomeViewModel_Factory;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel_Factory;
import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel_Factory;
import com.pelvozo.apkmasr.ui.viewmodels.SerieDetailViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.SerieDetailViewModel_Factory;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingDetailViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingDetailViewModel_Factory;

import repository.AdsConfig;
import repository.BannerConfig;
import repository.BrowserRepository;
import app.ui.dialogs.ReviewDialog;
import repository.MovieRepository;
import settings.AdConfigProvider;
import settings.AdSettings;

/**
 * The app's dependency graph, laid out as dagger generates it: a provider field for each binding,
 * which the members injectors read, and {@link #appComponent} for the injector builders.
 * {@link EasyPlexApp} creates it at start and is injected from it. The settings and token
 * managers are one each for the app; the API service is built anew on each get, with the token
 * manager's interceptor. The local database and the media repository are one each.
 */
public final class AppComponent implements AndroidInjector<EasyPlexApp> {
    public final AppComponent appComponent = this;
    public final AppModule module = new AppModule();
    public final Application application;
    public final uk.a_2<AdSettings> adSettings;
    public final uk.a_2<AdConfigProvider> adConfigProvider;
    public final uk.a_2<ApiService> apiService;
    public final uk.a_2<SharedPreferences> sharedPreferences;
    public final uk.a_2<SharedPreferences.Editor> preferencesEditor;
    public final uk.a_2<EasyPlexDatabase> database;
    public final uk.a_2<MovieDao> movieDao;
    public final uk.a_2<HistoryDao> historyDao;
    /** The media repository, over the API service and the local database. */
    public final uk.a_2<AdsConfig> adsConfig;
    /** AppModule's alternate flag; no injector of the first commit that is built reads it yet. */
    public final uk.a_2<String> configKey;
    /** The view model factories: each get makes a new view model over the graph's providers. */
    public final LoginViewModel_Factory loginViewModelFactory;
    // splash: what SplashMembersInjector reads, and the injector builders by activity class
    /** The auth manager, over the "Preferences" file; appSettings is the same binding. */
    public final uk.a_2<AdConfig> adConfig;
    public final uk.a_2<AdConfig> appSettings;
    public final uk.a_2<MovieRepository> paymentRepo;
    /** The media repository under its other name. */
    public final uk.a_2<AdsConfig> counter;
    public final uk.a_2<ViewModelProvider.Factory> viewModelFactory;
    public final uk.a_2<String> providerId;
    public final uk.a_2<Boolean> nativeAdsEnabled;
    public final uk.a_2<AdController> adService;
    public final uk.a_2<Object> splashBuilderProvider;
    // The local database's other DAOs (dbrest).
    public final uk.a_2<LocalDao> localDao;
    // app/di2, the HTTP side
    /** API service over ApiHolder.retrofit once the shared log interceptor is on its client. */
    public final uk.a_2<ApiService> plainApiService;
    // The home, genres, anime and casters view models, and the anime repository that one of them reads.
    /** The anime repository: a new one on each get, over the API service and the settings manager. */
    public final uk.a_2<BannerConfig> bannerConfig;
    public final HomeViewModel_Factory homeViewModelFactory;
    public final GenresViewModel_Factory genresViewModelFactory;
    public final AnimeViewModel_Factory animeViewModelFactory;
    public final CastersViewModel_Factory castersViewModelFactory;
    // The view models of the movie, serie and live-TV details screens.
    public final MovieDetailViewModel_Factory movieDetailViewModelFactory;
    public final SerieDetailViewModel_Factory serieDetailViewModelFactory;
    public final StreamingDetailViewModel_Factory streamingDetailViewModelFactory;
    // The download manager's database and the browser's repository over it.
    /** The download manager's one database (AppDatabase.getInstance). */
    public final uk.a_2<AppDatabase> downloadDatabase;
    public final uk.a_2<BrowserRepository> browserRepository;
    // register and profile edit: their injector builders
    public final uk.a_2<Object> registerBuilderProvider;
    public final uk.a_2<Object> editProfileBuilderProvider;
    // accounts: the settings view model, and the names the account screens' injectors read
    public final SettingsViewModel_Factory settingsViewModelFactory;
    /** The "Preferences" file, as sharedPreferences. */
    public final uk.a_2<SharedPreferences> preferences;
    /** The account repository under the names of the profile and payment injectors. */
    public final uk.a_2<MovieRepository> paymentRepository;
    public final uk.a_2<MovieRepository> profileRepository;
    /** The repositories, the API service and the flag under the names the home tab's injector reads. */
    public final uk.a_2<AdsConfig> mediaRepository;
    public final uk.a_2<AdsConfig> dbRepository;
    public final uk.a_2<MovieRepository> userRepository;
    public final uk.a_2<MovieRepository> purchaseService;
    public final uk.a_2<MovieRepository> repository;
    public final uk.a_2<ApiService> webServices;
    public final uk.a_2<Boolean> openPlayerFirstTime;
    /** The device's Android id. */
    public final uk.a_2<String> androidId;
    /** Strings the home tab's injector fetches and drops: the config key under their names. */
    public final uk.a_2<String> firebasePerformance;
    public final uk.a_2<String> firebaseCrashlytics;
    public final uk.a_2<String> stripeId;
    public final uk.a_2<String> webViewResult;
    public final uk.a_2<String> webViewBillingId;
    // accounts: the viewer-profiles screen's state and its list's own (UserProfileMembersInjector)
    public final uk.a_2<profiles.ProfilesViewModel> profilesViewModel;
    public final uk.a_2<com.pelvozo.apkmasr.ui.users.ProfilesAdapter> profilesAdapter;
    /** The home's list of titles, over the settings and a new session (DetailsFragment). */
    public final uk.a_2<app.ui.MediaListAdapter> mediaListAdapter;

    @SuppressWarnings("unchecked")
    public AppComponent(Application application) {
        this.application = application;
        vi.e_2<Application> app = new vi.e_2<>(application);
        adSettings = DoubleCheck.provider((uk.a_2<AdSettings>) () -> settingsManager(this))::get;
        adConfigProvider = DoubleCheck.provider((uk.a_2<AdConfigProvider>)
                () -> new AdConfigProvider(application.getSharedPreferences("Token", 0)))::get;
        apiService = new ApiServiceProvider(module, adConfigProvider);
        sharedPreferences = new SecurityProvider(module, app, 1);
        preferencesEditor = new EditorProvider(module, app);
        configKey = new ConfigKeyProvider(module);
        database = DoubleCheck.provider((uk.a_2<EasyPlexDatabase>) new DatabaseProvider(module, app, 0))::get;
        movieDao = new DatabaseProvider(module, database, 1);
        historyDao = new DatabaseProvider(module, database, 2);
        adsConfig = DoubleCheck.provider((uk.a_2<AdsConfig>) () -> new AdsConfig(apiService.get(), database.get(), adSettings.get()))::get;
        loginViewModelFactory = new LoginViewModel_Factory(() -> movieRepository(this));
        bannerConfig = () -> new BannerConfig(apiService.get(), adSettings.get());
        homeViewModelFactory = new HomeViewModel_Factory(adsConfig::get, adSettings::get);
        genresViewModelFactory = new GenresViewModel_Factory(adsConfig::get, apiService::get, adSettings::get);
        animeViewModelFactory = new AnimeViewModel_Factory(bannerConfig::get, adsConfig::get, adSettings::get);
        castersViewModelFactory = new CastersViewModel_Factory(adsConfig::get, apiService::get, adSettings::get);
        adConfig = () -> new AdConfig(application.getSharedPreferences("Preferences", 0));
        movieDetailViewModelFactory = new MovieDetailViewModel_Factory(adsConfig::get, adSettings::get, adConfigProvider::get);
        serieDetailViewModelFactory = new SerieDetailViewModel_Factory(adsConfig::get, adSettings::get, adConfig::get);
        streamingDetailViewModelFactory = new StreamingDetailViewModel_Factory(adsConfig::get, adSettings::get, adConfig::get);
        appSettings = adConfig;
        paymentRepo = () -> movieRepository(this);
        counter = adsConfig;
        settingsViewModelFactory = new SettingsViewModel_Factory(() -> movieRepository(this));
        preferences = sharedPreferences;
        paymentRepository = paymentRepo;
        profileRepository = paymentRepo;
        mediaRepository = adsConfig;
        dbRepository = adsConfig;
        userRepository = paymentRepo;
        purchaseService = paymentRepo;
        repository = paymentRepo;
        webServices = apiService;
        Map<Class<?>, uk.a_2<?>> viewModels = new HashMap<>(Map.<Class<?>, uk.a_2<?>>of(LoginViewModel.class, loginViewModelFactory,
                HomeViewModel.class, homeViewModelFactory, GenresViewModel.class, genresViewModelFactory,
                AnimeViewModel.class, animeViewModelFactory, CastersViewModel.class, castersViewModelFactory,
                SettingsViewModel.class, settingsViewModelFactory,
                MovieDetailViewModel.class, movieDetailViewModelFactory, SerieDetailViewModel.class, serieDetailViewModelFactory,
                StreamingDetailViewModel.class, streamingDetailViewModelFactory,
                com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel.class, (uk.a_2<?>) () -> new com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel(adsConfig.get())));
        viewModels.put(com.pelvozo.apkmasr.ui.viewmodels.MoviesListViewModel.class, (uk.a_2<?>) () -> new com.pelvozo.apkmasr.ui.viewmodels.MoviesListViewModel(adsConfig.get()));
        viewModels.put(com.pelvozo.apkmasr.ui.devices.DevicesViewModel.class, new app.di2.SettingsProvider(module, adsConfig, 0));
        viewModelFactory = () -> new ParameterMap(viewModels);
        providerId = configKey;
        nativeAdsEnabled = new SecurityProvider(module, app, 2);
        openPlayerFirstTime = nativeAdsEnabled;
        androidId = () -> util.Tools.getDeviceId(application);
        firebasePerformance = configKey;
        firebaseCrashlytics = configKey;
        stripeId = configKey;
        webViewResult = configKey;
        webViewBillingId = configKey;
        adService = new app.di2.ServiceProvider(module, 1);
        splashBuilderProvider = new SplashBuilderProvider(this);
        localDao = new LocalDaoProvider(module, database);
        plainApiService = new ConfigProvider2(module, 1);
        downloadDatabase = () -> AppDatabase.getInstance(application);
        browserRepository = DoubleCheck.provider((uk.a_2<BrowserRepository>) () -> new BrowserRepository(downloadDatabase.get()))::get;
        registerBuilderProvider = new RegisterBuilderProvider(this);
        editProfileBuilderProvider = new EditProfileBuilderProvider(this);
        profilesViewModel = new app.di2.VpnDetectorProvider(module, 3);
        profilesAdapter = new app.di2.UsersProvider(module, 0);
        mediaListAdapter = new app.di2.RepositoryProvider(module, adSettings, new app.di2.AppServiceProvider(module, 0));
    }

    /**
     * The builder provider of each injected activity and fragment, as dagger.android's injector
     * looks them up; the fragments without a builder of their own get their fields here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        factories.put(SplashActivity.class, (Provider) splashBuilderProvider);
        factories.put(EmbedActivity.class, (Provider) new EmbedActivityBuilderProvider(this));
        factories.put(RegistrationSucess.class, (Provider) new RegistrationSucessBuilderProvider(this));
        factories.put(RegisterActivity.class, (Provider) registerBuilderProvider);
        factories.put(EditProfileActivity.class, (Provider) editProfileBuilderProvider);
        factories.put(LoginActivity.class, (Provider) () -> new LoginMembersInjector(this));
        factories.put(PasswordForget.class, (Provider) new PasswordForgetBuilderProvider(this));
        factories.put(PaymentDetails.class, (Provider) () -> new PaymentDetailsBuilderFactory(this));
        factories.put(PaymentPaypal.class, (Provider) new PaymentPaypalBuilderProvider(this));
        factories.put(PaymentStripe.class, (Provider) new PaymentStripeBuilderProvider(this));
        factories.put(SettingsActivity.class, (Provider) new SettingsBuilderProvider(this));
        factories.put(NotificationManager.class, (Provider) () -> new NotificationBuilderFactory(this));
        factories.put(UserProfiles.class, (Provider) new UserProfileBuilderProvider(this));
        factories.put(ReviewDialog.class, (Provider) new ReviewBuilderProvider(this));
        factories.put(com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity.class, (Provider) () -> new MovieDetailsBuilderFactory(this));
        factories.put(com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity.class, (Provider) () -> new SerieDetailsBuilderFactory(this));
        factories.put(com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity.class, (Provider) new EpisodeDetailsBuilderProvider(this));
        factories.put(com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity.class, (Provider) () -> new AnimeDetailsBuilderFactory(this));
        factories.put(com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity.class, (Provider) new StreamingBuilderProvider(this));
        factories.put(com.pelvozo.apkmasr.ui.trailer.TrailerPreviewActivity.class, (Provider) () -> new TrailerPreviewBuilderFactory(this));
        factories.put(com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer.class, (Provider) new PlayerBuilderProvider(this));
        factories.put(com.pelvozo.apkmasr.ui.casts.CastDetailsActivity.class, (Provider) () -> new CastDetailsMembersInjector(this));
        factories.put(app.ui.common.DetailsFragment.class, (Provider) new HomeBuilderProvider(this));
        factories.put(browse.BrowseFragment.class, (Provider) new LibraryBuilderProvider(this));
        factories.put(browse.MoviesListFragment.class, (Provider) new MoviesBuilderProvider(this));
        factories.put(app.ui.listeners.EpisodesFragment.class, (Provider) new ProfileAppBuilderProvider(this));
        factories.put(browse.FavouriteSeriesFragment.class, (Provider) new SubscriptionAppProvider(this));
        factories.put(browse.FavouriteSeriesListFragment.class, (Provider) new SubscriptionBuilderProvider(this));
        factories.put(app.streaming.callbacks.SwipeRefreshHolder.class, (Provider) () -> new DetailsBuilderFactory(this));
        factories.put(downloads.DownloadsFragment.class, (Provider) new DownloadsBuilderProvider(this));
        factories.put(app.listeners.RowFragment.class, (Provider) new SearchBuilderProvider(this));
        factories.put(browse.ListFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> new ProfileMembersInjector(this));
        factories.put(browse.CategoryFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> {
            browse.CategoryFragment fragment = (browse.CategoryFragment) target;
            fragment.adsConfig = adsConfig.get();
            fragment.settingsManager = adSettings.get();
            fragment.authManager = adConfig.get();
            fragment.tokenManager = adConfigProvider.get();
        });
        factories.put(browse.FavouriteMoviesFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> {
            browse.FavouriteMoviesFragment fragment = (browse.FavouriteMoviesFragment) target;
            fragment.viewModelFactory = viewModelFactory.get();
            fragment.preferences = adSettings.get();
            fragment.loginSession = adConfigProvider.get();
            fragment.favouriteRepository = bannerConfig.get();
            fragment.movieRepository = movieRepository(this);
        });
        factories.put(channels.ChannelsFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target ->
                ((channels.ChannelsFragment) target).settingsManager = adSettings.get());
        return factories;
    }

    /** A new account repository over the API service. */
    public static MovieRepository movieRepository(AppComponent component) {
        return new MovieRepository(component.apiService.get());
    }

    /** A new settings manager over the "Preferences" file (app.di2.MiscProvider's default kind). */
    public static AdSettings settingsManager(AppComponent component) {
        return (AdSettings) new app.di2.MiscProvider(component.module, new vi.e_2<>(component.application), 2).get();
    }

    /** Firebase's auth, which the password reset screen is given. */
    public FirebaseAuth firebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    @Override
    public void inject(EasyPlexApp app) {
        app.settingsManager = adSettings.get();
        app.tokenManager = adConfigProvider.get();
        app.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Map.of());
    }
}
