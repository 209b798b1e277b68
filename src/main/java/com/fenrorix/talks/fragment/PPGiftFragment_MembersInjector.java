/*
 * Dagger members injector that sets the commonModel field of a PPGiftFragment. injectMembers takes
 * a CommonModel from the provider on each call and passes it to the static injectCommonModel,
 * which writes the field directly.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPGiftFragment_MembersInjector
    implements MembersInjector<PPGiftFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PPGiftFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPGiftFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPGiftFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPGiftFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPGiftFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
