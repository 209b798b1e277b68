/*
 * Sets a NewestDynamicFragment's commonModel field from a Provider of CommonModel. The provider is
 * stored by the constructor or by create, and each injectMembers call fetches a value from it.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewestDynamicFragment_MembersInjector implements MembersInjector<NewestDynamicFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public NewestDynamicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<NewestDynamicFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new NewestDynamicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(NewestDynamicFragment instance) {
    // Calls get on every injection, so whether fragments share one CommonModel depends on how the
    // provider is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(NewestDynamicFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
