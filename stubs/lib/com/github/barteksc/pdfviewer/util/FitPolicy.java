// Small working replacement of android-pdf-viewer's FitPolicy for this project; only the members the
// app calls.
package com.github.barteksc.pdfviewer.util;

/** How pages are fitted into the view (kept by the stand-in PDFView, which renders no pages). */
public enum FitPolicy {
    BOTH
}
