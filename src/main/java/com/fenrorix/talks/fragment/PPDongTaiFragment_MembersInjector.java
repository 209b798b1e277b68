/*
 * Dagger members injector that sets the commonModel field of a PPDongTaiFragment from a Provider
 * of CommonModel; injectMembers takes one instance from the provider and passes it to the static
 * injectCommonModel, which assigns the field directly.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPDongTaiFragment_MembersInjector
    implements MembersInjector<PPDongTaiFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PPDongTaiFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPDongTaiFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPDongTaiFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPDongTaiFragment instance) {
    // The provider is asked again on each injection, so whether fragments share a CommonModel
    // depends on how its binding is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPDongTaiFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
