/*
 * Implements FragmentComponent: each inject(fragment) call builds a new presenter for that
 * fragment type from the Repository exposed by ApplicationComponent. It then stores the presenter
 * into the fragment's mPresenter through that fragment's MembersInjector helper. The only state is
 * the ApplicationComponent reference, set once through Builder, whose build() refuses to finish
 * without it. Nothing is cached, so every inject call creates a new presenter. Callers must go
 * through builder(), applicationComponent(...) and build() before any fragment calls inject on the
 * result.
 */
package com.melvaren.rdfybk.di.component;

import com.melvaren.rdfybk.di.module.FragmentModule;
import com.melvaren.rdfybk.ui.modules.account.info.RechargeDetailFragment;
import com.melvaren.rdfybk.ui.modules.account.info.RechargeDetailFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.account.info.RechargeDetailPresenter;
import com.melvaren.rdfybk.ui.modules.account.info.RechargeFragment;
import com.melvaren.rdfybk.ui.modules.account.info.RechargeFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.account.info.RechargePresenter;
import com.melvaren.rdfybk.ui.modules.account.login.phone.PhoneLoginFragment;
import com.melvaren.rdfybk.ui.modules.account.login.phone.PhoneLoginFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.account.login.phone.PhoneLoginPresenter;
import com.melvaren.rdfybk.ui.modules.account.login.pwd.PwdLoginFragment;
import com.melvaren.rdfybk.ui.modules.account.login.pwd.PwdLoginFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.account.login.pwd.PwdLoginPresenter;
import com.melvaren.rdfybk.ui.modules.main.home.HomeFragment;
import com.melvaren.rdfybk.ui.modules.main.home.HomeFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.home.HomePresenter;
import com.melvaren.rdfybk.ui.modules.main.home.focus.FocusFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.FocusFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.home.focus.FocusPresenter;
import com.melvaren.rdfybk.ui.modules.main.home.focus.periodical.PeriodicalFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.periodical.PeriodicalFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.home.focus.periodical.PeriodicalPresenter;
import com.melvaren.rdfybk.ui.modules.main.home.focus.scholar.ScholarFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.scholar.ScholarFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.home.focus.scholar.ScholarPresenter;
import com.melvaren.rdfybk.ui.modules.main.home.focus.topic.TopicFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.topic.TopicFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.home.focus.topic.TopicPresenter;
import com.melvaren.rdfybk.ui.modules.main.home.recommend.RecommendFragment;
import com.melvaren.rdfybk.ui.modules.main.home.recommend.RecommendFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.home.recommend.RecommendPresenter;
import com.melvaren.rdfybk.ui.modules.main.message.CustomizeFragment;
import com.melvaren.rdfybk.ui.modules.main.message.CustomizeFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.message.CustomizePresenter;
import com.melvaren.rdfybk.ui.modules.main.message.SystemMessageFragment;
import com.melvaren.rdfybk.ui.modules.main.message.SystemMessageFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.message.SystemMessagePresenter;
import com.melvaren.rdfybk.ui.modules.main.mine.MineFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.FullBoughtFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.FullBoughtFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.FullBoughtPresenter;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.SummaryBoughtFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.SummaryBoughtFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.SummaryBoughtPresenter;
import com.melvaren.rdfybk.ui.modules.main.mine.information.MineInformationFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.information.MineInformationFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.mine.information.MineInformationPresenter;
import com.melvaren.rdfybk.ui.modules.main.mine.main.MineMainFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.main.MineMainFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.mine.main.MineMainPresenter;
import com.melvaren.rdfybk.ui.modules.main.reprint.query.QueryFragment;
import com.melvaren.rdfybk.ui.modules.main.reprint.query.QueryFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.reprint.query.QueryPresenter;
import com.melvaren.rdfybk.ui.modules.main.reprint.result.ReprintResultFragment;
import com.melvaren.rdfybk.ui.modules.main.reprint.result.ReprintResultFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.reprint.result.ReprintResultPresenter;
import com.melvaren.rdfybk.ui.modules.search.pre.SearchPreFragment;
import com.melvaren.rdfybk.ui.modules.search.pre.SearchPreFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.search.pre.SearchPrePresenter;
import com.melvaren.rdfybk.ui.modules.search.result.SearchResultFragment;
import com.melvaren.rdfybk.ui.modules.search.result.SearchResultFragment_MembersInjector;
import com.melvaren.rdfybk.ui.modules.search.result.SearchResultPresenter;

import dagger.internal.Preconditions;

/**
 * Holds no fragment references; after an inject call returns, the fragment keeps the only
 * reference to its presenter.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Read by every presenter getter; build() and the Builder setter guarantee it is non-null once a
   * component exists.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private, so an instance exists only through Builder.build(), which has already checked the
   * dependency.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Usage: builder().applicationComponent(appComponent).build(), then inject(this) from the
   * fragment.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: each call constructs a new HomePresenter and asks the application component for its
   * Repository again. If getRepository() returns null, checkNotNull throws a NullPointerException
   * carrying the message below instead of passing null into the constructor.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Two QueryFragment instances injected in turn receive two distinct QueryPresenter objects, each
   * built with the Repository returned at its own call.
   */
  private QueryPresenter getQueryPresenter() {
    return new QueryPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same pattern; the only constructor argument is the Repository, so no fragment-specific data
   * reaches the presenter here.
   */
  private FocusPresenter getFocusPresenter() {
    return new FocusPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectRecommendFragment; a null Repository fails here, before the fragment's
   * field is touched.
   */
  private RecommendPresenter getRecommendPresenter() {
    return new RecommendPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same single-argument construction as the other getters.
   */
  private PeriodicalPresenter getPeriodicalPresenter() {
    return new PeriodicalPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the ScholarPresenter each time ScholarFragment is injected.
   */
  private ScholarPresenter getScholarPresenter() {
    return new ScholarPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the TopicPresenter each time TopicFragment is injected.
   */
  private TopicPresenter getTopicPresenter() {
    return new TopicPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Search pre-screen and search-result presenters are built separately, so the two fragments
   * never share a presenter instance.
   */
  private SearchPrePresenter getSearchPrePresenter() {
    return new SearchPrePresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchResultPresenter getSearchResultPresenter() {
    return new SearchResultPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The phone and password login fragments likewise get separate presenters, each built on the
   * Repository.
   */
  private PhoneLoginPresenter getPhoneLoginPresenter() {
    return new PhoneLoginPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PwdLoginPresenter getPwdLoginPresenter() {
    return new PwdLoginPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the ReprintResultPresenter injected into ReprintResultFragment.
   */
  private ReprintResultPresenter getReprintResultPresenter() {
    return new ReprintResultPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the MineMainPresenter; MineFragment, whose inject method is empty, gets nothing from
   * here.
   */
  private MineMainPresenter getMineMainPresenter() {
    return new MineMainPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MineInformationPresenter getMineInformationPresenter() {
    return new MineInformationPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Recharge and recharge-detail presenters are separate instances even when both fragments are on
   * screen together.
   */
  private RechargePresenter getRechargePresenter() {
    return new RechargePresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private RechargeDetailPresenter getRechargeDetailPresenter() {
    return new RechargeDetailPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the SystemMessagePresenter; CustomizeFragment below has its own getter.
   */
  private SystemMessagePresenter getSystemMessagePresenter() {
    return new SystemMessagePresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CustomizePresenter getCustomizePresenter() {
    return new CustomizePresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Full-bought and summary-bought fragments receive separate presenters.
   */
  private FullBoughtPresenter getFullBoughtPresenter() {
    return new FullBoughtPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SummaryBoughtPresenter getSummaryBoughtPresenter() {
    return new SummaryBoughtPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only copies the reference and does no eager work, so presenters are built lazily at inject
   * time and a missing Repository is found only then.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Each inject override delegates to a private helper and discards the instance that helper
   * returns.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(QueryFragment queryFragment) {
    injectQueryFragment(queryFragment);
  }

  @Override
  public void inject(FocusFragment focusFragment) {
    injectFocusFragment(focusFragment);
  }

  @Override
  public void inject(RecommendFragment recommendFragment) {
    injectRecommendFragment(recommendFragment);
  }

  @Override
  public void inject(PeriodicalFragment periodicalFragment) {
    injectPeriodicalFragment(periodicalFragment);
  }

  @Override
  public void inject(ScholarFragment scholarFragment) {
    injectScholarFragment(scholarFragment);
  }

  @Override
  public void inject(TopicFragment topicFragment) {
    injectTopicFragment(topicFragment);
  }

  /**
   * Like every override here, calling it twice on the same fragment replaces its mPresenter with a
   * second new presenter.
   */
  @Override
  public void inject(SearchPreFragment searchPreFragment) {
    injectSearchPreFragment(searchPreFragment);
  }

  @Override
  public void inject(SearchResultFragment searchResultFragment) {
    injectSearchResultFragment(searchResultFragment);
  }

  @Override
  public void inject(PhoneLoginFragment phoneLoginFragment) {
    injectPhoneLoginFragment(phoneLoginFragment);
  }

  @Override
  public void inject(PwdLoginFragment pwdLoginFragment) {
    injectPwdLoginFragment(pwdLoginFragment);
  }

  @Override
  public void inject(ReprintResultFragment reprintResultFragment) {
    injectReprintResultFragment(reprintResultFragment);
  }

  @Override
  public void inject(MineMainFragment mineMainFragment) {
    injectMineMainFragment(mineMainFragment);
  }

  @Override
  public void inject(MineInformationFragment mineInformationFragment) {
    injectMineInformationFragment(mineInformationFragment);
  }

  @Override
  public void inject(RechargeFragment rechargeFragment) {
    injectRechargeFragment(rechargeFragment);
  }

  @Override
  public void inject(RechargeDetailFragment rechargeDetailFragment) {
    injectRechargeDetailFragment(rechargeDetailFragment);
  }

  @Override
  public void inject(SystemMessageFragment systemMessageFragment) {
    injectSystemMessageFragment(systemMessageFragment);
  }

  @Override
  public void inject(CustomizeFragment customizeFragment) {
    injectCustomizeFragment(customizeFragment);
  }

  @Override
  public void inject(FullBoughtFragment fullBoughtFragment) {
    injectFullBoughtFragment(fullBoughtFragment);
  }

  @Override
  public void inject(SummaryBoughtFragment summaryBoughtFragment) {
    injectSummaryBoughtFragment(summaryBoughtFragment);
  }

  /**
   * Writes the new presenter into the fragment's mPresenter field through
   * HomeFragment_MembersInjector; no other member of the fragment is set.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * The presenter getter runs first, so if it throws, the fragment's field keeps its previous
   * value.
   */
  private QueryFragment injectQueryFragment(QueryFragment instance) {
    QueryFragment_MembersInjector.injectMPresenter(instance, getQueryPresenter());
    return instance;
  }

  private FocusFragment injectFocusFragment(FocusFragment instance) {
    FocusFragment_MembersInjector.injectMPresenter(instance, getFocusPresenter());
    return instance;
  }

  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    RecommendFragment_MembersInjector.injectMPresenter(instance, getRecommendPresenter());
    return instance;
  }

  private PeriodicalFragment injectPeriodicalFragment(PeriodicalFragment instance) {
    PeriodicalFragment_MembersInjector.injectMPresenter(instance, getPeriodicalPresenter());
    return instance;
  }

  private ScholarFragment injectScholarFragment(ScholarFragment instance) {
    ScholarFragment_MembersInjector.injectMPresenter(instance, getScholarPresenter());
    return instance;
  }

  private TopicFragment injectTopicFragment(TopicFragment instance) {
    TopicFragment_MembersInjector.injectMPresenter(instance, getTopicPresenter());
    return instance;
  }

  private SearchPreFragment injectSearchPreFragment(SearchPreFragment instance) {
    SearchPreFragment_MembersInjector.injectMPresenter(instance, getSearchPrePresenter());
    return instance;
  }

  /**
   * Pairs SearchResultFragment with a new SearchResultPresenter through its injector helper.
   */
  private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
    SearchResultFragment_MembersInjector.injectMPresenter(instance, getSearchResultPresenter());
    return instance;
  }

  private PhoneLoginFragment injectPhoneLoginFragment(PhoneLoginFragment instance) {
    PhoneLoginFragment_MembersInjector.injectMPresenter(instance, getPhoneLoginPresenter());
    return instance;
  }

  private PwdLoginFragment injectPwdLoginFragment(PwdLoginFragment instance) {
    PwdLoginFragment_MembersInjector.injectMPresenter(instance, getPwdLoginPresenter());
    return instance;
  }

  private ReprintResultFragment injectReprintResultFragment(ReprintResultFragment instance) {
    ReprintResultFragment_MembersInjector.injectMPresenter(instance, getReprintResultPresenter());
    return instance;
  }

  private MineMainFragment injectMineMainFragment(MineMainFragment instance) {
    MineMainFragment_MembersInjector.injectMPresenter(instance, getMineMainPresenter());
    return instance;
  }

  private MineInformationFragment injectMineInformationFragment(MineInformationFragment instance) {
    MineInformationFragment_MembersInjector.injectMPresenter(instance, getMineInformationPresenter());
    return instance;
  }

  /**
   * Pairs RechargeFragment with a new RechargePresenter.
   */
  private RechargeFragment injectRechargeFragment(RechargeFragment instance) {
    RechargeFragment_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    return instance;
  }

  private RechargeDetailFragment injectRechargeDetailFragment(RechargeDetailFragment instance) {
    RechargeDetailFragment_MembersInjector.injectMPresenter(instance, getRechargeDetailPresenter());
    return instance;
  }

  private SystemMessageFragment injectSystemMessageFragment(SystemMessageFragment instance) {
    SystemMessageFragment_MembersInjector.injectMPresenter(instance, getSystemMessagePresenter());
    return instance;
  }

  private CustomizeFragment injectCustomizeFragment(CustomizeFragment instance) {
    CustomizeFragment_MembersInjector.injectMPresenter(instance, getCustomizePresenter());
    return instance;
  }

  private FullBoughtFragment injectFullBoughtFragment(FullBoughtFragment instance) {
    FullBoughtFragment_MembersInjector.injectMPresenter(instance, getFullBoughtPresenter());
    return instance;
  }

  /**
   * Last helper; it follows the same getter-then-injector order as all the others.
   */
  private SummaryBoughtFragment injectSummaryBoughtFragment(SummaryBoughtFragment instance) {
    SummaryBoughtFragment_MembersInjector.injectMPresenter(instance, getSummaryBoughtPresenter());
    return instance;
  }

  /**
   * Empty body: calling it sets no field on MineFragment and creates no presenter.
   */
  @Override
  public void inject(MineFragment mineFragment) {

  }

  /**
   * Collects the single required dependency before construction; the module setter keeps nothing.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called; build() checks it.
     */
    private ApplicationComponent applicationComponent;


    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Throws IllegalStateException naming ApplicationComponent if the setter was never called.
     * Each successful call creates a new component that shares the same ApplicationComponent
     * reference.
     */
    public FragmentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a
     * no-op.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Still rejects a null argument with a NullPointerException, even though the module is then
      // discarded.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * A null argument fails here with a NullPointerException, so build()'s own check fires only
     * when this setter was never called; a second call replaces the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
