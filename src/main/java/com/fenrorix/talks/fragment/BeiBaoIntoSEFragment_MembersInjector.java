/*
 * Keeps the CommonModel provider it was created with and writes one provided instance into the
 * fragment's package-visible field on every injectMembers call.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BeiBaoIntoSEFragment; it fills only the injected commonModel field.
 */
public final class BeiBaoIntoSEFragment_MembersInjector implements MembersInjector<BeiBaoIntoSEFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoIntoSEFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoIntoSEFragment> create(Provider<CommonModel> commonModelProvider) {
    return new BeiBaoIntoSEFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoIntoSEFragment instance) {
    // Each call asks the provider again, so whether the model is shared depends on the provider's
    // scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoIntoSEFragment instance, CommonModel commonModel) {
    // A plain field assignment, so the field must stay visible to this package.
    instance.commonModel = commonModel;
  }
}
