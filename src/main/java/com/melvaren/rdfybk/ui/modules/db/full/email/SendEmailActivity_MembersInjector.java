/*
 * Fills SendEmailActivity's presenter field from a provider. Each injectMembers call fetches a
 * presenter and writes it straight into the package-private field, which this class can reach
 * because it sits in the same package.
 */
package com.melvaren.rdfybk.ui.modules.db.full.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendEmailActivity_MembersInjector implements MembersInjector<SendEmailActivity> {
  private final Provider<SendEmailPresenter> mPresenterProvider;

  public SendEmailActivity_MembersInjector(Provider<SendEmailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendEmailActivity> create(
      Provider<SendEmailPresenter> mPresenterProvider) {
    return new SendEmailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendEmailActivity instance) {
    // The provider is asked again on every call, so whether activities share a presenter depends
    // on how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SendEmailActivity instance, SendEmailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
