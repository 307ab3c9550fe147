/*
 * Declares the Dagger component that fills the injected fields of the app's activities. Dagger
 * builds the implementation from ActivityModule plus the three objects ApplicationComponent
 * exposes: Application, Repository and RetrofitFactoryWX. Each activity must obtain a built
 * component, with its ApplicationComponent dependency supplied, and pass itself to the matching
 * inject overload before using any injected field. Each overload only fills members of an activity
 * that already exists; none creates or returns an activity.
 */
package com.melvaren.rdfybk.di.component;

import com.melvaren.rdfybk.di.module.ActivityModule;
import com.melvaren.rdfybk.di.scope.ActivityScope;
import com.melvaren.rdfybk.ui.modules.account.bind.BindPhoneActivity;
import com.melvaren.rdfybk.ui.modules.account.forget.ForgetPassWordActivity;
import com.melvaren.rdfybk.ui.modules.account.info.AccountInfoActivity;
import com.melvaren.rdfybk.ui.modules.account.login.LoginActivity;
import com.melvaren.rdfybk.ui.modules.account.login.subject.InterestedSubjectActivity;
import com.melvaren.rdfybk.ui.modules.account.org.OrgLoginActivity;
import com.melvaren.rdfybk.ui.modules.account.org.personal.OrgPersonalLoginActivity;
import com.melvaren.rdfybk.ui.modules.db.contents.ContentsDbActivity;
import com.melvaren.rdfybk.ui.modules.db.full.FullDbActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.full.email.SendEmailActivity;
import com.melvaren.rdfybk.ui.modules.db.index.IndexDbActivity;
import com.melvaren.rdfybk.ui.modules.db.index.detail.IndexDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.PeriodicalDbActivity;
import com.melvaren.rdfybk.ui.modules.db.periodical.detail.PeriodicalDetailsActivity;
import com.melvaren.rdfybk.ui.modules.db.special.SpecialDbActivity;
import com.melvaren.rdfybk.ui.modules.db.special.detail.SpecialDetailDbActivity;
import com.melvaren.rdfybk.ui.modules.db.summary.SummaryDbActivity;
import com.melvaren.rdfybk.ui.modules.main.MainActivity;
import com.melvaren.rdfybk.ui.modules.main.Setting.SettingActivity;
import com.melvaren.rdfybk.ui.modules.main.WelcomeGuideActivity;
import com.melvaren.rdfybk.ui.modules.main.about.AboutActivity;
import com.melvaren.rdfybk.ui.modules.main.apply.ApplyActivity;
import com.melvaren.rdfybk.ui.modules.main.feedback.FeedbackActivity;
import com.melvaren.rdfybk.ui.modules.main.home.article.ArticleDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.home.other.ArticleOtherDetailActivity;
import com.melvaren.rdfybk.ui.modules.main.message.MessageActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.collect.CollectActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.information.EditInfoActivity;
import com.melvaren.rdfybk.ui.modules.main.mine.record.BrowseRecordActivity;
import com.melvaren.rdfybk.ui.modules.main.pre.PreviewActivity;
import com.melvaren.rdfybk.ui.modules.main.pwd.UpdatePwdActivity;
import com.melvaren.rdfybk.ui.modules.main.splash.SplashActivity;
import com.melvaren.rdfybk.ui.modules.search.SearchActivity;
import com.melvaren.rdfybk.ui.modules.search.advanced.AdvancedSearchActivity;
import com.melvaren.rdfybk.ui.modules.search.aresult.AdvancedResultActivity;
import com.melvaren.rdfybk.wxapi.WXEntryActivity;
import com.melvaren.rdfybk.wxapi.WXPayEntryActivity;

import dagger.Component;

/**
 * ActivityScope limits scoped bindings from ActivityModule to one instance per component. Because
 * ApplicationComponent is a component dependency and not a module, only its provision methods are
 * visible here, not the rest of ApplicationModule.
 */
@ActivityScope
@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface ActivityComponent {

    void inject(BindPhoneActivity activity);

    void inject(ForgetPassWordActivity activity);

    void inject(AccountInfoActivity activity);

    void inject(LoginActivity activity);

    void inject(InterestedSubjectActivity activity);

    void inject(OrgLoginActivity activity);

    void inject(OrgPersonalLoginActivity activity);

    void inject(ContentsDbActivity activity);

    void inject(FullDbActivity activity);

    void inject(FullDbDetailActivity activity);

    void inject(SendEmailActivity activity);

    void inject(IndexDbActivity activity);

    void inject(IndexDetailActivity activity);

    void inject(PeriodicalDbActivity activity);

    void inject(PeriodicalDetailsActivity activity);

    void inject(SpecialDbActivity activity);

    void inject(SpecialDetailDbActivity activity);

    void inject(SummaryDbActivity activity);

    void inject(MainActivity activity);

    void inject(SettingActivity activity);

    void inject(WelcomeGuideActivity activity);

    void inject(AboutActivity activity);

    void inject(ApplyActivity activity);

    void inject(FeedbackActivity activity);

    void inject(ArticleDetailActivity activity);

    void inject(ArticleOtherDetailActivity activity);

    void inject(MessageActivity activity);

    void inject(CollectActivity activity);

    void inject(EditInfoActivity activity);

    void inject(BrowseRecordActivity activity);

    void inject(PreviewActivity activity);

    void inject(UpdatePwdActivity activity);

    void inject(SplashActivity activity);

    void inject(SearchActivity activity);

    void inject(AdvancedSearchActivity activity);

    void inject(AdvancedResultActivity activity);

    void inject(WXEntryActivity activity);

    void inject(WXPayEntryActivity activity);

}
