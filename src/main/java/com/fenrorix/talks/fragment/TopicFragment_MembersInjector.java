/*
 * Dagger members injector for TopicFragment: injectMembers takes a CommonModel from the provider
 * on every call and writes it straight into the package-visible commonModel field, which is why
 * that field cannot be private.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the commonModel field on a TopicFragment after construction.
 */
public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public TopicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<TopicFragment> create(Provider<CommonModel> commonModelProvider) {
    return new TopicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(TopicFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
