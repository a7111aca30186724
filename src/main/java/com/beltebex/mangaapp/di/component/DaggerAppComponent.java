/*
 * Wires the app's object graph for the Dagger dependency injection library. A builder collects
 * module instances, and the component turns each module binding into a provider that is created
 * lazily and only once per component. The inject methods then push those shared objects into
 * presenters and controllers through their members injectors. Network objects form two chains: a
 * REST chain (interceptor, HTTP client, Retrofit, server interfaces, services) and a GraphQL chain
 * that builds an Apollo client from its own HTTP client, cache factory and key resolver. A nested
 * subcomponent adds database access objects and repositories on top of the application context and
 * services held here, so this component must exist before any subcomponent is made.
 */
package com.beltebex.mangaapp.di.component;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;
import com.halcyon.logger.HttpLogInterceptor;
import com.beltebex.mangaapp.MyApplication;
import com.beltebex.mangaapp.database.dao.DownloadChapterDAO;
import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO;
import com.beltebex.mangaapp.database.dao.DownloadMangaDAO;
import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO;
import com.beltebex.mangaapp.database.dao.HistoryMangaDAO;
import com.beltebex.mangaapp.database.dao.ReadChapterDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;
import com.beltebex.mangaapp.database.repository.chapter.ChapterRepository;
import com.beltebex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository;
import com.beltebex.mangaapp.database.repository.favorite.FavoriteMangaRepository;
import com.beltebex.mangaapp.database.repository.history.HistoryMangaRepository;
import com.beltebex.mangaapp.database.repository.manga.MangaRepository;
import com.beltebex.mangaapp.database.repository.read_chapter.ReadChapterRepository;
import com.beltebex.mangaapp.di.module.APIServiceModule;
import com.beltebex.mangaapp.di.module.APIServiceModule_GetControllerService$app_productionReleaseFactory;
import com.beltebex.mangaapp.di.module.AppModule;
import com.beltebex.mangaapp.di.module.AppModule_GetApplicationContextFactory;
import com.beltebex.mangaapp.di.module.GraphQLModule;
import com.beltebex.mangaapp.di.module.GraphQLModule_ProvApolloClientFactory;
import com.beltebex.mangaapp.di.module.GraphQLModule_ProvCacheKeyResolverFactory;
import com.beltebex.mangaapp.di.module.GraphQLModule_ProvLruNormalizedCacheFactoryFactory;
import com.beltebex.mangaapp.di.module.GraphQLModule_ProvOkHttpClientFactory;
import com.beltebex.mangaapp.di.module.GraphqlServiceModule;
import com.beltebex.mangaapp.di.module.GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory;
import com.beltebex.mangaapp.di.module.NetworkModule;
import com.beltebex.mangaapp.di.module.NetworkModule_GetAPIServerFactory;
import com.beltebex.mangaapp.di.module.NetworkModule_GetInterceptorFactory;
import com.beltebex.mangaapp.di.module.NetworkModule_GetMangaInnServerFactory;
import com.beltebex.mangaapp.di.module.NetworkModule_GetOkHttpClientFactory;
import com.beltebex.mangaapp.di.module.NetworkModule_GetRetrofitNonCachedFactory;
import com.beltebex.mangaapp.di.module.ParseServiceModule;
import com.beltebex.mangaapp.di.module.ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory;
import com.beltebex.mangaapp.di.module.ParseServiceModule_GetMangaInnService$app_productionReleaseFactory;
import com.beltebex.mangaapp.di.module.RoomModule;
import com.beltebex.mangaapp.di.module.RoomModule_GetChapterDetailsRepositoryFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetChapterRepositoryFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetCompositeDisposableFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetDownloadChapterDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetDownloadChapterDetailsDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetDownloadMangaDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetFavoriteMangaDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetFavoriteMangaRepositoryFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetHistoryMangaDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetHistoryMangaRepositoryFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetMangaDatabaseFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetMangaRepositoryFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetReadChapterDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetReadChapterRepositoryFactory;
import com.beltebex.mangaapp.extras.controller.DatabaseController;
import com.beltebex.mangaapp.extras.controller.DatabaseController_MembersInjector;
import com.beltebex.mangaapp.extras.controller.DownloadController;
import com.beltebex.mangaapp.extras.controller.DownloadController_MembersInjector;
import com.beltebex.mangaapp.extras.controller.FileController;
import com.beltebex.mangaapp.extras.controller.FileController_MembersInjector;
import com.beltebex.mangaapp.extras.controller.NotificationController;
import com.beltebex.mangaapp.extras.controller.NotificationController_MembersInjector;
import com.beltebex.mangaapp.services.api_config.APIServer;
import com.beltebex.mangaapp.services.api_config.MangaInnServer;
import com.beltebex.mangaapp.services.api_service.ControllerService;
import com.beltebex.mangaapp.services.graphql_service.MangaHubService;
import com.beltebex.mangaapp.services.parse_service.MangaBuluService;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;
import com.beltebex.mangaapp.ui.activity.splash.SplashActivityPresenter;
import com.beltebex.mangaapp.ui.activity.splash.SplashActivityPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.activity.tour.TourActivityPresenter;
import com.beltebex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.category.CategoryFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.category.CategoryFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.download.DownloadFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.history.HistoryFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.newest.NewestMangaFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.popular.PopularFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.popular.PopularFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds one DoubleCheck-wrapped provider per binding. The wrapper caches the first value it
 * produces, so every consumer injected from the same component instance sees the same objects. A
 * second component built from a builder gets its own separate set.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * First link of the REST chain. Only the HTTP client factory reads it; no inject method receives
   * the interceptor directly.
   */
  private Provider<HttpLogInterceptor> getInterceptorProvider;

  /**
   * HTTP client that carries the logging interceptor and feeds Retrofit. It is a different binding
   * from provOkHttpClientProvider, which the GraphQL module builds with no input from this chain,
   * so the two clients are separate objects.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * One Retrofit instance serves both APIServer and MangaInnServer, so both server interfaces go
   * through the same intercepted HTTP client.
   */
  private Provider<Retrofit> getRetrofitNonCachedProvider;

  private Provider<APIServer> getAPIServerProvider;

  /**
   * Built on top of APIServer; in this component only the splash presenter receives it.
   */
  private Provider<ControllerService> getControllerService$app_productionReleaseProvider;

  /**
   * Application context from AppModule. The splash presenter, the notification controller, the
   * subcomponent's database provider and all three subcomponent controllers reuse this single
   * instance.
   */
  private Provider<Context> getApplicationContextProvider;

  /**
   * HTTP client used only for the Apollo client. Nothing in the REST chain depends on it.
   */
  private Provider<OkHttpClient> provOkHttpClientProvider;

  /**
   * Apollo client that combines the HTTP client, cache factory and key resolver providers. It is
   * assigned after those three in initialize.
   */
  private Provider<ApolloClient> provApolloClientProvider;

  private Provider<LruNormalizedCacheFactory> provLruNormalizedCacheFactoryProvider;

  private Provider<CacheKeyResolver> provCacheKeyResolverProvider;

  /**
   * Service built on the Apollo client. It is injected into every presenter that receives any
   * service and into the download controller.
   */
  private Provider<MangaHubService> getMangaHubService$app_productionReleaseProvider;

  /**
   * Server interface built from the same Retrofit provider as APIServer, not from the GraphQL
   * side.
   */
  private Provider<MangaInnServer> getMangaInnServerProvider;

  /**
   * Service that wraps MangaInnServer, so its first use also builds the REST chain up to Retrofit.
   */
  private Provider<MangaInnService> getMangaInnService$app_productionReleaseProvider;

  /**
   * Service built from the parse module alone; it depends on no other binding here.
   */
  private Provider<MangaBuluService> getMangaBuluService$app_productionReleaseProvider;

  /**
   * Only Builder.build calls this, and only after it has filled every optional module with a
   * default and checked AppModule, so none of the six parameters reaches initialize as null.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      NetworkModule networkModuleParam,
      APIServiceModule aPIServiceModuleParam,
      GraphQLModule graphQLModuleParam,
      GraphqlServiceModule graphqlServiceModuleParam,
      ParseServiceModule parseServiceModuleParam) {
    // No objects are created at this point; initialize only links providers together.
    initialize(appModuleParam, networkModuleParam, aPIServiceModuleParam, graphQLModuleParam, graphqlServiceModuleParam, parseServiceModuleParam);
  }

  /**
   * Entry point for callers, for example builder().appModule(module).build(). AppModule must be
   * set; the other five modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory's create call captures the provider object it is given at
   * that moment. A provider must therefore be assigned before any factory that takes it. If the
   * Retrofit line were moved above the HTTP client line, the Retrofit factory would capture a null
   * field and fail on its first get(). No module method runs here: DoubleCheck delays each one
   * until the first get(), then keeps the result.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final APIServiceModule aPIServiceModuleParam, final GraphQLModule graphQLModuleParam,
      final GraphqlServiceModule graphqlServiceModuleParam,
      final ParseServiceModule parseServiceModuleParam) {
    // REST chain traced: the first get() on the controller service provider asks APIServer, which
    // asks Retrofit, which asks the HTTP client, which asks the interceptor. One injection
    // therefore builds all five objects, each exactly once.
    this.getInterceptorProvider = DoubleCheck.provider(NetworkModule_GetInterceptorFactory.create(networkModuleParam));
    this.getOkHttpClientProvider = DoubleCheck.provider(NetworkModule_GetOkHttpClientFactory.create(networkModuleParam, getInterceptorProvider));
    this.getRetrofitNonCachedProvider = DoubleCheck.provider(NetworkModule_GetRetrofitNonCachedFactory.create(networkModuleParam, getOkHttpClientProvider));
    // APIServer here and MangaInnServer further down both receive this same Retrofit provider, and
    // so the same Retrofit object.
    this.getAPIServerProvider = DoubleCheck.provider(NetworkModule_GetAPIServerFactory.create(networkModuleParam, getRetrofitNonCachedProvider));
    this.getControllerService$app_productionReleaseProvider = DoubleCheck.provider(APIServiceModule_GetControllerService$app_productionReleaseFactory.create(aPIServiceModuleParam, getAPIServerProvider));
    this.getApplicationContextProvider = DoubleCheck.provider(AppModule_GetApplicationContextFactory.create(appModuleParam));
    // The three independent GraphQL inputs are created first because the Apollo provider takes all
    // of them.
    this.provOkHttpClientProvider = DoubleCheck.provider(GraphQLModule_ProvOkHttpClientFactory.create(graphQLModuleParam));
    this.provLruNormalizedCacheFactoryProvider = DoubleCheck.provider(GraphQLModule_ProvLruNormalizedCacheFactoryFactory.create(graphQLModuleParam));
    this.provCacheKeyResolverProvider = DoubleCheck.provider(GraphQLModule_ProvCacheKeyResolverFactory.create(graphQLModuleParam));
    this.provApolloClientProvider = DoubleCheck.provider(GraphQLModule_ProvApolloClientFactory.create(graphQLModuleParam, provOkHttpClientProvider, provLruNormalizedCacheFactoryProvider, provCacheKeyResolverProvider));
    // Any first use of this service builds the Apollo client together with its HTTP client, cache
    // factory and key resolver.
    this.getMangaHubService$app_productionReleaseProvider = DoubleCheck.provider(GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory.create(graphqlServiceModuleParam, provApolloClientProvider));
    // Placed after the GraphQL lines, but it reads only the REST Retrofit provider, which was
    // assigned earlier.
    this.getMangaInnServerProvider = DoubleCheck.provider(NetworkModule_GetMangaInnServerFactory.create(networkModuleParam, getRetrofitNonCachedProvider));
    this.getMangaInnService$app_productionReleaseProvider = DoubleCheck.provider(ParseServiceModule_GetMangaInnService$app_productionReleaseFactory.create(parseServiceModuleParam, getMangaInnServerProvider));
    // Takes the module only, so building this service never touches any network chain.
    this.getMangaBuluService$app_productionReleaseProvider = DoubleCheck.provider(ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory.create(parseServiceModuleParam));
  }

  /**
   * Sets the controller service and the application context. The first call triggers the whole
   * REST chain.
   */
  @Override
  public void inject(SplashActivityPresenter splashActivityPresenter) {
    injectSplashActivityPresenter(splashActivityPresenter);
  }

  @Override
  public void inject(TourActivityPresenter tourActivityPresenter) {
    // Nothing to inject for this type
  }

  /**
   * Like the other non-empty inject methods, this delegates to a private helper that returns the
   * same instance; the returned value is ignored here.
   */
  @Override
  public void inject(HomeFragmentPresenter homeFragmentPresenter) {
    injectHomeFragmentPresenter(homeFragmentPresenter);
  }

  @Override
  public void inject(LatestMangaFragmentPresenter latestMangaFragmentPresenter) {
    injectLatestMangaFragmentPresenter(latestMangaFragmentPresenter);
  }

  @Override
  public void inject(NewestMangaFragmentPresenter newestMangaFragmentPresenter) {
    // Nothing to inject for this type
  }

  @Override
  public void inject(SearchFragmentPresenter searchFragmentPresenter) {
    injectSearchFragmentPresenter(searchFragmentPresenter);
  }

  @Override
  public void inject(DetailMangaFragmentPresenter detailMangaFragmentPresenter) {
    injectDetailMangaFragmentPresenter(detailMangaFragmentPresenter);
  }

  @Override
  public void inject(ContentViewerFragmentPresenter contentViewerFragmentPresenter) {
    injectContentViewerFragmentPresenter(contentViewerFragmentPresenter);
  }

  @Override
  public void inject(PopularFragmentPresenter popularFragmentPresenter) {
    injectPopularFragmentPresenter(popularFragmentPresenter);
  }

  @Override
  public void inject(CategoryFragmentPresenter categoryFragmentPresenter) {
    injectCategoryFragmentPresenter(categoryFragmentPresenter);
  }

  @Override
  public void inject(CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter) {
    injectCategoryDetailsFragmentPresenter(categoryDetailsFragmentPresenter);
  }

  @Override
  public void inject(AllMangaFragmentPresenter allMangaFragmentPresenter) {
    injectAllMangaFragmentPresenter(allMangaFragmentPresenter);
  }

  @Override
  public void inject(CompletedMangaFragmentPresenter completedMangaFragmentPresenter) {
    injectCompletedMangaFragmentPresenter(completedMangaFragmentPresenter);
  }

  @Override
  public void inject(HistoryFragmentPresenter historyFragmentPresenter) {
    // Nothing to inject for this type
  }

  @Override
  public void inject(DownloadFragmentPresenter downloadFragmentPresenter) {
    // Nothing to inject for this type
  }

  @Override
  public void inject(DownloadChapterFragmentPresenter downloadChapterFragmentPresenter) {
    injectDownloadChapterFragmentPresenter(downloadChapterFragmentPresenter);
  }

  @Override
  public void inject(NotificationController notificationController) {
    injectNotificationController(notificationController);
  }

  @Override
  public void inject(MyApplication myApplication) {
    // Nothing to inject for this type
  }

  /**
   * A null module is rejected with NullPointerException before construction. Each call returns a
   * new subcomponent with its own providers. Two calls therefore give two database objects and two
   * CompositeDisposables, while the context and services from this component stay shared between
   * them.
   */
  @Override
  public RoomComponent plusRoomComponent(RoomModule roomModule) {
    Preconditions.checkNotNull(roomModule);
    return new RoomComponentImpl(roomModule);
  }

  /**
   * Each get() builds objects only on first use. On the first splash injection, for example, the
   * interceptor, HTTP client, Retrofit, APIServer and controller service are built in that order
   * of need. Later injections reuse all five.
   */
  @SuppressWarnings("unchecked")
  private SplashActivityPresenter injectSplashActivityPresenter(
      SplashActivityPresenter instance) {
    SplashActivityPresenter_MembersInjector.injectControllerService(instance, getControllerService$app_productionReleaseProvider.get());
    SplashActivityPresenter_MembersInjector.injectContext(instance, getApplicationContextProvider.get());
    return instance;
  }

  /**
   * Sets three services in the order GraphQL-backed, MangaInn, MangaBulu. The first call can build
   * both the Apollo chain and the REST chain.
   */
  @SuppressWarnings("unchecked")
  private LatestMangaFragmentPresenter injectLatestMangaFragmentPresenter(
      LatestMangaFragmentPresenter instance) {
    LatestMangaFragmentPresenter_MembersInjector.injectMangaHubService(instance, getMangaHubService$app_productionReleaseProvider.get());
    LatestMangaFragmentPresenter_MembersInjector.injectMangaInnService(instance, getMangaInnService$app_productionReleaseProvider.get());
    LatestMangaFragmentPresenter_MembersInjector.injectMangaBuluService(instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Receives the same three service instances as the latest-manga presenter, because each provider
   * returns its cached object.
   */
  @SuppressWarnings("unchecked")
  private SearchFragmentPresenter injectSearchFragmentPresenter(
      SearchFragmentPresenter instance) {
    SearchFragmentPresenter_MembersInjector.injectMangaHubService(instance, getMangaHubService$app_productionReleaseProvider.get());
    SearchFragmentPresenter_MembersInjector.injectMangaInnService(instance, getMangaInnService$app_productionReleaseProvider.get());
    SearchFragmentPresenter_MembersInjector.injectMangaBuluService(instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Same three services; the member injector calls assign the presenter's fields directly.
   */
  @SuppressWarnings("unchecked")
  private DetailMangaFragmentPresenter injectDetailMangaFragmentPresenter(
      DetailMangaFragmentPresenter instance) {
    DetailMangaFragmentPresenter_MembersInjector.injectMangaHubService(instance, getMangaHubService$app_productionReleaseProvider.get());
    DetailMangaFragmentPresenter_MembersInjector.injectMangaInnService(instance, getMangaInnService$app_productionReleaseProvider.get());
    DetailMangaFragmentPresenter_MembersInjector.injectMangaBuluService(instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Same three services as the other content presenters, with no context and no controller
   * service.
   */
  @SuppressWarnings("unchecked")
  private ContentViewerFragmentPresenter injectContentViewerFragmentPresenter(
      ContentViewerFragmentPresenter instance) {
    ContentViewerFragmentPresenter_MembersInjector.injectMangaHubService(instance, getMangaHubService$app_productionReleaseProvider.get());
    ContentViewerFragmentPresenter_MembersInjector.injectMangaInnService(instance, getMangaInnService$app_productionReleaseProvider.get());
    ContentViewerFragmentPresenter_MembersInjector.injectMangaBuluService(instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Receives only two services. The MangaBulu provider is not read here, so injecting this
   * presenter alone never creates that service.
   */
  @SuppressWarnings("unchecked")
  private PopularFragmentPresenter injectPopularFragmentPresenter(
      PopularFragmentPresenter instance) {
    PopularFragmentPresenter_MembersInjector.injectMangaHubService(instance, getMangaHubService$app_productionReleaseProvider.get());
    PopularFragmentPresenter_MembersInjector.injectMangaInnService(instance, getMangaInnService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Receives only the Apollo-backed service. Injecting this presenter alone builds the GraphQL
   * chain but leaves the Retrofit chain unbuilt.
   */
  @SuppressWarnings("unchecked")
  private CategoryFragmentPresenter injectCategoryFragmentPresenter(
      CategoryFragmentPresenter instance) {
    CategoryFragmentPresenter_MembersInjector.injectMangaHubService(instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Like the category presenter, this reads only the GraphQL chain. It goes through its member
   * injector's injectManaHubService method, as that method is named.
   */
  @SuppressWarnings("unchecked")
  private CategoryDetailsFragmentPresenter injectCategoryDetailsFragmentPresenter(
      CategoryDetailsFragmentPresenter instance) {
    CategoryDetailsFragmentPresenter_MembersInjector.injectManaHubService(instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Receives all three services in the same order as the home presenter.
   */
  @SuppressWarnings("unchecked")
  private AllMangaFragmentPresenter injectAllMangaFragmentPresenter(
      AllMangaFragmentPresenter instance) {
    AllMangaFragmentPresenter_MembersInjector.injectMangaHubService(instance, getMangaHubService$app_productionReleaseProvider.get());
    AllMangaFragmentPresenter_MembersInjector.injectMangaInnService(instance, getMangaInnService$app_productionReleaseProvider.get());
    AllMangaFragmentPresenter_MembersInjector.injectMangaBuluService(instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Receives all three services. They are shared with every other presenter injected by this
   * component.
   */
  @SuppressWarnings("unchecked")
  private CompletedMangaFragmentPresenter injectCompletedMangaFragmentPresenter(
      CompletedMangaFragmentPresenter instance) {
    CompletedMangaFragmentPresenter_MembersInjector.injectMangaHubService(instance, getMangaHubService$app_productionReleaseProvider.get());
    CompletedMangaFragmentPresenter_MembersInjector.injectMangaInnService(instance, getMangaInnService$app_productionReleaseProvider.get());
    CompletedMangaFragmentPresenter_MembersInjector.injectMangaBuluService(instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Receives all three services. The download controller in the subcomponent gets these same
   * instances too.
   */
  @SuppressWarnings("unchecked")
  private DownloadChapterFragmentPresenter injectDownloadChapterFragmentPresenter(
      DownloadChapterFragmentPresenter instance) {
    DownloadChapterFragmentPresenter_MembersInjector.injectMangaHubService(instance, getMangaHubService$app_productionReleaseProvider.get());
    DownloadChapterFragmentPresenter_MembersInjector.injectMangaInnService(instance, getMangaInnService$app_productionReleaseProvider.get());
    DownloadChapterFragmentPresenter_MembersInjector.injectMangaBuluService(instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Reads only the application context, so no network object is built by this injection.
   */
  @SuppressWarnings("unchecked")
  private NotificationController injectNotificationController(
      NotificationController instance) {
    NotificationController_MembersInjector.injectContext(instance, getApplicationContextProvider.get());
    return instance;
  }

  /**
   * Receives all three services. If this is the first presenter injected, it builds the Apollo
   * chain, then the REST chain up to MangaInnService, then the MangaBulu service.
   */
  @SuppressWarnings("unchecked")
  private HomeFragmentPresenter injectHomeFragmentPresenter(
      HomeFragmentPresenter instance) {
    HomeFragmentPresenter_MembersInjector.injectMangaHubService(instance, getMangaHubService$app_productionReleaseProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMangaInnService(instance, getMangaInnService$app_productionReleaseProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMangaBuluService(instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Collects module instances before the component exists. Every setter rejects null with
   * NullPointerException and returns the builder for chaining. Setting the same module twice keeps
   * the last value.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private APIServiceModule aPIServiceModule;

    private GraphQLModule graphQLModule;

    private GraphqlServiceModule graphqlServiceModule;

    private ParseServiceModule parseServiceModule;

    private Builder() {
    }

    /**
     * AppModule is the only module with no default, so build fails unless this setter was called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder aPIServiceModule(APIServiceModule aPIServiceModule) {
      this.aPIServiceModule = Preconditions.checkNotNull(aPIServiceModule);
      return this;
    }

    public Builder graphQLModule(GraphQLModule graphQLModule) {
      this.graphQLModule = Preconditions.checkNotNull(graphQLModule);
      return this;
    }

    public Builder graphqlServiceModule(GraphqlServiceModule graphqlServiceModule) {
      this.graphqlServiceModule = Preconditions.checkNotNull(graphqlServiceModule);
      return this;
    }

    public Builder parseServiceModule(ParseServiceModule parseServiceModule) {
      this.parseServiceModule = Preconditions.checkNotNull(parseServiceModule);
      return this;
    }

    /**
     * Fills each missing optional module with a new no-arg instance and writes it back into the
     * builder. A second build call therefore reuses those module objects, but it still creates new
     * providers and so a new set of cached objects.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when the setter was never called, before any
      // default module is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // From here through the last default, each unset module gets a fresh default instance. A
      // module that was set explicitly is kept as is.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (aPIServiceModule == null) {
        this.aPIServiceModule = new APIServiceModule();
      }
      if (graphQLModule == null) {
        this.graphQLModule = new GraphQLModule();
      }
      if (graphqlServiceModule == null) {
        this.graphqlServiceModule = new GraphqlServiceModule();
      }
      if (parseServiceModule == null) {
        this.parseServiceModule = new ParseServiceModule();
      }
      // All six modules are non-null at this point, which the constructor and initialize rely on.
      return new DaggerAppComponent(appModule, networkModule, aPIServiceModule, graphQLModule, graphqlServiceModule, parseServiceModule);
    }
  }

  /**
   * A non-static inner class, so it reads the outer component's providers through
   * DaggerAppComponent.this. Its own providers are cached for as long as the caller keeps this
   * subcomponent.
   */
  private final class RoomComponentImpl implements RoomComponent {
    /**
     * One CompositeDisposable per subcomponent. A DownloadController and a DatabaseController
     * injected from the same subcomponent receive the same instance.
     */
    private Provider<CompositeDisposable> getCompositeDisposableProvider;

    /**
     * Database built from the outer application context. All six DAO providers take this provider,
     * so each subcomponent has one database object.
     */
    private Provider<MangaDatabase> getMangaDatabaseProvider;

    private Provider<DownloadMangaDAO> getDownloadMangaDAOProvider;

    /**
     * Each repository provider wraps exactly one DAO provider, and each DAO provider reads the
     * shared database provider.
     */
    private Provider<MangaRepository> getMangaRepositoryProvider;

    private Provider<DownloadChapterDAO> getDownloadChapterDAOProvider;

    private Provider<ChapterRepository> getChapterRepositoryProvider;

    private Provider<DownloadChapterDetailsDAO> getDownloadChapterDetailsDAOProvider;

    private Provider<ChapterDetailsRepository> getChapterDetailsRepositoryProvider;

    private Provider<FavoriteMangaDAO> getFavoriteMangaDAOProvider;

    private Provider<FavoriteMangaRepository> getFavoriteMangaRepositoryProvider;

    private Provider<HistoryMangaDAO> getHistoryMangaDAOProvider;

    private Provider<HistoryMangaRepository> getHistoryMangaRepositoryProvider;

    private Provider<ReadChapterDAO> getReadChapterDAOProvider;

    private Provider<ReadChapterRepository> getReadChapterRepositoryProvider;

    /**
     * The module is already null-checked by plusRoomComponent before this constructor runs.
     */
    private RoomComponentImpl(RoomModule roomModuleParam) {
      initialize(roomModuleParam);
    }

    /**
     * Follows the same capture rule as the outer initialize: the database provider must be
     * assigned before the six DAO providers, and each DAO provider before its repository provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RoomModule roomModuleParam) {
      this.getCompositeDisposableProvider = DoubleCheck.provider(RoomModule_GetCompositeDisposableFactory.create(roomModuleParam));
      // The database is not opened when the subcomponent is made. The first get() on any DAO or
      // repository reaches it through this provider.
      this.getMangaDatabaseProvider = DoubleCheck.provider(RoomModule_GetMangaDatabaseFactory.create(roomModuleParam, DaggerAppComponent.this.getApplicationContextProvider));
      this.getDownloadMangaDAOProvider = DoubleCheck.provider(RoomModule_GetDownloadMangaDAOFactory.create(roomModuleParam, getMangaDatabaseProvider));
      // Traced: the first get() on the manga repository asks the download-manga DAO, which asks
      // the database, which asks the outer application context. Later repositories reuse that same
      // database.
      this.getMangaRepositoryProvider = DoubleCheck.provider(RoomModule_GetMangaRepositoryFactory.create(roomModuleParam, getDownloadMangaDAOProvider));
      this.getDownloadChapterDAOProvider = DoubleCheck.provider(RoomModule_GetDownloadChapterDAOFactory.create(roomModuleParam, getMangaDatabaseProvider));
      this.getChapterRepositoryProvider = DoubleCheck.provider(RoomModule_GetChapterRepositoryFactory.create(roomModuleParam, getDownloadChapterDAOProvider));
      this.getDownloadChapterDetailsDAOProvider = DoubleCheck.provider(RoomModule_GetDownloadChapterDetailsDAOFactory.create(roomModuleParam, getMangaDatabaseProvider));
      this.getChapterDetailsRepositoryProvider = DoubleCheck.provider(RoomModule_GetChapterDetailsRepositoryFactory.create(roomModuleParam, getDownloadChapterDetailsDAOProvider));
      this.getFavoriteMangaDAOProvider = DoubleCheck.provider(RoomModule_GetFavoriteMangaDAOFactory.create(roomModuleParam, getMangaDatabaseProvider));
      this.getFavoriteMangaRepositoryProvider = DoubleCheck.provider(RoomModule_GetFavoriteMangaRepositoryFactory.create(roomModuleParam, getFavoriteMangaDAOProvider));
      this.getHistoryMangaDAOProvider = DoubleCheck.provider(RoomModule_GetHistoryMangaDAOFactory.create(roomModuleParam, getMangaDatabaseProvider));
      this.getHistoryMangaRepositoryProvider = DoubleCheck.provider(RoomModule_GetHistoryMangaRepositoryFactory.create(roomModuleParam, getHistoryMangaDAOProvider));
      this.getReadChapterDAOProvider = DoubleCheck.provider(RoomModule_GetReadChapterDAOFactory.create(roomModuleParam, getMangaDatabaseProvider));
      this.getReadChapterRepositoryProvider = DoubleCheck.provider(RoomModule_GetReadChapterRepositoryFactory.create(roomModuleParam, getReadChapterDAOProvider));
    }

    @Override
    public void inject(ChaptersFragmentPresenter chaptersFragmentPresenter) {
      // Nothing to inject for this type
    }

    /**
     * This controller receives bindings from both this subcomponent and the outer component.
     */
    @Override
    public void inject(DownloadController downloadController) {
      injectDownloadController(downloadController);
    }

    @Override
    public void inject(DatabaseController databaseController) {
      injectDatabaseController(databaseController);
    }

    @Override
    public void inject(FileController fileController) {
      injectFileController(fileController);
    }

    /**
     * Mixes the subcomponent's disposable with the context and three services from the outer
     * component. Injecting this controller first can therefore build both network chains.
     */
    @SuppressWarnings("unchecked")
    private DownloadController injectDownloadController(DownloadController instance) {
      DownloadController_MembersInjector.injectCompositeDisposable(instance, getCompositeDisposableProvider.get());
      DownloadController_MembersInjector.injectContext(instance, DaggerAppComponent.this.getApplicationContextProvider.get());
      DownloadController_MembersInjector.injectMangaInnService(instance, DaggerAppComponent.this.getMangaInnService$app_productionReleaseProvider.get());
      DownloadController_MembersInjector.injectMangaHubService(instance, DaggerAppComponent.this.getMangaHubService$app_productionReleaseProvider.get());
      DownloadController_MembersInjector.injectMangaBuluService(instance, DaggerAppComponent.this.getMangaBuluService$app_productionReleaseProvider.get());
      return instance;
    }

    /**
     * The first injection opens the database and creates all six DAOs and six repositories, each
     * once. It also shares the disposable with any download controller injected from this
     * subcomponent.
     */
    @SuppressWarnings("unchecked")
    private DatabaseController injectDatabaseController(DatabaseController instance) {
      DatabaseController_MembersInjector.injectCompositeDisposable(instance, getCompositeDisposableProvider.get());
      DatabaseController_MembersInjector.injectMangaRepository(instance, getMangaRepositoryProvider.get());
      DatabaseController_MembersInjector.injectChapterRepository(instance, getChapterRepositoryProvider.get());
      DatabaseController_MembersInjector.injectChapterDetailsRepository(instance, getChapterDetailsRepositoryProvider.get());
      DatabaseController_MembersInjector.injectFavoriteMangaRepository(instance, getFavoriteMangaRepositoryProvider.get());
      DatabaseController_MembersInjector.injectHistoryMangaRepository(instance, getHistoryMangaRepositoryProvider.get());
      DatabaseController_MembersInjector.injectReadChapterRepository(instance, getReadChapterRepositoryProvider.get());
      // The context is set last, after the repositories. It comes from the outer component, not
      // from the database.
      DatabaseController_MembersInjector.injectContext(instance, DaggerAppComponent.this.getApplicationContextProvider.get());
      return instance;
    }

    /**
     * Needs only the context. The unqualified field name resolves to the outer component's
     * provider, the same one the other controllers reach through DaggerAppComponent.this. No
     * database provider is touched.
     */
    @SuppressWarnings("unchecked")
    private FileController injectFileController(FileController instance) {
      FileController_MembersInjector.injectContext(instance, getApplicationContextProvider.get());
      return instance;
    }
  }
}
