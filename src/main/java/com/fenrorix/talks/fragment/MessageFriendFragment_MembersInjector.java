/*
 * Gives a MessageFriendFragment its CommonModel. injectMembers pulls one value from the Dagger
 * Provider held since construction and hands it to injectCommonModel, which only assigns the
 * field.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFriendFragment_MembersInjector implements MembersInjector<MessageFriendFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageFriendFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageFriendFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MessageFriendFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageFriendFragment instance) {
    // A new get call happens on every injectMembers, so injecting the same fragment again may
    // assign a different object, depending on the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageFriendFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
