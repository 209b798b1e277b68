/*
 * Dagger injector for MessageOfficeActivity: it holds a CommonModel provider and, in
 * injectMembers, takes one value from it and hands it to the static injectCommonModel, which
 * writes the activity's commonModel field. Each injection calls get again, so sharing follows the
 * provider's scope.
 */
package com.fenrorix.talks.activity.message;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageOfficeActivity_MembersInjector
    implements MembersInjector<MessageOfficeActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageOfficeActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageOfficeActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new MessageOfficeActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageOfficeActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageOfficeActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
