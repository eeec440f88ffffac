/*
 * Builds and holds the application's object graph: the Builder collects module instances, the
 * constructor turns them into one chain of providers, and accessor, inject and plus methods hand
 * out objects drawn from that chain. All providers but two are wrapped in DoubleCheck, so each
 * yields one cached instance per component, and the inner component classes made by plus read the
 * same outer providers rather than keeping their own. Data flows one way: context, logging
 * interceptor, error handler and auth service feed the OkHttpClient, which feeds Retrofit and the
 * API providers, which feed the services, repositories and use cases set into activities and view
 * models. Providers must be created in dependency order because each factory keeps the provider
 * objects it is given at creation time.
 */
package ru.selvetra.corpjournal.base;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import ru.selvetra.corpjournal.services.ICommentService;
import ru.selvetra.corpjournal.services.IFileService;
import ru.selvetra.corpjournal.services.IGameService;
import ru.selvetra.corpjournal.services.IHrDocumentsService;
import ru.selvetra.corpjournal.services.INotificationService;
import ru.selvetra.corpjournal.services.IPostService;
import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.services.IServiceIndicator;
import ru.selvetra.corpjournal.services.IWfmService;
import ru.selvetra.corpjournal.services.PostService;
import ru.selvetra.corpjournal.services.dialog.DialogModule;
import ru.selvetra.corpjournal.services.dialog.DialogModule_ProvideDialogServiceFactory;
import ru.selvetra.corpjournal.services.dialog.IDialogService;
import ru.selvetra.corpjournal.services.environment.IAppEnvironment;
import ru.selvetra.corpjournal.services.network.HttpErrorHandler;
import ru.selvetra.corpjournal.services.network.HttpErrorHandler_Factory;
import ru.selvetra.corpjournal.services.network.NetworkModule;
import ru.selvetra.corpjournal.services.network.NetworkModule_ProvideLoggingInterceptorFactory;
import ru.selvetra.corpjournal.ui.dms.data.IDmsService;
import ru.selvetra.corpjournal.ui.dms.view.clinics.ClinicsViewModel;
import ru.selvetra.corpjournal.ui.dms.view.clinics.ClinicsViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.dms.view.clinics.DmsClinicsComponent;
import ru.selvetra.corpjournal.ui.dms.view.clinics.DmsClinicsModule;
import ru.selvetra.corpjournal.ui.dms.view.createDms.DmsCreateComponent;
import ru.selvetra.corpjournal.ui.dms.view.createDms.DmsCreateModule;
import ru.selvetra.corpjournal.ui.dms.view.createDms.DmsCreateViewModel;
import ru.selvetra.corpjournal.ui.dms.view.createDms.DmsCreateViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.dms.view.dmsCheck.DmsCheckComponent;
import ru.selvetra.corpjournal.ui.dms.view.dmsCheck.DmsCheckModule;
import ru.selvetra.corpjournal.ui.dms.view.dmsCheck.DmsCheckViewModel;
import ru.selvetra.corpjournal.ui.dms.view.dmsCheck.DmsCheckViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationComponent;
import ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationFragment;
import ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationModule;
import ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationViewModel;
import ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.dms.view.dmsMain.DmsMainViewModel;
import ru.selvetra.corpjournal.ui.dms.view.dmsMain.DmsMainViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.dms.view.dmsProfile.DmsProfileComponent;
import ru.selvetra.corpjournal.ui.dms.view.dmsProfile.DmsProfileModule;
import ru.selvetra.corpjournal.ui.dms.view.dmsScan.DmsScanComponent;
import ru.selvetra.corpjournal.ui.dms.view.dmsScan.DmsScanModule;
import ru.selvetra.corpjournal.ui.dms.view.dmsScan.DmsScanViewModel;
import ru.selvetra.corpjournal.ui.dms.view.dmsScan.DmsScanViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.game.GameActivity;
import ru.selvetra.corpjournal.ui.game.GameActivity_MembersInjector;
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel;
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.hrinformation.InfoService;
import ru.selvetra.corpjournal.ui.hrinformation.details.HrInfoDetailsComponent;
import ru.selvetra.corpjournal.ui.hrinformation.details.HrInfoDetailsModule;
import ru.selvetra.corpjournal.ui.hrinformation.details.InfoDetailsActivity;
import ru.selvetra.corpjournal.ui.hrinformation.details.InfoDetailsActivity_MembersInjector;
import ru.selvetra.corpjournal.ui.hrinformation.list.HrInfoComponent;
import ru.selvetra.corpjournal.ui.hrinformation.list.HrInfoModule;
import ru.selvetra.corpjournal.ui.hrinformation.list.InformationListActivity;
import ru.selvetra.corpjournal.ui.hrinformation.list.InformationListActivity_MembersInjector;
import ru.selvetra.corpjournal.ui.hrservices.HRServicesActivity;
import ru.selvetra.corpjournal.ui.hrservices.HRServicesActivity_MembersInjector;
import ru.selvetra.corpjournal.ui.hrservices.MoreServicesActivity;
import ru.selvetra.corpjournal.ui.hrservices.MoreServicesActivity_MembersInjector;
import ru.selvetra.corpjournal.ui.hrservices.ServicesComponent;
import ru.selvetra.corpjournal.ui.hrservices.ServicesModule;
import ru.selvetra.corpjournal.ui.hrservices.interactor.MoreServicesHrInfoInteractor;
import ru.selvetra.corpjournal.ui.hrservices.interactor.MoreServicesHrInfoInteractor_Factory;
import ru.selvetra.corpjournal.ui.hrtimetable.di.WfmComponent;
import ru.selvetra.corpjournal.ui.hrtimetable.di.WfmModule;
import ru.selvetra.corpjournal.ui.hrtimetable.view.TimetableActivity;
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel;
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.main.MainActivity;
import ru.selvetra.corpjournal.ui.main.MainComponent;
import ru.selvetra.corpjournal.ui.main.MainModule;
import ru.selvetra.corpjournal.ui.main.MainViewModel;
import ru.selvetra.corpjournal.ui.main.MainViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.news.NewsComponent;
import ru.selvetra.corpjournal.ui.news.NewsFragment;
import ru.selvetra.corpjournal.ui.news.NewsModule;
import ru.selvetra.corpjournal.ui.news.NewsViewModel;
import ru.selvetra.corpjournal.ui.news.NewsViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.notifications.NotificationsActivity;
import ru.selvetra.corpjournal.ui.notifications.NotificationsComponent;
import ru.selvetra.corpjournal.ui.notifications.NotificationsModule;
import ru.selvetra.corpjournal.ui.notifications.NotificationsViewModel;
import ru.selvetra.corpjournal.ui.notifications.NotificationsViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.post.CommentItemViewModel;
import ru.selvetra.corpjournal.ui.post.PostActivity;
import ru.selvetra.corpjournal.ui.post.PostComponent;
import ru.selvetra.corpjournal.ui.post.PostModule;
import ru.selvetra.corpjournal.ui.post.PostViewModel;
import ru.selvetra.corpjournal.ui.post.PostViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.posts.PostItemViewModel;
import ru.selvetra.corpjournal.ui.posts.PostsActivity;
import ru.selvetra.corpjournal.ui.posts.PostsActivity_MembersInjector;
import ru.selvetra.corpjournal.ui.posts.PostsComponent;
import ru.selvetra.corpjournal.ui.posts.PostsFragment;
import ru.selvetra.corpjournal.ui.posts.PostsModule;
import ru.selvetra.corpjournal.ui.posts.PostsViewModel;
import ru.selvetra.corpjournal.ui.posts.PostsViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.posts.SalesPortalItemViewModel;
import ru.selvetra.corpjournal.ui.profile.ProfileComponent;
import ru.selvetra.corpjournal.ui.profile.ProfileFragment;
import ru.selvetra.corpjournal.ui.profile.ProfileFragment_MembersInjector;
import ru.selvetra.corpjournal.ui.profile.ProfileModule;
import ru.selvetra.corpjournal.ui.profile.ProfileSettingFragment;
import ru.selvetra.corpjournal.ui.profile.ProfileSettingFragment_MembersInjector;
import ru.selvetra.corpjournal.ui.profile.ProfileViewModel;
import ru.selvetra.corpjournal.ui.profile.ProfileViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.profile.SettingsActivity;
import ru.selvetra.corpjournal.ui.profile.SettingsViewModel;
import ru.selvetra.corpjournal.ui.profile.SettingsViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.publishers.PublisherItemViewModel;
import ru.selvetra.corpjournal.ui.publishers.PublishersActivity;
import ru.selvetra.corpjournal.ui.publishers.PublishersComponent;
import ru.selvetra.corpjournal.ui.publishers.PublishersModule;
import ru.selvetra.corpjournal.ui.publishers.PublishersViewModel;
import ru.selvetra.corpjournal.ui.publishers.PublishersViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.start.StartActivity;
import ru.selvetra.corpjournal.ui.start.StartActivityModule;
import ru.selvetra.corpjournal.ui.start.StartActivity_MembersInjector;
import ru.selvetra.corpjournal.ui.start.StartComponent;
import ru.selvetra.corpjournal.ui.vacation.base.network.VacationService;
import ru.selvetra.corpjournal.ui.vacation.base.network.VacationService_Factory;
import ru.selvetra.corpjournal.ui.vacation.calendar.di.CalendarComponent;
import ru.selvetra.corpjournal.ui.vacation.calendar.di.CalendarModule;
import ru.selvetra.corpjournal.ui.vacation.calendar.network.ICalendarService;
import ru.selvetra.corpjournal.ui.vacation.calendar.repository.CalendarRepository;
import ru.selvetra.corpjournal.ui.vacation.calendar.view.PageFragment;
import ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel.CalendarViewModel;
import ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel.CalendarViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel.PageViewModel;
import ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel.PageViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.view.DelegationActivity;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.viewmodel.DelegationViewModel;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.viewmodel.DelegationViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.di.GanttComponent;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.di.GanttModule;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LimitDayCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LoadDataVacationGanttCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.PostVacationCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.network.IGanttService;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository_Factory;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.view.GanttActivity;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.vacation.infovacation.viewmodel.CalcViewModel;
import ru.selvetra.corpjournal.ui.vacation.infovacation.viewmodel.CalcViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.di.VacationComponent;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.di.VacationModule;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor.VacationInteractor;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor.VacationInteractor_Factory;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.repository.VacationRepository;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.repository.VacationRepository_Factory;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationCalculatorViewModel;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationCalculatorViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel_MembersInjector;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationViewModel;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationViewModel_MembersInjector;
import ru.selvetra.corpjournal.utils.ImageUtils;
import ru.dranerex.auth.AuthModule;
import ru.dranerex.auth.AuthModule_ProvideAuthServiceFactory;
import ru.dranerex.auth.IAuthService;
import ru.dranerex.auth.login.CodeViewModel;
import ru.dranerex.auth.login.CodeViewModel_MembersInjector;
import ru.dranerex.auth.login.LoginActivity;
import ru.dranerex.auth.login.LoginActivity_MembersInjector;
import ru.dranerex.auth.login.LoginViewModel;
import ru.dranerex.auth.login.LoginViewModel_MembersInjector;
import ru.dranerex.auth.pincode.PinViewModel;
import ru.dranerex.auth.pincode.PinViewModel_MembersInjector;

/**
 * Top-level component; one instance owns one set of cached objects, so two components built from
 * the same Builder share module instances but not the objects their providers cache.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Auth service provider read by the HTTP error handler, the OkHttpClient, the service indicator,
   * the DMS service and most injection methods, so all of them get the same cached IAuthService.
   */
  private Provider<IAuthService> provideAuthServiceProvider;

  private Provider<IAppEnvironment> provideAppEnvironment$app_prodReleaseProvider;

  private Provider<Context> provideContext$app_prodReleaseProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache what it returns; the OkHttpClient
   * factory is the only consumer set up in initialize.
   */
  private Provider<HttpErrorHandler> httpErrorHandlerProvider;

  /**
   * One cached client is shared by Retrofit and by the DMS, HR documents, game, notifications, WFM
   * and vacation API providers, which take the client directly instead of the Retrofit instance.
   */
  private Provider<OkHttpClient> provideOkHttpClient$app_prodReleaseProvider;

  private Provider<Gson> provideGson$app_prodReleaseProvider;

  /**
   * Built from the cached client and Gson; its only consumer in this component is the IHomnetAPI
   * provider.
   */
  private Provider<Retrofit> provideRetrofit$app_prodReleaseProvider;

  /**
   * Backs the publisher, post, service indicator, file, comment and HR info services, all of which
   * receive this one cached API object.
   */
  private Provider<IHomnetAPI> provideAPI$app_prodReleaseProvider;

  private Provider<IDmsAPI> provideIDmsAPI$app_prodReleaseProvider;

  private Provider<IHrDocumentsAPI> provideIHrDocumentsAPI$app_prodReleaseProvider;

  private Provider<IPublisherService> providePublisherServiceProvider;

  /**
   * Shared by the post service and the comment service, so both queue their jobs on the same
   * JobManager.
   */
  private Provider<JobManager> provideJobManager$app_prodReleaseProvider;

  private Provider<IPostService> providePostServiceProvider;

  private Provider<IDialogService> provideDialogServiceProvider;

  private Provider<IServiceIndicator> provideServiceIndicator$app_prodReleaseProvider;

  private Provider<IGameAPI> provideIGameAPI$app_prodReleaseProvider;

  private Provider<IGameService> provideGameService$app_prodReleaseProvider;

  private Provider<IFileService> provideFileService$app_prodReleaseProvider;

  private Provider<ImageUtils> provideImageUtils$app_prodReleaseProvider;

  private Provider<IAPINotifications> provideIAPINotifications$app_prodReleaseProvider;

  private Provider<INotificationService> provideNotificationsService$app_prodReleaseProvider;

  private Provider<IWfmAPI> provideIWfmAPI$app_prodReleaseProvider;

  private Provider<IWfmService> provideTimetableService$app_prodReleaseProvider;

  /**
   * Not wrapped in DoubleCheck; the calendar and gantt service providers each read it once when
   * their own cached value is first built.
   */
  private Provider<VacationService> vacationServiceProvider;

  /**
   * Assigned inside the statement that creates vacationServiceProvider, and later read by the
   * vacation repository provider and by getVacationService.
   */
  private Provider<IAPIVacation> provideIAPIVacation$app_prodReleaseProvider;

  private Provider<ICalendarService> provideCalendarService$app_prodReleaseProvider;

  private Provider<CalendarRepository> provideCalendarRepository$app_prodReleaseProvider;

  /**
   * Cached gantt repository shared by the three gantt use cases and by the delegation, vacation
   * and reactive vacation view models.
   */
  private Provider<GanttRepository> ganttRepositoryProvider;

  /**
   * Assigned inside the statement that creates ganttRepositoryProvider; calc and vacation view
   * models read it directly, outside the repository.
   */
  private Provider<IGanttService> provideGanttService$app_prodReleaseProvider;

  private Provider<LoadDataVacationGanttCase> provideLoadDataGantt$app_prodReleaseProvider;

  private Provider<PostVacationCase> providePostVacationCase$app_prodReleaseProvider;

  private Provider<LimitDayCase> provideLimitDayCase$app_prodReleaseProvider;

  private Provider<IHrDocumentsService> provideHrDocumentsService$app_prodReleaseProvider;

  private Provider<ICommentService> provideCommentService$app_prodReleaseProvider;

  private Provider<MoreServicesHrInfoInteractor> moreServicesHrInfoInteractorProvider;

  private Provider<IDmsService> provideDmsService$app_prodReleaseProvider;

  private Provider<InfoService> provideHrInfoService$app_prodReleaseProvider;

  private Provider<VacationRepository> vacationRepositoryProvider;

  /**
   * Cached interactor shared by the three vacation view models, built on the cached vacation
   * repository.
   */
  private Provider<VacationInteractor> vacationInteractorProvider;

  /**
   * Reached only from Builder.build, which has already checked the required modules and filled in
   * defaults for the optional ones.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Assigns every provider field in dependency order; each factory keeps the provider reference
   * passed to it, so a field read before its own assignment would hand that factory a null
   * provider. Nothing is created here: DoubleCheck builds each object on its first get() and
   * returns that same object afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Depends only on the auth module, so it can come first; the error handler, client, service
    // indicator and DMS service below all take this provider.
    this.provideAuthServiceProvider = DoubleCheck.provider(
        AuthModule_ProvideAuthServiceFactory.create(builder.authModule));
    // Needed before the error handler, which reads both the environment and the auth providers.
    this.provideAppEnvironment$app_prodReleaseProvider = DoubleCheck.provider(
        AppModule_ProvideAppEnvironment$app_prodReleaseFactory.create(builder.appModule));
    // Context is read by the client, Gson, publisher, post, dialog, file and image providers, so
    // it is set up before all of them.
    this.provideContext$app_prodReleaseProvider = DoubleCheck.provider(
        AppModule_ProvideContext$app_prodReleaseFactory.create(builder.appModule));
    // Uses the network module, which build replaces with a new NetworkModule when none was set.
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(
        NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule));
    // Not memoized, unlike its neighbours; the client factory below receives this provider object
    // and decides how often to call get().
    this.httpErrorHandlerProvider = HttpErrorHandler_Factory.create(
        provideAppEnvironment$app_prodReleaseProvider, provideAuthServiceProvider);
    // Takes four providers, all assigned above; moving this statement before any of them would
    // pass a null provider into the client factory.
    this.provideOkHttpClient$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideOkHttpClient$app_prodReleaseFactory.create(builder.homnetModule,
            provideContext$app_prodReleaseProvider,
            provideLoggingInterceptorProvider,
            httpErrorHandlerProvider,
            provideAuthServiceProvider));
    // Gson is built from the context alone and is only consumed by the Retrofit provider on the
    // next step.
    this.provideGson$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideGson$app_prodReleaseFactory.create(builder.homnetModule, provideContext$app_prodReleaseProvider));
    // Retrofit combines the cached client and the cached Gson, so every API made from it shares
    // one connection setup.
    this.provideRetrofit$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideRetrofit$app_prodReleaseFactory.create(builder.homnetModule,
            provideOkHttpClient$app_prodReleaseProvider,
            provideGson$app_prodReleaseProvider));
    // The single IHomnetAPI comes from Retrofit, unlike the other API providers below, which are
    // built from the client directly.
    this.provideAPI$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideAPI$app_prodReleaseFactory.create(builder.homnetModule, provideRetrofit$app_prodReleaseProvider));
    // DMS API is built from the client, not from Retrofit, so it does not pass through the Gson
    // instance configured above.
    this.provideIDmsAPI$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideIDmsAPI$app_prodReleaseFactory.create(builder.homnetModule,
            provideOkHttpClient$app_prodReleaseProvider));
    // HR documents API, also built straight from the client; it feeds the publisher service, the
    // HR documents service and the services interactor.
    this.provideIHrDocumentsAPI$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideIHrDocumentsAPI$app_prodReleaseFactory.create(builder.homnetModule,
            provideOkHttpClient$app_prodReleaseProvider));
    // Publisher service needs three APIs and the context; it must precede the post service, the
    // services interactor and every injector that sets a publisher service.
    this.providePublisherServiceProvider = DoubleCheck.provider(
        HomnetModule_ProvidePublisherServiceFactory.create(builder.homnetModule,
            provideAPI$app_prodReleaseProvider,
            provideIDmsAPI$app_prodReleaseProvider,
            provideIHrDocumentsAPI$app_prodReleaseProvider,
            provideContext$app_prodReleaseProvider));
    // JobManager comes from the app module with no provider inputs, but must exist before the post
    // and comment services take it.
    this.provideJobManager$app_prodReleaseProvider = DoubleCheck.provider(
        AppModule_ProvideJobManager$app_prodReleaseFactory.create(builder.appModule));
    // Post service combines the main API, the publisher service, the JobManager and the context,
    // so all four must already be assigned.
    this.providePostServiceProvider = DoubleCheck.provider(
        HomnetModule_ProvidePostServiceFactory.create(builder.homnetModule,
            provideAPI$app_prodReleaseProvider,
            providePublisherServiceProvider,
            provideJobManager$app_prodReleaseProvider,
            provideContext$app_prodReleaseProvider));
    // Dialog module may be the default instance supplied by build when none was set.
    this.provideDialogServiceProvider = DoubleCheck.provider(
        DialogModule_ProvideDialogServiceFactory.create(builder.dialogModule, provideContext$app_prodReleaseProvider));
    // Service indicator draws on the main API and the auth service; it is exposed as getHrService
    // and set into the main, profile and more-services consumers.
    this.provideServiceIndicator$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideServiceIndicator$app_prodReleaseFactory.create(builder.homnetModule,
            provideAPI$app_prodReleaseProvider,
            provideAuthServiceProvider));
    // Game API is built from the client and only feeds the game service on the next step.
    this.provideIGameAPI$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideIGameAPI$app_prodReleaseFactory.create(builder.homnetModule,
            provideOkHttpClient$app_prodReleaseProvider));
    this.provideGameService$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideGameService$app_prodReleaseFactory.create(builder.homnetModule,
            provideIGameAPI$app_prodReleaseProvider));
    // File service uses the main API and the context; image utilities below depend on it, so the
    // order cannot be swapped.
    this.provideFileService$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideFileService$app_prodReleaseFactory.create(builder.homnetModule,
            provideAPI$app_prodReleaseProvider,
            provideContext$app_prodReleaseProvider));
    // Image utilities combine context, client and file service, all three assigned earlier.
    this.provideImageUtils$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideImageUtils$app_prodReleaseFactory.create(builder.homnetModule,
            provideContext$app_prodReleaseProvider,
            provideOkHttpClient$app_prodReleaseProvider,
            provideFileService$app_prodReleaseProvider));
    // Notifications API is built from the client and only consumed by the notifications service.
    this.provideIAPINotifications$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideIAPINotifications$app_prodReleaseFactory.create(builder.homnetModule,
            provideOkHttpClient$app_prodReleaseProvider));
    this.provideNotificationsService$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideNotificationsService$app_prodReleaseFactory.create(builder.homnetModule,
            provideIAPINotifications$app_prodReleaseProvider));
    // WFM API, from the client, backs the timetable service on the next step.
    this.provideIWfmAPI$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideIWfmAPI$app_prodReleaseFactory.create(builder.homnetModule,
            provideOkHttpClient$app_prodReleaseProvider));
    this.provideTimetableService$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideTimetableService$app_prodReleaseFactory.create(builder.homnetModule,
            provideIWfmAPI$app_prodReleaseProvider));
    // The vacation API provider is assigned inside the argument list, so the field is set before
    // VacationService_Factory receives the same provider object.
    this.vacationServiceProvider = VacationService_Factory.create(
        provideIAPIVacation$app_prodReleaseProvider =
            DoubleCheck.provider(
                HomnetModule_ProvideIAPIVacation$app_prodReleaseFactory.create(builder.homnetModule,
                    provideOkHttpClient$app_prodReleaseProvider)));
    // Calendar service reads vacationServiceProvider once, when its own cached value is first
    // built, so it keeps whichever VacationService that call returned.
    this.provideCalendarService$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideCalendarService$app_prodReleaseFactory.create(builder.homnetModule,
            vacationServiceProvider));
    // Calendar repository sits on the calendar service; it is injected into the page, calendar and
    // vacation view models.
    this.provideCalendarRepository$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideCalendarRepository$app_prodReleaseFactory.create(builder.homnetModule,
            provideCalendarService$app_prodReleaseProvider));
    // The gantt service provider is assigned inline and handed to the repository factory in the
    // same expression; both are cached, so later reads of either field return the objects this
    // repository uses.
    this.ganttRepositoryProvider =
        DoubleCheck.provider(
            GanttRepository_Factory.create(
                provideGanttService$app_prodReleaseProvider =
                    DoubleCheck.provider(
                        HomnetModule_ProvideGanttService$app_prodReleaseFactory.create(builder.homnetModule,
                            vacationServiceProvider))));
    // Loading use case takes the cached gantt repository; the posting use case below needs it, so
    // it must come first.
    this.provideLoadDataGantt$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideLoadDataGantt$app_prodReleaseFactory.create(builder.homnetModule,
            ganttRepositoryProvider));
    // Posting use case receives both the repository and the loading use case, so both see the same
    // cached repository.
    this.providePostVacationCase$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvidePostVacationCase$app_prodReleaseFactory.create(builder.homnetModule,
            ganttRepositoryProvider,
            provideLoadDataGantt$app_prodReleaseProvider));
    // Limit-day use case also reads the shared gantt repository.
    this.provideLimitDayCase$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideLimitDayCase$app_prodReleaseFactory.create(builder.homnetModule,
            ganttRepositoryProvider));
    // HR documents service wraps the HR documents API assigned near the top of this method.
    this.provideHrDocumentsService$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideHrDocumentsService$app_prodReleaseFactory.create(builder.homnetModule,
            provideIHrDocumentsAPI$app_prodReleaseProvider));
    // Comment service shares the main API and the JobManager with the post service.
    this.provideCommentService$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideCommentService$app_prodReleaseFactory.create(builder.homnetModule,
            provideAPI$app_prodReleaseProvider,
            provideJobManager$app_prodReleaseProvider));
    // Interactor takes the HR documents API and the publisher service; both are assigned earlier.
    this.moreServicesHrInfoInteractorProvider = DoubleCheck.provider(
        MoreServicesHrInfoInteractor_Factory.create(provideIHrDocumentsAPI$app_prodReleaseProvider,
            providePublisherServiceProvider));
    // DMS service combines the DMS API with the auth service.
    this.provideDmsService$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideDmsService$app_prodReleaseFactory.create(builder.homnetModule,
            provideIDmsAPI$app_prodReleaseProvider,
            provideAuthServiceProvider));
    // HR info service is built on the main API and is read by both HR info components.
    this.provideHrInfoService$app_prodReleaseProvider = DoubleCheck.provider(
        HomnetModule_ProvideHrInfoService$app_prodReleaseFactory.create(builder.homnetModule,
            provideAPI$app_prodReleaseProvider));
    // Vacation repository uses the vacation API provider set inside the vacationServiceProvider
    // statement above, so it must stay after that statement.
    this.vacationRepositoryProvider =
        DoubleCheck.provider(VacationRepository_Factory.create(provideIAPIVacation$app_prodReleaseProvider));
    // The interactor must come after the repository it wraps; the three vacation view models read
    // it.
    this.vacationInteractorProvider =
        DoubleCheck.provider(VacationInteractor_Factory.create(vacationRepositoryProvider));
  }

  /**
   * Entry point for construction; the returned builder must receive the auth, app and homnet
   * modules before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new VacationService on every call from the cached vacation API, so the instance is
   * neither cached nor the one produced through vacationServiceProvider.
   */
  private VacationService getVacationService() {
    return new VacationService(provideIAPIVacation$app_prodReleaseProvider.get());
  }

  /**
   * Returns the cached auth service, the same object set into every activity and view model below.
   */
  @Override
  public IAuthService getAuthService() {
    return provideAuthServiceProvider.get();
  }

  /**
   * Sets nothing on the given PostService; the call returns without touching it.
   */
  @Override
  public void inject(PostService postService) {
  }

  /**
   * Delegates to the private helper that sets the auth service field.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(PinViewModel pinViewModel) {
    injectPinViewModel(pinViewModel);
  }

  @Override
  public void inject(CodeViewModel codeViewModel) {
    injectCodeViewModel(codeViewModel);
  }

  @Override
  public void inject(LoginViewModel loginViewModel) {
    injectLoginViewModel(loginViewModel);
  }

  /**
   * Returns the cached environment, the same one the HTTP error handler was built with.
   */
  @Override
  public IAppEnvironment getEnvironment() {
    return provideAppEnvironment$app_prodReleaseProvider.get();
  }

  /**
   * Context comes from the app module and is cached, so repeated calls return one object.
   */
  @Override
  public Context getContext() {
    return provideContext$app_prodReleaseProvider.get();
  }

  @Override
  public IPublisherService getPublisherService() {
    return providePublisherServiceProvider.get();
  }

  @Override
  public IPostService getPostService() {
    return providePostServiceProvider.get();
  }

  @Override
  public IDialogService getDialogService() {
    return provideDialogServiceProvider.get();
  }

  /**
   * Returns the service indicator provider under the name getHrService; it is the same object set
   * into MainViewModel and MoreServicesActivity.
   */
  @Override
  public IServiceIndicator getHrService() {
    return provideServiceIndicator$app_prodReleaseProvider.get();
  }

  @Override
  public IGameService getGameService() {
    return provideGameService$app_prodReleaseProvider.get();
  }

  /**
   * Returns the JobManager shared by the post and comment services.
   */
  @Override
  public JobManager getJobManager() {
    return provideJobManager$app_prodReleaseProvider.get();
  }

  /**
   * Each call creates a new MainComponentImpl; the module is null-checked there, and every object
   * it injects comes from this component's cached providers.
   */
  @Override
  public MainComponent plus(MainModule mainModule) {
    return new MainComponentImpl(mainModule);
  }

  /**
   * Each call creates a new start component whose only job is setting the auth service on
   * StartActivity.
   */
  @Override
  public StartComponent plus(StartActivityModule startActivityModule) {
    return new StartComponentImpl(startActivityModule);
  }

  /**
   * Same result as the posts component's inject for this type, since both read the same cached
   * post and dialog providers.
   */
  @Override
  public void inject(PostsViewModel postsViewModel) {
    injectPostsViewModel(postsViewModel);
  }

  /**
   * Helpers return the instance they were given after setting its fields, so callers may chain on
   * the result.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    return instance;
  }

  private PinViewModel injectPinViewModel(PinViewModel instance) {
    PinViewModel_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    return instance;
  }

  private CodeViewModel injectCodeViewModel(CodeViewModel instance) {
    CodeViewModel_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    return instance;
  }

  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
    return instance;
  }

  /**
   * Sets the post service before the dialog service; each comes from a cached provider, so all
   * posts view models share them.
   */
  private PostsViewModel injectPostsViewModel(PostsViewModel instance) {
    PostsViewModel_MembersInjector.injectPostService(instance, providePostServiceProvider.get());
    PostsViewModel_MembersInjector.injectDialogService(instance, provideDialogServiceProvider.get());
    return instance;
  }

  /**
   * Collects module instances; setters may be called in any order and a later call replaces the
   * earlier module.
   */
  public static final class Builder {
    private AuthModule authModule;

    private AppModule appModule;

    private NetworkModule networkModule;

    private HomnetModule homnetModule;

    private DialogModule dialogModule;

    private Builder() {
    }

    /**
     * Auth, app and homnet modules are required and throw IllegalStateException when unset;
     * network and dialog modules are created here when missing. Defaults are stored back into the
     * builder, so a second build reuses them, though each build returns a separate component with
     * its own cached objects.
     */
    public AppComponent build() {
      if (authModule == null) {
        throw new IllegalStateException(AuthModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (homnetModule == null) {
        throw new IllegalStateException(HomnetModule.class.getCanonicalName() + " must be set");
      }
      if (dialogModule == null) {
        this.dialogModule = new DialogModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than at build.
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional: when never called, build supplies a new NetworkModule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder homnetModule(HomnetModule homnetModule) {
      this.homnetModule = Preconditions.checkNotNull(homnetModule);
      return this;
    }

    /**
     * Optional: when never called, build supplies a new DialogModule.
     */
    public Builder dialogModule(DialogModule dialogModule) {
      this.dialogModule = Preconditions.checkNotNull(dialogModule);
      return this;
    }
  }

  /**
   * Inner class, so every method reads the outer component's providers and shares its cached
   * objects; the module is kept only after its null check.
   */
  private final class MainComponentImpl implements MainComponent {
    private final MainModule mainModule;

    private MainComponentImpl(MainModule mainModule) {
      // Preconditions.checkNotNull throws NullPointerException when plus is given a null module.
      this.mainModule = Preconditions.checkNotNull(mainModule);
    }

    /**
     * Each plus call below builds a fresh child component object; children hold no providers of
     * their own, so two children of the same type inject identical cached services.
     */
    @Override
    public PostsComponent plus(PostsModule postsModule) {
      return new PostsComponentImpl(postsModule);
    }

    @Override
    public PostComponent plus(PostModule postModule) {
      return new PostComponentImpl(postModule);
    }

    @Override
    public PublishersComponent plus(PublishersModule publishersModule) {
      return new PublishersComponentImpl(publishersModule);
    }

    @Override
    public ProfileComponent plus(ProfileModule profileModule) {
      return new ProfileComponentImpl(profileModule);
    }

    @Override
    public ServicesComponent plus(ServicesModule servicesModule) {
      return new ServicesComponentImpl(servicesModule);
    }

    @Override
    public NewsComponent plus(NewsModule newsModule) {
      return new NewsComponentImpl(newsModule);
    }

    @Override
    public NotificationsComponent plus(NotificationsModule notificationsModule) {
      return new NotificationsComponentImpl(notificationsModule);
    }

    @Override
    public DmsCreateComponent plus(DmsCreateModule dmsCreateModule) {
      return new DmsCreateComponentImpl(dmsCreateModule);
    }

    @Override
    public DmsScanComponent plus(DmsScanModule dmsScanModule) {
      return new DmsScanComponentImpl(dmsScanModule);
    }

    @Override
    public DmsCheckComponent plus(DmsCheckModule dmsCheckModule) {
      return new DmsCheckComponentImpl(dmsCheckModule);
    }

    @Override
    public DmsInformationComponent plus(DmsInformationModule dmsInformationModule) {
      return new DmsInformationComponentImpl(dmsInformationModule);
    }

    @Override
    public DmsProfileComponent plus(DmsProfileModule dmsProfileModule) {
      return new DmsProfileComponentImpl(dmsProfileModule);
    }

    @Override
    public DmsClinicsComponent plus(DmsClinicsModule dmsClinicsModule) {
      return new DmsClinicsComponentImpl(dmsClinicsModule);
    }

    @Override
    public HrInfoComponent plus(HrInfoModule hrInfoModule) {
      return new HrInfoComponentImpl(hrInfoModule);
    }

    @Override
    public HrInfoDetailsComponent plus(HrInfoDetailsModule hrInfoDetailsModule) {
      return new HrInfoDetailsComponentImpl(hrInfoDetailsModule);
    }

    @Override
    public WfmComponent plus(WfmModule wfmModule) {
      return new WfmComponentImpl(wfmModule);
    }

    @Override
    public CalendarComponent plus(CalendarModule calendarModule) {
      return new CalendarComponentImpl(calendarModule);
    }

    @Override
    public GanttComponent plus(GanttModule ganttModule) {
      return new GanttComponentImpl(ganttModule);
    }

    @Override
    public VacationComponent plus(VacationModule vacationModule) {
      return new VacationComponentImpl(vacationModule);
    }

    /**
     * Routes to a helper that sets six services on the view model.
     */
    @Override
    public void inject(MainViewModel mainViewModel) {
      injectMainViewModel(mainViewModel);
    }

    /**
     * Sets nothing on MainActivity; the call returns with the activity unchanged.
     */
    @Override
    public void inject(MainActivity mainActivity) {
    }

    @Override
    public void inject(GameActivity gameActivity) {
      injectGameActivity(gameActivity);
    }

    @Override
    public void inject(HRServicesActivity hrServicesActivity) {
      injectHRServicesActivity(hrServicesActivity);
    }

    /**
     * Leaves the activity unchanged; the timetable view model is injected separately through the
     * overload below or through the WFM component.
     */
    @Override
    public void inject(TimetableActivity timetableActivity) {
    }

    @Override
    public void inject(TimetableViewModel timetableViewModel) {
      injectTimetableViewModel(timetableViewModel);
    }

    /**
     * Leaves the fragment unchanged; its page view model is injected through the PageViewModel
     * overload.
     */
    @Override
    public void inject(PageFragment pageFragment) {
    }

    @Override
    public void inject(PageViewModel pageViewModel) {
      injectPageViewModel(pageViewModel);
    }

    @Override
    public void inject(GanttTableViewModel ganttTableViewModel) {
      injectGanttTableViewModel(ganttTableViewModel);
    }

    @Override
    public void inject(DelegationViewModel delegationViewModel) {
      injectDelegationViewModel(delegationViewModel);
    }

    @Override
    public void inject(DelegationActivity delegationActivity) {
    }

    @Override
    public void inject(CalendarViewModel calendarViewModel) {
      injectCalendarViewModel(calendarViewModel);
    }

    @Override
    public void inject(GanttActivity ganttActivity) {
    }

    @Override
    public void inject(CalcViewModel calcViewModel) {
      injectCalcViewModel(calcViewModel);
    }

    @Override
    public void inject(DocumentsViewModel documentsViewModel) {
      injectDocumentsViewModel(documentsViewModel);
    }

    @Override
    public void inject(DocumentsActivity documentsActivity) {
    }

    /**
     * Every value comes from a cached outer provider, so all MainViewModel instances share the
     * same game, publisher, indicator, image, auth and notification services.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      MainViewModel_MembersInjector.injectGameService(instance, provideGameService$app_prodReleaseProvider.get());
      MainViewModel_MembersInjector.injectPublisherService(instance, providePublisherServiceProvider.get());
      MainViewModel_MembersInjector.injectServiceIndicator(instance, provideServiceIndicator$app_prodReleaseProvider.get());
      MainViewModel_MembersInjector.injectImageUtils(instance, provideImageUtils$app_prodReleaseProvider.get());
      MainViewModel_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
      MainViewModel_MembersInjector.injectNotificationService(instance, provideNotificationsService$app_prodReleaseProvider.get());
      return instance;
    }

    private GameActivity injectGameActivity(GameActivity instance) {
      GameActivity_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
      return instance;
    }

    private HRServicesActivity injectHRServicesActivity(HRServicesActivity instance) {
      HRServicesActivity_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
      return instance;
    }

    /**
     * Same two services as the WFM component's helper, taken from the same providers, so both
     * routes inject identical objects.
     */
    private TimetableViewModel injectTimetableViewModel(TimetableViewModel instance) {
      TimetableViewModel_MembersInjector.injectTimetableService(instance, provideTimetableService$app_prodReleaseProvider.get());
      TimetableViewModel_MembersInjector.injectIAuthService(instance, provideAuthServiceProvider.get());
      return instance;
    }

    /**
     * Calendar repository here is the same cached object used by CalendarViewModel and
     * VacationViewModel.
     */
    private PageViewModel injectPageViewModel(PageViewModel instance) {
      PageViewModel_MembersInjector.injectPublisherService(instance, providePublisherServiceProvider.get());
      PageViewModel_MembersInjector.injectCalendarRepository(instance, provideCalendarRepository$app_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Loading, posting and limit-day use cases all wrap the one cached gantt repository, so data
     * they load or post goes through that single repository object.
     */
    private GanttTableViewModel injectGanttTableViewModel(GanttTableViewModel instance) {
      GanttTableViewModel_MembersInjector.injectLoadDataVacationCase(instance, provideLoadDataGantt$app_prodReleaseProvider.get());
      GanttTableViewModel_MembersInjector.injectPostVacationCase(instance, providePostVacationCase$app_prodReleaseProvider.get());
      GanttTableViewModel_MembersInjector.injectLimitDayCase(instance, provideLimitDayCase$app_prodReleaseProvider.get());
      GanttTableViewModel_MembersInjector.injectPublisherService(instance, providePublisherServiceProvider.get());
      return instance;
    }

    /**
     * Gets the repository directly as well as through both use cases; all three refer to the same
     * cached repository.
     */
    private DelegationViewModel injectDelegationViewModel(DelegationViewModel instance) {
      DelegationViewModel_MembersInjector.injectLoadDataVacationCase(instance, provideLoadDataGantt$app_prodReleaseProvider.get());
      DelegationViewModel_MembersInjector.injectPostVacationCase(instance, providePostVacationCase$app_prodReleaseProvider.get());
      DelegationViewModel_MembersInjector.injectGanttRepository(instance, ganttRepositoryProvider.get());
      return instance;
    }

    private CalendarViewModel injectCalendarViewModel(CalendarViewModel instance) {
      CalendarViewModel_MembersInjector.injectCalendarRepository(instance, provideCalendarRepository$app_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Reads the gantt service provider assigned inside the gantt repository statement in
     * initialize.
     */
    private CalcViewModel injectCalcViewModel(CalcViewModel instance) {
      CalcViewModel_MembersInjector.injectGanttService(instance, provideGanttService$app_prodReleaseProvider.get());
      return instance;
    }

    /**
     * HR documents service and publisher service both come from cached providers shared with the
     * rest of the graph.
     */
    private DocumentsViewModel injectDocumentsViewModel(DocumentsViewModel instance) {
      DocumentsViewModel_MembersInjector.injectHrDocumentsService(instance, provideHrDocumentsService$app_prodReleaseProvider.get());
      DocumentsViewModel_MembersInjector.injectPublisherService(instance, providePublisherServiceProvider.get());
      return instance;
    }

    /**
     * Posts child component; its module is checked for null and then kept, while every service it
     * sets comes from the outer component.
     */
    private final class PostsComponentImpl implements PostsComponent {
      private final PostsModule postsModule;

      private PostsComponentImpl(PostsModule postsModule) {
        this.postsModule = Preconditions.checkNotNull(postsModule);
      }

      @Override
      public void inject(PostsViewModel postsViewModel) {
        injectPostsViewModel(postsViewModel);
      }

      @Override
      public void inject(PostsActivity postsActivity) {
        injectPostsActivity(postsActivity);
      }

      @Override
      public void inject(PostsFragment postsFragment) {
      }

      /**
       * Returns a new item view model on every call, built from four cached services; the argument
       * order must match the PostItemViewModel constructor.
       */
      @Override
      public PostItemViewModel postItemViewModel() {
        return new PostItemViewModel(DaggerAppComponent.this.providePostServiceProvider.get(), DaggerAppComponent.this.provideDialogServiceProvider.get(), DaggerAppComponent.this.provideImageUtils$app_prodReleaseProvider.get(), DaggerAppComponent.this.provideContext$app_prodReleaseProvider.get());
      }

      private PostsViewModel injectPostsViewModel(PostsViewModel instance) {
        PostsViewModel_MembersInjector.injectPostService(instance, DaggerAppComponent.this.providePostServiceProvider.get());
        PostsViewModel_MembersInjector.injectDialogService(instance, DaggerAppComponent.this.provideDialogServiceProvider.get());
        return instance;
      }

      /**
       * Sets the auth service before the publisher service; both are the component-wide cached
       * instances.
       */
      private PostsActivity injectPostsActivity(PostsActivity instance) {
        PostsActivity_MembersInjector.injectAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        PostsActivity_MembersInjector.injectPublisherService(instance, DaggerAppComponent.this.providePublisherServiceProvider.get());
        return instance;
      }
    }

    /**
     * Post child component; its comment item factory and view model injector share the outer
     * cached services.
     */
    private final class PostComponentImpl implements PostComponent {
      private final PostModule postModule;

      private PostComponentImpl(PostModule postModule) {
        this.postModule = Preconditions.checkNotNull(postModule);
      }

      @Override
      public void inject(PostViewModel postViewModel) {
        injectPostViewModel(postViewModel);
      }

      @Override
      public void inject(PostActivity postActivity) {
      }

      /**
       * Each call builds a new comment item view model from four cached services, so items differ
       * but their services are shared.
       */
      @Override
      public CommentItemViewModel commentItemViewModel() {
        return new CommentItemViewModel(DaggerAppComponent.this.provideImageUtils$app_prodReleaseProvider.get(), DaggerAppComponent.this.provideCommentService$app_prodReleaseProvider.get(), DaggerAppComponent.this.providePublisherServiceProvider.get(), DaggerAppComponent.this.provideDialogServiceProvider.get());
      }

      /**
       * Sets seven services, every one from a cached outer provider; the file service here is the
       * one the image utilities were built with.
       */
      private PostViewModel injectPostViewModel(PostViewModel instance) {
        PostViewModel_MembersInjector.injectPostService(instance, DaggerAppComponent.this.providePostServiceProvider.get());
        PostViewModel_MembersInjector.injectAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        PostViewModel_MembersInjector.injectFileService(instance, DaggerAppComponent.this.provideFileService$app_prodReleaseProvider.get());
        PostViewModel_MembersInjector.injectCommentService(instance, DaggerAppComponent.this.provideCommentService$app_prodReleaseProvider.get());
        PostViewModel_MembersInjector.injectImageUtils(instance, DaggerAppComponent.this.provideImageUtils$app_prodReleaseProvider.get());
        PostViewModel_MembersInjector.injectDialogService(instance, DaggerAppComponent.this.provideDialogServiceProvider.get());
        PostViewModel_MembersInjector.injectPublisherService(instance, DaggerAppComponent.this.providePublisherServiceProvider.get());
        return instance;
      }
    }

    /**
     * Publishers child component; the item view model overload of inject leaves its argument
     * unchanged, while publishersItemViewModel builds new ones.
     */
    private final class PublishersComponentImpl implements PublishersComponent {
      private final PublishersModule publishersModule;

      private PublishersComponentImpl(PublishersModule publishersModule) {
        this.publishersModule = Preconditions.checkNotNull(publishersModule);
      }

      @Override
      public void inject(PublishersViewModel publishersViewModel) {
        injectPublishersViewModel(publishersViewModel);
      }

      @Override
      public void inject(PublisherItemViewModel publisherItemViewModel) {
      }

      @Override
      public void inject(PublishersActivity publishersActivity) {
      }

      /**
       * Returns a new PublisherItemViewModel on each call with the shared dialog service and image
       * utilities.
       */
      @Override
      public PublisherItemViewModel publishersItemViewModel() {
        return new PublisherItemViewModel(DaggerAppComponent.this.provideDialogServiceProvider.get(), DaggerAppComponent.this.provideImageUtils$app_prodReleaseProvider.get());
      }

      private PublishersViewModel injectPublishersViewModel(PublishersViewModel instance) {
        PublishersViewModel_MembersInjector.injectPublisherService(instance, DaggerAppComponent.this.providePublisherServiceProvider.get());
        PublishersViewModel_MembersInjector.injectDialogService(instance, DaggerAppComponent.this.provideDialogServiceProvider.get());
        return instance;
      }
    }

    /**
     * Profile child component; both fragments and both view models share the outer auth and
     * publisher services.
     */
    private final class ProfileComponentImpl implements ProfileComponent {
      private final ProfileModule profileModule;

      private ProfileComponentImpl(ProfileModule profileModule) {
        this.profileModule = Preconditions.checkNotNull(profileModule);
      }

      @Override
      public void inject(ProfileFragment profileFragment) {
        injectProfileFragment(profileFragment);
      }

      @Override
      public void inject(ProfileViewModel profileViewModel) {
        injectProfileViewModel(profileViewModel);
      }

      @Override
      public void inject(ProfileSettingFragment profileSettingFragment) {
        injectProfileSettingFragment(profileSettingFragment);
      }

      @Override
      public void inject(SettingsViewModel settingsViewModel) {
        injectSettingsViewModel(settingsViewModel);
      }

      @Override
      public void inject(SettingsActivity settingsActivity) {
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectImageUtils(instance, DaggerAppComponent.this.provideImageUtils$app_prodReleaseProvider.get());
        ProfileFragment_MembersInjector.injectAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        ProfileFragment_MembersInjector.injectPublisherService(instance, DaggerAppComponent.this.providePublisherServiceProvider.get());
        ProfileFragment_MembersInjector.injectFileServices(instance, DaggerAppComponent.this.provideFileService$app_prodReleaseProvider.get());
        return instance;
      }

      /**
       * Sets six services; the service indicator and dialog service are the same objects
       * MainViewModel and PostsViewModel receive.
       */
      private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
        ProfileViewModel_MembersInjector.injectServiceIndicator(instance, DaggerAppComponent.this.provideServiceIndicator$app_prodReleaseProvider.get());
        ProfileViewModel_MembersInjector.injectPublisherService(instance, DaggerAppComponent.this.providePublisherServiceProvider.get());
        ProfileViewModel_MembersInjector.injectFileService(instance, DaggerAppComponent.this.provideFileService$app_prodReleaseProvider.get());
        ProfileViewModel_MembersInjector.injectImageUtils(instance, DaggerAppComponent.this.provideImageUtils$app_prodReleaseProvider.get());
        ProfileViewModel_MembersInjector.injectAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        ProfileViewModel_MembersInjector.injectDialogService(instance, DaggerAppComponent.this.provideDialogServiceProvider.get());
        return instance;
      }

      private ProfileSettingFragment injectProfileSettingFragment(ProfileSettingFragment instance) {
        ProfileSettingFragment_MembersInjector.injectAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        ProfileSettingFragment_MembersInjector.injectPublisherService(instance, DaggerAppComponent.this.providePublisherServiceProvider.get());
        return instance;
      }

      private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
        SettingsViewModel_MembersInjector.injectAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        SettingsViewModel_MembersInjector.injectPublisherService(instance, DaggerAppComponent.this.providePublisherServiceProvider.get());
        return instance;
      }
    }

    /**
     * Services child component holding one injection path.
     */
    private final class ServicesComponentImpl implements ServicesComponent {
      private final ServicesModule servicesModule;

      private ServicesComponentImpl(ServicesModule servicesModule) {
        this.servicesModule = Preconditions.checkNotNull(servicesModule);
      }

      @Override
      public void inject(MoreServicesActivity moreServicesActivity) {
        injectMoreServicesActivity(moreServicesActivity);
      }

      /**
       * The interactor comes from the outer cached provider built on the HR documents API and
       * publisher service.
       */
      private MoreServicesActivity injectMoreServicesActivity(MoreServicesActivity instance) {
        MoreServicesActivity_MembersInjector.injectServiceIndicator(instance, DaggerAppComponent.this.provideServiceIndicator$app_prodReleaseProvider.get());
        MoreServicesActivity_MembersInjector.injectInteractor(instance, moreServicesHrInfoInteractorProvider.get());
        return instance;
      }
    }

    /**
     * News child component; salesPortalItemViewModel builds new items each call while
     * NewsViewModel shares the post service.
     */
    private final class NewsComponentImpl implements NewsComponent {
      private final NewsModule newsModule;

      private NewsComponentImpl(NewsModule newsModule) {
        this.newsModule = Preconditions.checkNotNull(newsModule);
      }

      @Override
      public void inject(NewsViewModel newsViewModel) {
        injectNewsViewModel(newsViewModel);
      }

      @Override
      public void inject(NewsFragment newsFragment) {
      }

      /**
       * Creates a fresh SalesPortalItemViewModel per call, with the cached post service, image
       * utilities and context in constructor order.
       */
      @Override
      public SalesPortalItemViewModel salesPortalItemViewModel() {
        return new SalesPortalItemViewModel(DaggerAppComponent.this.providePostServiceProvider.get(), DaggerAppComponent.this.provideImageUtils$app_prodReleaseProvider.get(), DaggerAppComponent.this.provideContext$app_prodReleaseProvider.get());
      }

      private NewsViewModel injectNewsViewModel(NewsViewModel instance) {
        NewsViewModel_MembersInjector.injectPostService(instance, DaggerAppComponent.this.providePostServiceProvider.get());
        return instance;
      }
    }

    /**
     * Notifications child component; only the view model receives a field, the activity overload
     * leaves its argument unchanged.
     */
    private final class NotificationsComponentImpl implements NotificationsComponent {
      private final NotificationsModule notificationsModule;

      private NotificationsComponentImpl(NotificationsModule notificationsModule) {
        this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      }

      @Override
      public void inject(NotificationsViewModel notificationsViewModel) {
        injectNotificationsViewModel(notificationsViewModel);
      }

      @Override
      public void inject(NotificationsActivity notificationsActivity) {
      }

      private NotificationsViewModel injectNotificationsViewModel(NotificationsViewModel instance) {
        NotificationsViewModel_MembersInjector.injectNotificationsService(instance, DaggerAppComponent.this.provideNotificationsService$app_prodReleaseProvider.get());
        return instance;
      }
    }

    /**
     * DMS create child component; the DMS, auth and publisher services it sets are the shared
     * outer instances.
     */
    private final class DmsCreateComponentImpl implements DmsCreateComponent {
      private final DmsCreateModule dmsCreateModule;

      private DmsCreateComponentImpl(DmsCreateModule dmsCreateModule) {
        this.dmsCreateModule = Preconditions.checkNotNull(dmsCreateModule);
      }

      @Override
      public void inject(DmsCreateViewModel dmsCreateViewModel) {
        injectDmsCreateViewModel(dmsCreateViewModel);
      }

      private DmsCreateViewModel injectDmsCreateViewModel(DmsCreateViewModel instance) {
        DmsCreateViewModel_MembersInjector.injectDmsService(instance, DaggerAppComponent.this.provideDmsService$app_prodReleaseProvider.get());
        DmsCreateViewModel_MembersInjector.injectAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        DmsCreateViewModel_MembersInjector.injectPublisherService(instance, DaggerAppComponent.this.providePublisherServiceProvider.get());
        return instance;
      }
    }

    /**
     * DMS scan child component, setting the shared DMS and auth services.
     */
    private final class DmsScanComponentImpl implements DmsScanComponent {
      private final DmsScanModule dmsScanModule;

      private DmsScanComponentImpl(DmsScanModule dmsScanModule) {
        this.dmsScanModule = Preconditions.checkNotNull(dmsScanModule);
      }

      @Override
      public void inject(DmsScanViewModel dmsScanViewModel) {
        injectDmsScanViewModel(dmsScanViewModel);
      }

      private DmsScanViewModel injectDmsScanViewModel(DmsScanViewModel instance) {
        DmsScanViewModel_MembersInjector.injectDmsService(instance, DaggerAppComponent.this.provideDmsService$app_prodReleaseProvider.get());
        DmsScanViewModel_MembersInjector.injectAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        return instance;
      }
    }

    /**
     * DMS check child component, setting only the shared DMS service.
     */
    private final class DmsCheckComponentImpl implements DmsCheckComponent {
      private final DmsCheckModule dmsCheckModule;

      private DmsCheckComponentImpl(DmsCheckModule dmsCheckModule) {
        this.dmsCheckModule = Preconditions.checkNotNull(dmsCheckModule);
      }

      @Override
      public void inject(DmsCheckViewModel dmsCheckViewModel) {
        injectDmsCheckViewModel(dmsCheckViewModel);
      }

      private DmsCheckViewModel injectDmsCheckViewModel(DmsCheckViewModel instance) {
        DmsCheckViewModel_MembersInjector.injectDmsService(instance, DaggerAppComponent.this.provideDmsService$app_prodReleaseProvider.get());
        return instance;
      }
    }

    /**
     * DMS information child component; the fragment overload leaves its argument unchanged.
     */
    private final class DmsInformationComponentImpl implements DmsInformationComponent {
      private final DmsInformationModule dmsInformationModule;

      private DmsInformationComponentImpl(DmsInformationModule dmsInformationModule) {
        this.dmsInformationModule = Preconditions.checkNotNull(dmsInformationModule);
      }

      @Override
      public void inject(DmsInformationViewModel dmsInformationViewModel) {
        injectDmsInformationViewModel(dmsInformationViewModel);
      }

      @Override
      public void inject(DmsInformationFragment dmsInformationFragment) {
      }

      private DmsInformationViewModel injectDmsInformationViewModel(DmsInformationViewModel instance) {
        DmsInformationViewModel_MembersInjector.injectDmsService(instance, DaggerAppComponent.this.provideDmsService$app_prodReleaseProvider.get());
        DmsInformationViewModel_MembersInjector.injectPublisherService(instance, DaggerAppComponent.this.providePublisherServiceProvider.get());
        DmsInformationViewModel_MembersInjector.injectAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        return instance;
      }
    }

    /**
     * Despite its profile module, this component's only injection target is DmsMainViewModel.
     */
    private final class DmsProfileComponentImpl implements DmsProfileComponent {
      private final DmsProfileModule dmsProfileModule;

      private DmsProfileComponentImpl(DmsProfileModule dmsProfileModule) {
        this.dmsProfileModule = Preconditions.checkNotNull(dmsProfileModule);
      }

      @Override
      public void inject(DmsMainViewModel dmsMainViewModel) {
        injectDmsMainViewModel(dmsMainViewModel);
      }

      private DmsMainViewModel injectDmsMainViewModel(DmsMainViewModel instance) {
        DmsMainViewModel_MembersInjector.injectDmsService(instance, DaggerAppComponent.this.provideDmsService$app_prodReleaseProvider.get());
        DmsMainViewModel_MembersInjector.injectAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        DmsMainViewModel_MembersInjector.injectPublisherService(instance, DaggerAppComponent.this.providePublisherServiceProvider.get());
        return instance;
      }
    }

    /**
     * Clinics child component, setting the shared DMS and auth services.
     */
    private final class DmsClinicsComponentImpl implements DmsClinicsComponent {
      private final DmsClinicsModule dmsClinicsModule;

      private DmsClinicsComponentImpl(DmsClinicsModule dmsClinicsModule) {
        this.dmsClinicsModule = Preconditions.checkNotNull(dmsClinicsModule);
      }

      @Override
      public void inject(ClinicsViewModel clinicsViewModel) {
        injectClinicsViewModel(clinicsViewModel);
      }

      private ClinicsViewModel injectClinicsViewModel(ClinicsViewModel instance) {
        ClinicsViewModel_MembersInjector.injectDmsService(instance, DaggerAppComponent.this.provideDmsService$app_prodReleaseProvider.get());
        ClinicsViewModel_MembersInjector.injectAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        return instance;
      }
    }

    /**
     * HR info list component; it reads the HR info provider from the outer component without the
     * explicit outer qualifier, which resolves to the same field.
     */
    private final class HrInfoComponentImpl implements HrInfoComponent {
      private final HrInfoModule hrInfoModule;

      private HrInfoComponentImpl(HrInfoModule hrInfoModule) {
        this.hrInfoModule = Preconditions.checkNotNull(hrInfoModule);
      }

      @Override
      public void inject(InformationListActivity informationListActivity) {
        injectInformationListActivity(informationListActivity);
      }

      private InformationListActivity injectInformationListActivity(InformationListActivity instance) {
        InformationListActivity_MembersInjector.injectHrInfoService(instance, provideHrInfoService$app_prodReleaseProvider.get());
        return instance;
      }
    }

    /**
     * HR info details component, using the same cached HR info service as the list component.
     */
    private final class HrInfoDetailsComponentImpl implements HrInfoDetailsComponent {
      private final HrInfoDetailsModule hrInfoDetailsModule;

      private HrInfoDetailsComponentImpl(HrInfoDetailsModule hrInfoDetailsModule) {
        this.hrInfoDetailsModule = Preconditions.checkNotNull(hrInfoDetailsModule);
      }

      @Override
      public void inject(InfoDetailsActivity infoDetailsActivity) {
        injectInfoDetailsActivity(infoDetailsActivity);
      }

      private InfoDetailsActivity injectInfoDetailsActivity(InfoDetailsActivity instance) {
        InfoDetailsActivity_MembersInjector.injectHrInfoService(instance, provideHrInfoService$app_prodReleaseProvider.get());
        return instance;
      }
    }

    /**
     * WFM child component; the timetable view model can also be injected straight through the main
     * component with the same result.
     */
    private final class WfmComponentImpl implements WfmComponent {
      private final WfmModule wfmModule;

      private WfmComponentImpl(WfmModule wfmModule) {
        this.wfmModule = Preconditions.checkNotNull(wfmModule);
      }

      @Override
      public void inject(TimetableViewModel timetableViewModel) {
        injectTimetableViewModel(timetableViewModel);
      }

      private TimetableViewModel injectTimetableViewModel(TimetableViewModel instance) {
        TimetableViewModel_MembersInjector.injectTimetableService(instance, DaggerAppComponent.this.provideTimetableService$app_prodReleaseProvider.get());
        TimetableViewModel_MembersInjector.injectIAuthService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
        return instance;
      }
    }

    /**
     * Calendar child component; its only inject method leaves the repository unchanged, since the
     * repository is built by the outer provider.
     */
    private final class CalendarComponentImpl implements CalendarComponent {
      private final CalendarModule calendarModule;

      private CalendarComponentImpl(CalendarModule calendarModule) {
        this.calendarModule = Preconditions.checkNotNull(calendarModule);
      }

      @Override
      public void inject(CalendarRepository calendarRepository) {
      }
    }

    /**
     * Gantt child component; its inject method likewise leaves the repository unchanged.
     */
    private final class GanttComponentImpl implements GanttComponent {
      private final GanttModule ganttModule;

      private GanttComponentImpl(GanttModule ganttModule) {
        this.ganttModule = Preconditions.checkNotNull(ganttModule);
      }

      @Override
      public void inject(GanttRepository ganttRepository) {
      }
    }

    /**
     * Vacation child component for three view models that all share the one cached vacation
     * interactor.
     */
    private final class VacationComponentImpl implements VacationComponent {
      private final VacationModule vacationModule;

      private VacationComponentImpl(VacationModule vacationModule) {
        this.vacationModule = Preconditions.checkNotNull(vacationModule);
      }

      @Override
      public void inject(VacationViewModel vacationViewModel) {
        injectVacationViewModel(vacationViewModel);
      }

      @Override
      public void inject(VacationCalculatorViewModel vacationCalculatorViewModel) {
        injectVacationCalculatorViewModel(vacationCalculatorViewModel);
      }

      @Override
      public void inject(VacationReactiveViewModel vacationReactiveViewModel) {
        injectVacationReactiveViewModel(vacationReactiveViewModel);
      }

      /**
       * The vacation service here is a new object from getVacationService on every injection,
       * while the interactor, repositories, gantt service and use cases are cached and shared.
       */
      private VacationViewModel injectVacationViewModel(VacationViewModel instance) {
        VacationViewModel_MembersInjector.injectVacationInteractor(instance, vacationInteractorProvider.get());
        VacationViewModel_MembersInjector.injectVacationService(instance, getVacationService());
        VacationViewModel_MembersInjector.injectCalendarRepository(instance, provideCalendarRepository$app_prodReleaseProvider.get());
        VacationViewModel_MembersInjector.injectGanttRepository(instance, ganttRepositoryProvider.get());
        VacationViewModel_MembersInjector.injectGanttService(instance, provideGanttService$app_prodReleaseProvider.get());
        VacationViewModel_MembersInjector.injectPostVacationCase(instance, providePostVacationCase$app_prodReleaseProvider.get());
        VacationViewModel_MembersInjector.injectLimitDayCase(instance, provideLimitDayCase$app_prodReleaseProvider.get());
        VacationViewModel_MembersInjector.injectPublisherService(instance, providePublisherServiceProvider.get());
        return instance;
      }

      /**
       * Sets only the interactor, the same cached object the other vacation view models get.
       */
      private VacationCalculatorViewModel injectVacationCalculatorViewModel(
          VacationCalculatorViewModel instance) {
        VacationCalculatorViewModel_MembersInjector.injectVacationInteractor(instance, vacationInteractorProvider.get());
        return instance;
      }

      /**
       * Shares the interactor, publisher service and gantt repository with the other vacation and
       * gantt consumers.
       */
      private VacationReactiveViewModel injectVacationReactiveViewModel(
          VacationReactiveViewModel instance) {
        VacationReactiveViewModel_MembersInjector.injectVacationInteractor(instance, vacationInteractorProvider.get());
        VacationReactiveViewModel_MembersInjector.injectPublisherService(instance, providePublisherServiceProvider.get());
        VacationReactiveViewModel_MembersInjector.injectGanttRepository(instance, ganttRepositoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Start child component, created directly from the top-level component rather than from the main
   * component.
   */
  private final class StartComponentImpl implements StartComponent {
    private final StartActivityModule startActivityModule;

    private StartComponentImpl(StartActivityModule startActivityModule) {
      this.startActivityModule = Preconditions.checkNotNull(startActivityModule);
    }

    @Override
    public void inject(StartActivity startActivity) {
      injectStartActivity(startActivity);
    }

    /**
     * Sets the cached auth service, the same instance returned by getAuthService.
     */
    private StartActivity injectStartActivity(StartActivity instance) {
      StartActivity_MembersInjector.injectAuthService(instance, provideAuthServiceProvider.get());
      return instance;
    }
  }
}
