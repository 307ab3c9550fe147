/*
 * Lets a Fragment or AppCompatActivity pick one or several images and gives the caller local file
 * paths in the app cache. The constructor registers three result launchers. pickPhoto and
 * pickMultiPhotos open the system photo picker on API 33 and up, and an ACTION_GET_CONTENT intent
 * below that, asking for READ_EXTERNAL_STORAGE first when it is needed. Results reach the single
 * or multi handler, which copies each URI to a cache file on a worker thread, compresses non-GIF
 * images, and reports back on the UI thread. isMultiSelectMode is set before each launch or
 * permission request and read when the result or grant arrives.
 */
package com.melvaren.rdfybk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class PhotoPickerUtils {
    /**
     * Tag for the storage permission request; handlePermissionResult treats any other code as a
     * refusal.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    
    /**
     * Used for file I/O, permission checks and the runOnUiThread casts in the result handlers, so
     * it must be an Activity instance.
     */
    private final Context context;
    /**
     * Used only by requestStoragePermission to decide whether to ask through the Fragment or the
     * Activity.
     */
    private final LifecycleOwner lifecycleOwner;
    private final PhotoPickerCallback callback;
    /**
     * Records whether the pending pick wants a list. It is set before a launch or a permission
     * request, and handleLegacyPickerResult and handlePermissionResult read it when the answer
     * comes back.
     */
    private boolean isMultiSelectMode = false;
    
    // AndroidX Photo Picker (Android 13+)
    private ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher;
    private ActivityResultLauncher<PickVisualMediaRequest> multiPhotoPickerLauncher;
    
    // 传统方式（Android 12及以下）
    private ActivityResultLauncher<Intent> legacyPickerLauncher;
    
    /**
     * Single picks report through onPhotoSelected and multi picks through onMultiPhotoSelected.
     * onCancel covers a dismissed picker, an empty result or a denied permission.
     */
    public interface PhotoPickerCallback {
        void onPhotoSelected(String filePath);
        void onMultiPhotoSelected(List<String> filePaths);
        void onCancel();
    }
    
    /**
     * AndroidX only allows launcher registration before the owner reaches STARTED, so construct
     * this while the fragment or activity is being created.
     */
    public PhotoPickerUtils(Fragment fragment, PhotoPickerCallback callback) {
        this.context = fragment.requireContext();
        this.lifecycleOwner = fragment;
        this.callback = callback;
        registerLaunchers(fragment);
    }
    
    public PhotoPickerUtils(AppCompatActivity activity, PhotoPickerCallback callback) {
        this.context = activity;
        this.lifecycleOwner = activity;
        this.callback = callback;
        registerLaunchers(activity);
    }
    
    private void registerLaunchers(Fragment fragment) {
        registerPhotoPickerLaunchers(fragment);
    }
    
    private void registerLaunchers(ComponentActivity activity) {
        registerPhotoPickerLaunchers(activity);
    }
    
    /**
     * Both branches register the same three launchers, and each lambda routes its result to the
     * handler for its kind.
     */
    private void registerPhotoPickerLaunchers(Object owner) {
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            
            // 单选PhotoPicker
            photoPickerLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> handleSinglePhotoResult(uri)
            );
            
            // 多选PhotoPicker
            multiPhotoPickerLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(),
                uris -> handleMultiPhotoResult(uris)
            );
            
            // 传统方式
            legacyPickerLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleLegacyPickerResult(result)
            );
            
        } else if (owner instanceof ComponentActivity) {
            ComponentActivity activity = (ComponentActivity) owner;
            
            // 单选PhotoPicker
            photoPickerLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> handleSinglePhotoResult(uri)
            );
            
            // 多选PhotoPicker
            multiPhotoPickerLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(),
                uris -> handleMultiPhotoResult(uris)
            );
            
            // 传统方式
            legacyPickerLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleLegacyPickerResult(result)
            );
        }
    }
    
    /**
     * Null means the picker closed without a choice, so onCancel runs at once on the calling
     * thread. Otherwise the copy and compression run on a new thread, and the callback receives
     * null if getFilePathFromUri fails.
     */
    private void handleSinglePhotoResult(Uri uri) {
        if (uri != null) {
            // 在后台线程处理文件操作
            new Thread(() -> {
                String filePath = getFilePathFromUri(uri);
                if (filePath != null) {
                    // 回到主线程回调
                    ((android.app.Activity) context).runOnUiThread(() -> {
                        callback.onPhotoSelected(filePath);
                    });
                } else {
                    ((android.app.Activity) context).runOnUiThread(() -> {
                        callback.onPhotoSelected(null);
                    });
                }
            }).start();
        } else {
            callback.onCancel();
        }
    }
    
    /**
     * Paths that fail to convert are dropped, so the list passed on can be shorter than the URIs
     * picked; for three URIs with one failure, two paths are delivered.
     */
    private void handleMultiPhotoResult(List<Uri> uris) {
        if (uris != null && !uris.isEmpty()) {
            // 在后台线程处理文件操作
            new Thread(() -> {
                List<String> filePaths = new ArrayList<>();
                for (Uri uri : uris) {
                    String filePath = getFilePathFromUri(uri);
                    if (filePath != null) {
                        filePaths.add(filePath);
                    }
                }
                
                if (!filePaths.isEmpty()) {
                    // 回到主线程回调
                    ((android.app.Activity) context).runOnUiThread(() -> {
                        callback.onMultiPhotoSelected(filePaths);
                    });
                }
            }).start();
        } else {
            callback.onCancel();
        }
    }
    
    private void handleLegacyPickerResult(ActivityResult result) {
        // A non-OK code or a missing intent means the user backed out.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            
            // ClipData is present when several items come back, and each item's URI is gathered in
            // order.
            if (data.getClipData() != null) {
                // 多选结果 - 转换为URI列表
                ClipData clipData = data.getClipData();
                List<Uri> uris = new ArrayList<>();
                
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
                
                // 复用统一的多选处理逻辑
                handleMultiPhotoResult(uris);
                
            } else {
                // 单选结果 - 根据multiSelectMode决定处理方式
                Uri uri = data.getData();
                if (uri != null) {
                    // A multi pick that returns one image still reaches onMultiPhotoSelected, as a
                    // one-element list.
                    if (isMultiSelectMode) {
                        // 多选模式下，包装成列表处理
                        List<Uri> uris = new ArrayList<>();
                        uris.add(uri);
                        handleMultiPhotoResult(uris);
                    } else {
                        // 单选模式
                        handleSinglePhotoResult(uri);
                    }
                } else {
                    callback.onCancel();
                }
            }
        } else {
            callback.onCancel();
        }
    }
    
    /**
     * 选择单张图片
     */
    public void pickPhoto() {
        // TIRAMISU is API 33; at or above it, the system picker opens without any storage
        // permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用PhotoPicker
            photoPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
        } else {
            // Android 12及以下使用传统方式
            if (checkStoragePermission()) {
                launchLegacyPicker();
            } else {
                // Recorded so that handlePermissionResult opens the single picker once the grant
                // arrives.
                isMultiSelectMode = false;
                requestStoragePermission();
            }
        }
    }
    
    /**
     * 选择多张图片
     * @param maxCount 最大选择数量
     */
    public void pickMultiPhotos(int maxCount) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用PhotoPicker多选
            if (maxCount <= 1) maxCount = 2; // 至少选择2张才算多选
            
            // PickMultipleVisualMedia rejects a limit below 2, which is why a request for 1 or 0
            // became 2. The contract only builds the intent. Launching it through
            // legacyPickerLauncher sends the result to handleLegacyPickerResult, where ClipData
            // carries several images and the flag set below wraps a single URI into a list.
            ActivityResultContracts.PickMultipleVisualMedia contract = 
                new ActivityResultContracts.PickMultipleVisualMedia(maxCount);
            
            // 限制数量在contract的intent里；结果按多选处理
            isMultiSelectMode = true;
            legacyPickerLauncher.launch(contract.createIntent(context, new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build()));
        } else {
            // Android 12及以下使用传统方式
            if (checkStoragePermission()) {
                launchLegacyMultiPicker();
            } else {
                // Same bookkeeping as in pickPhoto, pointing the later grant at the multi picker.
                isMultiSelectMode = true;
                requestStoragePermission();
            }
        }
    }
    
    private void launchLegacyPicker() {
        // Resets the mode so a plain GET_CONTENT result counts as a single pick even after an
        // earlier multi pick.
        isMultiSelectMode = false;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        legacyPickerLauncher.launch(intent);
    }
    
    private void launchLegacyMultiPicker() {
        isMultiSelectMode = true;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Lets the chooser return several items, which arrive as ClipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        legacyPickerLauncher.launch(intent);
    }
    
    private boolean checkStoragePermission() {
        // Only READ_EXTERNAL_STORAGE is checked, and only the pre-API-33 branches call this.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) 
            == PackageManager.PERMISSION_GRANTED;
    }
    
    private void requestStoragePermission() {
        // The Fragment route delivers the answer to the fragment's onRequestPermissionsResult, and
        // the Activity route to the activity's. The host must pass it on to
        // handlePermissionResult.
        if (lifecycleOwner instanceof Fragment) {
            ((Fragment) lifecycleOwner).requestPermissions(
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 
                PERMISSION_REQUEST_CODE
            );
        } else if (lifecycleOwner instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) lifecycleOwner, 
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 
                PERMISSION_REQUEST_CODE
            );
        }
    }
    
    /**
     * The host must call this with the permission result. Only the first grant entry is read,
     * since one permission is requested. Any other outcome, including the empty array from an
     * interrupted dialog, shows a toast and cancels.
     */
    public void handlePermissionResult(int requestCode, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (isMultiSelectMode) {
                launchLegacyMultiPicker();
            } else {
                launchLegacyPicker();
            }
        } else {
            Toast.makeText(context, "需要存储权限才能选择照片", Toast.LENGTH_SHORT).show();
            callback.onCancel();
        }
    }
    
    /**
     * 从URI获取文件路径，同时压缩图片（非GIF文件）
     */
    public String getFilePathFromUri(Uri uri) {
        // All the I/O here blocks, which is why both result handlers call it off the main thread.
        // Any failure before compression yields null, and a compression failure falls back to the
        // uncompressed copy.
        try {
            // 获取原始文件名和扩展名
            String originalFileName = getFileName(uri);
            
            // 创建临时文件
            File cacheDir = context.getCacheDir();
            // A second pick with the same name overwrites the earlier copy; for a URI named 42.jpg
            // the copy is cache/temp_42.jpg.
            File tempFile = new File(cacheDir, "temp_" + originalFileName);
            
            // 复制文件
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                 FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                
                // A provider with no stream yields null, which the single handler passes on as a
                // failed pick.
                if (inputStream == null) return null;
                
                byte[] buffer = new byte[8192];
                int bytesRead;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            
            // 检查是否是GIF文件
            boolean isGif = originalFileName.toLowerCase().endsWith(".gif");
            // Relies on the extension getFileName produced, including one inferred from the MIME
            // type, such as image/gif giving .gif.
            if (isGif) {
                // GIF文件直接返回原文件路径，不进行压缩
                return tempFile.getAbsolutePath();
            }
            
            // 创建压缩后的文件目录
            File compressDir = new File(cacheDir, "compressed");
            // Compressed output goes under cache/compressed, apart from the temp copies.
            if (!compressDir.exists()) {
                compressDir.mkdirs();
            }
            
            // 执行图片压缩
            try {
                List<File> compressedFiles = Luban.with(context)
                        .load(tempFile)
                        .setTargetDir(compressDir.getAbsolutePath())
                        .ignoreBy(1) // 忽略小于1KB的文件
                        .get();
                
                if (compressedFiles != null && !compressedFiles.isEmpty()) {
                    File compressedFile = compressedFiles.get(0);
                    // 如果压缩成功且文件存在，删除原临时文件，返回压缩后的文件
                    if (compressedFile.exists() && compressedFile.length() < tempFile.length()) {
                        tempFile.delete();
                        return compressedFile.getAbsolutePath();
                    } else {
                        // 如果压缩后文件更大或压缩失败，删除压缩文件但保留原文件
                        if (compressedFile.exists() && !compressedFile.equals(tempFile)) {
                            compressedFile.delete();
                        }
                        return tempFile.getAbsolutePath();
                    }
                } else {
                    // 压缩返回空列表，保留原文件
                    return tempFile.getAbsolutePath();
                }
            } catch (Exception compressException) {
                // 压缩失败，保留原文件
                compressException.printStackTrace();
                return tempFile.getAbsolutePath();
            }
                    
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Builds the name for the cache copy from the provider's display name first, then the last URI
     * path segment, then an extension guessed from the MIME type.
     */
    private String getFileName(Uri uri) {
        String fileName = null;
        
        // 尝试通过ContentResolver获取文件名
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                // When moveToFirst finds no row, the name stays null and the path fallback runs.
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (nameIndex >= 0) {
                        fileName = cursor.getString(nameIndex);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        // 如果无法获取文件名，从URI路径中提取
        if (fileName == null) {
            fileName = uri.getPath();
            // For example, a path of /external/images/media/42 yields 42.
            int cut = fileName.lastIndexOf('/');
            if (cut != -1) {
                fileName = fileName.substring(cut + 1);
            }
        }
        
        // 如果文件名没有扩展名，尝试从MIME类型推断
        if (!fileName.contains(".")) {
            // Continuing the example, a type of image/jpeg maps to jpg and gives 42.jpg; an
            // unknown type leaves the name unchanged.
            String mimeType = context.getContentResolver().getType(uri);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (extension != null) {
                fileName += "." + extension;
            }
        }
        
        return fileName;
    }
}
