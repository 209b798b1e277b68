/*
 * Dagger factory for CommonModule's list binding: get() goes through provideInstance and
 * proxyProvideUserList to the static module method, and create() returns one stateless shared
 * instance.
 */
package com.fenrorix.talks.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommonModule_ProvideUserListFactory implements Factory<List<String>> {
  private static final CommonModule_ProvideUserListFactory INSTANCE = new CommonModule_ProvideUserListFactory();

  @Override
  public List<String> get() {
    return provideInstance();
  }

  public static List<String> provideInstance() {
    return proxyProvideUserList();
  }

  public static CommonModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<String> proxyProvideUserList() {
    // Each call builds a new list; if the module method returned null, this throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        CommonModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
