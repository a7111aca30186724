/*
 * Supplies a MangaHubService by taking an ApolloClient from its provider and passing it to the
 * module's method. The static helper can be called without a factory instance and throws a
 * NullPointerException with a fixed message if the module returns null. create only wraps the
 * constructor.
 */
package com.beltebex.mangaapp.di.module;

import com.apollographql.apollo.ApolloClient;
import com.beltebex.mangaapp.services.graphql_service.MangaHubService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory implements Factory<MangaHubService> {
  private final GraphqlServiceModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  public GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory(
      GraphqlServiceModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public MangaHubService get() {
    // Each call asks the provider for an ApolloClient first, so any failure there surfaces before
    // the module is reached.
    return getMangaHubService$app_productionRelease(module, apolloClientProvider.get());
  }

  public static GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory create(
      GraphqlServiceModule module, Provider<ApolloClient> apolloClientProvider) {
    return new GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory(module, apolloClientProvider);
  }

  public static MangaHubService getMangaHubService$app_productionRelease(GraphqlServiceModule instance,
      ApolloClient apolloClient) {
    return Preconditions.checkNotNull(instance.getMangaHubService$app_productionRelease(apolloClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
