/*
 * Dagger component that performs field injection on fragments. It is scoped with FragmentScope,
 * takes ApplicationComponent as a component dependency so the provision methods declared there can
 * satisfy fragment bindings, and adds FragmentModule. Dagger generates the implementation; a
 * caller builds it with an ApplicationComponent instance and then passes a fragment to the
 * matching inject overload, which sets that fragment's @Inject members.
 */
package com.melvaren.rdfybk.di.component;

import com.melvaren.rdfybk.di.module.FragmentModule;
import com.melvaren.rdfybk.di.scope.FragmentScope;
import com.melvaren.rdfybk.ui.modules.account.info.RechargeDetailFragment;
import com.melvaren.rdfybk.ui.modules.account.info.RechargeFragment;
import com.melvaren.rdfybk.ui.modules.account.login.phone.PhoneLoginFragment;
import com.melvaren.rdfybk.ui.modules.account.login.pwd.PwdLoginFragment;
import com.melvaren.rdfybk.ui.modules.main.home.HomeFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.FocusFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.periodical.PeriodicalFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.scholar.ScholarFragment;
import com.melvaren.rdfybk.ui.modules.main.home.focus.topic.TopicFragment;
import com.melvaren.rdfybk.ui.modules.main.home.recommend.RecommendFragment;
import com.melvaren.rdfybk.ui.modules.main.message.CustomizeFragment;
import com.melvaren.rdfybk.ui.modules.main.message.SystemMessageFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.MineFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.FullBoughtFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.buy.SummaryBoughtFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.information.MineInformationFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.main.MineMainFragment;
import com.melvaren.rdfybk.ui.modules.main.reprint.query.QueryFragment;
import com.melvaren.rdfybk.ui.modules.main.reprint.result.ReprintResultFragment;
import com.melvaren.rdfybk.ui.modules.search.pre.SearchPreFragment;
import com.melvaren.rdfybk.ui.modules.search.result.SearchResultFragment;

import dagger.Component;

/**
 * Any binding annotated with FragmentScope is created once per instance of this component and
 * shared by every fragment injected through that same instance.
 */
@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Dagger picks members to inject from the declared parameter type, so each fragment class that
     * needs injection has to be listed with its own overload; passing a subclass of a listed type
     * injects only the members visible on the listed type.
     */
    void inject(RechargeDetailFragment fragment);
    void inject(RechargeFragment fragment);
    void inject(PhoneLoginFragment fragment);
    void inject(PwdLoginFragment fragment);
    void inject(HomeFragment fragment);
    void inject(FocusFragment fragment);
    void inject(PeriodicalFragment fragment);
    void inject(ScholarFragment fragment);
    void inject(TopicFragment fragment);
    void inject(RecommendFragment fragment);
    void inject(CustomizeFragment fragment);
    void inject(SystemMessageFragment fragment);
    void inject(MineFragment fragment);
    void inject(FullBoughtFragment fragment);
    void inject(SummaryBoughtFragment fragment);
    void inject(MineInformationFragment fragment);
    void inject(MineMainFragment fragment);
    void inject(QueryFragment fragment);
    void inject(ReprintResultFragment fragment);
    void inject(SearchPreFragment fragment);
    void inject(SearchResultFragment fragment);
}
