/*
 * Fills a GemstoneFragment's commonModel field from a Dagger Provider of CommonModel; create and
 * the constructor only store the provider, and injectMembers reads it at injection time.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GemstoneFragment_MembersInjector implements MembersInjector<GemstoneFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public GemstoneFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<GemstoneFragment> create(Provider<CommonModel> commonModelProvider) {
    return new GemstoneFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(GemstoneFragment instance) {
    // Asks the provider for a value on each call, so the provider's scope decides whether
    // instances are shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(GemstoneFragment instance, CommonModel commonModel) {
    // Direct assignment requires commonModel to be non-private and visible within this package.
    instance.commonModel = commonModel;
  }
}
