/*
 * Login presenter with no behaviour of its own; it only passes the injected Repository on to
 * BasePresenter.
 */
package com.melvaren.rdfybk.ui.modules.account.login;

import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(Repository repository) {
        super(repository);
    }
}
