/*
 * Created with a CommonModel provider; each injectMembers call takes one model from it and assigns
 * it straight to the fragment's package-visible commonModel field, with no other work.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CPBFragment; it fills only the injected commonModel field.
 */
public final class CPBFragment_MembersInjector implements MembersInjector<CPBFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CPBFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPBFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CPBFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPBFragment instance) {
    // The provider's scope decides whether repeated injections share one model or each get a new
    // one.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CPBFragment instance, CommonModel commonModel) {
    // A direct assignment, which needs the field to be non-private and in this package.
    instance.commonModel = commonModel;
  }
}
