/*
 * Declares a custom Dagger scope annotation, kept at runtime.
 */
package com.beltebex.mangaapp.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RoomScope
