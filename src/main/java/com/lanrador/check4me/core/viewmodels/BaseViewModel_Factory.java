/*
 * Supplies BaseViewModel objects; with no dependencies, one shared factory serves every caller and
 * each get builds a new instance.
 */
package com.lanrador.check4me.core.viewmodels;

import dagger.internal.Factory;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  @Override
  public BaseViewModel get() {
    return newInstance();
  }

  public static BaseViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }

  /**
   * Java loads this holder on the first call to create, so the single factory is created lazily
   * without locking.
   */
  private static final class InstanceHolder {
    private static final BaseViewModel_Factory INSTANCE = new BaseViewModel_Factory();
  }
}
