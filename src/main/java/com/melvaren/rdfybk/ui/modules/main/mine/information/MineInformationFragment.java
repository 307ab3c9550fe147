/*
 * Shows the signed-in user's profile as a list of label/value rows, lets the user edit most rows
 * in EditInfoActivity, and lets them replace their avatar through a photo picker. The injected
 * presenter is attached when the view is created and supplies both the row list and the avatar
 * path. The adapter is bound to that same list, so edit results arriving in onActivityResult
 * replace rows in place and refresh a single item. An avatar change runs from the picker callback
 * to the presenter upload, then ends in showResult or disMissDialog, either of which closes the
 * loading dialog opened when the photo was picked. Injection in onAttach precedes
 * onFragmentViewCreated, which relies on the presenter, and the picker is built in onCreate so its
 * callback exists before any click.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.information;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.KeyValueBean;
import com.melvaren.rdfybk.data.model.MessageEvent;
import com.melvaren.rdfybk.data.model.SubjectBean;
import com.melvaren.rdfybk.databinding.FragmentMineInformationBinding;
import com.melvaren.rdfybk.ui.adapter.MineInformationRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseFragment;
import com.melvaren.rdfybk.ui.modules.main.mine.MineFragment;
import com.melvaren.rdfybk.ui.service.UpdateUserInfoJobService;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.GlideImageLoader;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.PhotoPickerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的-我的信息Fragment
 */

public class MineInformationFragment extends BaseFragment implements MineInformationContract.View {

    /**
     * Bound to mList, so a row's adapter position is the same index the click handler and
     * onActivityResult switch on.
     */
    MineInformationRlvAdapter adapter;
    private FragmentMineInformationBinding binding;
    /**
     * Labels in the same order as the rows the presenter builds, from index 0 (username) through
     * index 7 (phone).
     */
    private String[] mStrings={"用户名","邮箱","学科选择","研究领域","真实姓名","单位名称","地址","电话"};
    /**
     * Replaced by the presenter's list during view creation. The adapter and the divider
     * decoration both read this same instance, so mutating it and notifying the adapter is how
     * edits reach the screen.
     */
    private List<KeyValueBean> mList=new ArrayList<>();
    /**
     * Assigned by the members injector when onAttach calls mFragmentComponent.inject.
     */
    @Inject
    MineInformationPresenter mPresenter;
    public static final String TAG = "MineInformationFragment";
    private PhotoPickerUtils photoPickerUtils;
    private LoadingDialog mLoadingDialog;
    /**
     * Local path of the most recently picked photo, kept so showResult can display it once the
     * upload succeeds. It starts empty.
     */
    private String uri="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化照片选择工具
        initPhotoPicker();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreate and view creation in the fragment lifecycle, so mPresenter is set
        // by the time onFragmentViewCreated reads it.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_information;
    }

    @Override
    protected void initViewBinding(@NonNull View view) {
        // Cleared again in onDestroyView, so view access through binding is valid only between
        // these two points.
        binding = FragmentMineInformationBinding.bind(view);
    }

    @Override
    public void onFragmentViewCreated(Bundle savedInstanceState) {
        super.onFragmentViewCreated(savedInstanceState);

        // 动态设置标题栏的顶部边距以适应状态栏高度
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        // Pushes the title below the status bar. The cast above assumes the title's parent is a
        // ConstraintLayout and throws ClassCastException otherwise.
        layoutParams.topMargin = DisplayUtils.getStatusBarHeight(getActivity());
        binding.tvTitle.setLayoutParams(layoutParams);

        // 初始化presenter并获取数据
        if (mPresenter != null) {
            // The view is attached before any presenter work, so later callbacks such as
            // showResult reach this fragment.
            mPresenter.attachView(this);
            mPresenter.getUserType();
            // The field is replaced rather than filled, so this assignment has to happen before
            // the adapter below is built on mList.
            mList=mPresenter.getList();
        }
        // 加载用户头像
        new GlideImageLoader().displayUserHead(mContext,mPresenter.getUserHeaderPath(),binding.imgHeader);

        // 初始化适配器
        adapter=new MineInformationRlvAdapter(R.layout.item_mine_information,mList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        
        // 设置RecyclerView分割线
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // mDivider is drawn under ordinary rows and mTallDivider under the last row. Each
            // one's intrinsic height is also what getItemOffsets reserves.
            Drawable mDivider = ContextCompat.getDrawable(mContext, R.drawable.color_f2_divider);
            Drawable mTallDivider = ContextCompat.getDrawable(mContext, R.drawable.color_5dp_f2_divider);

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.save();
                int left;
                int right;
                // With clipToPadding, dividers span only the padded content area and drawing is
                // clipped to it; otherwise they span the full width.
                if (parent.getClipToPadding()) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    c.clipRect(left, parent.getPaddingTop(), right,
                            parent.getHeight() - parent.getPaddingBottom());
                } else {
                    left = 0;
                    right = parent.getWidth();
                }
                Rect bounds = new Rect();
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    // 获取子项的内容绘制边界
                    parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                    // Adding translationY keeps the divider attached to its row while that row is
                    // animating.
                    int bottom = bounds.bottom + Math.round(child.getTranslationY());
                    int top;
                    // The last adapter position gets the tall divider; for example, with 8 rows,
                    // position 7 uses mTallDivider and positions 0 to 6 use mDivider.
                    if (position == mList.size() - 1) {
                        // The divider fills the bottom gap reserved by getItemOffsets, so its top
                        // is the decorated bottom minus its intrinsic height.
                        top = bottom - mTallDivider.getIntrinsicHeight();
                        mTallDivider.setBounds(left, top, right, bottom);
                        mTallDivider.draw(c);
                    } else {
                        top = bottom - mDivider.getIntrinsicHeight();
                        mDivider.setBounds(left, top, right, bottom);
                        mDivider.draw(c);
                    }
                }
                // Restores the canvas, which undoes the clip applied for padded parents.
                c.restore();
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reserves bottom space equal to the divider's height, so onDraw paints into empty
                // space rather than over the row's content.
                if (parent.getChildAdapterPosition(view) == mList.size() - 1) {
                    outRect.set(0, 0, 0, mTallDivider.getIntrinsicHeight());
                } else {
                    outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
                }
            }
        });

        // 列表项点击监听
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 (username) has no case, so it cannot be edited. All edit screens are
            // opened with request code 1, which onActivityResult checks.
            switch (position){
                case 1:
                    drop2Edit(position, "邮箱",  "请输入您的邮箱", "", "email");
                    break;
                case 2:
                    // The subject screen gets the full subject list with its saved selections
                    // instead of hint text.
                    ArrayList<SubjectBean> mSubject =  mPresenter.getSubject();
                    Intent intent=new Intent(mContext, EditInfoActivity.class);
                    intent.putExtra("title","学科选择");
                    intent.putExtra("position",position);
                    intent.putExtra("key","favoriteclass");
                    intent.putParcelableArrayListExtra("data", mSubject);
                    startActivityForResult(intent,1);
                    break;
                case 3:
                    drop2Edit(position, "研究领域", "请输入您的研究领域或兴趣点", "多个研究方向用英文逗号\",\"隔开", "research");
                    break;
                case 4:
                    drop2Edit(position, "真实姓名", "请输入您的真实姓名", "" , "realname");
                    break;
                case 5:
                    drop2Edit(position, "单位名称", "请输入您的单位名称", "" , "company");
                    break;
                case 6:
                    drop2Edit(position, "地址", "请输入您的地址", "", "street");
                    break;
                case 7:
                    drop2Edit(position, "电话", "请输入您的电话", "", "phone");
                    break;
                default:
                    break;
            }
        });

        // 返回按钮点击事件
        binding.iconBack.setOnClickListener(v->{
            // Assumes this fragment is hosted by MineFragment. Going back hands control to the
            // parent's selectFirstFragment rather than popping a back stack.
            MineFragment parentFragment = (MineFragment)getParentFragment();
            parentFragment.selectFirstFragment();
        });

        // 头像点击事件，打开图片选择器
        binding.containerHeader.setOnClickListener(v->{
            if (photoPickerUtils != null) {
                photoPickerUtils.pickPhoto();
            }
        });
    }

    /**
     * 启动编辑信息页面
     *
     * @param position 字段位置
     * @param title 页面标题
     * @param textHint 输入框提示文本
     * @param textTips 输入框提示信息
     * @param key 编辑字段的键名
     */
    private void drop2Edit(int position,String title,String textHint,String textTips,String key){
        // The position travels to the edit screen and comes back in its result, which is how
        // onActivityResult knows which row to replace.
        Intent intent=new Intent(mContext, EditInfoActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("textHint",textHint);
        intent.putExtra("textTips",textTips);
        intent.putExtra("position",position);
        intent.putExtra("key",key);
        startActivityForResult(intent,1);
    }

    /**
     * 初始化图片选择工具
     */
    private void initPhotoPicker() {
        photoPickerUtils = new PhotoPickerUtils(this, new PhotoPickerUtils.PhotoPickerCallback() {
            @Override
            public void onPhotoSelected(String photoPath) {
                // A null path means the picker could not supply a file; in that case only a toast
                // is shown and no upload or dialog starts.
                if (photoPath != null) {
                    // Stored before the upload starts, so showResult can show the local image when
                    // the server confirms success.
                    uri = photoPath;
                    // The upload is started before the dialog is shown. Its outcome arrives in
                    // showResult on success or disMissDialog on error.
                    mPresenter.updateUserHeader(photoPath);
                    // 显示加载对话框
                    if (getContext() != null) {
                        mLoadingDialog = new LoadingDialog(getContext()).builder();
                        mLoadingDialog.show();
                    }
                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "无法获取图片文件", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onMultiPhotoSelected(List<String> photoPaths) {
                // 处理多图选择，这里只取第一张
                if (photoPaths != null && !photoPaths.isEmpty()) {
                    // Only the first path is uploaded. A null or empty list does nothing at all,
                    // so no dialog appears.
                    onPhotoSelected(photoPaths.get(0));
                }
            }

            @Override
            public void onCancel() {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "已取消选择", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 处理活动结果，更新用户信息
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("userInfo:"+requestCode+","+resultCode);
        // Only resultCode 2 for request 1 counts as a saved edit; any other result leaves the list
        // unchanged.
        if(resultCode==2&&requestCode==1){
            String txt=data.getStringExtra("data");
            int position=data.getIntExtra("position",-1);
            switch (position){
                case 1:
                    mList.set(position,new KeyValueBean("邮箱",txt));
                    break;
                case 2:
                    // The subject screen returns comma-separated codes, which getFclass turns into
                    // one display name before the row is stored.
                    mList.set(position,new KeyValueBean("学科选择",mPresenter.getFclass(txt)));
                    break;
                case 3:
                    mList.set(position,new KeyValueBean("研究领域",txt));
                    break;
                case 4:
                    mList.set(position,new KeyValueBean("真实姓名",txt));
                    break;
                case 5:
                    mList.set(position,new KeyValueBean("单位名称",txt));
                    break;
                case 6:
                    mList.set(position,new KeyValueBean("地址",txt));
                    break;
                case 7:
                    mList.set(position,new KeyValueBean("电话",txt));
                    break;
                default:
                    break;
            }
            // Refreshes only the edited row rather than rebinding the whole list.
            adapter.notifyItemChanged(position);
            LogUtils.d("userInfo:"+txt);
        }
    }

    /**
     * 启动后台服务更新用户信息
     *
     * @param path 图片路径
     */
    private void doService(String path) {
        // Schedules UpdateUserInfoJobService under job id 1, with the photo path and user id
        // carried in a JobWorkItem's intent extras.
        JobScheduler mJobScheduler = (JobScheduler) mActivity.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo.Builder builder = new JobInfo.Builder(1,
                new ComponentName(mActivity, UpdateUserInfoJobService.class));
        // 设置执行任务延迟的最小时间、任务延迟的最大时间
        builder.setMinimumLatency(TimeUnit.MILLISECONDS.toMillis(10));
        builder.setOverrideDeadline(TimeUnit.MILLISECONDS.toMillis(15));
        // 设置任务执行网络条件
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NOT_ROAMING);
        // 设置重复重新尝试任务间隔时间
        builder.setBackoffCriteria(TimeUnit.MINUTES.toMillis(10), JobInfo.BACKOFF_POLICY_LINEAR);
        // 设置任务执行设备充电条件
        builder.setRequiresCharging(false);
        // 设置任务参数
        Intent intent = new Intent();
        intent.putExtra("uri", path);
        intent.putExtra("userId",mUser.getUserid());
        JobInfo info = builder.build();
        mJobScheduler.enqueue(info, new JobWorkItem(intent));
    }

    /**
     * 显示头像上传结果
     *
     * @param data 上传结果数据
     */
    @Override
    public void showResult(CommonDataBean data) {
        // 关闭加载对话框
        mLoadingDialog.dismiss();
        // getData().get(0) is read only when errno is 0, so the failure path never indexes the
        // result list.
        LogUtils.d("commonDataBean:" + data.getErrmsg()+","+(data.getErrno() == 0 ? data.getData().get(0).getRtnAvatarPath() : ""));
        if (data.getErrno() == 0) {
            // Shows the locally picked file rather than downloading the image from the returned
            // server path.
            new GlideImageLoader().displayImg(mContext, uri, binding.imgHeader);
            // 保存新的头像路径到用户信息
            mPresenter.saveUser(data.getData().get(0).getRtnAvatarPath());
            // 通知其他页面更新用户头像
            EventBus.getDefault().post(new MessageEvent(0,
                    data.getData().get(0).getRtnAvatarPath()));
            toast("头像上传成功");
        } else {
            toast("头像上传失败");
        }
    }

    @Override
    public void disMissDialog() {
        // Called by the presenter on upload errors, right after showError.
        mLoadingDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 转发权限结果给PhotoPickerUtils处理
        if (photoPickerUtils != null) {
            // Forwards permission results to the picker, which asks for permissions through this
            // fragment.
            photoPickerUtils.handlePermissionResult(requestCode, grantResults);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding, because the fragment can outlive its view.
        binding = null;
    }
}
