/*
 * Assigns AdvancedResultActivity's presenter for Dagger. injectMembers takes a value from the
 * presenter provider and stores it in the activity's mPresenter field through injectMPresenter.
 * Callers that already hold a presenter can also use injectMPresenter directly, and create only
 * wraps the provider.
 */
package com.melvaren.rdfybk.ui.modules.search.aresult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedResultActivity_MembersInjector implements MembersInjector<AdvancedResultActivity> {
  private final Provider<AdvancedResultPresenter> mPresenterProvider;

  public AdvancedResultActivity_MembersInjector(
      Provider<AdvancedResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvancedResultActivity> create(
      Provider<AdvancedResultPresenter> mPresenterProvider) {
    return new AdvancedResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvancedResultActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AdvancedResultActivity instance,
      AdvancedResultPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
