// Small working replacement of android-pdf-viewer's PDFView for this project; only the members the
// app calls. A plain stand-in, not a renderer: it opens the document, counts its pages (the
// "/Type /Page" objects in the file; pages kept only inside compressed object streams are not
// seen), reports load complete and page changes through the listeners, shows "page / pages" and
// moves a page with a vertical fling when swipe is enabled.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private Configurator configurator;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                showPage(currentPage + (velocityY < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    private void open(Configurator configurator) {
        this.configurator = configurator;
        byte[] bytes;
        try (InputStream in = configurator.source.open()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            Log.e("PDFView", "load pdf error", e);
            return;
        }
        Matcher matcher = PAGE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        pageCount = count;
        if (configurator.onLoad != null) {
            configurator.onLoad.loadComplete(pageCount);
        }
        currentPage = -1;
        showPage(configurator.defaultPage);
    }

    private void showPage(int page) {
        if (pageCount == 0) {
            return;
        }
        page = Math.max(0, Math.min(page, pageCount - 1));
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        invalidate();
        if (configurator.onPageChange != null) {
            configurator.onPageChange.onPageChanged(currentPage, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return configurator != null && configurator.enableSwipe && pageCount > 0 && gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount > 0) {
            canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, getHeight() / 2f, paint);
        }
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    /** The options of one load; load() opens the document in the view. */
    public class Configurator {
        private final Source source;
        private boolean enableSwipe = true;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** Kept for the renderer; the stand-in only moves vertically. */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        /** Kept for the renderer; the stand-in does not zoom. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        /** Kept for the renderer; the stand-in draws no page content. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        /** Kept for the renderer; the stand-in does not decrypt. */
        public Configurator password(String password) {
            return this;
        }

        /** Kept for the renderer; the stand-in shows no scroll handle. */
        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        /** Kept for the renderer; the stand-in draws no page content. */
        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        /** Kept for the renderer; the stand-in shows one page at a time. */
        public Configurator spacing(int spacing) {
            return this;
        }

        /** Kept for the renderer; the stand-in draws no page content. */
        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public void load() {
            open(this);
        }
    }
}
