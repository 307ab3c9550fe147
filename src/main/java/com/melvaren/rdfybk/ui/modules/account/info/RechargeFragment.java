/*
 * Shows a grid of six fixed recharge amounts and starts a WeChat Pay payment for the one the user
 * picks. The item click listener records the selected index. The button opens a loading dialog and
 * passes the amount, with its "元" suffix stripped, to the presenter. The presenter answers through
 * showResult, which builds a PayReq from the first prepay entry and sends it through the WeChat
 * SDK, or through dismissDialog on a network error. Both callbacks expect the dialog created on
 * click to exist.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.PrePayBean;
import com.melvaren.rdfybk.ui.adapter.RechargeAdapter;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RechargeFragment extends BaseFragment implements RechargeContract.View {

    private TextView mTvRechargeSize;
    private Button mBtn;
    private TextView mTvTipsCall;
    private RecyclerView mRecyclerView;

    private LoadingDialog mLoadingDialog;

    @Inject
    RechargePresenter mPresenter;

    public static final String TAG = "RechargeFragment";
    /**
     * Index into the amount list of the selected tile. It starts at 0, so pressing the button
     * without tapping a tile charges the first amount, "18元".
     */
    private int mSelectPosition = 0;

    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs here, before the view exists, so mPresenter is already set when
        // onFragmentViewCreated attaches this view to it.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViewBinding(View view) {

    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);
        // The views must be bound first: the RecyclerView and button fields used below stay null
        // until bindView runs.
        bindView(sView);

        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
        }

        // The amounts are display strings. The button handler removes the currency suffix, so
        // "98元" is sent to payWeChat as "98".
        List<String> data = Arrays.asList("18元", "50元", "98元", "198元", "298元", "998元");
        RechargeAdapter rechargeAdapter = new RechargeAdapter(R.layout.item_recharge_layout, data);
        // Three columns, so the six amounts fill two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setAdapter(rechargeAdapter);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each tile gets a 15dp left inset and a 21dp bottom inset, with no top or right
                // spacing.
                outRect.set(DisplayUtils.dp2px(mContext, 15), 0, 0, DisplayUtils.dp2px(mContext, 21));
            }
        });

        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((RechargeAdapter) adapter).setSelectPosition(position);
                // The adapter highlights the tile while the fragment keeps the index for the pay
                // button, so both have to be updated together.
                mSelectPosition = position;
            }
        });

        mBtn.setOnClickListener(view -> {
            // A new dialog is built on every click and stored in the field so that showResult or
            // dismissDialog can close it later.
            mLoadingDialog = new LoadingDialog(mContext).builder();
            mLoadingDialog.show();

            String replace = data.get(mSelectPosition).replace("元", "");
            mPresenter.payWeChat(replace);
        });

    }

    /**
     * On errno 0 this takes the first prepay entry, saves its prepay id through the presenter, and
     * copies the merchant id, prepay id, package, nonce, timestamp and signature into a PayReq.
     * The same app id string is used for createWXAPI, registerApp and the request. Any other errno
     * shows a toast instead.
     */
    @Override
    public void showResult(PrePayBean payBean) {
        mLoadingDialog.dismiss();
        if (payBean.getErrno() == 0) {

            List<PrePayBean.DataBean> data = payBean.getData();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER");
            msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
            PrePayBean.DataBean dataBean = data.get(0);

            //保存预支付ID
            mPresenter.saveOrderId(dataBean.getPrepay_id());

            PayReq request = new PayReq();
            request.appId = "WECHAT_APP_ID_PLACEHOLDER";
            request.partnerId = dataBean.getMch_id();
            request.prepayId = dataBean.getPrepay_id();
            request.packageValue = dataBean.getPackages();
            request.nonceStr = dataBean.getNonce_str();
            request.timeStamp = dataBean.getTimestamp();
            request.sign = dataBean.getSign();
            msgApi.sendReq(request);

        } else {
            toast("支付失败，请稍后再试...2");
        }
    }

    /**
     * The presenter calls this from its error path, right after showError.
     */
    @Override
    public void dismissDialog() {
        mLoadingDialog.dismiss();
    }


    private void bindView(View view) {
        mTvRechargeSize = (TextView) view.findViewById(R.id.tv_recharge_size);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mBtn = (Button) view.findViewById(R.id.btn);
        mTvTipsCall = (TextView) view.findViewById(R.id.tv_tips_call);
    }

    /**
     * Layout whose view ids bindView looks up.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_recharge_layout;
    }
}
