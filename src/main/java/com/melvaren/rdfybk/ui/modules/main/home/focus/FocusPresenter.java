/*
 * Presenter for the focus screen. It holds no state of its own and answers a single question from
 * the user record inherited from BasePresenter.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus;

import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import javax.inject.Inject;

public class FocusPresenter extends BasePresenter<FocusContract.View> implements FocusContract.Presenter
{
    @Inject
    public FocusPresenter(Repository repository)
    {
        super(repository);
    }

    @Override
    public boolean isPersonalUser() {
        // Types 1 and 3 give true; every other value, including 0 and 2, gives false.
        return (mUser.getType() == 3 || mUser.getType() == 1);
    }
}
