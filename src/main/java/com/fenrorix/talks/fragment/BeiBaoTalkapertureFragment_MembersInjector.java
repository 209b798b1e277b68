/*
 * Supplies BeiBaoTalkapertureFragment with its CommonModel. injectMembers takes a value from the
 * stored provider and passes it to the static injectCommonModel, which assigns the fragment's
 * field directly, so that field has to remain non-private and in this package.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeiBaoTalkapertureFragment_MembersInjector implements MembersInjector<BeiBaoTalkapertureFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoTalkapertureFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoTalkapertureFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new BeiBaoTalkapertureFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoTalkapertureFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so callers can set the field without an injector instance.
   */
  public static void injectCommonModel(BeiBaoTalkapertureFragment instance,
      CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
