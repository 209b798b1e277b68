/*
 * Sets the commonModel field of a MyPersionInfoFragment from a Provider supplied when the injector
 * is created.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPersionInfoFragment_MembersInjector implements MembersInjector<MyPersionInfoFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MyPersionInfoFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyPersionInfoFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new MyPersionInfoFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyPersionInfoFragment instance) {
    // Asks the provider again on each call, so each injection gets whatever instance the provider
    // returns at that time.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MyPersionInfoFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
