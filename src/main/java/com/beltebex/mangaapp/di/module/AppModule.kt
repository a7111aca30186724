/*
 * Publishes the Application passed in at construction as the graph's Context.
 */
package com.beltebex.mangaapp.di.module

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {
    /**
     * Returns the application object itself, so the Context it supplies is never an Activity.
     */
    @Singleton
    @Provides
    fun getApplicationContext(): Context {
        return application
    }
}
