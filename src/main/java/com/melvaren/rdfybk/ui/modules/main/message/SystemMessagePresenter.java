/*
 * A presenter for the system message screen that only forwards the injected repository to the base
 * presenter and adds no behavior.
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import javax.inject.Inject;

public class SystemMessagePresenter extends BasePresenter<SystemMessageContract.View> implements SystemMessageContract.Presenter {

    @Inject
    public SystemMessagePresenter(Repository repository) {
        super(repository);
    }

}
