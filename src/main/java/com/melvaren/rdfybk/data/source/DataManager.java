/*
 * Holds the PreferencesHelper for local storage and the Repository for network data that its
 * injected constructor receives, and returns those same references from its two getters without
 * adding any logic.
 */
package com.melvaren.rdfybk.data.source;

import com.melvaren.rdfybk.data.source.local.PreferencesHelper;
import com.melvaren.rdfybk.data.source.net.Repository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 数据管理器
 */
@Singleton
public class DataManager {
    private PreferencesHelper preferencesHelper;
    private Repository mRepository;


    @Inject
    public DataManager(PreferencesHelper preferencesHelper, Repository mRepository) {
        this.preferencesHelper = preferencesHelper;
        this.mRepository = mRepository;
    }

    /**
     * 获取存储操作类
     */
    public PreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    /**
     * 获取仓库类
     */
    public Repository getRepository() {
        return mRepository;
    }
}
