/*
 * Uses one shared PrivateDialog whose heading, button texts and listener stay set between uses.
 * Each create call inflates a new view, builds the body from the current sure and cancle texts,
 * and shows a dialog that can't be cancelled. A button click goes through dismiss, which closes
 * the dialog and clears the listener before calling back. The links in the body only report clicks
 * and leave the dialog open.
 */
package com.melvaren.rdfybk.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.databinding.ActivityPrivateDialogBinding;
import com.melvaren.rdfybk.ui.widget.NoLineClickableSpan;
import com.melvaren.rdfybk.utils.DisplayUtils;

/**
 * The privacy notice shown on first run. Set up through getInstace() with message (the heading),
 * sure and cancle (the two button texts) and the listener, then create(context) builds and shows
 * it. The body names the privacy policy (userClick) and the service agreement (termsClick) as
 * links. It closes only through its buttons: cancle reports cancleClick, sure reports sureClick.
 */
public class PrivateDialog {

    /**
     * There is one lazily made instance shared by all callers, so values set by one screen stay
     * until they are set again.
     */
    private static PrivateDialog instance;

    /**
     * All texts start empty, so a create call with nothing set shows blank labels.
     */
    private String message = "";
    private String sure = "";
    private String cancle = "";
    private OnTipItemClickListener listener;
    private Dialog dialog;

    public interface OnTipItemClickListener {
        void cancleClick();

        void sureClick();

        void userClick();

        void termsClick();
    }

    private PrivateDialog() {
    }

    public static PrivateDialog getInstace() {
        if (instance == null) {
            instance = new PrivateDialog();
        }
        return instance;
    }

    public PrivateDialog message(String message) {
        this.message = message;
        return this;
    }

    public PrivateDialog sure(String sure) {
        this.sure = sure;
        return this;
    }

    public PrivateDialog cancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    public PrivateDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds the dialog in context and shows it.
     */
    public void create(Context context) {
        ActivityPrivateDialogBinding binding = ActivityPrivateDialogBinding.inflate(LayoutInflater.from(context));
        View view = binding.getRoot();

        binding.tvSavaDialogTitle.setText(message);
        binding.tvSavaDialogConfirg.setText(sure);
        binding.tvSavaDialogCancel.setText(cancle);
        // The body includes the sure and cancle texts, so they must be set before create for the
        // body to name the buttons.
        binding.tvSavaDialogMessage.setText(buildContent(context));
        // A ClickableSpan only gets taps when the TextView has a link movement method.
        binding.tvSavaDialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a coloured box from flashing over a tapped link.
        binding.tvSavaDialogMessage.setHighlightColor(Color.TRANSPARENT);

        dialog = new Dialog(context);
        dialog.setContentView(view);
        // The back key and taps outside are both ignored, so only the two buttons close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Screen width less 36dp on each side, as in CommonDialog.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Example: widthPixels 1080 at density 3 gives 1080 − 216 = 864 px, with 108 px on each
        // side.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(context, 72);
        layoutParams.leftMargin = DisplayUtils.dp2px(context, 36);
        layoutParams.rightMargin = DisplayUtils.dp2px(context, 36);
        view.setLayoutParams(layoutParams);

        binding.tvSavaDialogCancel.setOnClickListener(v -> {
            // dismiss runs before the callback, so the callback can safely call create again with
            // a new listener without it being cleared afterwards.
            OnTipItemClickListener l = dismiss();
            if (l != null) {
                l.cancleClick();
            }
        });
        binding.tvSavaDialogConfirg.setOnClickListener(v -> {
            OnTipItemClickListener l = dismiss();
            if (l != null) {
                l.sureClick();
            }
        });
        dialog.show();
    }

    /**
     * Closes the dialog and lets go of the listener (this instance outlives the screen that set
     * it), returning it for the final callback.
     */
    private OnTipItemClickListener dismiss() {
        // The listener is taken before the field is cleared, so the callback still reaches it
        // while later link clicks on a closed dialog find null.
        OnTipItemClickListener l = listener;
        listener = null;
        if (dialog != null) {
            dialog.dismiss();
            // Clearing dialog makes a repeated dismiss do nothing.
            dialog = null;
        }
        return l;
    }

    private CharSequence buildContent(Context context) {
        String terms = "《用户服务协议》";
        String privacy = "《隐私政策》";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("感谢您使用本应用！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读");
        // The start and end are taken right around each append, so each span covers exactly that
        // bracketed title.
        int termsStart = builder.length();
        builder.append(terms);
        int termsEnd = builder.length();
        builder.append("和");
        int privacyStart = builder.length();
        builder.append(privacy);
        int privacyEnd = builder.length();
        builder.append("，了解我们如何收集、使用和保护您的信息。点击“" + sure + "”即表示您已阅读并同意上述内容；点击“"
                + cancle + "”，您仍可以浏览模式使用本应用。");

        int linkColor = ContextCompat.getColor(context, R.color.colorPrimary);
        // The listener is read when the link is clicked, not when the text is built, so it sees
        // whatever listener is current at that time.
        builder.setSpan(new NoLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.termsClick();
                }
            }
        }, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable span sets no colour of its own, so this span gives the link the primary
        // colour.
        builder.setSpan(new ForegroundColorSpan(linkColor), termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new NoLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.userClick();
                }
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(linkColor), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
