/*
 * Fills the commonModel field of a RankFragment from a Provider. injectMembers asks the provider
 * on each call and writes the value directly into the field through injectCommonModel, so the
 * field must stay visible within the package.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankFragment_MembersInjector implements MembersInjector<RankFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RankFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RankFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new RankFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RankFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; any earlier value is replaced.
   */
  public static void injectCommonModel(RankFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
