/*
 * Gives Hilt a chain of app-wide singletons. Session feeds the Retrofit, which creates
 * MeldalinApi, which builds MeldalinService together with the context, which builds MeldalinApp
 * together with Session. Being @Singleton in SingletonComponent, each is created at most once and
 * the same instance goes to every consumer. BuildConfig here is the app's
 * com.meldalin.BuildConfig, not the sdk's.
 */
package com.meldalin.di

import android.app.Application
import android.content.Context
import com.meldalin.BuildConfig
import com.meldalin.sdk.api.RetrofitFactory
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.MeldalinApp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The app's singletons: session, the server's Retrofit (base URL and key from BuildConfig), its API
 * and service, and MeldalinApp.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideSession(@ApplicationContext context: Context): Session = Session(context)

    @Provides
    @Singleton
    fun provideRetrofit(session: Session, @ApplicationContext context: Context): Retrofit =
        RetrofitFactory.getRetrofit(session, context, BuildConfig.API_URL, BuildConfig.API_KEY)

    @Provides
    @Singleton
    fun provideMeldalinApi(retrofit: Retrofit): MeldalinApi = retrofit.create(MeldalinApi::class.java)

    @Provides
    @Singleton
    fun provideMeldalinService(meldalinApi: MeldalinApi, @ApplicationContext context: Context): MeldalinService =
        MeldalinService(meldalinApi, context)

    @Provides
    @Singleton
    fun provideMeldalinApp(application: Application, meldalinService: MeldalinService, session: Session): MeldalinApp =
        MeldalinApp(application, meldalinService, session)
}
