// Small working replacement of android-pdf-viewer's ScrollHandle for this project; only the members
// the app calls (the app passes null to Configurator.scrollHandle).
package com.github.barteksc.pdfviewer.scroll;

/** A scroll handle for PDFView; the stand-in PDFView shows none. */
public interface ScrollHandle {
}
