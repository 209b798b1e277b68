/*
 * Fills the commonModel field of a PPFollowActivity that already exists, with a CommonModel taken
 * from the provider on each injectMembers call. The static injectCommonModel lets a caller that
 * already has a model set it directly.
 */
package com.fenrorix.talks.activity.my;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPFollowActivity_MembersInjector implements MembersInjector<PPFollowActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPFollowActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPFollowActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPFollowActivity_MembersInjector(commonModelProvider);}

  @Override
  public void injectMembers(PPFollowActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPFollowActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
