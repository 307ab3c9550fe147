package com.melvaren.rdfybk.ui.modules.main.mine.LoadFile;

import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import javax.inject.Inject;

public class LoadFilePresenter extends BasePresenter<LoadFileContract.View> implements LoadFileContract.Presenter {

    @Inject
    public LoadFilePresenter(Repository repository) {
        super(repository);

    }

    @Override
    public void toDo() {
        // Sends the string forms of the repository's preferences helper and of the repository
        // itself to the view, as two separate values.
        getView().showStr(mRepository.getPreferencesHelper().toString(), mRepository.toString());
    }
}
