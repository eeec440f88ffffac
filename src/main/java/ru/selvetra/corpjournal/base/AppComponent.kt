/*
 * Singleton Dagger root graph built in App.onCreate from five modules. As an AuthComponent it also
 * serves the auth library, and its plus operators create the MainComponent and StartComponent
 * subgraphs, which share its singletons.
 */
package ru.selvetra.corpjournal.base

import android.content.Context

import com.birbit.android.jobqueue.JobManager

import dagger.Component

import javax.inject.Singleton

import ru.selvetra.corpjournal.services.IGameService
import ru.selvetra.corpjournal.services.IPostService
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.services.IServiceIndicator
import ru.selvetra.corpjournal.services.PostService
import ru.selvetra.corpjournal.services.dialog.DialogModule
import ru.selvetra.corpjournal.services.dialog.IDialogService
import ru.selvetra.corpjournal.services.environment.IAppEnvironment
import ru.selvetra.corpjournal.services.network.NetworkModule
import ru.selvetra.corpjournal.ui.main.MainComponent
import ru.selvetra.corpjournal.ui.main.MainModule
import ru.selvetra.corpjournal.ui.posts.PostsViewModel
import ru.selvetra.corpjournal.ui.start.StartActivityModule
import ru.selvetra.corpjournal.ui.start.StartComponent
import ru.dranerex.auth.AuthComponent
import ru.dranerex.auth.AuthModule

@Singleton
@Component(modules = [
    AppModule::class,
    AuthModule::class,
    NetworkModule::class,
    HomnetModule::class,
    DialogModule::class
])
interface AppComponent : AuthComponent {

    operator fun plus(module: MainModule) : MainComponent

    operator fun plus(module: StartActivityModule): StartComponent

    fun inject(postsViewModel: PostsViewModel)

    fun inject(postService: PostService)


    /**
     * Provision methods expose graph bindings to code outside injection, as App does with
     * getPublisherService when it schedules the anniversary alarm.
     */
    fun getJobManager(): JobManager

    fun getContext(): Context

    fun getEnvironment(): IAppEnvironment

    fun getDialogService(): IDialogService

    fun getPublisherService(): IPublisherService

    fun getPostService(): IPostService

    fun getHrService(): IServiceIndicator

    fun getGameService():IGameService
}
