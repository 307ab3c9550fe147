/*
 * Wires a presenter into each of the app's screens. Every public inject overload hands its
 * activity to a private injector method, which builds a new presenter for that screen and gives
 * both to the screen's MembersInjector. Each presenter is built from objects fetched on demand
 * from the ApplicationComponent stored at construction: usually just its repository, and for the
 * WX entry screen a WX Retrofit factory as well. That parent reference is the only shared state,
 * and the Builder will not build until one is supplied. Callers must therefore call builder(),
 * then applicationComponent(...), then build(), and only then inject(...) from each screen.
 */
package com.melvaren.rdfybk.di.component;

import com.melvaren.rdfybk.di.module.ActivityModule;
import com.melvaren.rdfybk.ui.modules.account.bind.BindPhoneActivity;
import com.melvaren.rdfybk.ui.modules.account.bind.BindPhoneActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.account.bind.BindPhonePresenter;
import com.melvaren.rdfybk.ui.modules.account.forget.ForgetPassWordActivity;
import com.melvaren.rdfybk.ui.modules.account.forget.ForgetPassWordActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.account.forget.ForgetPassWordPresenter;
import com.melvaren.rdfybk.ui.modules.account.info.AccountInfoActivity;
import com.melvaren.rdfybk.ui.modules.account.info.AccountInfoActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.account.info.AccountInfoPresenter;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.account.login.LoginPresenter;
import com.melvaren.rdfybk.ui.modules.account.login.subject.InterestedSubjectActivity;
import com.melvaren.rdfybk.ui.modules.account.login.subject.InterestedSubjectActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.account.login.subject.InterestedSubjectPresenter;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginActivity;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginPresenter;
import com.melvaren.rdfybk.ui.modules.account.org.personal.OrgPersonalLoginActivity;
import com.melvaren.rdfybk.ui.modules.account.org.personal.OrgPersonalLoginActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.account.org.personal.OrgPersonalLoginPresenter;
import com.melvaren.rdfybk.ui.modules.db.contents.ContentsDbActivity;
import com.melvaren.rdfybk.ui.modules.db.contents.ContentsDbActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.db.contents.ContentsDbPresenter;
import com.melvaren.rdfybk.ui.modules.db.full.FullDbActivity;
import com.melvaren.rdfybk.ui.modules.db.full.FullDbActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.db.full.FullDbPresenter;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailPresenter;
import com.melvaren.rdfybk.ui.modules.db.full.email.SendEmailActivity;
import com.melvaren.rdfybk.ui.modules.db.full.email.SendEmailActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.db.full.email.SendEmailPresenter;
import com.melvaren.rdfybk.ui.modules.db.index.IndexDbActivity;
import com.melvaren.rdfybk.ui.modules.db.index.IndexDbActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.db.index.IndexDbPresenter;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailPresenter;
import com.melvaren.rdfybk.ui.modules.db.periodical.PeriodicalDbActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.PeriodicalDbActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.db.periodical.PeriodicalDbPresenter;
import com.melvaren.rdfybk.ui.modules.db.periodical.detail.PeriodicalDetailsActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.detail.PeriodicalDetailsActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.db.periodical.detail.PeriodicalDetailsPresenter;
import com.melvaren.rdfybk.ui.modules.db.special.SpecialDbActivity;
import com.melvaren.rdfybk.ui.modules.db.special.SpecialDbActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.db.special.SpecialDbPresenter;
import com.melvaren.rdfybk.ui.modules.db.special.detail.SpecialDetailDbActivity;
import com.melvaren.rdfybk.ui.modules.db.special.detail.SpecialDetailDbActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.db.special.detail.SpecialDetailDbPresenter;
import com.melvaren.rdfybk.ui.modules.db.summary.SummaryDbActivity;
import com.melvaren.rdfybk.ui.modules.db.summary.SummaryDbActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.db.summary.SummaryDbPresenter;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.MainPresenter;
import com.melvaren.rdfybk.ui.modules.main.Setting.SettingActivity;
import com.melvaren.rdfybk.ui.modules.main.Setting.SettingActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.Setting.SettingPresenter;
import com.melvaren.rdfybk.ui.modules.main.WelcomeGuideActivity;
import com.melvaren.rdfybk.ui.modules.main.WelcomeGuideActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.WelcomeGuidePresenter;
import com.melvaren.rdfybk.ui.modules.main.about.AboutActivity;
import com.melvaren.rdfybk.ui.modules.main.about.AboutActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.about.AboutPresenter;
import com.melvaren.rdfybk.ui.modules.main.apply.ApplyActivity;
import com.melvaren.rdfybk.ui.modules.main.apply.ApplyActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.apply.ApplyPresenter;
import com.melvaren.rdfybk.ui.modules.main.feedback.FeedbackActivity;
import com.melvaren.rdfybk.ui.modules.main.feedback.FeedbackActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.feedback.FeedbackPresenter;
import com.melvaren.rdfybk.ui.modules.main.home.article.ArticleDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.home.article.ArticleDetailActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.home.article.ArticleDetailPresenter;
import com.melvaren.rdfybk.ui.modules.main.home.other.ArticleOtherDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.home.other.ArticleOtherDetailActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.home.other.ArticleOtherDetailPresenter;
import com.melvaren.rdfybk.ui.modules.main.message.MessageActivity;
import com.melvaren.rdfybk.ui.modules.main.message.MessageActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.message.MessagePresenter;
import com.melvaren.rdfybk.ui.modules.main.mine.collect.CollectActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.collect.CollectActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.mine.collect.CollectPresenter;
import com.melvaren.rdfybk.ui.modules.main.mine.information.EditInfoActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.information.EditInfoActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.mine.information.EditInfoPresenter;
import com.melvaren.rdfybk.ui.modules.main.mine.record.BrowseRecordActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.record.BrowseRecordActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.mine.record.BrowseRecordPresenter;
import com.melvaren.rdfybk.ui.modules.main.pre.PreviewActivity;
import com.melvaren.rdfybk.ui.modules.main.pre.PreviewActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.pre.PreviewPresenter;
import com.melvaren.rdfybk.ui.modules.main.pwd.UpdatePwdActivity;
import com.melvaren.rdfybk.ui.modules.main.pwd.UpdatePwdActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.pwd.UpdatePwdPresenter;
import com.melvaren.rdfybk.ui.modules.main.splash.SplashActivity;
import com.melvaren.rdfybk.ui.modules.main.splash.SplashActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.main.splash.SplashPresenter;
import com.melvaren.rdfybk.ui.modules.search.SearchActivity;
import com.melvaren.rdfybk.ui.modules.search.SearchActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.search.SearchPresenter;
import com.melvaren.rdfybk.ui.modules.search.advanced.AdvancedSearchActivity;
import com.melvaren.rdfybk.ui.modules.search.advanced.AdvancedSearchActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.search.advanced.AdvancedSearchPresenter;
import com.melvaren.rdfybk.ui.modules.search.aresult.AdvancedResultActivity;
import com.melvaren.rdfybk.ui.modules.search.aresult.AdvancedResultActivity_MembersInjector;
import com.melvaren.rdfybk.ui.modules.search.aresult.AdvancedResultPresenter;
import com.melvaren.rdfybk.wxapi.WXEntryActivity;
import com.melvaren.rdfybk.wxapi.WXEntryActivity_MembersInjector;
import com.melvaren.rdfybk.wxapi.WXEntryPresenter;
import com.melvaren.rdfybk.wxapi.WXPayEntryActivity;
import com.melvaren.rdfybk.wxapi.WXPayEntryActivity_MembersInjector;
import com.melvaren.rdfybk.wxapi.WXPayEntryPresenter;

import dagger.internal.Preconditions;

/**
 * Implements ActivityComponent by delegating to the parent component rather than owning objects
 * itself. Nothing is cached here, so every injection produces a fresh presenter whose lifetime
 * belongs to the activity that receives it.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent component that supplies the repository and the WX Retrofit factory. It is assigned once
   * in initialize and read by every presenter getter, so it must be non-null before any inject
   * call. build guarantees that by refusing to construct without it.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private, so instances only come from Builder.build, which has already checked that the parent
   * component is present.
   */
  private DaggerActivityComponent(Builder builder) {

    // Copies the builder's state into this instance. After this the builder is not consulted
    // again, so calling applicationComponent on the same builder later does not change a component
    // that already exists.
    initialize(builder);
  }

  /**
   * Entry point for construction. The returned builder starts empty, so applicationComponent must
   * be called on it before build, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new MainPresenter on every call, fetching the repository from the parent at that
   * moment. Preconditions.checkNotNull throws a NullPointerException with the message below if the
   * parent returns null, so the failure shows up here rather than later inside the presenter.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same shape as getMainPresenter and called only from injectBindPhoneActivity. Each injection of
   * the bind-phone screen causes one repository lookup on the parent.
   */
  private BindPhonePresenter getBindPhonePresenter() {
    return new BindPhonePresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once per injectForgetPassWordActivity. The presenter is not kept here, so the activity
   * holds the only reference this component hands out.
   */
  private ForgetPassWordPresenter getForgetPassWordPresenter() {
    return new ForgetPassWordPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies the basic search screen. The advanced search and advanced result screens get their
   * own presenter types further down, each also built from the single repository dependency.
   */
  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectAdvancedSearchActivity. A new presenter is built even if the same activity
   * instance is injected twice, because nothing here remembers earlier results.
   */
  private AdvancedSearchPresenter getAdvancedSearchPresenter() {
    return new AdvancedSearchPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs the full database list screen. Its detail and email screens each get a separate
   * presenter of their own type, so state held in one presenter is not seen by the others through
   * this component.
   */
  private FullDbPresenter getFullDbPresenter() {
    return new FullDbPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs the periodical detail screen. Its constructor takes exactly one argument, the checked
   * repository, and the call must change here if that constructor gains parameters.
   */
  private PeriodicalDetailsPresenter getPeriodicalDetailsPresenter() {
    return new PeriodicalDetailsPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs the periodical list screen. It is built independently of getPeriodicalDetailsPresenter,
   * so opening list and detail creates two presenters that share only what the parent's
   * getRepository returns.
   */
  private PeriodicalDbPresenter getPeriodicalDbPresenter() {
    return new PeriodicalDbPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectSummaryDbActivity. The null check happens before the constructor runs, so
   * the constructor never receives a null repository.
   */
  private SummaryDbPresenter getSummaryDbPresenter() {
    return new SummaryDbPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectSpecialDbActivity. The detail screen for this area uses
   * getSpecialDetailDbPresenter instead.
   */
  private SpecialDbPresenter getSpecialDbPresenter() {
    return new SpecialDbPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectIndexDbActivity, while the index detail screen uses getIndexDetailPresenter.
   * Both follow the same construct-on-demand pattern.
   */
  private IndexDbPresenter getIndexDbPresenter() {
    return new IndexDbPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectContentsDbActivity. The repository lookup is repeated on each call rather than
   * stored in a field of this component.
   */
  private ContentsDbPresenter getContentsDbPresenter() {
    return new ContentsDbPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectLoginActivity. The organisation login screens have their own getters,
   * getOrgLoginPresenter and getOrgPersonalLoginPresenter.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only presenter here with two dependencies. Java evaluates the arguments left to right, so
   * the WX Retrofit factory is fetched and checked first. If it is null, the NullPointerException
   * is thrown before getRepository is called. The argument order must match WXEntryPresenter's
   * constructor: factory first, repository second.
   */
  private WXEntryPresenter getWXEntryPresenter() {
    return new WXEntryPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRetrofitFactoryWX(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike WXEntryPresenter, the pay entry presenter takes only the repository. If it ever needs
   * the WX Retrofit factory, its constructor and this call have to change together.
   */
  private WXPayEntryPresenter getWXPayEntryPresenter() {
    return new WXPayEntryPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectInterestedSubjectActivity. It follows the same repository-only pattern as the
   * login presenter.
   */
  private InterestedSubjectPresenter getInterestedSubjectPresenter() {
    return new InterestedSubjectPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs the full database detail screen, separately from getFullDbPresenter. Each detail
   * injection gets its own presenter.
   */
  private FullDbDetailPresenter getFullDbDetailPresenter() {
    return new FullDbDetailPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectSendEmailActivity. Like the others, the presenter's only input from this
   * component is the checked repository.
   */
  private SendEmailPresenter getSendEmailPresenter() {
    return new SendEmailPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectSpecialDetailDbActivity. It is independent of getSpecialDbPresenter.
   */
  private SpecialDetailDbPresenter getSpecialDetailDbPresenter() {
    return new SpecialDetailDbPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectIndexDetailActivity, with one repository lookup on the parent per call.
   */
  private IndexDetailPresenter getIndexDetailPresenter() {
    return new IndexDetailPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectArticleDetailActivity. getArticleOtherDetailPresenter follows right after it
   * with the same shape.
   */
  private ArticleDetailPresenter getArticleDetailPresenter() {
    return new ArticleDetailPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs the other article detail screen. A separate presenter type is built, even though the
   * construction is identical to getArticleDetailPresenter.
   */
  private ArticleOtherDetailPresenter getArticleOtherDetailPresenter() {
    return new ArticleOtherDetailPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectPreviewActivity. A fresh presenter is created per injection.
   */
  private PreviewPresenter getPreviewPresenter() {
    return new PreviewPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs the advanced search result screen. Its presenter type is separate from
   * AdvancedSearchPresenter, so the search form and result screen do not share a presenter
   * instance.
   */
  private AdvancedResultPresenter getAdvancedResultPresenter() {
    return new AdvancedResultPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectOrgLoginActivity. The personal variant below builds a different presenter type.
   */
  private OrgLoginPresenter getOrgLoginPresenter() {
    return new OrgLoginPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectAccountInfoActivity, following the same null-checked repository pattern.
   */
  private AccountInfoPresenter getAccountInfoPresenter() {
    return new AccountInfoPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectBrowseRecordActivity. The repository is fetched again on each call.
   */
  private BrowseRecordPresenter getBrowseRecordPresenter() {
    return new BrowseRecordPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectCollectActivity, with one presenter per injection.
   */
  private CollectPresenter getCollectPresenter() {
    return new CollectPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectFeedbackActivity, following the same pattern as its neighbours.
   */
  private FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectMessageActivity. A null repository from the parent raises a NullPointerException
   * here with the message below.
   */
  private MessagePresenter getMessagePresenter() {
    return new MessagePresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectAboutActivity. Like every getter above, it gets its dependency from the parent
   * component, not from ActivityModule.
   */
  private AboutPresenter getAboutPresenter() {
    return new AboutPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectSettingActivity, with a fresh presenter on each call.
   */
  private SettingPresenter getSettingPresenter() {
    return new SettingPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectUpdatePwdActivity and built only from the checked repository.
   */
  private UpdatePwdPresenter getUpdatePwdPresenter() {
    return new UpdatePwdPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectEditInfoActivity, following the same construct-on-demand pattern.
   */
  private EditInfoPresenter getEditInfoPresenter() {
    return new EditInfoPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs the personal variant of organisation login and is independent of getOrgLoginPresenter.
   */
  private OrgPersonalLoginPresenter getOrgPersonalLoginPresenter() {
    return new OrgPersonalLoginPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectApplyActivity, with one repository lookup per call.
   */
  private ApplyPresenter getApplyPresenter() {
    return new ApplyPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by injectSplashActivity. As with every screen here, the presenter exists only after the
   * activity calls inject.
   */
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The last presenter getter, used by injectWelcomeGuideActivity. It follows the same
   * null-checked repository pattern.
   */
  private WelcomeGuidePresenter getWelcomeGuidePresenter() {
    return new WelcomeGuidePresenter(
        Preconditions.checkNotNull(
            applicationComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only place the field is assigned, and it runs once from the constructor. Although the
   * field is not declared final, it never changes after construction within this class.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Each public inject overload forwards to a matching private injectX method. Java picks the
   * overload from the argument's compile-time type, so callers must pass the concrete activity
   * type declared here.
   */
  @Override
  public void inject(MainActivity activity) {
    // The returned instance is ignored because inject returns void. The private method returns it
    // only for symmetry with its siblings.
    injectMainActivity(activity);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  @Override
  public void inject(ForgetPassWordActivity activity) {
    injectForgetPassWordActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(AdvancedSearchActivity activity) {
    injectAdvancedSearchActivity(activity);
  }

  @Override
  public void inject(FullDbActivity activity) {
    injectFullDbActivity(activity);
  }

  @Override
  public void inject(PeriodicalDetailsActivity activity) {
    injectPeriodicalDetailsActivity(activity);
  }

  @Override
  public void inject(PeriodicalDbActivity activity) {
    injectPeriodicalDbActivity(activity);
  }

  @Override
  public void inject(SummaryDbActivity activity) {
    injectSummaryDbActivity(activity);
  }

  @Override
  public void inject(SpecialDbActivity activity) {
    injectSpecialDbActivity(activity);
  }

  @Override
  public void inject(IndexDbActivity activity) {
    injectIndexDbActivity(activity);
  }

  @Override
  public void inject(ContentsDbActivity activity) {
    injectContentsDbActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * This is the one injection path that also needs the parent's WX Retrofit factory, through
   * getWXEntryPresenter.
   */
  @Override
  public void inject(WXEntryActivity activity) {
    injectWXEntryActivity(activity);
  }

  /**
   * Despite the similar name, this path needs only the repository, unlike inject(WXEntryActivity).
   */
  @Override
  public void inject(WXPayEntryActivity activity) {
    injectWXPayEntryActivity(activity);
  }

  @Override
  public void inject(InterestedSubjectActivity activity) {
    injectInterestedSubjectActivity(activity);
  }

  @Override
  public void inject(FullDbDetailActivity activity) {
    injectFullDbDetailActivity(activity);
  }

  @Override
  public void inject(SendEmailActivity activity) {
    injectSendEmailActivity(activity);
  }

  @Override
  public void inject(SpecialDetailDbActivity activity) {
    injectSpecialDetailDbActivity(activity);
  }

  @Override
  public void inject(IndexDetailActivity activity) {
    injectIndexDetailActivity(activity);
  }

  @Override
  public void inject(ArticleDetailActivity activity) {
    injectArticleDetailActivity(activity);
  }

  @Override
  public void inject(ArticleOtherDetailActivity activity) {
    injectArticleOtherDetailActivity(activity);
  }

  @Override
  public void inject(PreviewActivity activity) {
    injectPreviewActivity(activity);
  }

  @Override
  public void inject(AdvancedResultActivity activity) {
    injectAdvancedResultActivity(activity);
  }

  @Override
  public void inject(OrgLoginActivity activity) {
    injectOrgLoginActivity(activity);
  }

  @Override
  public void inject(AccountInfoActivity activity) {
    injectAccountInfoActivity(activity);
  }

  @Override
  public void inject(BrowseRecordActivity activity) {
    injectBrowseRecordActivity(activity);
  }

  @Override
  public void inject(CollectActivity activity) {
    injectCollectActivity(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(UpdatePwdActivity activity) {
    injectUpdatePwdActivity(activity);
  }

  @Override
  public void inject(EditInfoActivity activity) {
    injectEditInfoActivity(activity);
  }

  @Override
  public void inject(OrgPersonalLoginActivity activity) {
    injectOrgPersonalLoginActivity(activity);
  }

  @Override
  public void inject(ApplyActivity activity) {
    injectApplyActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(WelcomeGuideActivity activity) {
    injectWelcomeGuideActivity(activity);
  }

  /**
   * The presenter is built before the MembersInjector is called. If a dependency check fails, the
   * exception leaves the activity without a presenter from this call.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // MainActivity_MembersInjector does the actual member assignment; this class only supplies the
    // presenter instance.
    MainActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BindPhoneActivity_MembersInjector.injectMPresenter(instance, getBindPhonePresenter());
    return instance;
  }

  private ForgetPassWordActivity injectForgetPassWordActivity(ForgetPassWordActivity instance) {
    ForgetPassWordActivity_MembersInjector.injectMPresenter(instance, getForgetPassWordPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  private AdvancedSearchActivity injectAdvancedSearchActivity(AdvancedSearchActivity instance) {
    AdvancedSearchActivity_MembersInjector.injectMPresenter(instance, getAdvancedSearchPresenter());
    return instance;
  }

  private FullDbActivity injectFullDbActivity(FullDbActivity instance) {
    FullDbActivity_MembersInjector.injectMPresenter(instance, getFullDbPresenter());
    return instance;
  }

  private PeriodicalDetailsActivity injectPeriodicalDetailsActivity(
      PeriodicalDetailsActivity instance) {
    PeriodicalDetailsActivity_MembersInjector.injectMPresenter(
        instance, getPeriodicalDetailsPresenter());
    return instance;
  }

  private PeriodicalDbActivity injectPeriodicalDbActivity(PeriodicalDbActivity instance) {
    PeriodicalDbActivity_MembersInjector.injectMPresenter(instance, getPeriodicalDbPresenter());
    return instance;
  }

  private SummaryDbActivity injectSummaryDbActivity(SummaryDbActivity instance) {
    SummaryDbActivity_MembersInjector.injectMPresenter(instance, getSummaryDbPresenter());
    return instance;
  }

  private SpecialDbActivity injectSpecialDbActivity(SpecialDbActivity instance) {
    SpecialDbActivity_MembersInjector.injectMPresenter(instance, getSpecialDbPresenter());
    return instance;
  }

  private IndexDbActivity injectIndexDbActivity(IndexDbActivity instance) {
    IndexDbActivity_MembersInjector.injectMPresenter(instance, getIndexDbPresenter());
    return instance;
  }

  private ContentsDbActivity injectContentsDbActivity(ContentsDbActivity instance) {
    ContentsDbActivity_MembersInjector.injectMPresenter(instance, getContentsDbPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Two dependency checks run inside getWXEntryPresenter before the injector is reached. Either
   * failing leaves this activity untouched by this call.
   */
  private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
    WXEntryActivity_MembersInjector.injectMPresenter(instance, getWXEntryPresenter());
    return instance;
  }

  /**
   * Needs only the repository, unlike the WX entry path just above.
   */
  private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
    WXPayEntryActivity_MembersInjector.injectMPresenter(instance, getWXPayEntryPresenter());
    return instance;
  }

  private InterestedSubjectActivity injectInterestedSubjectActivity(
      InterestedSubjectActivity instance) {
    InterestedSubjectActivity_MembersInjector.injectMPresenter(
        instance, getInterestedSubjectPresenter());
    return instance;
  }

  private FullDbDetailActivity injectFullDbDetailActivity(FullDbDetailActivity instance) {
    FullDbDetailActivity_MembersInjector.injectMPresenter(instance, getFullDbDetailPresenter());
    return instance;
  }

  private SendEmailActivity injectSendEmailActivity(SendEmailActivity instance) {
    SendEmailActivity_MembersInjector.injectMPresenter(instance, getSendEmailPresenter());
    return instance;
  }

  private SpecialDetailDbActivity injectSpecialDetailDbActivity(
      SpecialDetailDbActivity instance) {
    SpecialDetailDbActivity_MembersInjector.injectMPresenter(
        instance, getSpecialDetailDbPresenter());
    return instance;
  }

  private IndexDetailActivity injectIndexDetailActivity(IndexDetailActivity instance) {
    IndexDetailActivity_MembersInjector.injectMPresenter(instance, getIndexDetailPresenter());
    return instance;
  }

  private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
    ArticleDetailActivity_MembersInjector.injectMPresenter(instance, getArticleDetailPresenter());
    return instance;
  }

  private ArticleOtherDetailActivity injectArticleOtherDetailActivity(
      ArticleOtherDetailActivity instance) {
    ArticleOtherDetailActivity_MembersInjector.injectMPresenter(
        instance, getArticleOtherDetailPresenter());
    return instance;
  }

  private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
    PreviewActivity_MembersInjector.injectMPresenter(instance, getPreviewPresenter());
    return instance;
  }

  /**
   * The injector call is split over two lines for width; the order is the same as the others,
   * building the presenter first and then injecting it.
   */
  private AdvancedResultActivity injectAdvancedResultActivity(AdvancedResultActivity instance) {
    AdvancedResultActivity_MembersInjector.injectMPresenter(
        instance, getAdvancedResultPresenter());
    return instance;
  }

  private OrgLoginActivity injectOrgLoginActivity(OrgLoginActivity instance) {
    OrgLoginActivity_MembersInjector.injectMPresenter(instance, getOrgLoginPresenter());
    return instance;
  }

  private AccountInfoActivity injectAccountInfoActivity(AccountInfoActivity instance) {
    AccountInfoActivity_MembersInjector.injectMPresenter(instance, getAccountInfoPresenter());
    return instance;
  }

  private BrowseRecordActivity injectBrowseRecordActivity(BrowseRecordActivity instance) {
    BrowseRecordActivity_MembersInjector.injectMPresenter(instance, getBrowseRecordPresenter());
    return instance;
  }

  private CollectActivity injectCollectActivity(CollectActivity instance) {
    CollectActivity_MembersInjector.injectMPresenter(instance, getCollectPresenter());
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    FeedbackActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
    return instance;
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    MessageActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectMPresenter(instance, getAboutPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private UpdatePwdActivity injectUpdatePwdActivity(UpdatePwdActivity instance) {
    UpdatePwdActivity_MembersInjector.injectMPresenter(instance, getUpdatePwdPresenter());
    return instance;
  }

  private EditInfoActivity injectEditInfoActivity(EditInfoActivity instance) {
    EditInfoActivity_MembersInjector.injectMPresenter(instance, getEditInfoPresenter());
    return instance;
  }

  private OrgPersonalLoginActivity injectOrgPersonalLoginActivity(
      OrgPersonalLoginActivity instance) {
    OrgPersonalLoginActivity_MembersInjector.injectMPresenter(
        instance, getOrgPersonalLoginPresenter());
    return instance;
  }

  private ApplyActivity injectApplyActivity(ApplyActivity instance) {
    ApplyActivity_MembersInjector.injectMPresenter(instance, getApplyPresenter());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  /**
   * The last injector method. A new screen type needs an inject overload, an injectX method like
   * this one, and a getter for its presenter, all following the same pattern.
   */
  private WelcomeGuideActivity injectWelcomeGuideActivity(WelcomeGuideActivity instance) {
    WelcomeGuideActivity_MembersInjector.injectMPresenter(instance, getWelcomeGuidePresenter());
    return instance;
  }

  /**
   * Collects the single required dependency, the parent ApplicationComponent, through a fluent
   * setter that returns this.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a builder can only be obtained through DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Returns the interface type, so callers only see the inject methods and not this class's
     * private helpers.
     */
    public ActivityComponent build() {
      // The check is done here rather than in the setter. It catches the case where
      // applicationComponent was never called, and the message names the missing type by its
      // canonical class name.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null right away, so build can only fail when the setter was never called. Calling it
     * again replaces the previously stored parent before build copies it into the component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
