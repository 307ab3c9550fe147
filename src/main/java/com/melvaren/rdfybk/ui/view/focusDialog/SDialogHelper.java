/*
 * Shows a dialog holding a list of followed scholars and a close button, and relays each row's
 * follow-button tap to an outside listener. The constructor inflates the layout first, then builds
 * a FocusDialogAdapter over the caller's list and registers itself as that adapter's listener.
 * When the window gains focus, it measures the decor view and caps the dialog at 80% of screen
 * height. Taps reach onButtonClick, which hands them on to the onBtnClick set through
 * setBtnClickListener.
 */
package com.melvaren.rdfybk.ui.view.focusDialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.R;

import java.util.List;

public class SDialogHelper extends Dialog implements FocusDialogAdapter.onButtonClickListener{

    private RecyclerView mListView;
    private FocusDialogAdapter sAdapter;
    private ImageButton clostBtn;
    private Context context;
    private List<FocusSCModel> data;


    public SDialogHelper(@NonNull Context context, List<FocusSCModel> data) {
        super(context);
        this.context = context;
        this.data = data;
        // initView must run first because it assigns mListView, which initListView uses.
        initView();
        initListView();
    }

    public void initView(){
        View contentView = View.inflate(context, R.layout.focus_dialog_layout,null);
        mListView = contentView.findViewById(R.id.recyclerView);
        clostBtn = contentView.findViewById(R.id.imageButton);
        clostBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                cancel();
            }
        });

        setContentView(contentView);
    }

    public void initListView(){
        sAdapter = new FocusDialogAdapter(context,data);
        sAdapter.setButtonClickListener(this);
        mListView.setLayoutManager(new LinearLayoutManager(context));
        mListView.setAdapter(sAdapter);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus losses are skipped; the resize runs on gaining focus, when the decor view has been
        // laid out and has a real height.
        if (!hasFocus) {
            return;
        }
        setHeight();
    }

    // 动态改变布局的高度
    private void setHeight(){
        Window dialogWindow = getWindow();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        int H_Decor = dialogWindow.getDecorView().getHeight();  // 获取对话框当前高度


        // With a 2000 px screen the cap is 1600, so a 1800 px dialog is set to 1600 while a 1200
        // px one keeps its height.
        if (H_Decor >= (int)(d.heightPixels * 0.8))
            lp.height = (int) (d.heightPixels * 0.8); // 设置内容高度
        dialogWindow.setAttributes(lp);

    }

    /*
    注册按钮点击方法，将点击交给Adapter来处理，将结果返回给方法调用类。

    通过外部方法类接口将按钮状态返回
     */
    @Override
    public void onButtonClick(TextView button, FocusSCModel sModel, int position) {
        // btnClick is called with no null check, so setBtnClickListener must be called before the
        // first button tap.
        btnClick.onButtonClick(button, sModel, position);
    }

    public interface onBtnClick {
        void onButtonClick(TextView button, FocusSCModel sModel, int position);
    }

    public void setBtnClickListener(onBtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * Receives every tap relayed from the adapter's rows.
     */
    private onBtnClick btnClick;
}
