/*
 * Sets the CommonModel field of a PPRecomUserView from a Dagger Provider when the component
 * injects the view.
 */
package com.fenrorix.talks.view;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRecomUserView_MembersInjector
    implements MembersInjector<PPRecomUserView> {

  private final Provider<CommonModel> commonModelProvider;


  public PPRecomUserView_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRecomUserView> create(
	  Provider<CommonModel> commonModelProvider) {
    return new PPRecomUserView_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRecomUserView instance) {
    // Gets an instance from the provider on each call, then assigns it through injectCommonModel.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPRecomUserView instance,
      CommonModel commonModel) {
    // Writes the field directly, so commonModel has to stay non-private.
    instance.commonModel = commonModel;
  }

}
