/*
 * Home presenter built on the shared repository; it classifies the stored user by type code.
 */
package com.melvaren.rdfybk.ui.modules.main.home;

import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View>
        implements HomeContract.Presenter {
    @Inject
    public HomePresenter(Repository repository) {
        super(repository);
    }

    @Override
    public boolean isPersonalUser() {
        // Types 1 and 3 count as personal; any other value, including 0 and 2, gives false.
        int type = mRepository.getPreferencesHelper().getUserInfo().getType();
        if (type == 3 || type == 1) {
            return true;
        } else {
            return false;
        }
    }

}
