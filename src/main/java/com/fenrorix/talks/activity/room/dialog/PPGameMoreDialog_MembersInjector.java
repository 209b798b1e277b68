/*
 * Puts the commonModel dependency into a PPGameMoreDialog. injectMembers takes one instance from
 * the provider on each call and hands it to injectCommonModel, which writes the field directly.
 */
package com.fenrorix.talks.activity.room.dialog;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPGameMoreDialog_MembersInjector implements MembersInjector<PPGameMoreDialog> {
  private final Provider<CommonModel> commonModelProvider;

  public PPGameMoreDialog_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPGameMoreDialog> create(Provider<CommonModel> commonModelProvider) {
    return new PPGameMoreDialog_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPGameMoreDialog instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPGameMoreDialog instance, CommonModel commonModel) {
    // A direct field write, which is why commonModel in the dialog cannot be private.
    instance.commonModel = commonModel;
  }
}
