/*
 * Supplies the profile screen's data from the inherited mUser and stored preferences, and uploads
 * a new avatar over the network. getList and getSubject build new lists on each call, and
 * getFclass turns comma-separated subject codes into a display name. updateUserHeader sends the
 * image as a multipart request, moves the result onto the main thread, and reports to the attached
 * view through showResult, or through showError followed by disMissDialog. saveUser then persists
 * the returned path. A view must be attached before updateUserHeader runs, because it calls
 * getView().
 */
package com.melvaren.rdfybk.ui.modules.main.mine.information;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.KeyValueBean;
import com.melvaren.rdfybk.data.model.SubjectBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的-我的信息Presenter
 */

public class MineInformationPresenter extends BasePresenter<MineInformationContract.View>
        implements MineInformationContract.Presenter {

    @Inject
    public MineInformationPresenter(Repository mRepository) {
        super(mRepository);
    }

    @Override
    public ArrayList<SubjectBean> getSubject() {
        ArrayList<SubjectBean> mSubject = new ArrayList<>();
        mSubject.add(new SubjectBean("01", "法律"));
        mSubject.add(new SubjectBean("02", "经济学与经济管理"));
        mSubject.add(new SubjectBean("03", "教育"));
        mSubject.add(new SubjectBean("04", "历史"));
        mSubject.add(new SubjectBean("06", "文学与艺术"));
        mSubject.add(new SubjectBean("07", "文化信息传播"));
        mSubject.add(new SubjectBean("08", "哲学"));
        mSubject.add(new SubjectBean("09", "政治学与社会学"));
        mSubject.add(new SubjectBean("05", "其它"));
        // Any exception while reading or splitting the saved codes is ignored, and the list is
        // returned with whatever was marked before the failure.
        try {
            String str = mRepository.getPreferencesHelper().getUserInfo().getFavoriteclass();
            String[] mStr = str.split(",");
            for (String s : mStr) {
                // Unknown codes are skipped, and a repeated code simply replaces the same entry
                // again.
                switch (s) {
                    case "01":
                        mSubject.set(0, new SubjectBean("01", "法律", true));
                        break;
                    case "02":
                        mSubject.set(1, new SubjectBean("02", "经济学与经济管理", true));
                        break;
                    case "03":
                        mSubject.set(2, new SubjectBean("03", "教育", true));
                        break;
                    case "04":
                        mSubject.set(3, new SubjectBean("04", "历史", true));
                        break;
                    case "05":
                        mSubject.set(8, new SubjectBean("05", "其它", true));
                        break;
                    case "06":
                        mSubject.set(4, new SubjectBean("06", "文学与艺术", true));
                        break;
                    case "07":
                        mSubject.set(5, new SubjectBean("07", "文化信息传播", true));
                        break;
                    case "08":
                        mSubject.set(6, new SubjectBean("08", "哲学", true));
                        break;
                    case "09":
                        mSubject.set(7, new SubjectBean("09", "政治学与社会学", true));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
        }

        return mSubject;
    }

    @Override
    public List<KeyValueBean> getList() {
        // The order of rows here defines the positions the fragment's click and result handlers
        // switch on, from 0 (username) to 7 (phone).
        List<KeyValueBean> mList=new ArrayList<>();
        mList.add(new KeyValueBean("用户名",mUser.getUsername()));
        // A null email becomes an empty string and a null phone becomes placeholder text; the
        // other fields are passed through exactly as mUser returns them.
        mList.add(new KeyValueBean("邮箱",mUser.getEmail()!=null? (String) mUser.getEmail():""));
        // getFclass is called only for a non-empty value, because it splits its input without a
        // null check.
        mList.add(new KeyValueBean("学科选择",!Utils.isEmpty(mUser.getFavoriteclass())?getFclass(mUser.getFavoriteclass()):""));
        mList.add(new KeyValueBean("研究领域",mUser.getResearch()));
        mList.add(new KeyValueBean("真实姓名",mUser.getRealname()));
        mList.add(new KeyValueBean("单位名称",mUser.getCompany()));
        mList.add(new KeyValueBean("地址",mUser.getStreet()));
        mList.add(new KeyValueBean("电话",mUser.getPhone()!=null?(String) mUser.getPhone():"未认证"));
        return mList;
    }


    @Override
    public String getFclass(String fclass) {
        // Maps each known code to its name but returns only the first match; for example, "03,01"
        // yields 教育, while "99" or "" yields an empty string.
        String[] mStr = fclass.split(",");
        ArrayList<String> mSubject = new ArrayList<>();
        for (String s : mStr) {
            switch (s) {
                case "01":
                    mSubject.add("法律");
                    break;
                case "02":
                    mSubject.add("经济学与经济管理");
                    break;
                case "03":
                    mSubject.add("教育");
                    break;
                case "04":
                    mSubject.add("历史");
                    break;
                case "05":
                    mSubject.add("其它");
                    break;
                case "06":
                    mSubject.add("文学与艺术");
                    break;
                case "07":
                    mSubject.add("文化信息传播");
                    break;
                case "08":
                    mSubject.add("哲学");
                    break;
                case "09":
                    mSubject.add("政治学与社会学");
                    break;
                default:
                    break;
            }
        }
        if (mSubject.size() > 0) {
            return mSubject.get(0);
        } else {
            return "";
        }
    }

    @Override
    public void updateUserHeader(String uri) {
        File file = new File(uri);
        RequestBody surveyBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), surveyBody);

        Map<String, String> map = new HashMap<>();
        map.put("userid", mUser.getUserid());
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .updateUserInfo(map, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        getView().showResult(commonDataBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure, the view shows the message and then closes the loading
                        // dialog; on success, showResult closes it instead.
                        getView().showError(throwable.getMessage());
                        getView().disMissDialog();
                    }
                });
    }

    @Override
    public void saveUser(String normal) {
        // The in-memory user is updated before the whole object is persisted, so getUserHeaderPath
        // returns the new path straight away.
        mUser.setAvaternormal(normal);
        mRepository.getPreferencesHelper().saveUserInfo(mUser);
    }

    @Override
    public String getUserHeaderPath() {
        return mUser.getAvaternormal();
    }
}
