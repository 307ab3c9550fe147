/*
 * Provides a header that toggles one expandable panel, plus tab, content and mask handling shaped
 * like a drop-down menu. setDropDownLayout must come first: it puts the header at index 0, creates
 * containerView at index 1 and places the panel in it, hidden. Each header tap runs the MenuClick
 * callback, then flips the panel between shown and hidden with animations, tracked by show.
 * setDropDownView layers content and a mask into that same container. switchMenu recolors tab
 * labels and records the selected tab in current_tab_position.
 */
package com.melvaren.rdfybk.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvaren.rdfybk.R;

import java.util.List;

public class ExpandView extends LinearLayout {
    /**
     * True while the panel from setDropDownLayout is visible; animateToggle flips it on each
     * header tap.
     */
    private boolean show;
    private LinearLayout tabMenuView;
    private View popupMenuView;
    private View maskView;
    private FrameLayout containerView;
    /**
     * -1 while no tab is selected; otherwise the index of the tab last chosen in switchMenu.
     */
    private int current_tab_position = -1;
    private int textSelectedColor = 0xff890c85;
    private int textUnselectedColor = 0xff111111;
    /**
     * The default tint carries an alpha of 0x88, so content under the mask stays partly visible.
     */
    private int maskColor = 0x88888888;
    private int menuSelectedIcon;
    private int menuUnselectedIcon;

    /**
     * Kept so setDropDownLayout can build containerView after construction.
     */
    private Context mContext;

    ExpandView.OnItemMenuClickListener itemMenuClickListener;

    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        //去xml里面设置的数据  到java里面使用（按R.styleable.DropDownLayout中的下标读取）
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DropDownLayout);
        // Indices are positions in the DropDownLayout styleable, not the DropDownView one, and
        // must follow its attribute order.
        textSelectedColor = ta.getColor(0, textSelectedColor);
        textUnselectedColor = ta.getColor(2, textUnselectedColor);
        maskColor = ta.getColor(4, maskColor);
        menuSelectedIcon = ta.getResourceId(1, menuSelectedIcon);
        menuUnselectedIcon = ta.getResourceId(3, menuUnselectedIcon);
        ta.recycle();

        mContext = context;

    }

    public void closeMenu() {

    }
    //配置菜单弹出布局view
    //xml布局后面是点击动作
    public void setDropDownLayout(View tabView, View layoutView, MenuClick menuClick) {
        // menuClick is invoked without a null check before the panel toggles, so a callback must
        // be passed.
        tabView.setOnClickListener(v -> {
            menuClick.menuClick();
            animateToggle();
        });

        // The header wraps its content and sits above the container in this vertical layout.
        tabView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT));
        addView(tabView, 0);

        // The container is created only here, so setDropDownView, which adds to it, needs this
        // method to run first.
        containerView = new FrameLayout(mContext);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(containerView, 1);

        layoutView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The panel starts hidden and show starts false, so the first tap shows it.
        layoutView.setVisibility(GONE);
        containerView.addView(layoutView, 0);
        show = false;
        popupMenuView = layoutView;
    }

    public interface MenuClick {
        void menuClick();
    }

    /**
     * Chooses the branch from show, applies the matching visibility and in or out animation, then
     * flips the flag.
     */
    private void animateToggle() {
        if (show) {
            popupMenuView.setVisibility(GONE);
            popupMenuView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            show = false;
        } else {
            popupMenuView.setVisibility(VISIBLE);
            popupMenuView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
            show = true;
        }
    }

    /**
     * Needs one popup per tab name and a container from setDropDownLayout.
     */
    public void setDropDownView(final List<String> tabTexts, final List<View> popupViews, final View contentView) {
        if (tabTexts.size() != popupViews.size()){
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }


        //初始化TAB view文本内容、动作、logo
        //控件赋值   tab控件值  popupViews根布局控件(json数据填充的)    contentView默认界面
        for (int i = 0; i < tabTexts.size(); i++){
            addTab(tabTexts, i);
        }
        //添加中间不变的内容布局、及遮罩层
        containerView.addView(contentView, 0);

        //add maskView遮罩
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, 1);
        // Starts hidden; switchMenu shows it when a tab is selected from the unselected state.
        maskView.setVisibility(GONE);
        if (containerView.getChildAt(2) != null){
            containerView.removeViewAt(2);
        }
    }

    private void addTab(final List<String> tabTexts, final int i)
{
    // Tab 0 gets weight 1 to fill leftover width and a left ic_three_horizontal icon. Later tabs
    // wrap their content with a right ic_down icon, the same icons switchMenu reapplies by
    // position.
    if (i == 0){
    final View tabView = inflate(getContext(), R.layout.tab_item, null);
    //LayoutParams是线性布局的布局参数类   三个参数width height是权重
    tabView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    final TextView tabTextView = getTabTextView(tabView);
    tabTextView.setText(tabTexts.get(i));
    tabTextView.setTextColor(textUnselectedColor);
        tabTextView.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_three_horizontal), null, null, null);
    tabMenuView.addView(tabView);

    tabView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener runs before switchMenu, so it sees the selection as it was before this
            // tap.
            if (itemMenuClickListener != null){
                itemMenuClickListener.OnItemMenuClick(tabTextView, i);
            }
            switchMenu(v);  //这里面才是tablayout中点击后的具体操作
        }
    });
}       else    {
    final View tabView = inflate(getContext(), R.layout.tab_item2, null);
    tabView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    final TextView tabTextView = getTabTextView(tabView);
    tabTextView.setText(tabTexts.get(i));
    tabTextView.setTextColor(textUnselectedColor);
    tabTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.ic_down), null);
    tabMenuView.addView(tabView);

            tabView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (itemMenuClickListener != null){
                itemMenuClickListener.OnItemMenuClick(tabTextView, i);
            }
            switchMenu(v);
        }
    });
}
}

    //如果别的控件要获得监听的话
    public void setOnItemMenuClickListener(ExpandView.OnItemMenuClickListener itemMenuClickListener) {
        this.itemMenuClickListener = itemMenuClickListener;
    }
    /**
     * Each tab layout must contain a TextView with id tv_tab.
     */
    private TextView getTabTextView(View parent) {
        return (TextView) parent.findViewById(R.id.tv_tab);
    }

    /**
     * Renames only the selected tab and is ignored when none is selected.
     */
    public void setTabText(String text) {
        if (current_tab_position != -1){//有选中的TAB
            TextView tabTextView = getTabTextView(tabMenuView.getChildAt(current_tab_position));
            tabTextView.setText(text);
        }
    }

    public void setTabClickable(boolean clickable) {
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            View tabView = tabMenuView.getChildAt(i);
            tabView.setClickable(clickable);
        }
    }

    //当切换为true的时候，及为显示状态
    public boolean isShowing() {
        return  current_tab_position != -1;
    }


    /**
     * Gives the tapped tab textSelectedColor and every other tab textUnselectedColor, reapplying
     * each tab's icon by position. Example: with nothing selected, tapping tab 1 fades in the mask
     * and stores 1. Tapping tab 3 then recolors tab 3 and resets tab 1, with no mask animation.
     */
    private void switchMenu(View v) {

        System.out.println(current_tab_position);
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {  //依赖于tabMenuView
            //岂止tab不能重复选中，而且menu也不可以
            if (v == tabMenuView.getChildAt(i)) {
                //处理tab的选中或者关闭
                if (current_tab_position == i) {//如果指示的控件相同，则直接关闭
                    // Tapping the selected tab again goes to closeMenu instead of recoloring it.
                    closeMenu();
                } else {
                    if (current_tab_position == -1) {
                        maskView.setVisibility(VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                    }
                    current_tab_position = i;

                    TextView tabTextView = getTabTextView(tabMenuView.getChildAt(current_tab_position));
                    tabTextView.setTextColor(textSelectedColor);
                    if (i == 0){
                        tabTextView.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_three_horizontal), null, null, null);
                    } else {
                        tabTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.ic_down), null);
                    }
                }

            } else {//对没有选中的TAB，把状态进行清空
                TextView tabTextView = getTabTextView(tabMenuView.getChildAt(i));
                tabTextView.setTextColor(textUnselectedColor);
                if (i == 0){
                    tabTextView.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_three_horizontal), null, null, null);
                } else {
                    tabTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.ic_down), null);
                }
            }

        }
    }

    //自定义监听事件
    public interface OnItemMenuClickListener {
        /**
         * position is the index of the tapped tab in the list passed to setDropDownView.
         */
        void OnItemMenuClick(TextView tabTextView, int position);
    }

}
