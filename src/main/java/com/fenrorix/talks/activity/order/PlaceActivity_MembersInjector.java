/*
 * Supplies a PlaceActivity with its CommonModel. injectMembers pulls one instance from the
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
public final class PlaceActivity_MembersInjector implements MembersInjector<PlaceActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PlaceActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PlaceActivity> create(Provider<CommonModel> commonModelProvider) {
    return new PlaceActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PlaceActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PlaceActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
