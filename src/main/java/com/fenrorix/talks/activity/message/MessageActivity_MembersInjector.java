/*
 * Fills MessageActivity's commonModel field from a CommonModel provider given by the Dagger
 * component. injectMembers asks the provider once per call, and the static injectCommonModel does
 * the assignment, so the field must stay non-private. Whether activities share one model depends
 * on the provider's scope.
 */
package com.fenrorix.talks.activity.message;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new MessageActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
