/*
 * Supplies a DetailActivity with its CommonModel. injectMembers pulls one instance from the
 * provider held since construction and writes it into the activity's package-visible commonModel
 * field. The constructor and create build the same object, and injectCommonModel can also be
 * called on its own to set the field directly.
 */
package com.fenrorix.talks.activity.order;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public DetailActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<DetailActivity> create(Provider<CommonModel> commonModelProvider) {
    return new DetailActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(DetailActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
