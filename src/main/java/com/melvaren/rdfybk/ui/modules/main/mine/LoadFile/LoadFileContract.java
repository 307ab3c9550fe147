/*
 * Contract for the LoadFile screen: the view accepts two strings, the presenter has one action.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.LoadFile;

import com.melvaren.rdfybk.ui.base.BaseContract;

public interface LoadFileContract {


    interface View extends BaseContract.View {

        void showStr(String st, String st2);


    }

    interface Presenter extends BaseContract.Presenter<View> {

        void toDo();
    }
}
