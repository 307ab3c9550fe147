package com.melvaren.rdfybk.ui.base;

import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.Repository;

/**
 * Base of every presenter. Subclasses get the Repository through their injected constructor and
 * pass it on here. The view is held from attachView until detachView; getView() returns null
 * outside that span. mUser is the stored user as read by the last getUserType() call, so a
 * presenter that reads mUser needs getUserType() to have run first.
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {

    protected Repository mRepository;
    protected User mUser;
    private V mView;

    public BasePresenter(Repository repository) {
        this.mRepository = repository;
    }

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public V getView() {
        return mView;
    }

    /**
     * Reads the stored user through the PreferencesHelper (a blank User when none is stored),
     * keeps it as mUser and hands its type and the user itself to the view.
     */
    @Override
    public void getUserType() {
        mUser = mRepository.getPreferencesHelper().getUserInfo();
        getView().showUserType(mUser.getType());
        getView().showUser(mUser);
    }
}
