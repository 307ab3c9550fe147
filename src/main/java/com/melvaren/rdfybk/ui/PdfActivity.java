/*
 * Shows a PDF full screen, either the bundled asset "agreement.pdf" when no path is supplied, or a
 * local file named by the "uri" intent extra. onCreate inflates the view binding and then, on API
 * 33 and above, loads at once; below that it requests the storage permissions through
 * AndPermission first and loads only when they are granted. A denial shows a dialog that can only
 * be closed with its button, which also finishes the activity. Both load paths configure the
 * viewer with the same options.
 */
package com.melvaren.rdfybk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.melvaren.rdfybk.databinding.ActivityPdfBinding;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

public class PdfActivity extends Activity{

    private ActivityPdfBinding binding;
    private PDFView mPdfView;

    /**
     * Puts the path under the "uri" extra, which readPdf reads back; passing null or an empty
     * string makes the activity show the bundled asset instead of a file.
     */
    public static void newInstance(Context context, String uri) {
        Intent intent = new Intent(context, PdfActivity.class);
        intent.putExtra("uri", uri);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mPdfView = binding.pdfView;

        // From API 33 the legacy storage permissions are no longer the way apps get file access,
        // so the request is skipped and the document loads immediately.
        if(Build.VERSION.SDK_INT >= 33){
            readPdf();
        }else {
            // readPdf runs only inside onGranted, so on older devices the viewer stays empty until
            // the user answers the permission prompt.
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            readPdf();
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            showDeniedToast();
                        }
                    })
                    .start();
        }
    }

    /**
     * setCancelable(false) blocks back-press and outside-touch dismissal, so the only way out is
     * the button, which closes the activity because without the permission nothing can be shown.
     */
    private void showDeniedToast() {
        new AlertDialog.Builder(this).setMessage("请在手机设置中打开此应用的存储权限，以便加载、阅读本地保存的PDF文章。").setPositiveButton("知道了", (dialog, which) -> {
            dialog.dismiss();
            finish();
        }).setCancelable(false).show();
    }

    /**
     * Chooses the source from the "uri" extra: TextUtils.isEmpty treats both null and "" as absent
     * and falls back to the asset.
     */
    private void readPdf() {
        String uri = getIntent().getStringExtra("uri");
        if(TextUtils.isEmpty(uri)){
            // The asset is read from the app's assets folder; vertical scrolling starts at page 0,
            // with spacing 10 between pages and each page fitted to both width and height.
            mPdfView.fromAsset("agreement.pdf")
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {

                        }
                    })
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount) {

                        }
                    })
                    .enableAnnotationRendering(true)
                    .password(null)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(10)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load();
        }else {
            String path = uri;
            // A ".pdf" suffix is added only when the text appears nowhere in the path: "/sdcard/a"
            // becomes "/sdcard/a.pdf", while "/sdcard/a.pdf" and "/sdcard/a.pdf.bak" stay as
            // given.
            if(!path.contains(".pdf")){
                path += ".pdf";
            }
            File file = new File(path);
            // Same viewer options as the asset branch, applied to the file at the resolved path.
            mPdfView.fromFile(file)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {

                        }
                    })
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount) {

                        }
                    })
                    .enableAnnotationRendering(true)
                    .password(null)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(10)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the binding reference after destruction keeps this field from holding on to the
        // inflated view tree.
        binding = null;
    }
}
