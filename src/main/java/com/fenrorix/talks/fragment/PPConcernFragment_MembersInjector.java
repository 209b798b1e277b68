/*
 * Fills a PPConcernFragment's commonModel field with a CommonModel drawn from the provider that
 * was held since construction or create; injectMembers reads that provider on every call.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPConcernFragment_MembersInjector implements MembersInjector<PPConcernFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PPConcernFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPConcernFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPConcernFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPConcernFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so a caller that already holds a CommonModel can assign it without a provider; the
   * field is written with no null check.
   */
  public static void injectCommonModel(PPConcernFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
