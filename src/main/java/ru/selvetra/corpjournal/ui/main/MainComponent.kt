/*
 * Declares the activity-scoped Dagger subcomponent that serves the main screen and the HR,
 * vacation and DMS screens reached from it. Its members fall into two groups. The inject methods
 * fill the @Inject fields of objects that Dagger does not construct itself, such as activities,
 * view models and a fragment. The plus methods create child subcomponents from a feature module
 * instance, and each child can use every binding this component can reach. A caller has to obtain
 * a MainComponent from its parent graph before any of these members can be used.
 */
package ru.selvetra.corpjournal.ui.main

import dagger.Subcomponent
import ru.selvetra.corpjournal.scopes.ActivityScope
import ru.selvetra.corpjournal.ui.dms.view.clinics.DmsClinicsComponent
import ru.selvetra.corpjournal.ui.dms.view.clinics.DmsClinicsModule
import ru.selvetra.corpjournal.ui.dms.view.createDms.DmsCreateComponent
import ru.selvetra.corpjournal.ui.dms.view.createDms.DmsCreateModule
import ru.selvetra.corpjournal.ui.dms.view.dmsCheck.DmsCheckComponent
import ru.selvetra.corpjournal.ui.dms.view.dmsCheck.DmsCheckModule
import ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationComponent
import ru.selvetra.corpjournal.ui.dms.view.dmsInformation.DmsInformationModule
import ru.selvetra.corpjournal.ui.dms.view.dmsProfile.DmsProfileComponent
import ru.selvetra.corpjournal.ui.dms.view.dmsProfile.DmsProfileModule
import ru.selvetra.corpjournal.ui.dms.view.dmsScan.DmsScanComponent
import ru.selvetra.corpjournal.ui.dms.view.dmsScan.DmsScanModule
import ru.selvetra.corpjournal.ui.game.GameActivity
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel
import ru.selvetra.corpjournal.ui.hrinformation.details.HrInfoDetailsComponent
import ru.selvetra.corpjournal.ui.hrinformation.details.HrInfoDetailsModule
import ru.selvetra.corpjournal.ui.hrinformation.list.HrInfoComponent
import ru.selvetra.corpjournal.ui.hrinformation.list.HrInfoModule
import ru.selvetra.corpjournal.ui.hrservices.HRServicesActivity
import ru.selvetra.corpjournal.ui.hrservices.ServicesComponent
import ru.selvetra.corpjournal.ui.hrservices.ServicesModule
import ru.selvetra.corpjournal.ui.hrtimetable.di.WfmComponent
import ru.selvetra.corpjournal.ui.hrtimetable.di.WfmModule
import ru.selvetra.corpjournal.ui.hrtimetable.view.TimetableActivity
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel
import ru.selvetra.corpjournal.ui.news.NewsComponent
import ru.selvetra.corpjournal.ui.news.NewsModule
import ru.selvetra.corpjournal.ui.notifications.NotificationsComponent
import ru.selvetra.corpjournal.ui.notifications.NotificationsModule
import ru.selvetra.corpjournal.ui.post.PostComponent
import ru.selvetra.corpjournal.ui.post.PostModule
import ru.selvetra.corpjournal.ui.posts.PostsComponent
import ru.selvetra.corpjournal.ui.posts.PostsModule
import ru.selvetra.corpjournal.ui.profile.ProfileComponent
import ru.selvetra.corpjournal.ui.profile.ProfileModule
import ru.selvetra.corpjournal.ui.publishers.PublishersComponent
import ru.selvetra.corpjournal.ui.publishers.PublishersModule
import ru.selvetra.corpjournal.ui.vacation.calendar.di.CalendarComponent
import ru.selvetra.corpjournal.ui.vacation.calendar.di.CalendarModule
import ru.selvetra.corpjournal.ui.vacation.calendar.view.PageFragment
import ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel.CalendarViewModel
import ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel.PageViewModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.view.DelegationActivity
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.viewmodel.DelegationViewModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.di.GanttComponent
import ru.selvetra.corpjournal.ui.vacation.ganttchart.di.GanttModule
import ru.selvetra.corpjournal.ui.vacation.ganttchart.view.GanttActivity
import ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel
import ru.selvetra.corpjournal.ui.vacation.infovacation.viewmodel.CalcViewModel
import ru.selvetra.corpjournal.ui.vacation.mainmenu.di.VacationComponent
import ru.selvetra.corpjournal.ui.vacation.mainmenu.di.VacationModule

@ActivityScope
@Subcomponent(modules = [MainModule::class])
interface MainComponent {
    fun inject(activity: MainActivity)
    /**
     * MainViewModel is built from an Application and not by Dagger, so its lateinit services are
     * set only by this call. Reading authService or publisherService before it throws
     * UninitializedPropertyAccessException.
     */
    fun inject(viewModel: MainViewModel)

    /**
     * The timetable activity and its view model are injected separately, so each needs its own
     * call.
     */
    fun inject(viewModel: TimetableViewModel)
    fun inject(activity: TimetableActivity)

    fun inject(gameActivity: GameActivity)
    fun inject(documentsActivity: DocumentsActivity)
    fun inject(docViewModel: DocumentsViewModel)

    fun inject(hrServicesActivity: HRServicesActivity)

    /**
     * PageFragment is the only fragment injected here. Its view models, CalendarViewModel and
     * PageViewModel, get their own inject calls.
     */
    fun inject(pageFragment: PageFragment)
    fun inject(viewModel: CalendarViewModel)
    fun inject(viewModel: PageViewModel)

    /**
     * The delegation and Gantt screens, together with their view models, are injected straight
     * from this component and not through GanttComponent.
     */
    fun inject(delegationActivity: DelegationActivity)
    fun inject(delegationViewModel: DelegationViewModel)
    fun inject(ganttActivity: GanttActivity)
    fun inject(ganttTableViewModel: GanttTableViewModel)

    fun inject(calcViewModel: CalcViewModel)

    /**
     * Each plus method is a subcomponent factory. The module passed in is the instance the child
     * graph uses, so any constructor arguments it holds reach that child's bindings.
     */
    fun plus(dmsModule: DmsClinicsModule): DmsClinicsComponent

    fun plus(dmsModule: DmsCreateModule): DmsCreateComponent

    fun plus(dmsModule: DmsCheckModule): DmsCheckComponent

    fun plus(dmsModule: DmsInformationModule): DmsInformationComponent

    fun plus(dmsModule: DmsProfileModule): DmsProfileComponent

    fun plus(dmsModule: DmsScanModule): DmsScanComponent


    /**
     * The HR information list and details screens each get their own child graph from their own
     * module.
     */
    fun plus(hrInfoDetailsModule: HrInfoDetailsModule): HrInfoDetailsComponent

    fun plus(hrInfoModule: HrInfoModule): HrInfoComponent

    /**
     * The returned ServicesComponent is built from the ServicesModule instance given here.
     */
    fun plus(profileModule: ServicesModule): ServicesComponent

    fun plus(wfmModule: WfmModule): WfmComponent

    fun plus(newsModule: NewsModule): NewsComponent

    fun plus(notificationsModule: NotificationsModule): NotificationsComponent

    fun plus(postModule: PostModule): PostComponent

    /**
     * PostsComponent and PostComponent are separate children, so each one gets only the bindings
     * of its own module plus those of this graph.
     */
    fun plus(module: PostsModule): PostsComponent
    fun plus(profileModule: ProfileModule): ProfileComponent

    fun plus(publishersModule: PublishersModule): PublishersComponent

    // vacation

    fun plus(calendarModule: CalendarModule): CalendarComponent
    /**
     * GanttComponent and VacationComponent join CalendarComponent as the child graphs for the
     * vacation screens.
     */
    fun plus(ganttModule: GanttModule): GanttComponent
    fun plus(vacationModule: VacationModule): VacationComponent
}
