/*
 * Loads the topic library list for the current user and passes it to the attached view, running
 * the request on the io scheduler and delivering on the main thread.
 */
package com.melvaren.rdfybk.ui.modules.db.special;

import com.melvaren.rdfybk.data.model.db.SpecialDbListBean;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class SpecialDbPresenter extends BasePresenter<SpecialDbContract.View> implements SpecialDbContract.Presenter {

    @Inject
    public SpecialDbPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getSpecialData() {
        // The custom id defaults to "0", and only users of type 2 or 3 send their own; for
        // example, a type 2 user with custom id 57 sends "57", while a type 1 user sends "0".
        String customId = "0";
        if(mUser.getType() == 2 || mUser.getType() == 3 ){
            if(!Utils.isEmpty(mUser.getCustomId()+"")){
                customId = mUser.getCustomId() +"";
            }
        }
        mRepository.getSpecialList(customId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<SpecialDbListBean>>() {
                    @Override
                    public void accept(Reply<SpecialDbListBean> specialDbListBeanReply) throws Exception {
                        // Two unwraps: the rx_cache2 Reply gives the SpecialDbListBean, whose data
                        // is the DataBean list that showList reads its first element from.
                        getView().showList(specialDbListBeanReply.getData().getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });
    }
}
