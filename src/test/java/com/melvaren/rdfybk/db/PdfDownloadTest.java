/*
 * Covers buying a full text, downloading its PDF, reading it, and the two download services. The
 * @Before step clears Aria's observers, starts the server, mounts external storage and works out
 * pdfFolder. Tests that need a successful download register free space there with ShadowStatFs.
 * bought signs in, recharges 2 through the API and buys on the detail screen. record reads the
 * FileEvent rows the app keeps in ObjectBox, where status 1 with a uri is checked as a finished
 * download and status 0 with no uri as a failed one. The service test stores its own link records
 * through recorded, then drives DownFileService by intent and DownFileJobService through
 * hand-built JobParameters.
 */
package com.melvaren.rdfybk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.scheduler.TaskSchedulers;
import com.github.barteksc.pdfviewer.PDFView;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.melvaren.rdfybk.Host;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.FileEvent;
import com.melvaren.rdfybk.data.model.FileEvent_;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.ui.PdfActivity;
import com.melvaren.rdfybk.ui.modules.db.full.detail.FullDbDetailActivity;
import com.melvaren.rdfybk.ui.modules.db.full.email.SendEmailActivity;
import com.melvaren.rdfybk.ui.service.DownFileJobService;
import com.melvaren.rdfybk.ui.service.DownFileService;
import com.melvaren.rdfybk.utils.MD5Util;
import com.melvaren.rdfybk.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Map;

/** Buying a full text, downloading its PDF into the pdf folder with its record, reading it; the download services. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PdfDownloadTest {

    @Rule
    public final TestRule closing = Host.closeScreens();

    private String pdfFolder;

    /**
     * A phone with its storage mounted; the app's records need ObjectBox. As in a fresh process,
     * Aria (a static singleton in this JVM) holds no listeners of earlier tests' screens.
     */
    @Before
    public void phone() throws Exception {
        // Aria's singleton survives between tests in this JVM. Its observer map is cleared only
        // when the instance already exists, since reading mObservers needs one.
        Field instance = TaskSchedulers.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            Field observers = TaskSchedulers.class.getDeclaredField("mObservers");
            observers.setAccessible(true);
            ((Map<?, ?>) observers.get(instance.get(null))).clear();
        }
        Host.server();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Downloads are expected at pdfFolder + "/<artId>.pdf". The tests compare stored uris
        // against this path.
        pdfFolder = Utils.getFilePath(Host.app(), "/rdfybk/pdf");
    }

    private static ApiServer api() {
        // Built on the app's own Retrofit instance, so direct API calls reach the same server the
        // screens use.
        return Host.repository().getRetrofitFactory().getsRetrofit().create(ApiServer.class);
    }

    /** The user's own recharge, made paid by the test: the calls of the app's WeChat recharge and pay check. */
    static void recharge(String userid, String username, String amount) {
        // The prepay call returns an order id, and the test marks that order paid on the server.
        // The pay check is then signed with the MD5 of user id, order id and a fixed suffix,
        // concatenated in that order, and errno 0 confirms the recharge.
        String order = api().wxPrePay(userid, "13", username, amount, 0).blockingFirst().getData().get(0).getPrepay_id();
        Host.server().markPaid(order);
        assertEquals(0, api().CheckWxPay(MD5Util.getMD5Str(userid + order + "YOUR_SIGN_SALT"), order, userid).blockingFirst().getErrno());
    }

    private static FullDbDetailActivity bought(String artId) {
        Ui.login("10003", "teacher03");
        recharge("10003", "teacher03", "2");
        FullDbDetailActivity a = DetailsTest.fullText(artId, "1");
        a.findViewById(R.id.user_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // tv_tips_buy disappearing is the sign that the purchase went through.
        Ui.until("bought", () -> a.findViewById(R.id.tv_tips_buy).getVisibility() == View.GONE);
        return a;
    }

    private static FileEvent record(String field, String value) {
        // "link" selects the link property, and any other field name selects titleName. findFirst
        // gives null when no row matches, which the waits test for.
        return Host.app().getBoxStore().boxFor(FileEvent.class)
                .query((field.equals("link") ? FileEvent_.link : FileEvent_.titleName).equal(value)).build().findFirst();
    }

    @Test
    public void boughtArticleDownloadsItsPdfRecordsItAndOpensItInTheReader() throws Exception {
        // Registers the folder with 100000 blocks, 90000 free and 90000 available, so the download
        // has room. The no-room test leaves this out.
        ShadowStatFs.registerStats(pdfFolder, 100000, 90000, 90000);
        // A second article's screen is opened first to check later that only the downloaded
        // article's button changes.
        FullDbDetailActivity other = DetailsTest.fullText("117", "1");
        FullDbDetailActivity a = bought("116");
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recycler_view_references)).getItemDecorationCount());
        a.findViewById(R.id.tv_send).performClick();
        Intent mail = Host.started(a, SendEmailActivity.class);
        assertEquals("116", mail.getStringExtra("artid"));
        assertEquals("B1", mail.getStringExtra("pde"));

        a.findViewById(R.id.tv_download_pdf).performClick();
        // The row may exist before the download ends, so both its presence and status 1 are
        // required.
        Ui.until("the download", () -> record("title", "实践唯物主义的当代阐释") != null
                && record("title", "实践唯物主义的当代阐释").getStatus() == 1);
        FileEvent file = record("title", "实践唯物主义的当代阐释");
        assertEquals(pdfFolder + "/116.pdf", file.getUri());
        // ISO-8859-1 maps each byte to one char, so the raw file header can be compared with
        // "%PDF".
        assertTrue(new String(Files.readAllBytes(new File(file.getUri()).toPath()), "ISO-8859-1").startsWith("%PDF"));
        Ui.until("the reader button", () -> ((TextView) a.findViewById(R.id.tv_download_pdf)).getText().toString().equals("查看PDF"));
        assertEquals("下载PDF", ((TextView) other.findViewById(R.id.tv_download_pdf)).getText().toString());

        a.findViewById(R.id.tv_download_pdf).performClick();
        Intent read = Host.started(a, PdfActivity.class);
        assertEquals(file.getUri(), read.getStringExtra("uri"));
        PdfActivity reader = Host.launch(PdfActivity.class, read);
        // PDFView keeps its page count in a private field, read here by reflection. The file has 3
        // pages.
        Field pages = PDFView.class.getDeclaredField("pageCount");
        pages.setAccessible(true);
        assertEquals(3, pages.getInt(reader.findViewById(R.id.pdf_view)));
    }

    @Test
    public void downloadWithoutRoomFailsAndLeavesTheRecordUnfinished() {
        // No free space is registered for the folder, so the download is expected to fail.
        FullDbDetailActivity a = bought("117");
        a.findViewById(R.id.tv_download_pdf).performClick();
        Ui.until("the failure", () -> ShadowToast.showedToast("下载失败"));
        FileEvent file = record("title", "基层治理中的网格化管理");
        // The record made when the download started stays at status 0 with no uri.
        assertEquals(0, file.getStatus());
        assertNull(file.getUri());
        assertEquals("下载PDF", ((TextView) a.findViewById(R.id.tv_download_pdf)).getText().toString());
    }

    /** The host starts the services (by intent, or a JobScheduler work item) for a link the app recorded. */
    @Test
    public void downloadServicesFetchTheLinkIntoThePdfFolderAndFinishTheRecord() throws Exception {
        ShadowStatFs.registerStats(pdfFolder, 100000, 90000, 90000);
        // Storage permissions are granted and the download library's content provider is created
        // by hand, because the services below run without any screen.
        shadowOf(Host.app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Robolectric.buildContentProvider(OkDownloadProvider.class).create();

        String link = recorded("105");
        Robolectric.buildService(DownFileService.class, new Intent(Host.app(), DownFileService.class).putExtra("link", link))
                .create().startCommand(0, 1);
        Ui.until("the service's download", () -> record("link", link).getStatus() == 1);
        assertEquals(pdfFolder + "/105.pdf", record("link", link).getUri());
        assertTrue(new File(pdfFolder, "105.pdf").length() > 0);

        String jobLink = recorded("106");
        JobWorkItem work = new JobWorkItem(new Intent().putExtra("link", jobLink));
        IJobCallback scheduler = (IJobCallback) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(),
                new Class<?>[]{IJobCallback.class}, (proxy, method, args) -> method.getName().equals("dequeueWork") ? work
                        : method.getReturnType() == boolean.class ? Boolean.TRUE : null);
        Binder binder = new Binder();
        // attachInterface makes queryLocalInterface on the binder return the proxy, so the job
        // talks to it in-process.
        binder.attachInterface(scheduler, "android.app.job.IJobCallback");
        JobParameters params = new JobParameters(binder, null, 1, new PersistableBundle(), new Bundle(), null, 0,
                false, false, false, null, null, null);
        // onStartJob is called directly, playing the part of JobScheduler.
        Robolectric.buildService(DownFileJobService.class).create().get().onStartJob(params);
        Ui.until("the job's download", () -> record("link", jobLink).getStatus() == 1);
        assertEquals(pdfFolder + "/106.pdf", record("link", jobLink).getUri());
    }

    /** The PDF link of an article, recorded as the detail screen records it before a download. */
    private static String recorded(String artId) {
        // Asks the API for the article's PDF link the way the detail screen does. Only artId is
        // filled.
        String link = api().getPdfDownLink("", "", "", "", artId).blockingFirst().getData().get(0).getUrl();
        FileEvent event = new FileEvent();
        event.setLink(link);
        // A distinct title per article keeps the records apart. Lookups here go by link, not by
        // title.
        event.setTitleName("article " + artId);
        Host.app().getBoxStore().boxFor(FileEvent.class).put(event);
        return link;
    }
}
