/*
 * Fills MessageFansFragment's commonModel from a Provider. The constructor or create keeps the
 * provider, and each injectMembers call assigns the provider's current value through
 * injectCommonModel.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFansFragment_MembersInjector implements MembersInjector<MessageFansFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageFansFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageFansFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MessageFansFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageFansFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-visible field directly, and is static so it can be called without an
   * injector instance.
   */
  public static void injectCommonModel(MessageFansFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
