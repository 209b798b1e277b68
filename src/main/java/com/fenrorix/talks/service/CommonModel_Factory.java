/*
 * Supplies CommonModel instances to the dependency graph, each built from whatever the
 * IRepositoryManager provider returns at that moment. get() defers to provideInstance. create and
 * newCommonModel are static entry points: the first for wiring the factory, the second for
 * building a model from a manager already in hand.
 */
package com.fenrorix.talks.service;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the CommonModel binding. Each get() builds a new CommonModel from the repository
 * manager; the component wraps this factory to keep one instance.
 */
public final class CommonModel_Factory implements Factory<CommonModel> {
  /**
   * Read on every get(), so a provider that yields a new manager each time gives each model its
   * own manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Shared by get() so that get() and direct static callers build the model the same way.
   */
  public static CommonModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonModel(repositoryManagerProvider.get());
  }

  public static CommonModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold the manager.
   */
  public static CommonModel newCommonModel(IRepositoryManager repositoryManager) {
    return new CommonModel(repositoryManager);
  }
}
