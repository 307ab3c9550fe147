/*
 * Empty Dagger module that contributes no bindings to any component including it.
 */
package com.melvaren.rdfybk.di.module;

import dagger.Module;

@Module
public class ActivityModule {
}
