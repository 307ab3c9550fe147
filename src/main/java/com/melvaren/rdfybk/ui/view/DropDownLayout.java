/*
 * Lays a drop-down overlay over a FrameLayout: a setDropDownLayout variant adds a tinted mask and
 * a popup container holding one or more menu views, and the two-view variant also puts a content
 * view beneath them. switchMenu shows one child of the popup by index, and animateToggle shows or
 * hides the whole popup. Both hide everything through close, which plays out-animations and resets
 * the state. The show flag and current_tab_position (-1 when no tab is open) are shared across
 * these methods. A setDropDownLayout variant must run first, since the other methods dereference
 * maskView and popupMenuViews.
 */
package com.melvaren.rdfybk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.utils.DisplayUtils;

import java.util.List;

public class DropDownLayout extends FrameLayout {

    private Context mContext;
    private View maskView;
    private FrameLayout containerView;
    private FrameLayout tabMenuView;
    private FrameLayout popupMenuViews;
    private boolean show;
    /**
     * switchMenu and close write this value, and isShowing and setTabText read it.
     */
    private int current_tab_position = -1;
    private int textSelectedColor = 0xff890c85;
    private int textUnselectedColor = 0xff111111;
    /**
     * Packed ARGB colour passed to setBackgroundColor for the mask.
     */
    private int maskColor = 0x88888888;
    private int menuUnselectedIcon;
    private int menuSelectedIcon;
    /**
     * It is read only when the list or single-view setDropDownLayout runs, so changing it later
     * does not resize the popup. On a 1920-pixel-tall screen this gives a 960-pixel popup.
     */
    private float menuHeighPercent = 0.5f; // 默认展开后菜单列表使用屏幕的0.5高度
    OnMenuShowListener mShowListener;
    OnItemMenuClickListener itemMenuClickListener;


    public DropDownLayout(Context context) {
        super(context, null);
        mContext = context;

    }

    public DropDownLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DropDownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

    }

    /**
     * Children stack in z-order: content at index 0, mask at 1 and popup at 2, so the mask dims
     * the content but not the menu. A mask tap calls close directly. The popup height wraps its
     * content instead of using menuHeighPercent.
     */
    public void setDropDownLayout(final View MenuView, final View ContentView) {
        addView(ContentView, 0);

        maskView = new FrameLayout(mContext);
        maskView.setBackgroundColor(maskColor);
        addView(maskView, 1);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(v -> close());


        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        popupMenuViews.setVisibility(GONE);
        MenuView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        popupMenuViews.addView(MenuView);
        addView(popupMenuViews, 2);
        show = false;
    }

    /**
     * The view at list index i becomes popup child i, so i is the position to pass to switchMenu.
     * A mask tap goes through animateToggle, which closes while show is true and notifies
     * mShowListener.
     */
    public void setDropDownLayout( List<View> list) {
        maskView = new FrameLayout(mContext);
        maskView.setBackgroundColor(maskColor);
        addView(maskView, 0);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(v -> animateToggle());
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (DisplayUtils.getScreenSize(getContext()).y * menuHeighPercent)
        ));
        popupMenuViews.setVisibility(GONE);
        addView(popupMenuViews, 1);

        for (int i = 0; i < list.size(); i++) {
            // Every menu fills the popup's width in the same frame; switchMenu keeps only one
            // visible at a time.
            list.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupMenuViews.addView(list.get(i), i);

        }
        popupMenuViews.setVisibility(GONE);
        show = false;
    }

    /**
     * Works like the list variant but with a single child, which animateToggle shows or hides as a
     * whole.
     */
    public void setDropDownLayout( View view) {
        maskView = new FrameLayout(mContext);
        maskView.setBackgroundColor(maskColor);
        addView(maskView, 0);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(v -> animateToggle());
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (DisplayUtils.getScreenSize(getContext()).y * menuHeighPercent)
        ));
        popupMenuViews.setVisibility(GONE);
        addView(popupMenuViews, 1);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        popupMenuViews.addView(view);
        popupMenuViews.setVisibility(GONE);
        show = false;
    }


    /**
     * 如果需要知道组建是否弹出状态，则可以设置此回调监听
     */
    public void setOnMenuShowListener(OnMenuShowListener listener) {
        this.mShowListener = listener;
    }


    /**
     * From closed, switchMenu(1) shows child 1, hides the others, animates both views in and sets
     * current_tab_position to 1. A later switchMenu(2) swaps to child 2 without animating, and
     * switchMenu(2) again closes and resets to -1. Position must be a valid child index, because
     * getChildAt returns null and the open branch then throws.
     */
    public void switchMenu(int position) {
        System.out.println(current_tab_position);
        if (current_tab_position == -1) { // 没有展开，则展开
            for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
                if (i == position) {
                    popupMenuViews.getChildAt(i).setVisibility(View.VISIBLE);
                } else {
                    popupMenuViews.getChildAt(i).setVisibility(View.GONE);
                }
            }
            popupMenuViews.setVisibility(View.VISIBLE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
            maskView.setVisibility(View.VISIBLE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));

            popupMenuViews.getChildAt(position).setVisibility(View.VISIBLE);
            current_tab_position = position;
            show = true;
        } else if (current_tab_position == position) { // 操作同一个tab，则关闭退出
            close();
        } else { // 在展开状态下切换tab
            current_tab_position = position;
            for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
                if (i == position) {
                    popupMenuViews.getChildAt(i).setVisibility(View.VISIBLE);
                } else {
                    popupMenuViews.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }



    }


    /**
     * Decides by show, not by current_tab_position, so opening here leaves the position at -1;
     * isShowing then stays false and setTabText does nothing. The listener gets the new show value
     * after either branch.
     */
    public void animateToggle() {
        if (show) {
            close();
        } else {
            maskView.setVisibility(View.VISIBLE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
            popupMenuViews.setVisibility(View.VISIBLE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
            show = true;
        }
        if (mShowListener != null) {
            mShowListener.OnMenuShowChange(show);
        }

    }


    /**
     * This does not notify mShowListener; callers do that where needed. No tab stays open.
     */
    private void close() {
        popupMenuViews.setVisibility(View.GONE);
        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
        show = false;
        current_tab_position = -1;
        maskView.setVisibility(View.GONE);
        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
    }


    public void setOnItemMenuClickListener(OnItemMenuClickListener itemMenuClickListener) {
        this.itemMenuClickListener = itemMenuClickListener;
    }

    /**
     * animateToggle calls this with the resulting show value.
     */
    public interface OnMenuShowListener {
        void OnMenuShowChange(boolean isShow);
    }

    /**
     * Carries a tab's TextView and its position.
     */
    public interface OnItemMenuClickListener {
        void OnItemMenuClick(TextView TabTextView, int position);
    }


    /**
     * Looks up the view with id tv_tab inside the given tab view; this is null if the tab has
     * none.
     */
    private TextView getTabTextView(View tabView) {
        return tabView.findViewById(R.id.tv_tab);
    }

    /**
     * The text is written into the tabMenuView child at the open tab's index, so tab order must
     * match popup child order.
     */
    public void setTabText(String content) {
        if (current_tab_position != -1) {
            getTabTextView(tabMenuView.getChildAt(current_tab_position)).setText(content);
        }

    }

    /**
     * Applies the flag to every direct child of tabMenuView.
     */
    public void setTabClickable(boolean clickable) {
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            tabMenuView.getChildAt(i).setClickable(clickable);
        }

    }

    /**
     * True only while a tab opened by switchMenu is showing, since it checks the tab position
     * rather than show.
     */
    public boolean isShowing() {
        return current_tab_position != -1;
    }
}
