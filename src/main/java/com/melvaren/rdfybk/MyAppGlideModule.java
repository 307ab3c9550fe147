package com.melvaren.rdfybk;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp (com.melvaren.rdfybk)
 * from it; it changes none of Glide's defaults.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
