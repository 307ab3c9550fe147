// Small working replacement of android-pdf-viewer's OnPageChangeListener for this project; only the
// members the app calls.
package com.github.barteksc.pdfviewer.listener;

/** Told of the page shown (from 0) each time it changes, with the number of pages. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
