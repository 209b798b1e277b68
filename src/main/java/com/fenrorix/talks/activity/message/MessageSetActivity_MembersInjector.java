/*
 * Supplies MessageSetActivity with its CommonModel: the component passes a provider to create, and
 * injectMembers pulls a value from it on each call and stores it through injectCommonModel, which
 * needs the field to be reachable from this package. Whether instances are shared or fresh depends
 * on how the provider is scoped.
 */
package com.fenrorix.talks.activity.message;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSetActivity_MembersInjector implements MembersInjector<MessageSetActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageSetActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageSetActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new MessageSetActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageSetActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageSetActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
