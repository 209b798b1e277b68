/*
 * Stores a CommonModel provider and, each time injectMembers is called, fetches one model and
 * assigns it directly to the fragment's package-visible commonModel field.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CPCFragment; it fills only the injected commonModel field.
 */
public final class CPCFragment_MembersInjector implements MembersInjector<CPCFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CPCFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPCFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CPCFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPCFragment instance) {
    // Whether injections share a model or get a new one is decided by the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CPCFragment instance, CommonModel commonModel) {
    // A plain field write, so commonModel has to remain non-private and in this package.
    instance.commonModel = commonModel;
  }
}
