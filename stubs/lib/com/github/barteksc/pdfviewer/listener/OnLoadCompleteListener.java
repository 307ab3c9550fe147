// Small working replacement of android-pdf-viewer's OnLoadCompleteListener for this project; only
// the members the app calls.
package com.github.barteksc.pdfviewer.listener;

/** Told once the document is open, with its number of pages. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
