/*
 * Dagger helper that places the CommonModel from its provider into a RecomFragment's commonModel
 * field. injectMembers fetches a model and passes it to the static injectCommonModel, which
 * assigns the field.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecomFragment_MembersInjector implements MembersInjector<RecomFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RecomFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RecomFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RecomFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RecomFragment instance) {
    // The provider is asked again on each injection, so the model's scope decides whether
    // fragments share one instance.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RecomFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
