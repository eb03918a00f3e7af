/*
 * Builds and wires the app's object graph with Dagger and Hilt: an application-wide component
 * creates shared HTTP clients, DAOs and repositories, and nested components for retained
 * activities, activities, fragments, views, services and ViewModels reach back into it for them.
 * Most bindings sit behind a Provider whose integer id picks a switch case holding the
 * construction code, so nothing is built until first requested. Providers wrapped in DoubleCheck
 * keep their first instance, while the rest construct anew on every get(). Child components come
 * from builders that each demand their Android owner, and ViewModels are found by class name in a
 * map of 39 providers.
 */
package com.belrozo.zone.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.prilatec.unityplugin.unity.UnityPlayerActivity;
import com.prilatec.unityplugin.unity.UnityPlayerActivity_MembersInjector;
import com.belrozo.data.account.AccountManager;
import com.belrozo.data.client.impl.UserHttpClient;
import com.belrozo.data.database.cache.UserCache;
import com.belrozo.data.database.dao.FriendDao;
import com.belrozo.data.database.dao.TemporaryFriendDao;
import com.belrozo.data.database.dao.UserDao;
import com.belrozo.data.repository.IFeedRepository;
import com.belrozo.data.repository.ITagRepository;
import com.belrozo.data.repository.impl.AuthRepositoryImpl;
import com.belrozo.data.repository.impl.ChatFriendRepository;
import com.belrozo.data.repository.impl.ChatRoomRepository;
import com.belrozo.data.repository.impl.FeedRepositoryImpl;
import com.belrozo.data.repository.impl.GifRepository;
import com.belrozo.data.repository.impl.KedouChatRepository;
import com.belrozo.data.repository.impl.TagRepositoryImpl;
import com.belrozo.data.repository.impl.UserRepositoryImpl;
import com.belrozo.framework.component.hilt.AppModule;
import com.belrozo.framework.component.hilt.AppModule_ProvideAccountManagerFactory;
import com.belrozo.framework.component.hilt.DatabaseModule;
import com.belrozo.framework.component.hilt.DatabaseModule_ProvideFriendDaoFactory;
import com.belrozo.framework.component.hilt.DatabaseModule_ProvideTempFriendDaoFactory;
import com.belrozo.framework.component.hilt.DatabaseModule_ProvideUserDaoFactory;
import com.belrozo.framework.component.hilt.HiltWrapper_RepositoryModule;
import com.belrozo.framework.component.hilt.HttpClientModule;
import com.belrozo.framework.component.hilt.HttpClientModule_ProvideUserHttpClientFactory;
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryActivity;
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel;
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.framework.service.FcmService;
import com.belrozo.framework.service.FcmService_MembersInjector;
import com.belrozo.zone.chat.ChatActivity;
import com.belrozo.zone.chat.ChatFragment;
import com.belrozo.zone.chat.ChatFriendListFragment;
import com.belrozo.zone.chat.CircleChatActivity;
import com.belrozo.zone.chat.FriendListFragment;
import com.belrozo.zone.chat.FriendRequestFragment;
import com.belrozo.zone.chat.MatchRecentlyActivity;
import com.belrozo.zone.chat.RecentlyMatchFragment;
import com.belrozo.zone.chat.TagHotUserActivity;
import com.belrozo.zone.chat.TagListActivity;
import com.belrozo.zone.chat.TempleChatContractActivity;
import com.belrozo.zone.chat.dialog.CircleUpKeybordDialog;
import com.belrozo.zone.chat.dialog.GifChooseDialog;
import com.belrozo.zone.chat.enter.EnterChatController;
import com.belrozo.zone.chat.enter.EnterChatViewModel;
import com.belrozo.zone.chat.enter.EnterChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.chat.viewmodel.ChatListViewModel;
import com.belrozo.zone.chat.viewmodel.ChatListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.chat.viewmodel.ChatViewModel;
import com.belrozo.zone.chat.viewmodel.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.chat.viewmodel.CircleChatViewModel;
import com.belrozo.zone.chat.viewmodel.CircleChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.chat.viewmodel.FriendListViewModel;
import com.belrozo.zone.chat.viewmodel.FriendListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.chat.viewmodel.GiftChooseViewModel;
import com.belrozo.zone.chat.viewmodel.GiftChooseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.chat.viewmodel.RecentlyMatchViewModel;
import com.belrozo.zone.chat.viewmodel.RecentlyMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.chat.viewmodel.TagHotUserViewModel;
import com.belrozo.zone.chat.viewmodel.TagHotUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.chat.viewmodel.TagListViewModel;
import com.belrozo.zone.chat.viewmodel.TagListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.chat.viewmodel.TempleChatViewModel;
import com.belrozo.zone.chat.viewmodel.TempleChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.chat.viewmodel.UserBlackViewModel;
import com.belrozo.zone.chat.viewmodel.UserBlackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.debug.DebugActivity;
import com.belrozo.zone.debug.DebugActivityForDemo;
import com.belrozo.zone.debug.DebugActivityForDemo_MembersInjector;
import com.belrozo.zone.feed.ChooseFeedTypeActivity;
import com.belrozo.zone.feed.ChooseMediaActivity;
import com.belrozo.zone.feed.CommentDetailActivity;
import com.belrozo.zone.feed.CreateFeedActivity;
import com.belrozo.zone.feed.FeedActivity;
import com.belrozo.zone.feed.FeedDetailActivity;
import com.belrozo.zone.feed.FeedFragment;
import com.belrozo.zone.feed.FeedListFragment;
import com.belrozo.zone.feed.FeedNoticeFragment;
import com.belrozo.zone.feed.FeedReplyHalfFragment;
import com.belrozo.zone.feed.FeedSecondCategoryActivity;
import com.belrozo.zone.feed.TiktokModelFeedMainFragment;
import com.belrozo.zone.feed.TiktokModelListFragment;
import com.belrozo.zone.feed.UserFeedListFragment;
import com.belrozo.zone.feed.driftbottle.dialog.DriftBottleDialog;
import com.belrozo.zone.feed.driftbottle.dialog.DriftBottleListDialog;
import com.belrozo.zone.feed.driftbottle.dialog.PostReplyDialog;
import com.belrozo.zone.feed.driftbottle.publish.PublishBottleActivity;
import com.belrozo.zone.feed.driftbottle.publish.PublishBottleViewModel;
import com.belrozo.zone.feed.driftbottle.publish.PublishBottleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.feed.viewmodel.CreateFeedViewModel;
import com.belrozo.zone.feed.viewmodel.CreateFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.feed.viewmodel.FeedCommentViewModel;
import com.belrozo.zone.feed.viewmodel.FeedCommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.feed.viewmodel.FeedListViewModel;
import com.belrozo.zone.feed.viewmodel.FeedListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.feed.viewmodel.FeedNoticeViewModel;
import com.belrozo.zone.feed.viewmodel.FeedNoticeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.feed.viewmodel.FeedTypesViewModel;
import com.belrozo.zone.feed.viewmodel.FeedTypesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.feed.viewmodel.FeedViewModel;
import com.belrozo.zone.feed.viewmodel.FeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.gamekedou.CallRequestListDialog;
import com.belrozo.zone.gamekedou.KedouGameFragment;
import com.belrozo.zone.gamekedou.MyCallRequestInfoDialog;
import com.belrozo.zone.gamekedou.VoiceCallActivity;
import com.belrozo.zone.gamekedou.viewmodel.CallRequestViewModel;
import com.belrozo.zone.gamekedou.viewmodel.CallRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.gamekedou.viewmodel.KedouH5InterfaceViewModel;
import com.belrozo.zone.gamekedou.viewmodel.KedouH5InterfaceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.gamekedou.viewmodel.MyCallRequestViewModel;
import com.belrozo.zone.gamekedou.viewmodel.MyCallRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.gamekedou.viewmodel.VoiceCallViewModel;
import com.belrozo.zone.gamekedou.viewmodel.VoiceCallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.launch.LaunchActivity;
import com.belrozo.zone.launch.LaunchViewModel;
import com.belrozo.zone.launch.LaunchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.launch.SchemeActivity;
import com.belrozo.zone.livevoice.help.ZegoVoiceRepository;
import com.belrozo.zone.login.SignInActivity;
import com.belrozo.zone.login.SignInSetNameFragment;
import com.belrozo.zone.login.SignInTagSetFragment;
import com.belrozo.zone.login.SignInTypeChooseFragment;
import com.belrozo.zone.login.viewmodel.SignInSetNameVM;
import com.belrozo.zone.login.viewmodel.SignInSetNameVM_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.login.viewmodel.SignInTagSetVM;
import com.belrozo.zone.login.viewmodel.SignInTagSetVM_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.login.viewmodel.SignInTypeChooseVM;
import com.belrozo.zone.login.viewmodel.SignInTypeChooseVM_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.login.viewmodel.SignInViewModel;
import com.belrozo.zone.login.viewmodel.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.main.MainActivity;
import com.belrozo.zone.main.MainActivity_MembersInjector;
import com.belrozo.zone.main.MainViewModel;
import com.belrozo.zone.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.main.RouterActivity;
import com.belrozo.zone.main.dialog.MainSendMessageDialog;
import com.belrozo.zone.match.MatchFragment;
import com.belrozo.zone.match.MatchFragment_MembersInjector;
import com.belrozo.zone.match.MatchViewModel;
import com.belrozo.zone.match.MatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.match.chat.MatchChatDialog;
import com.belrozo.zone.match.chat.MatchChatDialog_MembersInjector;
import com.belrozo.zone.match.chat.MatchChatViewModel;
import com.belrozo.zone.match.chat.MatchChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.profile.LikeListFragment;
import com.belrozo.zone.profile.ProfileDialog;
import com.belrozo.zone.profile.avatar.EditAvatarDialog;
import com.belrozo.zone.profile.avatar.EditAvatarViewModel;
import com.belrozo.zone.profile.avatar.EditAvatarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.profile.birthday.EditBirthdayDialog;
import com.belrozo.zone.profile.birthday.EditBirthdayViewModel;
import com.belrozo.zone.profile.birthday.EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.profile.black.BlackListActivity;
import com.belrozo.zone.profile.feedback.FeedbackDialog;
import com.belrozo.zone.profile.feedback.FeedbackViewModel;
import com.belrozo.zone.profile.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.profile.interest.EditInterestDialog;
import com.belrozo.zone.profile.interest.EditInterestViewModel;
import com.belrozo.zone.profile.interest.EditInterestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.profile.location.EditLocationViewModel;
import com.belrozo.zone.profile.location.EditLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.profile.location.EditlocationDialog;
import com.belrozo.zone.profile.location.EditlocationDialog_MembersInjector;
import com.belrozo.zone.profile.userinfo.UserCardDialog;
import com.belrozo.zone.profile.userinfo.UserInfoActivity;
import com.belrozo.zone.profile.userinfo.UserInfoFragment;
import com.belrozo.zone.profile.userinfo.UserInfoViewModel;
import com.belrozo.zone.profile.userinfo.UserInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.profile.username.EditUserNameDialog;
import com.belrozo.zone.profile.username.EditUserNameViewModel;
import com.belrozo.zone.profile.username.EditUserNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belrozo.zone.profile.viewmodel.UserLikeViewModel;
import com.belrozo.zone.profile.viewmodel.UserLikeViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-level component. Each instance is made by Builder.build(), and every nested
 * component and provider below keeps a reference back to it as singletonC to reach the shared
 * providers and modules.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Carries the Application context; the builder refuses to build without it. It supplies the
   * Context given to ChatFriendRepository and the Application given to the ViewModel factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed to the DAO factory calls in SwitchingProvider cases 1, 2 and 7; defaults to a new
   * DatabaseModule when the builder was not given one.
   */
  private final DatabaseModule databaseModule;

  /**
   * Source of the UserHttpClient built in SwitchingProvider case 3; defaults to a new
   * HttpClientModule when unset.
   */
  private final HttpClientModule httpClientModule;

  /**
   * Source of the AccountManager built in SwitchingProvider case 6; defaults to a new AppModule
   * when unset.
   */
  private final AppModule appModule;

  /**
   * Self-reference handed to each nested component and provider; they are static classes, so they
   * have no implicit link to this instance and must be given one.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * This and the Provider fields below are assigned only in initialize(), which the constructor
   * calls last; reading any of them before that would yield null.
   */
  private Provider<FriendDao> provideFriendDaoProvider;

  private Provider<TemporaryFriendDao> provideTempFriendDaoProvider;

  /**
   * Cached single client; every repository in this file, including the ones built per ViewModel,
   * is constructed around the object this returns.
   */
  private Provider<UserHttpClient> provideUserHttpClientProvider;

  /**
   * Unscoped: each get() runs tagRepositoryImpl() and builds a new object. Only the DoubleCheck
   * wrapper stored in providerTagRepositoryProvider caches one.
   */
  private Provider<TagRepositoryImpl> tagRepositoryImplProvider;

  /**
   * Cached binding under the ITagRepository interface. ChatFriendRepository, ChatViewModel,
   * TagHotUserViewModel and TagListViewModel all read it, so they share one tag repository.
   */
  private Provider<ITagRepository> providerTagRepositoryProvider;

  /**
   * Cached AccountManager, read by UserRepositoryImpl, UserCache, several ViewModels and the
   * fragment injectors for MatchFragment, MatchChatDialog and EditlocationDialog.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * Cached; the first get() also builds a UserCache through getUserCache(), which pulls the
   * UserDao and AccountManager providers.
   */
  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  /**
   * Cached; handed out by the public chatFriendRepository() accessor, three activity injectors and
   * several ViewModels, so all of them see the same object.
   */
  private Provider<ChatFriendRepository> chatFriendRepositoryProvider;

  /**
   * Read only by getUserCache(), so the UserDao is first built whenever the first UserCache is.
   */
  private Provider<UserDao> provideUserDaoProvider;

  /**
   * Cached; CircleChatViewModel is its only reader in this file.
   */
  private Provider<ZegoVoiceRepository> zegoVoiceRepositoryProvider;

  /**
   * Unscoped like tagRepositoryImplProvider: caching comes from the wrapper in
   * providerFeedRepositoryProvider.
   */
  private Provider<FeedRepositoryImpl> feedRepositoryImplProvider;

  /**
   * Cached binding under IFeedRepository, read by the feed ViewModels, PublishBottleViewModel and
   * UserInfoViewModel.
   */
  private Provider<IFeedRepository> providerFeedRepositoryProvider;

  /**
   * Cached; read by EditInterest, Launch, the four sign-in ViewModels, TagList and UserInfo
   * ViewModels.
   */
  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  /**
   * Cached; GiftChooseViewModel is its only reader.
   */
  private Provider<GifRepository> gifRepositoryProvider;

  /**
   * The module fields are final, so they must be set here; providers created in initialize() read
   * them later through singletonC, only when get() first runs. Calling initialize() last means
   * every module field is already set before any provider exists.
   */
  private DaggerApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam, DatabaseModule databaseModuleParam,
      HttpClientModule httpClientModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.databaseModule = databaseModuleParam;
    this.httpClientModule = httpClientModuleParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, applicationContextModuleParam, databaseModuleParam, httpClientModuleParam);

  }

  /**
   * Entry point: callers set modules on the returned Builder and call build(). Only
   * applicationContextModule has to be supplied; the other three get defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new TagRepositoryImpl over the shared client. Reached only through SwitchingProvider
   * id 4, whose result the ITagRepository wrapper caches, so in practice it runs once.
   */
  @SuppressWarnings("unchecked")
  private TagRepositoryImpl tagRepositoryImpl() {
    return new TagRepositoryImpl(provideUserHttpClientProvider.get());
  }

  /**
   * Each call creates a new UserCache via getUserCache(). Because id 5 is wrapped in DoubleCheck,
   * the cached UserRepositoryImpl keeps the UserCache made on its first construction.
   */
  @SuppressWarnings("unchecked")
  private UserRepositoryImpl userRepositoryImpl() {
    return new UserRepositoryImpl(provideUserHttpClientProvider.get(), provideAccountManagerProvider.get(), getUserCache());
  }

  /**
   * Returns a fresh FeedRepositoryImpl on every call. Besides SwitchingProvider id 9,
   * chatFriendRepository2() and friendListViewModel() call it directly, so each of those gets its
   * own instance, separate from the one cached behind providerFeedRepositoryProvider.
   */
  @SuppressWarnings("unchecked")
  private FeedRepositoryImpl feedRepositoryImpl() {
    return new FeedRepositoryImpl(provideUserHttpClientProvider.get());
  }

  /**
   * A distinct name is required because chatFriendRepository(), with the same empty parameter
   * list, is the public accessor; this method constructs, the accessor returns the cached result.
   * Calling it may first build the DAOs, client, tag and user repositories, since each provider
   * read here constructs on its first get().
   */
  @SuppressWarnings("unchecked")
  private ChatFriendRepository chatFriendRepository2() {
    return new ChatFriendRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideFriendDaoProvider.get(), provideTempFriendDaoProvider.get(), provideUserHttpClientProvider.get(), providerTagRepositoryProvider.get(), userRepositoryImplProvider.get(), feedRepositoryImpl());
  }

  /**
   * New AuthRepositoryImpl over the shared client; reached through id 10, which is cached.
   */
  @SuppressWarnings("unchecked")
  private AuthRepositoryImpl authRepositoryImpl() {
    return new AuthRepositoryImpl(provideUserHttpClientProvider.get());
  }

  /**
   * New GifRepository over the shared client; reached through id 11, which is cached.
   */
  @SuppressWarnings("unchecked")
  private GifRepository gifRepository() {
    return new GifRepository(provideUserHttpClientProvider.get());
  }

  /**
   * Only wraps providers; no object is built here, so statement order need not follow
   * dependencies. For instance userRepositoryImplProvider is set before provideUserDaoProvider
   * although building a UserRepositoryImpl reads the latter through getUserCache(); this works
   * because nothing is constructed until a later get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final DatabaseModule databaseModuleParam, final HttpClientModule httpClientModuleParam) {
    // DoubleCheck caches the first value its inner provider returns, locking so that concurrent
    // first calls still produce one instance; every later get() returns that same FriendDao.
    this.provideFriendDaoProvider = DoubleCheck.provider(new SwitchingProvider<FriendDao>(singletonC, 1));
    this.provideTempFriendDaoProvider = DoubleCheck.provider(new SwitchingProvider<TemporaryFriendDao>(singletonC, 2));
    this.provideUserHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<UserHttpClient>(singletonC, 3));
    // Left unwrapped on purpose here; the cached binding is the one built on the next line.
    this.tagRepositoryImplProvider = new SwitchingProvider<>(singletonC, 4);
    // The raw cast lets a Provider<TagRepositoryImpl> serve as the inner provider of a
    // Provider<ITagRepository>; Java generics are invariant, so the typed assignment would not
    // compile. The unchecked warning is suppressed on the method.
    this.providerTagRepositoryProvider = DoubleCheck.provider((Provider) tagRepositoryImplProvider);
    this.provideAccountManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccountManager>(singletonC, 6));
    // Id 5 for UserRepositoryImpl and id 6 for AccountManager are assigned in the opposite order
    // to their numbers; ids only select switch cases, so their order here has no effect.
    this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserRepositoryImpl>(singletonC, 5));
    // Id 0 is listed after the providers it depends on, but again nothing is built until the first
    // get() on this field.
    this.chatFriendRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatFriendRepository>(singletonC, 0));
    this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonC, 7));
    this.zegoVoiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ZegoVoiceRepository>(singletonC, 8));
    this.feedRepositoryImplProvider = new SwitchingProvider<>(singletonC, 9);
    // Same raw-cast pattern as the tag repository: the unscoped provider is wrapped so
    // IFeedRepository resolves to one cached object.
    this.providerFeedRepositoryProvider = DoubleCheck.provider((Provider) feedRepositoryImplProvider);
    this.authRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepositoryImpl>(singletonC, 10));
    this.gifRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GifRepository>(singletonC, 11));
  }

  /**
   * Empty: the App instance receives no fields from this component.
   */
  @Override
  public void injectApp(App app) {
  }

  /**
   * Returns the one cached ChatFriendRepository; on the first call this builds it and any
   * dependency not yet created.
   */
  @Override
  public ChatFriendRepository chatFriendRepository() {
    return chatFriendRepositoryProvider.get();
  }

  /**
   * Returns the cached client, building it through HttpClientModule on the first call.
   */
  @Override
  public UserHttpClient getUserHttpClient() {
    return provideUserHttpClientProvider.get();
  }

  /**
   * Not cached: each call constructs a new UserCache, though both constructor arguments are the
   * shared UserDao and AccountManager. userRepositoryImpl() and matchViewModel() each call this,
   * so they hold distinct UserCache objects.
   */
  @Override
  public UserCache getUserCache() {
    return new UserCache(provideUserDaoProvider.get(), provideAccountManagerProvider.get());
  }

  /**
   * Each call returns a new builder, and each of its build() calls a new retained component with
   * its own lifecycle provider.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call returns a new builder; a Service must be set on it before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * One class serves all twelve singleton bindings: the id given in initialize() selects a switch
   * case, so no separate factory class per binding is needed. Ids must match those used in
   * initialize(); an id without a case throws AssertionError on get().
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Runs construction code on every call; any caching comes from the DoubleCheck wrapping this
     * instance in initialize(). A case may recurse into other providers, e.g. id 5 reaches ids 3,
     * 6 and 7 through userRepositoryImpl() and getUserCache().
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // Delegates to chatFriendRepository2(), not the public accessor, which would read the
        // cached provider that this very case is filling and so recurse.
        case 0: // com.belrozo.data.repository.impl.ChatFriendRepository 
        return (T) singletonC.chatFriendRepository2();

        case 1: // com.belrozo.data.database.dao.FriendDao 
        return (T) DatabaseModule_ProvideFriendDaoFactory.provideFriendDao(singletonC.databaseModule);

        case 2: // com.belrozo.data.database.dao.TemporaryFriendDao 
        return (T) DatabaseModule_ProvideTempFriendDaoFactory.provideTempFriendDao(singletonC.databaseModule);

        case 3: // com.belrozo.data.client.impl.UserHttpClient 
        return (T) HttpClientModule_ProvideUserHttpClientFactory.provideUserHttpClient(singletonC.httpClientModule);

        case 4: // com.belrozo.data.repository.impl.TagRepositoryImpl 
        return (T) singletonC.tagRepositoryImpl();

        case 5: // com.belrozo.data.repository.impl.UserRepositoryImpl 
        return (T) singletonC.userRepositoryImpl();

        case 6: // com.belrozo.data.account.AccountManager 
        return (T) AppModule_ProvideAccountManagerFactory.provideAccountManager(singletonC.appModule);

        case 7: // com.belrozo.data.database.dao.UserDao 
        return (T) DatabaseModule_ProvideUserDaoFactory.provideUserDao(singletonC.databaseModule);

        case 8: // com.belrozo.zone.livevoice.help.ZegoVoiceRepository 
        // Built with its no-argument constructor; no module takes part.
        return (T) new ZegoVoiceRepository();

        case 9: // com.belrozo.data.repository.impl.FeedRepositoryImpl 
        return (T) singletonC.feedRepositoryImpl();

        case 10: // com.belrozo.data.repository.impl.AuthRepositoryImpl 
        return (T) singletonC.authRepositoryImpl();

        case 11: // com.belrozo.data.repository.impl.GifRepository 
        return (T) singletonC.gifRepository();

        // Reached only if an id was assigned without a matching case, so a new binding needs both
        // an initialize() entry and a case here.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no Android object, so build() can be called straight away, unlike the other builders in
   * this file.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * service() must be called before build(): the setter rejects null, and build() fails when the
   * field was never set.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Guards against build() being called without service(); the resulting component shares this
      // builder's singletonC.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Keeps the activity and retained components it was made from so the ViewCImpl it builds joins
   * the same chain.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Fails if view() was never called; view() itself has already rejected null.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl for ViewModel requests. A SavedStateHandle must be set before
   * build(), and the ViewModelCImpl produced shares the retained component given here.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder(); requires an Activity before build().
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder(); carries both parent components so the
   * fragment component can reach the activity's ViewModel factory.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Made by FragmentCImpl; the view component it builds sits below the fragment, activity and
   * retained components, all of which it keeps.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for a View attached to an activity; declares no injections and only keeps its parent
   * components.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. Most inject methods do nothing; three hand the shared
   * ChatFriendRepository to DebugActivityForDemo, MainActivity and UnityPlayerActivity, and the
   * rest of the class connects activities to ViewModel creation and child components.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectBlackListActivity(BlackListActivity blackListActivity) {
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
    }

    @Override
    public void injectChooseFeedTypeActivity(ChooseFeedTypeActivity chooseFeedTypeActivity) {
    }

    @Override
    public void injectChooseMediaActivity(ChooseMediaActivity chooseMediaActivity) {
    }

    @Override
    public void injectCommentDetailActivity(CommentDetailActivity commentDetailActivity) {
    }

    @Override
    public void injectCreateFeedActivity(CreateFeedActivity createFeedActivity) {
    }

    @Override
    public void injectDebugActivity(DebugActivity debugActivity) {
    }

    /**
     * Delegates to the private helper below, which sets the ChatFriendRepository through its
     * members injector.
     */
    @Override
    public void injectDebugActivityForDemo(DebugActivityForDemo debugActivityForDemo) {
      injectDebugActivityForDemo2(debugActivityForDemo);
    }

    @Override
    public void injectFeedActivity(FeedActivity feedActivity) {
    }

    @Override
    public void injectFeedDetailActivity(FeedDetailActivity feedDetailActivity) {
    }

    @Override
    public void injectFeedSecondCategoryActivity(
        FeedSecondCategoryActivity feedSecondCategoryActivity) {
    }

    @Override
    public void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity) {
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
    }

    /**
     * Delegates to injectMainActivity2, which supplies the cached ChatFriendRepository.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMatchRecentlyActivity(MatchRecentlyActivity matchRecentlyActivity) {
    }

    @Override
    public void injectPublishBottleActivity(PublishBottleActivity publishBottleActivity) {
    }

    @Override
    public void injectRouterActivity(RouterActivity routerActivity) {
    }

    @Override
    public void injectSchemeActivity(SchemeActivity schemeActivity) {
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
    }

    @Override
    public void injectTagHotUserActivity(TagHotUserActivity tagHotUserActivity) {
    }

    @Override
    public void injectTagListActivity(TagListActivity tagListActivity) {
    }

    @Override
    public void injectTempleChatContractActivity(
        TempleChatContractActivity templeChatContractActivity) {
    }

    /**
     * Delegates to injectUnityPlayerActivity2, which supplies the cached ChatFriendRepository.
     */
    @Override
    public void injectUnityPlayerActivity(UnityPlayerActivity unityPlayerActivity) {
      injectUnityPlayerActivity2(unityPlayerActivity);
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity userInfoActivity) {
    }

    @Override
    public void injectVoiceCallActivity(VoiceCallActivity voiceCallActivity) {
    }

    /**
     * Hands Hilt's ViewModel factory the Application, the set of ViewModel keys and a new
     * ViewModelCBuilder tied to the retained component, so ViewModels made for this activity draw
     * dependencies from the retained and singleton components. A new factory object results from
     * every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Hilt's factory checks a requested ViewModel against this set to decide whether to build it
     * through the ViewModel component. The 39 entries must correspond to the 39 keys in
     * getHiltViewModelMap(), so adding a ViewModel means adding it here, to that map and to the
     * SwitchingProvider switch.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(39).add(CallRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CircleChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditAvatarViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditInterestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditUserNameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EnterChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedNoticeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedTypesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FriendListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GiftChooseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(KedouH5InterfaceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LaunchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyCallRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PublishBottleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecentlyMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignInSetNameVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SignInTagSetVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SignInTypeChooseVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TagHotUserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TagListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TempleChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserBlackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserLikeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VoiceCallViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * A fresh builder per call; the caller still has to supply a SavedStateHandle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The fragment component gets this activity component and its retained parent, which
     * FragmentCImpl uses to reuse this activity's ViewModel factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Reads the cached repository, so every injected activity shares the same
     * ChatFriendRepository; the first injection to run constructs it. The returned instance is
     * ignored by the caller.
     */
    private UnityPlayerActivity injectUnityPlayerActivity2(UnityPlayerActivity instance) {
      UnityPlayerActivity_MembersInjector.injectChatFriendRepository(instance, singletonC.chatFriendRepositoryProvider.get());
      return instance;
    }

    private DebugActivityForDemo injectDebugActivityForDemo2(DebugActivityForDemo instance) {
      DebugActivityForDemo_MembersInjector.injectChatFriendRepository(instance, singletonC.chatFriendRepositoryProvider.get());
      return instance;
    }

    /**
     * Same pattern as the two helpers above: one field set from the cached singleton provider.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectChatFriendRepository(instance, singletonC.chatFriendRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment component. Most inject methods are empty; three give the cached AccountManager to
   * MatchFragment, MatchChatDialog and EditlocationDialog, and ViewModel creation is delegated to
   * the host activity component.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectCallRequestListDialog(CallRequestListDialog callRequestListDialog) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    @Override
    public void injectChatFriendListFragment(ChatFriendListFragment chatFriendListFragment) {
    }

    @Override
    public void injectCircleChatActivity(CircleChatActivity circleChatActivity) {
    }

    @Override
    public void injectCircleUpKeybordDialog(CircleUpKeybordDialog circleUpKeybordDialog) {
    }

    @Override
    public void injectDriftBottleDialog(DriftBottleDialog driftBottleDialog) {
    }

    @Override
    public void injectDriftBottleListDialog(DriftBottleListDialog driftBottleListDialog) {
    }

    @Override
    public void injectEditAvatarDialog(EditAvatarDialog editAvatarDialog) {
    }

    @Override
    public void injectEditBirthdayDialog(EditBirthdayDialog editBirthdayDialog) {
    }

    @Override
    public void injectEditInterestDialog(EditInterestDialog editInterestDialog) {
    }

    @Override
    public void injectEditUserNameDialog(EditUserNameDialog editUserNameDialog) {
    }

    /**
     * Delegates to injectEditlocationDialog2, which supplies the cached AccountManager.
     */
    @Override
    public void injectEditlocationDialog(EditlocationDialog editlocationDialog) {
      injectEditlocationDialog2(editlocationDialog);
    }

    @Override
    public void injectEnterChatController(EnterChatController enterChatController) {
    }

    @Override
    public void injectFeedFragment(FeedFragment feedFragment) {
    }

    @Override
    public void injectFeedListFragment(FeedListFragment feedListFragment) {
    }

    @Override
    public void injectFeedNoticeFragment(FeedNoticeFragment feedNoticeFragment) {
    }

    @Override
    public void injectFeedReplyHalfFragment(FeedReplyHalfFragment feedReplyHalfFragment) {
    }

    @Override
    public void injectFeedbackDialog(FeedbackDialog feedbackDialog) {
    }

    @Override
    public void injectFriendListFragment(FriendListFragment friendListFragment) {
    }

    @Override
    public void injectFriendRequestFragment(FriendRequestFragment friendRequestFragment) {
    }

    @Override
    public void injectGifChooseDialog(GifChooseDialog gifChooseDialog) {
    }

    @Override
    public void injectKedouGameFragment(KedouGameFragment kedouGameFragment) {
    }

    @Override
    public void injectLikeListFragment(LikeListFragment likeListFragment) {
    }

    @Override
    public void injectMainSendMessageDialog(MainSendMessageDialog mainSendMessageDialog) {
    }

    /**
     * Delegates to injectMatchChatDialog2, which supplies the cached AccountManager.
     */
    @Override
    public void injectMatchChatDialog(MatchChatDialog matchChatDialog) {
      injectMatchChatDialog2(matchChatDialog);
    }

    @Override
    public void injectMatchFragment(MatchFragment matchFragment) {
      injectMatchFragment2(matchFragment);
    }

    @Override
    public void injectMyCallRequestInfoDialog(MyCallRequestInfoDialog myCallRequestInfoDialog) {
    }

    @Override
    public void injectPostReplyDialog(PostReplyDialog postReplyDialog) {
    }

    @Override
    public void injectProfileDialog(ProfileDialog profileDialog) {
    }

    @Override
    public void injectRecentlyMatchFragment(RecentlyMatchFragment recentlyMatchFragment) {
    }

    @Override
    public void injectSignInSetNameFragment(SignInSetNameFragment signInSetNameFragment) {
    }

    @Override
    public void injectSignInTagSetFragment(SignInTagSetFragment signInTagSetFragment) {
    }

    @Override
    public void injectSignInTypeChooseFragment(SignInTypeChooseFragment signInTypeChooseFragment) {
    }

    @Override
    public void injectTiktokModelFeedMainFragment(
        TiktokModelFeedMainFragment tiktokModelFeedMainFragment) {
    }

    @Override
    public void injectTiktokModelListFragment(TiktokModelListFragment tiktokModelListFragment) {
    }

    @Override
    public void injectUserCardDialog(UserCardDialog userCardDialog) {
    }

    @Override
    public void injectUserFeedListFragment(UserFeedListFragment userFeedListFragment) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
    }

    /**
     * Fragments reuse the activity's method, so a fragment and its host work from the same 39 keys
     * and retained component, though each call here still yields a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Creates a builder for views created inside this fragment, carrying the whole parent chain.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Supplies the cached AccountManager, so the fragment and every ViewModel that takes one share
     * the same object.
     */
    private MatchFragment injectMatchFragment2(MatchFragment instance) {
      MatchFragment_MembersInjector.injectAccountManager(instance, singletonC.provideAccountManagerProvider.get());
      return instance;
    }

    private MatchChatDialog injectMatchChatDialog2(MatchChatDialog instance) {
      MatchChatDialog_MembersInjector.injectAccountManager(instance, singletonC.provideAccountManagerProvider.get());
      return instance;
    }

    private EditlocationDialog injectEditlocationDialog2(EditlocationDialog instance) {
      EditlocationDialog_MembersInjector.injectAccountManager(instance, singletonC.provideAccountManagerProvider.get());
      return instance;
    }
  }

  /**
   * Component for a View inside a fragment; declares no injections and only keeps its four
   * ancestors.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component behind ViewModel requests. Its 39 providers are not cached, so each get() constructs
   * a new ViewModel; shared objects inside come from singletonC's cached providers, while
   * KedouChatRepository, ChatRoomRepository, UserCache and some FeedRepositoryImpl objects are
   * made fresh per ViewModel.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * All assigned in initialize(); their ids 0 to 38 follow field order, which is also
     * alphabetical by ViewModel class name.
     */
    private Provider<CallRequestViewModel> callRequestViewModelProvider;

    private Provider<ChatListViewModel> chatListViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<CircleChatViewModel> circleChatViewModelProvider;

    private Provider<CreateFeedViewModel> createFeedViewModelProvider;

    private Provider<EditAvatarViewModel> editAvatarViewModelProvider;

    private Provider<EditBirthdayViewModel> editBirthdayViewModelProvider;

    private Provider<EditInterestViewModel> editInterestViewModelProvider;

    private Provider<EditLocationViewModel> editLocationViewModelProvider;

    private Provider<EditUserNameViewModel> editUserNameViewModelProvider;

    private Provider<EnterChatViewModel> enterChatViewModelProvider;

    private Provider<FeedCommentViewModel> feedCommentViewModelProvider;

    private Provider<FeedListViewModel> feedListViewModelProvider;

    private Provider<FeedNoticeViewModel> feedNoticeViewModelProvider;

    private Provider<FeedTypesViewModel> feedTypesViewModelProvider;

    private Provider<FeedViewModel> feedViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<GiftChooseViewModel> giftChooseViewModelProvider;

    private Provider<ImageGalleryViewModel> imageGalleryViewModelProvider;

    private Provider<KedouH5InterfaceViewModel> kedouH5InterfaceViewModelProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MatchChatViewModel> matchChatViewModelProvider;

    private Provider<MatchViewModel> matchViewModelProvider;

    private Provider<MyCallRequestViewModel> myCallRequestViewModelProvider;

    private Provider<PublishBottleViewModel> publishBottleViewModelProvider;

    private Provider<RecentlyMatchViewModel> recentlyMatchViewModelProvider;

    private Provider<SignInSetNameVM> signInSetNameVMProvider;

    private Provider<SignInTagSetVM> signInTagSetVMProvider;

    private Provider<SignInTypeChooseVM> signInTypeChooseVMProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<TagHotUserViewModel> tagHotUserViewModelProvider;

    private Provider<TagListViewModel> tagListViewModelProvider;

    private Provider<TempleChatViewModel> templeChatViewModelProvider;

    private Provider<UserBlackViewModel> userBlackViewModelProvider;

    private Provider<UserInfoViewModel> userInfoViewModelProvider;

    private Provider<UserLikeViewModel> userLikeViewModelProvider;

    private Provider<VoiceCallViewModel> voiceCallViewModelProvider;

    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Not held by the singleton: each CallRequestViewModel gets its own KedouChatRepository, built
     * over the shared UserHttpClient.
     */
    @SuppressWarnings("unchecked")
    private KedouChatRepository kedouChatRepository() {
      return new KedouChatRepository(singletonC.provideUserHttpClientProvider.get());
    }

    /**
     * Worked path: a request for CallRequestViewModel goes map key, provider id 0, this method,
     * then kedouChatRepository() and singletonC's cached client.
     */
    @SuppressWarnings("unchecked")
    private CallRequestViewModel callRequestViewModel() {
      return new CallRequestViewModel(kedouChatRepository());
    }

    /**
     * Takes the cached ChatFriendRepository, so the list shares state with the activities injected
     * with the same repository.
     */
    @SuppressWarnings("unchecked")
    private ChatListViewModel chatListViewModel() {
      return new ChatListViewModel(singletonC.chatFriendRepositoryProvider.get());
    }

    /**
     * Four cached singletons; if this is the first ViewModel built, reading them here constructs
     * UserRepositoryImpl, AccountManager, the tag repository and FriendDao.
     */
    @SuppressWarnings("unchecked")
    private ChatViewModel chatViewModel() {
      return new ChatViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.provideAccountManagerProvider.get(), singletonC.providerTagRepositoryProvider.get(), singletonC.provideFriendDaoProvider.get());
    }

    /**
     * Like kedouChatRepository(), a new repository per call over the shared client; the singleton
     * has no provider for it.
     */
    @SuppressWarnings("unchecked")
    private ChatRoomRepository chatRoomRepository() {
      return new ChatRoomRepository(singletonC.provideUserHttpClientProvider.get());
    }

    /**
     * Mixes one fresh ChatRoomRepository with three cached objects, including the
     * ZegoVoiceRepository that only this ViewModel reads.
     */
    @SuppressWarnings("unchecked")
    private CircleChatViewModel circleChatViewModel() {
      return new CircleChatViewModel(chatRoomRepository(), singletonC.zegoVoiceRepositoryProvider.get(), singletonC.userRepositoryImplProvider.get(), singletonC.chatFriendRepositoryProvider.get());
    }

    /**
     * Reads the cached IFeedRepository; compare friendListViewModel(), which gets a fresh
     * FeedRepositoryImpl.
     */
    @SuppressWarnings("unchecked")
    private CreateFeedViewModel createFeedViewModel() {
      return new CreateFeedViewModel(singletonC.providerFeedRepositoryProvider.get());
    }

    /**
     * The profile-editing ViewModels below share this pattern: the cached UserRepositoryImpl plus
     * the cached AccountManager.
     */
    @SuppressWarnings("unchecked")
    private EditAvatarViewModel editAvatarViewModel() {
      return new EditAvatarViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.provideAccountManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private EditBirthdayViewModel editBirthdayViewModel() {
      return new EditBirthdayViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.provideAccountManagerProvider.get());
    }

    /**
     * Adds the cached AuthRepositoryImpl to the two profile dependencies.
     */
    @SuppressWarnings("unchecked")
    private EditInterestViewModel editInterestViewModel() {
      return new EditInterestViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.authRepositoryImplProvider.get(), singletonC.provideAccountManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private EditLocationViewModel editLocationViewModel() {
      return new EditLocationViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.provideAccountManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private EditUserNameViewModel editUserNameViewModel() {
      return new EditUserNameViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.provideAccountManagerProvider.get());
    }

    /**
     * Takes the cached FriendDao directly, next to the user repository.
     */
    @SuppressWarnings("unchecked")
    private EnterChatViewModel enterChatViewModel() {
      return new EnterChatViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.provideFriendDaoProvider.get());
    }

    @SuppressWarnings("unchecked")
    private FeedCommentViewModel feedCommentViewModel() {
      return new FeedCommentViewModel(singletonC.providerFeedRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private FeedListViewModel feedListViewModel() {
      return new FeedListViewModel(singletonC.providerFeedRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private FeedNoticeViewModel feedNoticeViewModel() {
      return new FeedNoticeViewModel(singletonC.providerFeedRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private FeedTypesViewModel feedTypesViewModel() {
      return new FeedTypesViewModel(singletonC.providerFeedRepositoryProvider.get());
    }

    /**
     * Two cached repositories: the IFeedRepository binding and ChatFriendRepository.
     */
    @SuppressWarnings("unchecked")
    private FeedViewModel feedViewModel() {
      return new FeedViewModel(singletonC.providerFeedRepositoryProvider.get(), singletonC.chatFriendRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private FeedbackViewModel feedbackViewModel() {
      return new FeedbackViewModel(singletonC.userRepositoryImplProvider.get());
    }

    /**
     * The third argument comes from singletonC.feedRepositoryImpl(), so this ViewModel gets its
     * own FeedRepositoryImpl rather than the cached IFeedRepository.
     */
    @SuppressWarnings("unchecked")
    private FriendListViewModel friendListViewModel() {
      return new FriendListViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.chatFriendRepositoryProvider.get(), singletonC.feedRepositoryImpl());
    }

    @SuppressWarnings("unchecked")
    private GiftChooseViewModel giftChooseViewModel() {
      return new GiftChooseViewModel(singletonC.gifRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private KedouH5InterfaceViewModel kedouH5InterfaceViewModel() {
      return new KedouH5InterfaceViewModel(singletonC.provideAccountManagerProvider.get());
    }

    /**
     * Takes the raw UserHttpClient alongside two repositories built over that same cached client.
     */
    @SuppressWarnings("unchecked")
    private LaunchViewModel launchViewModel() {
      return new LaunchViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.provideUserHttpClientProvider.get(), singletonC.authRepositoryImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private MainViewModel mainViewModel() {
      return new MainViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.provideAccountManagerProvider.get(), singletonC.chatFriendRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private MatchChatViewModel matchChatViewModel() {
      return new MatchChatViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.provideAccountManagerProvider.get());
    }

    /**
     * Calls getUserCache(), so each MatchViewModel gets a new UserCache, separate from the one
     * held by UserRepositoryImpl.
     */
    @SuppressWarnings("unchecked")
    private MatchViewModel matchViewModel() {
      return new MatchViewModel(singletonC.provideAccountManagerProvider.get(), singletonC.getUserCache());
    }

    @SuppressWarnings("unchecked")
    private MyCallRequestViewModel myCallRequestViewModel() {
      return new MyCallRequestViewModel(singletonC.userRepositoryImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PublishBottleViewModel publishBottleViewModel() {
      return new PublishBottleViewModel(singletonC.providerFeedRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private RecentlyMatchViewModel recentlyMatchViewModel() {
      return new RecentlyMatchViewModel(singletonC.userRepositoryImplProvider.get());
    }

    /**
     * The four sign-in ViewModels each take only the cached AuthRepositoryImpl.
     */
    @SuppressWarnings("unchecked")
    private SignInSetNameVM signInSetNameVM() {
      return new SignInSetNameVM(singletonC.authRepositoryImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SignInTagSetVM signInTagSetVM() {
      return new SignInTagSetVM(singletonC.authRepositoryImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SignInTypeChooseVM signInTypeChooseVM() {
      return new SignInTypeChooseVM(singletonC.authRepositoryImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private SignInViewModel signInViewModel() {
      return new SignInViewModel(singletonC.authRepositoryImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private TagHotUserViewModel tagHotUserViewModel() {
      return new TagHotUserViewModel(singletonC.providerTagRepositoryProvider.get(), singletonC.provideAccountManagerProvider.get());
    }

    /**
     * The cached tag repository, AccountManager and AuthRepositoryImpl together.
     */
    @SuppressWarnings("unchecked")
    private TagListViewModel tagListViewModel() {
      return new TagListViewModel(singletonC.providerTagRepositoryProvider.get(), singletonC.provideAccountManagerProvider.get(), singletonC.authRepositoryImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private TempleChatViewModel templeChatViewModel() {
      return new TempleChatViewModel(singletonC.userRepositoryImplProvider.get(), singletonC.chatFriendRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private UserBlackViewModel userBlackViewModel() {
      return new UserBlackViewModel(singletonC.userRepositoryImplProvider.get());
    }

    /**
     * Five dependencies, the most of any ViewModel here, all from cached singleton providers.
     */
    @SuppressWarnings("unchecked")
    private UserInfoViewModel userInfoViewModel() {
      return new UserInfoViewModel(singletonC.authRepositoryImplProvider.get(), singletonC.userRepositoryImplProvider.get(), singletonC.providerFeedRepositoryProvider.get(), singletonC.provideAccountManagerProvider.get(), singletonC.chatFriendRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private UserLikeViewModel userLikeViewModel() {
      return new UserLikeViewModel(singletonC.userRepositoryImplProvider.get());
    }

    /**
     * Each provider records its id; the numbers must line up with the cases in
     * SwitchingProvider.get() below. Since get() casts without a check, a mismatched id would hand
     * back a different ViewModel type and only fail where the caller uses it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.callRequestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.chatListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.circleChatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.createFeedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.editAvatarViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.editBirthdayViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.editInterestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.editLocationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.editUserNameViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.enterChatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.feedCommentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.feedListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.feedNoticeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.feedTypesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.feedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.friendListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.giftChooseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.imageGalleryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.kedouH5InterfaceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.matchChatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.matchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.myCallRequestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.publishBottleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.recentlyMatchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.signInSetNameVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.signInTagSetVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.signInTypeChooseVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.tagHotUserViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.tagListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.templeChatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.userBlackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.userInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.userLikeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.voiceCallViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
    }

    /**
     * Keys are fully qualified class names that Hilt's factory looks up for the requested
     * ViewModel. Raw casts turn each typed provider into a Provider<ViewModel>, which generic
     * invariance would otherwise reject. Example: "com.belrozo.zone.launch.LaunchViewModel" maps
     * to provider id 21, which runs launchViewModel().
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(39).put("com.belrozo.zone.gamekedou.viewmodel.CallRequestViewModel", ((Provider) callRequestViewModelProvider)).put("com.belrozo.zone.chat.viewmodel.ChatListViewModel", ((Provider) chatListViewModelProvider)).put("com.belrozo.zone.chat.viewmodel.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.belrozo.zone.chat.viewmodel.CircleChatViewModel", ((Provider) circleChatViewModelProvider)).put("com.belrozo.zone.feed.viewmodel.CreateFeedViewModel", ((Provider) createFeedViewModelProvider)).put("com.belrozo.zone.profile.avatar.EditAvatarViewModel", ((Provider) editAvatarViewModelProvider)).put("com.belrozo.zone.profile.birthday.EditBirthdayViewModel", ((Provider) editBirthdayViewModelProvider)).put("com.belrozo.zone.profile.interest.EditInterestViewModel", ((Provider) editInterestViewModelProvider)).put("com.belrozo.zone.profile.location.EditLocationViewModel", ((Provider) editLocationViewModelProvider)).put("com.belrozo.zone.profile.username.EditUserNameViewModel", ((Provider) editUserNameViewModelProvider)).put("com.belrozo.zone.chat.enter.EnterChatViewModel", ((Provider) enterChatViewModelProvider)).put("com.belrozo.zone.feed.viewmodel.FeedCommentViewModel", ((Provider) feedCommentViewModelProvider)).put("com.belrozo.zone.feed.viewmodel.FeedListViewModel", ((Provider) feedListViewModelProvider)).put("com.belrozo.zone.feed.viewmodel.FeedNoticeViewModel", ((Provider) feedNoticeViewModelProvider)).put("com.belrozo.zone.feed.viewmodel.FeedTypesViewModel", ((Provider) feedTypesViewModelProvider)).put("com.belrozo.zone.feed.viewmodel.FeedViewModel", ((Provider) feedViewModelProvider)).put("com.belrozo.zone.profile.feedback.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.belrozo.zone.chat.viewmodel.FriendListViewModel", ((Provider) friendListViewModelProvider)).put("com.belrozo.zone.chat.viewmodel.GiftChooseViewModel", ((Provider) giftChooseViewModelProvider)).put("com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel", ((Provider) imageGalleryViewModelProvider)).put("com.belrozo.zone.gamekedou.viewmodel.KedouH5InterfaceViewModel", ((Provider) kedouH5InterfaceViewModelProvider)).put("com.belrozo.zone.launch.LaunchViewModel", ((Provider) launchViewModelProvider)).put("com.belrozo.zone.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.belrozo.zone.match.chat.MatchChatViewModel", ((Provider) matchChatViewModelProvider)).put("com.belrozo.zone.match.MatchViewModel", ((Provider) matchViewModelProvider)).put("com.belrozo.zone.gamekedou.viewmodel.MyCallRequestViewModel", ((Provider) myCallRequestViewModelProvider)).put("com.belrozo.zone.feed.driftbottle.publish.PublishBottleViewModel", ((Provider) publishBottleViewModelProvider)).put("com.belrozo.zone.chat.viewmodel.RecentlyMatchViewModel", ((Provider) recentlyMatchViewModelProvider)).put("com.belrozo.zone.login.viewmodel.SignInSetNameVM", ((Provider) signInSetNameVMProvider)).put("com.belrozo.zone.login.viewmodel.SignInTagSetVM", ((Provider) signInTagSetVMProvider)).put("com.belrozo.zone.login.viewmodel.SignInTypeChooseVM", ((Provider) signInTypeChooseVMProvider)).put("com.belrozo.zone.login.viewmodel.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.belrozo.zone.chat.viewmodel.TagHotUserViewModel", ((Provider) tagHotUserViewModelProvider)).put("com.belrozo.zone.chat.viewmodel.TagListViewModel", ((Provider) tagListViewModelProvider)).put("com.belrozo.zone.chat.viewmodel.TempleChatViewModel", ((Provider) templeChatViewModelProvider)).put("com.belrozo.zone.chat.viewmodel.UserBlackViewModel", ((Provider) userBlackViewModelProvider)).put("com.belrozo.zone.profile.userinfo.UserInfoViewModel", ((Provider) userInfoViewModelProvider)).put("com.belrozo.zone.profile.viewmodel.UserLikeViewModel", ((Provider) userLikeViewModelProvider)).put("com.belrozo.zone.gamekedou.viewmodel.VoiceCallViewModel", ((Provider) voiceCallViewModelProvider)).build();
    }

    /**
     * Switch-based provider for the 39 ViewModels; it keeps viewModelCImpl to reach the private
     * factory methods above.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Not wrapped in DoubleCheck anywhere, so every get() builds a new ViewModel; holding it for
       * reuse is left to whatever stores the result.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.belrozo.zone.gamekedou.viewmodel.CallRequestViewModel 
          return (T) viewModelCImpl.callRequestViewModel();

          case 1: // com.belrozo.zone.chat.viewmodel.ChatListViewModel 
          return (T) viewModelCImpl.chatListViewModel();

          case 2: // com.belrozo.zone.chat.viewmodel.ChatViewModel 
          return (T) viewModelCImpl.chatViewModel();

          case 3: // com.belrozo.zone.chat.viewmodel.CircleChatViewModel 
          return (T) viewModelCImpl.circleChatViewModel();

          case 4: // com.belrozo.zone.feed.viewmodel.CreateFeedViewModel 
          return (T) viewModelCImpl.createFeedViewModel();

          case 5: // com.belrozo.zone.profile.avatar.EditAvatarViewModel 
          return (T) viewModelCImpl.editAvatarViewModel();

          case 6: // com.belrozo.zone.profile.birthday.EditBirthdayViewModel 
          return (T) viewModelCImpl.editBirthdayViewModel();

          case 7: // com.belrozo.zone.profile.interest.EditInterestViewModel 
          return (T) viewModelCImpl.editInterestViewModel();

          case 8: // com.belrozo.zone.profile.location.EditLocationViewModel 
          return (T) viewModelCImpl.editLocationViewModel();

          case 9: // com.belrozo.zone.profile.username.EditUserNameViewModel 
          return (T) viewModelCImpl.editUserNameViewModel();

          case 10: // com.belrozo.zone.chat.enter.EnterChatViewModel 
          return (T) viewModelCImpl.enterChatViewModel();

          case 11: // com.belrozo.zone.feed.viewmodel.FeedCommentViewModel 
          return (T) viewModelCImpl.feedCommentViewModel();

          case 12: // com.belrozo.zone.feed.viewmodel.FeedListViewModel 
          return (T) viewModelCImpl.feedListViewModel();

          case 13: // com.belrozo.zone.feed.viewmodel.FeedNoticeViewModel 
          return (T) viewModelCImpl.feedNoticeViewModel();

          case 14: // com.belrozo.zone.feed.viewmodel.FeedTypesViewModel 
          return (T) viewModelCImpl.feedTypesViewModel();

          case 15: // com.belrozo.zone.feed.viewmodel.FeedViewModel 
          return (T) viewModelCImpl.feedViewModel();

          case 16: // com.belrozo.zone.profile.feedback.FeedbackViewModel 
          return (T) viewModelCImpl.feedbackViewModel();

          case 17: // com.belrozo.zone.chat.viewmodel.FriendListViewModel 
          return (T) viewModelCImpl.friendListViewModel();

          case 18: // com.belrozo.zone.chat.viewmodel.GiftChooseViewModel 
          return (T) viewModelCImpl.giftChooseViewModel();

          // Built with a no-argument constructor; no dependencies from any component.
          case 19: // com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel 
          return (T) new ImageGalleryViewModel();

          case 20: // com.belrozo.zone.gamekedou.viewmodel.KedouH5InterfaceViewModel 
          return (T) viewModelCImpl.kedouH5InterfaceViewModel();

          case 21: // com.belrozo.zone.launch.LaunchViewModel 
          return (T) viewModelCImpl.launchViewModel();

          case 22: // com.belrozo.zone.main.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 23: // com.belrozo.zone.match.chat.MatchChatViewModel 
          return (T) viewModelCImpl.matchChatViewModel();

          case 24: // com.belrozo.zone.match.MatchViewModel 
          return (T) viewModelCImpl.matchViewModel();

          case 25: // com.belrozo.zone.gamekedou.viewmodel.MyCallRequestViewModel 
          return (T) viewModelCImpl.myCallRequestViewModel();

          case 26: // com.belrozo.zone.feed.driftbottle.publish.PublishBottleViewModel 
          return (T) viewModelCImpl.publishBottleViewModel();

          case 27: // com.belrozo.zone.chat.viewmodel.RecentlyMatchViewModel 
          return (T) viewModelCImpl.recentlyMatchViewModel();

          case 28: // com.belrozo.zone.login.viewmodel.SignInSetNameVM 
          return (T) viewModelCImpl.signInSetNameVM();

          case 29: // com.belrozo.zone.login.viewmodel.SignInTagSetVM 
          return (T) viewModelCImpl.signInTagSetVM();

          case 30: // com.belrozo.zone.login.viewmodel.SignInTypeChooseVM 
          return (T) viewModelCImpl.signInTypeChooseVM();

          case 31: // com.belrozo.zone.login.viewmodel.SignInViewModel 
          return (T) viewModelCImpl.signInViewModel();

          case 32: // com.belrozo.zone.chat.viewmodel.TagHotUserViewModel 
          return (T) viewModelCImpl.tagHotUserViewModel();

          case 33: // com.belrozo.zone.chat.viewmodel.TagListViewModel 
          return (T) viewModelCImpl.tagListViewModel();

          case 34: // com.belrozo.zone.chat.viewmodel.TempleChatViewModel 
          return (T) viewModelCImpl.templeChatViewModel();

          case 35: // com.belrozo.zone.chat.viewmodel.UserBlackViewModel 
          return (T) viewModelCImpl.userBlackViewModel();

          case 36: // com.belrozo.zone.profile.userinfo.UserInfoViewModel 
          return (T) viewModelCImpl.userInfoViewModel();

          case 37: // com.belrozo.zone.profile.viewmodel.UserLikeViewModel 
          return (T) viewModelCImpl.userLikeViewModel();

          // Also built with a no-argument constructor; cases 19 and 38 are the only ones that skip
          // a factory method.
          case 38: // com.belrozo.zone.gamekedou.viewmodel.VoiceCallViewModel 
          return (T) new VoiceCallViewModel();

          // Reached only if initialize() handed out an id with no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component sitting between the singleton and per-activity components. Its activity builders and
   * the ViewModel builders made by those activities all point back here, and it owns one
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    /**
     * One DoubleCheck-wrapped provider, so each retained component instance has exactly one
     * lifecycle object however often it is read.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each ActivityCImpl built from this builder shares this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same switch pattern as the other providers, with a single id, 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle object comes from Hilt's ActivityRetainedComponentManager factory.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component; its only injection target is FcmService.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * Delegates to injectFcmService2, which sets the user repository through its members injector.
     */
    @Override
    public void injectFcmService(FcmService fcmService) {
      injectFcmService2(fcmService);
    }

    /**
     * Supplies the cached UserRepositoryImpl, so the service and the ViewModels that take one
     * share the same object and its UserCache.
     */
    private FcmService injectFcmService2(FcmService instance) {
      FcmService_MembersInjector.injectMUserRepository(instance, singletonC.userRepositoryImplProvider.get());
      return instance;
    }
  }

  /**
   * Collects modules for the singleton component; each setter rejects null and returns this so
   * calls can chain.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private HttpClientModule httpClientModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Rejects a null argument and returns this builder unchanged.
     */
    @Deprecated
    public Builder hiltWrapper_RepositoryModule(
        HiltWrapper_RepositoryModule hiltWrapper_RepositoryModule) {
      Preconditions.checkNotNull(hiltWrapper_RepositoryModule);
      return this;
    }

    public Builder httpClientModule(HttpClientModule httpClientModule) {
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    /**
     * Three modules fall back to new default instances when never set; applicationContextModule
     * has no default, and build() fails without it. Example:
     * builder().applicationContextModule(m).build() produces a component with new AppModule,
     * DatabaseModule and HttpClientModule.
     */
    public App_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      return new DaggerApp_HiltComponents_SingletonC(appModule, applicationContextModule, databaseModule, httpClientModule);
    }
  }
}
