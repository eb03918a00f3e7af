/*
 * Declares the dependency-injection tree for the app: one singleton root component and child
 * subcomponents for activity-retained, activity, fragment, service, view, view-with-fragment and
 * view model scopes. Each parent reaches its children through the small builder modules at the end
 * of the class: SingletonC installs the retained and service builder modules, ActivityRetainedC
 * installs the activity and view model ones, ActivityC installs the fragment and view ones, and
 * FragmentC installs the view-with-fragment one. A child sees every binding of its ancestors, so
 * each component must be built after its parent and from that parent's builder. The injector
 * interfaces each component implements decide which Android classes can be injected at that level.
 */
package com.belrozo.zone.application;

import com.prilatec.unityplugin.unity.UnityPlayerActivity_GeneratedInjector;
import com.belrozo.data.im.NIMAuthHelper;
import com.belrozo.framework.component.hilt.AppModule;
import com.belrozo.framework.component.hilt.DatabaseModule;
import com.belrozo.framework.component.hilt.HiltWrapper_RepositoryModule;
import com.belrozo.framework.component.hilt.HttpClientModule;
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryActivity_GeneratedInjector;
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel_HiltModules;
import com.belrozo.framework.service.FcmService_GeneratedInjector;
import com.belrozo.zone.application.init.AppInitProvider;
import com.belrozo.zone.chat.ChatActivity_GeneratedInjector;
import com.belrozo.zone.chat.ChatFragment_GeneratedInjector;
import com.belrozo.zone.chat.ChatFriendListFragment_GeneratedInjector;
import com.belrozo.zone.chat.CircleChatActivity_GeneratedInjector;
import com.belrozo.zone.chat.FriendListFragment_GeneratedInjector;
import com.belrozo.zone.chat.FriendRequestFragment_GeneratedInjector;
import com.belrozo.zone.chat.MatchRecentlyActivity_GeneratedInjector;
import com.belrozo.zone.chat.RecentlyMatchFragment_GeneratedInjector;
import com.belrozo.zone.chat.TagHotUserActivity_GeneratedInjector;
import com.belrozo.zone.chat.TagListActivity_GeneratedInjector;
import com.belrozo.zone.chat.TempleChatContractActivity_GeneratedInjector;
import com.belrozo.zone.chat.dialog.CircleUpKeybordDialog_GeneratedInjector;
import com.belrozo.zone.chat.dialog.GifChooseDialog_GeneratedInjector;
import com.belrozo.zone.chat.enter.EnterChatController_GeneratedInjector;
import com.belrozo.zone.chat.enter.EnterChatViewModel_HiltModules;
import com.belrozo.zone.chat.viewmodel.ChatListViewModel_HiltModules;
import com.belrozo.zone.chat.viewmodel.ChatViewModel_HiltModules;
import com.belrozo.zone.chat.viewmodel.CircleChatViewModel_HiltModules;
import com.belrozo.zone.chat.viewmodel.FriendListViewModel_HiltModules;
import com.belrozo.zone.chat.viewmodel.GiftChooseViewModel_HiltModules;
import com.belrozo.zone.chat.viewmodel.RecentlyMatchViewModel_HiltModules;
import com.belrozo.zone.chat.viewmodel.TagHotUserViewModel_HiltModules;
import com.belrozo.zone.chat.viewmodel.TagListViewModel_HiltModules;
import com.belrozo.zone.chat.viewmodel.TempleChatViewModel_HiltModules;
import com.belrozo.zone.chat.viewmodel.UserBlackViewModel_HiltModules;
import com.belrozo.zone.debug.DebugActivityForDemo_GeneratedInjector;
import com.belrozo.zone.debug.DebugActivity_GeneratedInjector;
import com.belrozo.zone.feed.ChooseFeedTypeActivity_GeneratedInjector;
import com.belrozo.zone.feed.ChooseMediaActivity_GeneratedInjector;
import com.belrozo.zone.feed.CommentDetailActivity_GeneratedInjector;
import com.belrozo.zone.feed.CreateFeedActivity_GeneratedInjector;
import com.belrozo.zone.feed.FeedActivity_GeneratedInjector;
import com.belrozo.zone.feed.FeedDetailActivity_GeneratedInjector;
import com.belrozo.zone.feed.FeedFragment_GeneratedInjector;
import com.belrozo.zone.feed.FeedListFragment_GeneratedInjector;
import com.belrozo.zone.feed.FeedNoticeFragment_GeneratedInjector;
import com.belrozo.zone.feed.FeedReplyHalfFragment_GeneratedInjector;
import com.belrozo.zone.feed.FeedSecondCategoryActivity_GeneratedInjector;
import com.belrozo.zone.feed.TiktokModelFeedMainFragment_GeneratedInjector;
import com.belrozo.zone.feed.TiktokModelListFragment_GeneratedInjector;
import com.belrozo.zone.feed.UserFeedListFragment_GeneratedInjector;
import com.belrozo.zone.feed.driftbottle.dialog.DriftBottleDialog_GeneratedInjector;
import com.belrozo.zone.feed.driftbottle.dialog.DriftBottleListDialog_GeneratedInjector;
import com.belrozo.zone.feed.driftbottle.dialog.PostReplyDialog_GeneratedInjector;
import com.belrozo.zone.feed.driftbottle.publish.PublishBottleActivity_GeneratedInjector;
import com.belrozo.zone.feed.driftbottle.publish.PublishBottleViewModel_HiltModules;
import com.belrozo.zone.feed.viewmodel.CreateFeedViewModel_HiltModules;
import com.belrozo.zone.feed.viewmodel.FeedCommentViewModel_HiltModules;
import com.belrozo.zone.feed.viewmodel.FeedListViewModel_HiltModules;
import com.belrozo.zone.feed.viewmodel.FeedNoticeViewModel_HiltModules;
import com.belrozo.zone.feed.viewmodel.FeedTypesViewModel_HiltModules;
import com.belrozo.zone.feed.viewmodel.FeedViewModel_HiltModules;
import com.belrozo.zone.gamekedou.CallRequestListDialog_GeneratedInjector;
import com.belrozo.zone.gamekedou.KedouGameFragment_GeneratedInjector;
import com.belrozo.zone.gamekedou.MyCallRequestInfoDialog_GeneratedInjector;
import com.belrozo.zone.gamekedou.VoiceCallActivity_GeneratedInjector;
import com.belrozo.zone.gamekedou.viewmodel.CallRequestViewModel_HiltModules;
import com.belrozo.zone.gamekedou.viewmodel.KedouH5InterfaceViewModel_HiltModules;
import com.belrozo.zone.gamekedou.viewmodel.MyCallRequestViewModel_HiltModules;
import com.belrozo.zone.gamekedou.viewmodel.VoiceCallViewModel_HiltModules;
import com.belrozo.zone.launch.LaunchActivity_GeneratedInjector;
import com.belrozo.zone.launch.LaunchViewModel_HiltModules;
import com.belrozo.zone.launch.SchemeActivity_GeneratedInjector;
import com.belrozo.zone.login.SignInActivity_GeneratedInjector;
import com.belrozo.zone.login.SignInSetNameFragment_GeneratedInjector;
import com.belrozo.zone.login.SignInTagSetFragment_GeneratedInjector;
import com.belrozo.zone.login.SignInTypeChooseFragment_GeneratedInjector;
import com.belrozo.zone.login.viewmodel.SignInSetNameVM_HiltModules;
import com.belrozo.zone.login.viewmodel.SignInTagSetVM_HiltModules;
import com.belrozo.zone.login.viewmodel.SignInTypeChooseVM_HiltModules;
import com.belrozo.zone.login.viewmodel.SignInViewModel_HiltModules;
import com.belrozo.zone.main.MainActivity_GeneratedInjector;
import com.belrozo.zone.main.MainViewModel_HiltModules;
import com.belrozo.zone.main.RouterActivity_GeneratedInjector;
import com.belrozo.zone.main.dialog.MainSendMessageDialog_GeneratedInjector;
import com.belrozo.zone.match.MatchFragment_GeneratedInjector;
import com.belrozo.zone.match.MatchViewModel_HiltModules;
import com.belrozo.zone.match.chat.MatchChatDialog_GeneratedInjector;
import com.belrozo.zone.match.chat.MatchChatViewModel_HiltModules;
import com.belrozo.zone.profile.LikeListFragment_GeneratedInjector;
import com.belrozo.zone.profile.ProfileDialog_GeneratedInjector;
import com.belrozo.zone.profile.avatar.EditAvatarDialog_GeneratedInjector;
import com.belrozo.zone.profile.avatar.EditAvatarViewModel_HiltModules;
import com.belrozo.zone.profile.birthday.EditBirthdayDialog_GeneratedInjector;
import com.belrozo.zone.profile.birthday.EditBirthdayViewModel_HiltModules;
import com.belrozo.zone.profile.black.BlackListActivity_GeneratedInjector;
import com.belrozo.zone.profile.feedback.FeedbackDialog_GeneratedInjector;
import com.belrozo.zone.profile.feedback.FeedbackViewModel_HiltModules;
import com.belrozo.zone.profile.interest.EditInterestDialog_GeneratedInjector;
import com.belrozo.zone.profile.interest.EditInterestViewModel_HiltModules;
import com.belrozo.zone.profile.location.EditLocationViewModel_HiltModules;
import com.belrozo.zone.profile.location.EditlocationDialog_GeneratedInjector;
import com.belrozo.zone.profile.userinfo.UserCardDialog_GeneratedInjector;
import com.belrozo.zone.profile.userinfo.UserInfoActivity_GeneratedInjector;
import com.belrozo.zone.profile.userinfo.UserInfoFragment_GeneratedInjector;
import com.belrozo.zone.profile.userinfo.UserInfoViewModel_HiltModules;
import com.belrozo.zone.profile.username.EditUserNameDialog_GeneratedInjector;
import com.belrozo.zone.profile.username.EditUserNameViewModel_HiltModules;
import com.belrozo.zone.profile.viewmodel.UserLikeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested component and module types; each nested type is static, so none
 * needs an outer instance.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps anyone from creating an instance, since all use goes through the
   * nested types.
   */
  private App_HiltComponents() {
  }

  /**
   * Component with one instance per activity, built from ActivityRetainedC by way of
   * ActivityCBuilderModule. Every injector interface it implements adds a members-injection method
   * for one activity class, so an activity missing from this list cannot be injected.
   * DefaultViewModelFactories.ActivityEntryPoint and the creator entry point let an activity
   * obtain a ViewModel factory that creates Hilt view models through ViewModelC. The two builder
   * entry points expose the fragment and view builders that its installed modules bind.
   */
  @Subcomponent(
      modules = {
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements UnityPlayerActivity_GeneratedInjector,
      ImageGalleryActivity_GeneratedInjector, ChatActivity_GeneratedInjector,
      MatchRecentlyActivity_GeneratedInjector, TagHotUserActivity_GeneratedInjector,
      TagListActivity_GeneratedInjector, TempleChatContractActivity_GeneratedInjector,
      DebugActivityForDemo_GeneratedInjector, DebugActivity_GeneratedInjector,
      ChooseFeedTypeActivity_GeneratedInjector, ChooseMediaActivity_GeneratedInjector,
      CommentDetailActivity_GeneratedInjector, CreateFeedActivity_GeneratedInjector,
      FeedActivity_GeneratedInjector, FeedDetailActivity_GeneratedInjector,
      FeedSecondCategoryActivity_GeneratedInjector, PublishBottleActivity_GeneratedInjector,
      VoiceCallActivity_GeneratedInjector, LaunchActivity_GeneratedInjector,
      SchemeActivity_GeneratedInjector, SignInActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, RouterActivity_GeneratedInjector,
      BlackListActivity_GeneratedInjector, UserInfoActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Extends ActivityComponentBuilder, so the activity component manager can pass in the Activity
    // instance and call build() without knowing this concrete type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives a single activity instance, such as across configuration changes, and
   * parents both ActivityC and ViewModelC. Each KeyModule listed here adds one view model's class
   * name to the set of keys that Hilt's ViewModel factory treats as injectable; the matching
   * BindsModule in ViewModelC supplies the provider for that key. The two lists are meant to name
   * the same view models, so a new view model needs an entry in both places. The lifecycle module
   * and lifecycle entry point supply and expose the retained lifecycle object.
   */
  @Subcomponent(
      modules = {
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        CallRequestViewModel_HiltModules.KeyModule.class,
        ChatListViewModel_HiltModules.KeyModule.class,
        ChatViewModel_HiltModules.KeyModule.class,
        CircleChatViewModel_HiltModules.KeyModule.class,
        CreateFeedViewModel_HiltModules.KeyModule.class,
        EditAvatarViewModel_HiltModules.KeyModule.class,
        EditBirthdayViewModel_HiltModules.KeyModule.class,
        EditInterestViewModel_HiltModules.KeyModule.class,
        EditLocationViewModel_HiltModules.KeyModule.class,
        EditUserNameViewModel_HiltModules.KeyModule.class,
        EnterChatViewModel_HiltModules.KeyModule.class,
        FeedCommentViewModel_HiltModules.KeyModule.class,
        FeedListViewModel_HiltModules.KeyModule.class,
        FeedNoticeViewModel_HiltModules.KeyModule.class,
        FeedTypesViewModel_HiltModules.KeyModule.class,
        FeedViewModel_HiltModules.KeyModule.class,
        FeedbackViewModel_HiltModules.KeyModule.class,
        FriendListViewModel_HiltModules.KeyModule.class,
        GiftChooseViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        ImageGalleryViewModel_HiltModules.KeyModule.class,
        KedouH5InterfaceViewModel_HiltModules.KeyModule.class,
        LaunchViewModel_HiltModules.KeyModule.class,
        MainViewModel_HiltModules.KeyModule.class,
        MatchChatViewModel_HiltModules.KeyModule.class,
        MatchViewModel_HiltModules.KeyModule.class,
        MyCallRequestViewModel_HiltModules.KeyModule.class,
        PublishBottleViewModel_HiltModules.KeyModule.class,
        RecentlyMatchViewModel_HiltModules.KeyModule.class,
        SignInSetNameVM_HiltModules.KeyModule.class,
        SignInTagSetVM_HiltModules.KeyModule.class,
        SignInTypeChooseVM_HiltModules.KeyModule.class,
        SignInViewModel_HiltModules.KeyModule.class,
        TagHotUserViewModel_HiltModules.KeyModule.class,
        TagListViewModel_HiltModules.KeyModule.class,
        TempleChatViewModel_HiltModules.KeyModule.class,
        UserBlackViewModel_HiltModules.KeyModule.class,
        UserInfoViewModel_HiltModules.KeyModule.class,
        UserLikeViewModel_HiltModules.KeyModule.class,
        VoiceCallViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder so the retained component manager can build this
    // component from the singleton root through the entry point SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component with one instance per fragment, built from ActivityC through FragmentCBuilderModule.
   * Every class listed as an injector here is injected at fragment level, including the dialog and
   * controller classes. Because it is a child of ActivityC, a fragment can receive activity,
   * retained and singleton bindings. FragmentEntryPoint gives fragments their default ViewModel
   * factory, and the view-with-fragment builder entry point exposes the builder bound by
   * ViewWithFragmentCBuilderModule.
   */
  @Subcomponent(
      modules = {
        ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements ChatFragment_GeneratedInjector,
      ChatFriendListFragment_GeneratedInjector, CircleChatActivity_GeneratedInjector,
      FriendListFragment_GeneratedInjector, FriendRequestFragment_GeneratedInjector,
      RecentlyMatchFragment_GeneratedInjector, CircleUpKeybordDialog_GeneratedInjector,
      GifChooseDialog_GeneratedInjector, EnterChatController_GeneratedInjector,
      FeedFragment_GeneratedInjector, FeedListFragment_GeneratedInjector,
      FeedNoticeFragment_GeneratedInjector, FeedReplyHalfFragment_GeneratedInjector,
      TiktokModelFeedMainFragment_GeneratedInjector, TiktokModelListFragment_GeneratedInjector,
      UserFeedListFragment_GeneratedInjector, DriftBottleDialog_GeneratedInjector,
      DriftBottleListDialog_GeneratedInjector, PostReplyDialog_GeneratedInjector,
      CallRequestListDialog_GeneratedInjector, KedouGameFragment_GeneratedInjector,
      MyCallRequestInfoDialog_GeneratedInjector, SignInSetNameFragment_GeneratedInjector,
      SignInTagSetFragment_GeneratedInjector, SignInTypeChooseFragment_GeneratedInjector,
      MainSendMessageDialog_GeneratedInjector, MatchFragment_GeneratedInjector,
      MatchChatDialog_GeneratedInjector, LikeListFragment_GeneratedInjector,
      ProfileDialog_GeneratedInjector, EditAvatarDialog_GeneratedInjector,
      EditBirthdayDialog_GeneratedInjector, FeedbackDialog_GeneratedInjector,
      EditInterestDialog_GeneratedInjector, EditlocationDialog_GeneratedInjector,
      UserCardDialog_GeneratedInjector, UserInfoFragment_GeneratedInjector,
      EditUserNameDialog_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Extends FragmentComponentBuilder, whose fragment(Fragment) setter places the fragment
    // instance in the graph before build() is called.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Service-level component created from SingletonC through ServiceCBuilderModule. It installs no
   * modules of its own, so FcmService can only receive singleton bindings plus the service
   * instance.
   */
  @Subcomponent
  public abstract static class ServiceC implements FcmService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder, so the service component manager can supply the Service
     * instance and build this component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * View-level component, a child of ActivityC through ViewCBuilderModule. It installs no modules
   * of its own, so every binding it offers comes from the view instance or from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, which takes the View instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component created once per Hilt view model instance, as a child of ActivityRetainedC, so view
   * models can use retained and singleton bindings but nothing tied to a single activity or
   * fragment. Each BindsModule adds one view model's provider to a map keyed by class name.
   * ViewModelFactoriesEntryPoint exposes that map to HiltViewModelFactory, which looks up the
   * requested class there. The HiltWrapper view model module supplies the per-instance values
   * handed to the builder, such as the SavedStateHandle.
   */
  @Subcomponent(
      modules = {
        CallRequestViewModel_HiltModules.BindsModule.class,
        ChatListViewModel_HiltModules.BindsModule.class,
        ChatViewModel_HiltModules.BindsModule.class,
        CircleChatViewModel_HiltModules.BindsModule.class,
        CreateFeedViewModel_HiltModules.BindsModule.class,
        EditAvatarViewModel_HiltModules.BindsModule.class,
        EditBirthdayViewModel_HiltModules.BindsModule.class,
        EditInterestViewModel_HiltModules.BindsModule.class,
        EditLocationViewModel_HiltModules.BindsModule.class,
        EditUserNameViewModel_HiltModules.BindsModule.class,
        EnterChatViewModel_HiltModules.BindsModule.class,
        FeedCommentViewModel_HiltModules.BindsModule.class,
        FeedListViewModel_HiltModules.BindsModule.class,
        FeedNoticeViewModel_HiltModules.BindsModule.class,
        FeedTypesViewModel_HiltModules.BindsModule.class,
        FeedViewModel_HiltModules.BindsModule.class,
        FeedbackViewModel_HiltModules.BindsModule.class,
        FriendListViewModel_HiltModules.BindsModule.class,
        GiftChooseViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        ImageGalleryViewModel_HiltModules.BindsModule.class,
        KedouH5InterfaceViewModel_HiltModules.BindsModule.class,
        LaunchViewModel_HiltModules.BindsModule.class,
        MainViewModel_HiltModules.BindsModule.class,
        MatchChatViewModel_HiltModules.BindsModule.class,
        MatchViewModel_HiltModules.BindsModule.class,
        MyCallRequestViewModel_HiltModules.BindsModule.class,
        PublishBottleViewModel_HiltModules.BindsModule.class,
        RecentlyMatchViewModel_HiltModules.BindsModule.class,
        SignInSetNameVM_HiltModules.BindsModule.class,
        SignInTagSetVM_HiltModules.BindsModule.class,
        SignInTypeChooseVM_HiltModules.BindsModule.class,
        SignInViewModel_HiltModules.BindsModule.class,
        TagHotUserViewModel_HiltModules.BindsModule.class,
        TagListViewModel_HiltModules.BindsModule.class,
        TempleChatViewModel_HiltModules.BindsModule.class,
        UserBlackViewModel_HiltModules.BindsModule.class,
        UserInfoViewModel_HiltModules.BindsModule.class,
        UserLikeViewModel_HiltModules.BindsModule.class,
        VoiceCallViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends ViewModelComponentBuilder, so the ViewModel factory can pass in the SavedStateHandle
    // for each new view model before calling build().
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment, a child of FragmentC through
   * ViewWithFragmentCBuilderModule. Such views can therefore receive fragment, activity, retained
   * and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, which takes the View instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes ActivityC a child of any component that installs this
   * module, which here is ActivityRetainedC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, the type the retained
     * builder entry point on SingletonC returns.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
        AppModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        ApplicationContextModule.class,
        DatabaseModule.class,
        HiltWrapper_RepositoryModule.class,
        HttpClientModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements NIMAuthHelper.NIMAuthHelperEntryPoint,
      App_GeneratedInjector, AppInitProvider,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is created under the retained component
   * rather than under a single activity.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder as ViewModelComponentBuilder, which the ViewModel factory uses to
     * build one component per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is a child of the component belonging to its host
   * activity.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder as FragmentComponentBuilder, the type returned by the
     * FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so a service component is a direct child of the root and does not
   * depend on any activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder as ServiceComponentBuilder, the type returned by the service
     * builder entry point on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views injected at this level are tied to their activity's
   * component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder as ViewComponentBuilder, the type returned by the
     * ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sits below the fragment that owns the view.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder, the type returned by
     * the entry point FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
