/*
 * Screen where a user picks a feedback category, writes text and a phone number, and attaches up
 * to three photos, then sends it all through the injected presenter. The photo grid is backed by
 * the images list. While fewer than three photos are held, that list ends with a placeholder cell
 * whose path is empty. Tapping the placeholder opens the picker, and tapping a photo opens a
 * full-screen preview. Submitting builds multipart bodies from the photo paths, shows a loading
 * dialog and calls FeedbackPresenter.feedback, whose outcome comes back through showResult or
 * dismissDialog, both of which close that dialog.
 */
package com.melvaren.rdfybk.ui.modules.main.feedback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.databinding.ActivityFeedbackLayoutBinding;
import com.melvaren.rdfybk.ui.adapter.FeedbackPhotoRlvAdapter;
import com.melvaren.rdfybk.ui.adapter.FeedbackTypeRlvAdapter;
import com.melvaren.rdfybk.ui.base.BaseActivity;
import com.melvaren.rdfybk.ui.imagepicker.bean.ImageItem;
import com.melvaren.rdfybk.ui.view.dialog.LoadingDialog;
import com.melvaren.rdfybk.utils.DisplayUtils;
import com.melvaren.rdfybk.utils.GlideImageLoader;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.PhotoPickerUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackLayoutBinding> implements FeedbackContract.View {

    @Inject
    FeedbackPresenter mPresenter;
    private CompositeDisposable mDisposable;
    /**
     * Photo cells for the grid; entries with a path are chosen photos, and an entry with an empty
     * path is the add-photo placeholder kept at the end.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    private FeedbackPhotoRlvAdapter feedbackPhotoRlvAdapter;
    /**
     * Category labels; the label at mSelectPosition is what gets sent as the feedback type.
     */
    private List<String> list;
    /**
     * Index of the chosen category, starting at the first one; kept in step with the type
     * adapter's own selection by the click listener below.
     */
    private int mSelectPosition = 0;
    /**
     * Created anew on each submit; showResult and dismissDialog dismiss it without a null check,
     * so they must only follow a submit.
     */
    private LoadingDialog mDialog;
    private PhotoPickerUtils photoPickerUtils;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDisposable = new CompositeDisposable();
        initStatusBar(false);
        initPhotoPicker();
        // Injection runs before the presenter is used, and attachView must precede any feedback
        // call, since the presenter reports back through getView.
        mActivityComponent.inject(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.getUserType();
        }
        list = Arrays.asList("论文/期刊资源", "检索", "首页推荐", "转载查询", "登录", "其他");

        final FeedbackTypeRlvAdapter typeRlvAdapter = new FeedbackTypeRlvAdapter(R.layout.item_feedback_type, list, mSelectPosition);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        binding.recyclerViewType.setLayoutManager(manager);
        binding.recyclerViewType.setAdapter(typeRlvAdapter);
        typeRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeRlvAdapter.setSelectPosition(position);
                mSelectPosition = position;
            }
        });
        // Seed the grid with the placeholder cell so the first tap opens the picker.
        images.add(new ImageItem());
        feedbackPhotoRlvAdapter = new FeedbackPhotoRlvAdapter(R.layout.item_feedback_photo, images);
        binding.rlvUpload.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rlvUpload.setAdapter(feedbackPhotoRlvAdapter);
        feedbackPhotoRlvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped cell, then appends a placeholder if the list no longer ends
                // with one: [p1,p2,p3] minus p1 gives [p2,p3], whose last entry has a path, so a
                // placeholder is added to make [p2,p3,ph].
                images.remove(position);
                if (!Utils.isEmpty(images.get(images.size() - 1).path)) {
                    images.add(new ImageItem());
                }
                feedbackPhotoRlvAdapter.notifyDataSetChanged();
            }
        });

        binding.rlvUpload.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Gives every cell a 6 dp gap on its right.
                outRect.set(0, 0, DisplayUtils.dp2px(FeedbackActivity.this, 6.0F), 0);
            }
        });

        //图片选择监听
        feedbackPhotoRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isEmpty(images.get(position).path)) {
                    // 调用PhotoPickerUtils进行图片选择
                    if (photoPickerUtils != null) {
                        // Asks for at most 4 minus the list size photos: with only the placeholder
                        // that is 3, and with two photos plus the placeholder it is 1.
                        photoPickerUtils.pickMultiPhotos(4 - images.size());
                    }
                } else {
                    // 显示图片预览
                    showImagePreview(images.get(position).path);
                }
            }
        });

        binding.editContent.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200 after every edit.
                binding.tvNumber.setText(editable.length() + "/200");
            }
        });

        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmitButtonClicked();
            }
        });
    }

    @Override
    protected ActivityFeedbackLayoutBinding getViewBinding() {
        return ActivityFeedbackLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化照片选择器
     */
    private void initPhotoPicker() {
        photoPickerUtils = new PhotoPickerUtils(this, new PhotoPickerUtils.PhotoPickerCallback() {
            @Override
            public void onPhotoSelected(String photoPath) {
                // 单张图片选择的实现（本例中不需要）
            }

            @Override
            public void onMultiPhotoSelected(List<String> photoPaths) {
                // Each path is inserted before the last entry so the placeholder stays at the end,
                // then the list is cut to three entries. Example: [ph] plus three paths gives
                // [a,b,c,ph], which is cut to [a,b,c]. That leaves no placeholder, so no more
                // photos can be added until one is removed.
                if (photoPaths != null && !photoPaths.isEmpty()) {
                    for (String path : photoPaths) {
                        // 创建图片项
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = path;
                        // 添加到列表
                        images.add(images.size() - 1, imageItem);
                    }

                    // 如果图片超过3张，移除多余的
                    if (images.size() > 3) {
                        images.subList(3, images.size()).clear();
                    }

                    // 更新适配器
                    feedbackPhotoRlvAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(FeedbackActivity.this, "已取消选择", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected CharSequence getActivityTitle() {
        return "意见反馈";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposable.clear();
    }

    /**
     * Collects the attached files into multipart bodies and sends the category, phone and content.
     * If both the text and the files are empty, it closes the loading dialog and shows a prompt
     * instead.
     */
    private void onSubmitButtonClicked(){
        Map<String, RequestBody> params = new HashMap<>(3);
        mDialog = new LoadingDialog(this).builder();
        mDialog.setTips("正在上传...").show();
        if (images.size()>1){
            // i counts only entries with a path, so the placeholder never takes a number and parts
            // are named file0, file1 and so on.
            int i=0;
            for (ImageItem item : images) {
                if (!TextUtils.isEmpty(item.path)) {
                    File file = new File(item.path);
                    // The map key carries the part name and the file's own name; each file is
                    // declared as image/png.
                    params.put("name=\"file" + i + "\"; filename=\"" + file.getName() + "\"",
                            RequestBody.create(MediaType.parse("image/png"), file));
                    i++;
                }
            }
            if (Utils.isEmpty(binding.editContent.getText().toString().trim()) && (params.size() == 0)) {
                mDialog.dismiss();
                toast("请填写信息...");
            } else {
                // The category is sent as its label text, not as its index.
                mPresenter.feedback(list.get(mSelectPosition),
                        binding.editPhone.getText().toString().trim(),
                        binding.editContent.getText().toString().trim(), params);
            }
        }else if (Utils.isEmpty(binding.editContent.getText().toString().trim()) && (params.size() == 0)) {
            mDialog.dismiss();
            toast("请填写信息...");
        } else {
            mPresenter.feedback(list.get(mSelectPosition),
                    binding.editPhone.getText().toString().trim(),
                    binding.editContent.getText().toString().trim(), params);
        }

    }

    /**
     * An errno of 0 counts as success and closes the screen; any other value leaves the form open.
     */
    @Override
    public void showResult(CommonDataBean bean) {
        mDialog.dismiss();
        LogUtils.d("feedback:success" + bean.getErrno());
        if (bean.getErrno() == 0) {
            toast("上传成功");
            finish();
        } else {
            toast("上传失败");
        }
    }

    @Override
    public void dismissDialog() {
        mDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the request code and grant results to the picker after the base handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (photoPickerUtils != null) {
            photoPickerUtils.handlePermissionResult(requestCode, grantResults);
        }
    }

    /**
     * 显示图片预览
     */
    private void showImagePreview(String imagePath) {
        // Full-screen dialog showing one photo, loaded at the window's width and height; a tap on
        // the image closes it.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_preview);
        
        // 设置全屏
        Window window = dialog.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                          WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }

        // 初始化PhotoView
        uk.co.senab.photoview.PhotoView photoView = dialog.findViewById(R.id.photo_view);

        // 按窗口宽高加载图片
        int screenWidth = DisplayUtils.getWindowWidth(this);
        int screenHeight = DisplayUtils.getWindowHeight(this);
        new GlideImageLoader().displayImage(this, imagePath, photoView, screenWidth, screenHeight);

        // 点击图片关闭对话框
        photoView.setOnViewTapListener(new uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(android.view.View view, float x, float y) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
