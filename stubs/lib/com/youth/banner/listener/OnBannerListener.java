// Small working replacement of Banner 1.x's OnBannerListener for this project; only the members the
// app calls.
package com.youth.banner.listener;

/** Told which image (from 0, in setImages order) was clicked. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
