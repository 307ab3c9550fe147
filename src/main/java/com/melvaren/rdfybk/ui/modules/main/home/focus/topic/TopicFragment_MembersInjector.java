/*
 * Dagger MembersInjector that fills TopicFragment's mPresenter field: injectMembers asks the
 * stored provider for a TopicPresenter and assigns it through the static injectMPresenter. The
 * field is written directly from this class, so it must stay non-private and in this package.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.topic;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<TopicPresenter> mPresenterProvider;

  public TopicFragment_MembersInjector(Provider<TopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicFragment> create(
      Provider<TopicPresenter> mPresenterProvider) {
    return new TopicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TopicFragment instance, TopicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
