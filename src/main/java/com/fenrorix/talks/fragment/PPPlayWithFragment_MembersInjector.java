/*
 * Dagger members injector that fills the commonModel field of PPPlayWithFragment from a provider.
 * injectMembers asks the provider for a value on every call, and injectCommonModel assigns a given
 * instance directly.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPPlayWithFragment_MembersInjector implements MembersInjector<PPPlayWithFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PPPlayWithFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPPlayWithFragment> create(Provider<CommonModel> commonModelProvider) {
    return new PPPlayWithFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPPlayWithFragment instance) {
    // The field is package-private, which lets this class in the same package assign it.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPPlayWithFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
