/*
 * Implements the welcome-guide contract with one action: it stores the given browse mode string
 * through the repository's preferences helper under the key "browseMode".
 */
package com.melvaren.rdfybk.ui.modules.main;

import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import javax.inject.Inject;

public class WelcomeGuidePresenter extends BasePresenter<WelcomeGuideContract.View>
        implements WelcomeGuideContract.Presenter {

    @Inject
    public WelcomeGuidePresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void setBrowseMode(String browseMode) {
        mRepository.getPreferencesHelper().saveStringValue("browseMode", browseMode);
    }
}
