/*
 * Supplies BeiBaoTalkKuangFragment with its CommonModel. injectMembers pulls one value from the
 * stored provider and hands it to the static injectCommonModel, which writes the fragment's field
 * directly, so that field must stay non-private and in this package.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeiBaoTalkKuangFragment_MembersInjector implements MembersInjector<BeiBaoTalkKuangFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoTalkKuangFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoTalkKuangFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new BeiBaoTalkKuangFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoTalkKuangFragment instance) {
    // The provider is queried on every injection call rather than once in the constructor.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoTalkKuangFragment instance,
      CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
