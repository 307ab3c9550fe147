/*
 * Declares the link between screens and presenters. BaseActivity and BaseFragment implement View,
 * and Presenter, typed by the View it drives, declares attachView, detachView and a getUserType
 * request.
 */
package com.melvaren.rdfybk.ui.base;

import com.melvaren.rdfybk.data.model.User;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface BaseContract {
    interface View {
        LifecycleTransformer bindLifecycle();

        boolean isNetworkConnected();

        void showError(String msg);

        void showUserType(int type);

        void showUser(User user);
    }

    interface Presenter<V extends BaseContract.View> {
        void attachView(V view);

        void detachView();

        void getUserType();
    }
}
