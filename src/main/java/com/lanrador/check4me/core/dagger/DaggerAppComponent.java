/*
 * Builds the app's object graph on demand. A Builder collects the module instances, insists only
 * on the context module and creates defaults for the rest, then passes them to the component,
 * which keeps them in final fields. Each private getter builds one dependency by calling a static
 * factory method with its module and the results of other getters. The chain runs from the context
 * through the cache file, HTTP client and Retrofit to the online store, the data store and the
 * view models. The inject methods hand freshly requested view models to member-injector helpers
 * for each activity and for the messaging service. No built object is kept, so every request
 * repeats the chain.
 */
package com.lanrador.check4me.core.dagger;

import com.lanrador.check4me.core.Check4MeApplication;
import com.lanrador.check4me.core.dagger.externaldependency.ActivityModule;
import com.lanrador.check4me.core.dagger.network.ContextModule;
import com.lanrador.check4me.core.dagger.network.ContextModule_ContextFactory;
import com.lanrador.check4me.core.dagger.network.GsonConverterModule;
import com.lanrador.check4me.core.dagger.network.NetworkModule;
import com.lanrador.check4me.core.dagger.network.NetworkModule_CacheFactory;
import com.lanrador.check4me.core.dagger.network.NetworkModule_CacheFileFactory;
import com.lanrador.check4me.core.dagger.network.NetworkModule_LoggingInterceptorFactory;
import com.lanrador.check4me.core.dagger.network.NetworkModule_NetworkManagerFactory;
import com.lanrador.check4me.core.dagger.network.NetworkModule_OkHttpClientFactory;
import com.lanrador.check4me.core.dagger.network.RetrofitModule;
import com.lanrador.check4me.core.dagger.network.RetrofitModule_ProvideRetrofitFactory;
import com.lanrador.check4me.core.dagger.network.RxCallAdapterFactoryModule;
import com.lanrador.check4me.core.dagger.network.RxCallAdapterFactoryModule_ProvideRxJavaCallAdapterFactoryFactory;
import com.lanrador.check4me.core.dagger.permissions.PermissionsManagerModule;
import com.lanrador.check4me.core.dagger.services.FirebaseMessagingServiceModule;
import com.lanrador.check4me.core.dagger.store.DataStoreModule;
import com.lanrador.check4me.core.dagger.store.DataStoreModule_ProvideDataStoreFactory;
import com.lanrador.check4me.core.dagger.store.OfflineStoreModule;
import com.lanrador.check4me.core.dagger.store.OfflineStoreModule_ProvideOfflineStoreFactory;
import com.lanrador.check4me.core.dagger.store.OnlineStoreModule;
import com.lanrador.check4me.core.dagger.store.OnlineStoreModule_ProvideOnlineStoreFactory;
import com.lanrador.check4me.core.dagger.store.RoomManagerModule;
import com.lanrador.check4me.core.dagger.store.RoomManagerModule_ProvideRoomManagerFactory;
import com.lanrador.check4me.core.dagger.viewmodels.AuthViewModelModule;
import com.lanrador.check4me.core.dagger.viewmodels.AuthViewModelModule_ProvideAuthViewModelFactory;
import com.lanrador.check4me.core.dagger.viewmodels.ProfileViewModelModule;
import com.lanrador.check4me.core.dagger.viewmodels.ProfileViewModelModule_ProvideProfileViewModelFactory;
import com.lanrador.check4me.core.database.DataStore;
import com.lanrador.check4me.core.database.OfflineStore;
import com.lanrador.check4me.core.database.OnlineStore;
import com.lanrador.check4me.core.notifications.MyFirebaseMessagingService;
import com.lanrador.check4me.core.notifications.MyFirebaseMessagingService_MembersInjector;
import com.lanrador.check4me.core.util.LiveNetworkManager;
import com.lanrador.check4me.core.viewmodels.AuthViewModel;
import com.lanrador.check4me.core.viewmodels.CompensationViewModel;
import com.lanrador.check4me.core.viewmodels.ProfileViewModel;
import com.lanrador.check4me.core.viewmodels.SubmissionsViewModel;
import com.lanrador.check4me.core.viewmodels.TaskViewModel;
import com.lanrador.check4me.screens.CoreActivity;
import com.lanrador.check4me.screens.CoreActivity_MembersInjector;
import com.lanrador.check4me.screens.auth.AuthActivity;
import com.lanrador.check4me.screens.auth.AuthActivity_MembersInjector;
import com.lanrador.check4me.screens.main.MainActivity;
import com.lanrador.check4me.screens.main.MainActivity_MembersInjector;
import com.lanrador.check4me.screens.splash.SplashActivity;
import com.lanrador.check4me.screens.splash.SplashActivity_MembersInjector;

import dagger.internal.Preconditions;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The module instances are fixed at construction and shared by every getter. They are the only
   * state the component holds, so nothing built from them is reused between calls.
   */
  private final RoomManagerModule roomManagerModule;

  private final OfflineStoreModule offlineStoreModule;

  private final NetworkModule networkModule;

  private final ContextModule contextModule;

  private final RxCallAdapterFactoryModule rxCallAdapterFactoryModule;

  private final RetrofitModule retrofitModule;

  private final OnlineStoreModule onlineStoreModule;

  private final DataStoreModule dataStoreModule;

  private final ProfileViewModelModule profileViewModelModule;

  private final AuthViewModelModule authViewModelModule;

  /**
   * Stores the modules exactly as given. Its only caller is Builder.build(), which either rejects
   * a missing context module or fills in defaults, so no field is null once the component exists.
   */
  private DaggerAppComponent(ContextModule contextModuleParam,
      AuthViewModelModule authViewModelModuleParam, DataStoreModule dataStoreModuleParam,
      OfflineStoreModule offlineStoreModuleParam, RoomManagerModule roomManagerModuleParam,
      OnlineStoreModule onlineStoreModuleParam, RetrofitModule retrofitModuleParam,
      NetworkModule networkModuleParam,
      RxCallAdapterFactoryModule rxCallAdapterFactoryModuleParam,
      ProfileViewModelModule profileViewModelModuleParam) {

    // Plain assignments. Their order does not matter because nothing is built here.
    this.roomManagerModule = roomManagerModuleParam;
    this.offlineStoreModule = offlineStoreModuleParam;
    this.networkModule = networkModuleParam;
    this.contextModule = contextModuleParam;
    this.rxCallAdapterFactoryModule = rxCallAdapterFactoryModuleParam;
    this.retrofitModule = retrofitModuleParam;
    this.onlineStoreModule = onlineStoreModuleParam;
    this.dataStoreModule = dataStoreModuleParam;
    this.profileViewModelModule = profileViewModelModuleParam;
    this.authViewModelModule = authViewModelModuleParam;
  }

  /**
   * The constructor is private, so a Builder is the only way to obtain a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The offline store is built over a room manager, which is requested from its own module on each
   * call.
   */
  private OfflineStore getOfflineStore() {
    return OfflineStoreModule_ProvideOfflineStoreFactory.provideOfflineStore(offlineStoreModule,
        RoomManagerModule_ProvideRoomManagerFactory.provideRoomManager(roomManagerModule));
  }

  /**
   * The cache file location comes from the network module, given the context supplied by the
   * context module. This context need is why build() demands a context module while every other
   * module gets a default.
   */
  private File getFile() {
    return NetworkModule_CacheFileFactory.cacheFile(networkModule,
        ContextModule_ContextFactory.context(contextModule));
  }

  /**
   * Resolves a new file request each time before asking the module for the cache.
   */
  private Cache getCache() {
    return NetworkModule_CacheFactory.cache(networkModule, getFile());
  }

  /**
   * The network manager also needs the context, so it shares the ContextModule dependency with the
   * cache file.
   */
  private LiveNetworkManager getLiveNetworkManager() {
    return NetworkModule_NetworkManagerFactory.networkManager(networkModule,
        ContextModule_ContextFactory.context(contextModule));
  }

  /**
   * The client gets the logging interceptor, the disk cache and the network manager together; all
   * three are requested again on each call, and the module hands back its one Cache.
   */
  private OkHttpClient getOkHttpClient() {
    return NetworkModule_OkHttpClientFactory.okHttpClient(networkModule,
        NetworkModule_LoggingInterceptorFactory.loggingInterceptor(networkModule), getCache(),
        getLiveNetworkManager());
  }

  /**
   * Retrofit combines a fresh client request with the RxJava call adapter factory. Each call
   * rebuilds the whole chain down to getFile, so a caller that needs Retrofit twice triggers two
   * full client requests.
   */
  private Retrofit getRetrofit() {
    return RetrofitModule_ProvideRetrofitFactory.provideRetrofit(retrofitModule, getOkHttpClient(),
        RxCallAdapterFactoryModule_ProvideRxJavaCallAdapterFactoryFactory
            .provideRxJavaCallAdapterFactory(rxCallAdapterFactoryModule));
  }

  /**
   * The online store depends only on Retrofit, so every online store request also repeats the
   * network chain.
   */
  private OnlineStore getOnlineStore() {
    return OnlineStoreModule_ProvideOnlineStoreFactory.provideOnlineStore(onlineStoreModule,
        getRetrofit());
  }

  /**
   * Joins the offline and online stores. Because the online side goes through getRetrofit, one
   * getDataStore call costs one full Retrofit request.
   */
  private DataStore getDataStore() {
    return DataStoreModule_ProvideDataStoreFactory.provideDataStore(dataStoreModule,
        getOfflineStore(), getOnlineStore());
  }

  /**
   * Receives a data store and Retrofit, so it triggers two Retrofit requests: one inside the data
   * store's online store and one passed directly.
   */
  private ProfileViewModel getProfileViewModel() {
    return ProfileViewModelModule_ProvideProfileViewModelFactory.provideProfileViewModel(
        profileViewModelModule, getDataStore(), getRetrofit());
  }

  /**
   * The task, submissions and compensation view models are created by calling their constructors
   * directly rather than through a module factory, so no module setting changes how they are
   * built.
   */
  private TaskViewModel getTaskViewModel() {
    return new TaskViewModel(getDataStore(), getRetrofit());
  }

  private SubmissionsViewModel getSubmissionsViewModel() {
    return new SubmissionsViewModel(getDataStore(), getRetrofit());
  }

  private CompensationViewModel getCompensationViewModel() {
    return new CompensationViewModel(getDataStore(), getRetrofit());
  }

  /**
   * Follows the profile pattern: a module factory plus a data store and a separate Retrofit
   * request.
   */
  private AuthViewModel getAuthViewModel() {
    return AuthViewModelModule_ProvideAuthViewModelFactory.provideAuthViewModel(
        authViewModelModule, getDataStore(), getRetrofit());
  }

  @Override
  public void inject(CoreActivity coreActivity) {
    // The public inject methods only delegate. The private helpers return the instance, but that
    // result is ignored here.
    injectCoreActivity(coreActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(AuthActivity authActivity) {
    injectAuthActivity(authActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Nothing is injected into Check4MeApplication; the method has no work.
   */
  @Override
  public void inject(Check4MeApplication check4MeApplication) {
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  /**
   * CoreActivity receives only the profile view model. The other activity helpers repeat this same
   * call before setting their own fields, which compiles because each of those activities is
   * passed where a CoreActivity is expected.
   */
  private CoreActivity injectCoreActivity(CoreActivity instance) {
    CoreActivity_MembersInjector.injectProfileViewModel(instance, getProfileViewModel());
    return instance;
  }

  /**
   * Worked count: each of the four view models needs a data store and Retrofit, so one injection
   * makes eight Retrofit and eight OkHttpClient requests. Each view model gets its own data store
   * request rather than one shared instance.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    CoreActivity_MembersInjector.injectProfileViewModel(instance, getProfileViewModel());
    MainActivity_MembersInjector.injectTaskViewModel(instance, getTaskViewModel());
    MainActivity_MembersInjector.injectSubmissionsViewModel(instance, getSubmissionsViewModel());
    MainActivity_MembersInjector
        .injectCompensationViewModel(instance, getCompensationViewModel());
    return instance;
  }

  private AuthActivity injectAuthActivity(AuthActivity instance) {
    // The profile view model is injected before the auth view model. Each is requested separately,
    // so the component builds no shared data store for them.
    CoreActivity_MembersInjector.injectProfileViewModel(instance, getProfileViewModel());
    AuthActivity_MembersInjector.injectAuthViewModel(instance, getAuthViewModel());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    CoreActivity_MembersInjector.injectProfileViewModel(instance, getProfileViewModel());
    // The splash screen's login view model field is filled with an AuthViewModel, built the same
    // way as for AuthActivity.
    SplashActivity_MembersInjector.injectLoginViewModel(instance, getAuthViewModel());

    return instance;
  }

  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    // The service gets only an auth view model, but that still pulls in a data store and Retrofit,
    // which means two passes through the network chain.
    MyFirebaseMessagingService_MembersInjector.injectAuthViewModel(instance, getAuthViewModel());
    return instance;
  }

  /**
   * Collects module instances before construction. Every setter rejects null at once through
   * Preconditions.checkNotNull, so a bad argument fails at the setter rather than during build.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private AuthViewModelModule authViewModelModule;

    private DataStoreModule dataStoreModule;

    private OfflineStoreModule offlineStoreModule;

    private RoomManagerModule roomManagerModule;

    private OnlineStoreModule onlineStoreModule;

    private RetrofitModule retrofitModule;

    private NetworkModule networkModule;

    private RxCallAdapterFactoryModule rxCallAdapterFactoryModule;

    private ProfileViewModelModule profileViewModelModule;

    private Builder() {
    }

    /**
     * This is the one mandatory module: build() throws if this setter was never called.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder authViewModelModule(AuthViewModelModule authViewModelModule) {
      this.authViewModelModule = Preconditions.checkNotNull(authViewModelModule);
      return this;
    }

    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    public Builder offlineStoreModule(OfflineStoreModule offlineStoreModule) {
      this.offlineStoreModule = Preconditions.checkNotNull(offlineStoreModule);
      return this;
    }

    public Builder roomManagerModule(RoomManagerModule roomManagerModule) {
      this.roomManagerModule = Preconditions.checkNotNull(roomManagerModule);
      return this;
    }

    public Builder onlineStoreModule(OnlineStoreModule onlineStoreModule) {
      this.onlineStoreModule = Preconditions.checkNotNull(onlineStoreModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded; nothing in the component reads a
     * GsonConverterModule.
     */
    @Deprecated
    public Builder gsonConverterModule(GsonConverterModule gsonConverterModule) {
      Preconditions.checkNotNull(gsonConverterModule);
      return this;
    }

    public Builder rxCallAdapterFactoryModule(
        RxCallAdapterFactoryModule rxCallAdapterFactoryModule) {
      this.rxCallAdapterFactoryModule = Preconditions.checkNotNull(rxCallAdapterFactoryModule);
      return this;
    }

    public Builder profileViewModelModule(ProfileViewModelModule profileViewModelModule) {
      this.profileViewModelModule = Preconditions.checkNotNull(profileViewModelModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded; no getter uses a PermissionsManagerModule.
     */
    @Deprecated
    public Builder permissionsManagerModule(PermissionsManagerModule permissionsManagerModule) {
      Preconditions.checkNotNull(permissionsManagerModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded; no getter uses an ActivityModule.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded; no getter uses a
     * FirebaseMessagingServiceModule.
     */
    @Deprecated
    public Builder firebaseMessagingServiceModule(
        FirebaseMessagingServiceModule firebaseMessagingServiceModule) {
      Preconditions.checkNotNull(firebaseMessagingServiceModule);
      return this;
    }

    /**
     * Fails fast if the context module is missing, then fills every other unset module with a new
     * default instance, so those setters are optional. Example: builder().contextModule(m).build()
     * yields a component whose nine other modules are all newly constructed.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (this.authViewModelModule == null) {
        this.authViewModelModule = new AuthViewModelModule();
      }
      if (this.dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      if (this.offlineStoreModule == null) {
        this.offlineStoreModule = new OfflineStoreModule();
      }
      if (this.roomManagerModule == null) {
        this.roomManagerModule = new RoomManagerModule();
      }
      if (this.onlineStoreModule == null) {
        this.onlineStoreModule = new OnlineStoreModule();
      }
      if (this.retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (this.networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (this.rxCallAdapterFactoryModule == null) {
        this.rxCallAdapterFactoryModule = new RxCallAdapterFactoryModule();
      }
      if (this.profileViewModelModule == null) {
        this.profileViewModelModule = new ProfileViewModelModule();
      }
      // A module set through the builder is passed through unchanged. Only the ones still null
      // just above were replaced with defaults.
      return new DaggerAppComponent(contextModule, authViewModelModule, dataStoreModule,
          offlineStoreModule, roomManagerModule, onlineStoreModule, retrofitModule, networkModule,
          rxCallAdapterFactoryModule, profileViewModelModule);
    }
  }
}
