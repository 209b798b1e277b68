/*
 * Dagger injector that gives a CardFragment its CommonModel. create wraps the provider, and
 * injectMembers draws one value per call and hands it to the static helper for assignment.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CardFragment; it fills only the injected commonModel field.
 */
public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CardFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CardFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CardFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CardFragment instance, CommonModel commonModel) {
    // This is a direct field write, so commonModel must stay non-private and visible from this
    // package.
    instance.commonModel = commonModel;
  }
}
