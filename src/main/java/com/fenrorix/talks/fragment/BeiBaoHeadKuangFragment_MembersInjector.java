/*
 * Holds a CommonModel provider; on injectMembers it asks the provider for an instance and writes
 * it into the fragment's package-visible field.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BeiBaoHeadKuangFragment; it fills only the injected commonModel field.
 */
public final class BeiBaoHeadKuangFragment_MembersInjector implements MembersInjector<BeiBaoHeadKuangFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoHeadKuangFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoHeadKuangFragment> create(Provider<CommonModel> commonModelProvider) {
    return new BeiBaoHeadKuangFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoHeadKuangFragment instance) {
    // Calls get() on each injection; whether that returns a fresh or a shared model depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoHeadKuangFragment instance, CommonModel commonModel) {
    // A direct field write, which is why commonModel cannot be private.
    instance.commonModel = commonModel;
  }
}
