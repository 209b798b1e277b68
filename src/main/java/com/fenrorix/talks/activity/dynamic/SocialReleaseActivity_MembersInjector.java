/*
 * Supplies SocialReleaseActivity with its CommonModel. injectMembers asks the provider given to
 * create or the constructor for an instance and passes it to the static injectCommonModel, which
 * writes the activity's commonModel field.
 */
package com.fenrorix.talks.activity.dynamic;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialReleaseActivity_MembersInjector implements MembersInjector<SocialReleaseActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SocialReleaseActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SocialReleaseActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new SocialReleaseActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SocialReleaseActivity instance) {
    // get runs on each injection; any sharing of one CommonModel across activities comes from the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Being static, this lets a caller set the field directly with a model it already holds,
   * bypassing the provider.
   */
  public static void injectCommonModel(SocialReleaseActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
