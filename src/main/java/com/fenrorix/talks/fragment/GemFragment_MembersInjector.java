/*
 * Dagger injector for GemFragment. create wraps a CommonModel provider, and each injectMembers
 * call takes one value and writes it through injectCommonModel.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for GemFragment; it fills only the injected commonModel field.
 */
public final class GemFragment_MembersInjector implements MembersInjector<GemFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public GemFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<GemFragment> create(Provider<CommonModel> commonModelProvider) {
    return new GemFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(GemFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(GemFragment instance, CommonModel commonModel) {
    // This is a direct field write, so commonModel must remain non-private.
    instance.commonModel = commonModel;
  }
}
