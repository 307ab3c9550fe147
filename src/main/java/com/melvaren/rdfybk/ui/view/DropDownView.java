/*
 * Builds a tab bar with a drop-down panel under it: a horizontal tab row sits above a FrameLayout
 * that layers the caller's content, a tinted mask and a frame of popup views. setDropDownView must
 * run before any tab is clicked, because it creates the mask and popup frame that switchMenu and
 * closeMenu use. Tab i and popup child i share an index. A click calls the listener, then
 * switchMenu opens, swaps or closes popups. current_tab_position holds the open tab, or -1 when
 * closed, and setTabText, closeMenu and isShowing all read it.
 */
package com.melvaren.rdfybk.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.utils.DisplayUtils;

import java.util.List;

public class DropDownView extends LinearLayout {

    /**
     * Row of tab views; child i here is paired with child i of popupMenuViews.
     */
    private LinearLayout tabMenuView;
    /**
     * Holds one popup view per tab and sits at index 2 of containerView, so it draws above the
     * mask and the content.
     */
    private FrameLayout popupMenuViews;
    private View maskView;
    private FrameLayout containerView;//帧布局

    private int dividerColor = 0xFFcccccc;
    private int textSelectedColor = 0xff890c85;//选中的颜色
    private int textUnselectedColor = 0xff111111;//未选中的颜色
    private int maskColor = 0xFF000000;//蒙版填充的颜色
    /**
     * Read with getDimensionPixelSize and applied with COMPLEX_UNIT_PX, so this default means 14
     * pixels, not 14 sp.
     */
    private int menuTextSize = 14;//menu菜单的字体大小
    private int menuSelectedIcon;//选中的菜单图标
    private int menuUnselectedIcon;//未选中的菜单图标
    /**
     * Fraction of the screen y used as the popup frame height; with a y of 1921 from
     * DisplayUtils.getScreenSize and 0.5, the product 960.5 is truncated by the int cast to 960
     * px.
     */
    private float menuHeighPercent = 0.5f;

    /**
     * Any value other than -1 is a tab index and also the index of the popup child being shown.
     */
    private int current_tab_position = -1;//选中的TAB的位置

    /**
     * Read at click time, so it may be set before or after setDropDownView; while null, clicks
     * only switch menus.
     */
    OnItemMenuClickListener itemMenuClickListener;//item条目的点击事件

    public DropDownView(Context context) {
        this(context, null);
    }

    /**
     * 初始化的化会重新添加一个布局，按照这个顺序，第一个是点击的布局：tabMenuView，第二个是最底层的布局：containerView
     * 然后由于getChildAt(2) 这个布局表示 popupMenuViews。先判断这个布局是否为空，然后添加进来。然后添加containerView.addView(maskView,1);
     * Mask的内容  表示显示点击的某个TAB弹出菜单的遮罩层 ，接着是内容部分
     */
    public DropDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        //去xml里面设置的数据  到java里面使用（按R.styleable.DropDownView中的下标读取）
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DropDownView);
        // Attributes are read by raw position, so each number must stay in step with the order of
        // attributes in the DropDownView styleable.
        dividerColor = ta.getColor(0, dividerColor);
        textSelectedColor = ta.getColor(9, textSelectedColor);
        textUnselectedColor = ta.getColor(10, textUnselectedColor);
        // Defaults to white when the attribute is absent; it is used only as the tab row
        // background.
        int underlineColor=0xFFffFFFF;
        underlineColor=ta.getColor(3, underlineColor);
        maskColor = ta.getColor(2, maskColor);
        menuTextSize = ta.getDimensionPixelSize(7, menuTextSize);
        menuSelectedIcon = ta.getResourceId(6, menuSelectedIcon);
        menuUnselectedIcon = ta.getResourceId(8, menuUnselectedIcon);
        menuHeighPercent=ta.getFloat(5,menuHeighPercent);
        // Called once every value has been copied into fields, so ta must not be read after this.
        ta.recycle();

        //add TabMenuView
        tabMenuView = new LinearLayout(context);
        //Linerlayout属性设置类  第一个参数表示宽度属性   第二个参数表示高度属性
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        //设置线性布局的 属性，水平 还是垂直的
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(underlineColor);
        //params 是一个数据源
        tabMenuView.setLayoutParams(params);
        //添加到根布局
        addView(tabMenuView, 0);

        //add containerView
        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The container takes the space below the tabs and later receives content, mask and popup
        // frame at indices 0, 1 and 2.
        addView(containerView, 1);
    }

        /**
         * The size check keeps each tab paired with a popup at the same index, which switchMenu
         * relies on when it indexes popupMenuViews. Istyle 1 builds icon tabs and 2 builds digit
         * tabs; any other value adds no tabs, but the popups are still attached.
         */
        public void setDropDownView(final List<String> tabTexts, final List<View> popupViews, final View contentView,int Istyle) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        // 控件赋值   tab控件值  popupViews根布局控件(json数据填充的)    contentView默认界面
        // Istyle: 1 为图标类tab，2 为数字类tab
        for (int i = 0; i < tabTexts.size(); i++) {
            if (Istyle==1){
                //Tab点击时候的操作
                addTab(tabTexts, i);//第一个menu的逻辑处理,第一个tablview
            }else if(Istyle==2){
                addDigitalTab(tabTexts, i);//数字类
            }
        }
        //添加中间不变的内容布局  菜单上面部分
        containerView.addView(contentView, 0);

        //add maskView
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        // Tapping the dimmed area outside the popup closes the open menu.
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, 1);
        // Starts hidden; switchMenu shows it when a tab opens from the closed state.
        maskView.setVisibility(GONE);

        // Clears any view already at index 2 so the new popup frame takes that slot.
        if (containerView.getChildAt(2) != null) {
            containerView.removeViewAt(2);
        }
        //popupMenuViews是一个界面,里面包含多个布局
        popupMenuViews = new FrameLayout(getContext());
        //菜单高度为屏幕高度乘以menuHeighPercent
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (DisplayUtils.getScreenSize(getContext()).y * menuHeighPercent)));
        // Hidden until a tab opens; switchMenu then shows it with the in animation.
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2);

        for (int i = 0; i < popupViews.size(); i++) {
            final View popupView = popupViews.get(i);
            // Each popup spans the frame width and wraps its height inside the fixed-height frame.
            popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Index i matches tab i; switchMenu later makes only the clicked child visible and
            // sets the rest to GONE.
            popupMenuViews.addView(popupView, i);
        }
    }
    //数字类tab的逻辑
    private void addDigitalTab(final List<String> tabTexts, final int i) {
        // Tab 0 uses tab_item and later tabs use tab_item_right. Every digit tab gets width 0 and
        // weight 1, so the row splits evenly; with four tabs, each gets a quarter.
        if (i == 0) {
            final View tabView = inflate(getContext(), R.layout.tab_item, null);
            //LayoutParams是线性布局的布局参数类   三个参数width height是权重
            tabView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
            final TextView tabTextView = getTabTextView(tabView);
            // setFlags replaces the whole flag set, so ANTI_ALIAS_FLAG is passed in the same mask
            // to keep text smoothing while bold is added.
            tabTextView.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//给毌绘制加粗字体
            tabTextView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tabTextView.getPaint().setFakeBoldText(true);// 加粗
            tabTextView.setText(tabTexts.get(i));
            tabTextView.setTextColor(textUnselectedColor);//未选中的颜色
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
            tabMenuView.addView(tabView);
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before switchMenu, so isShowing called from it still
                    // reports the state from before this tap.
                    if (itemMenuClickListener != null) {
                        itemMenuClickListener.OnItemMenuClick(tabTextView, i);
                    }
                    switchMenu(v);
                }
            });
        } else {
            final View tabView = inflate(getContext(), R.layout.tab_item_right, null);
            //LayoutParams是线性布局的布局参数类   三个参数width height是权重
            tabView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
            final TextView tabTextView = getTabTextView(tabView);
            tabTextView.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//给毌绘制加粗字体
            tabTextView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tabTextView.getPaint().setFakeBoldText(true);// 加粗
            tabTextView.setText(tabTexts.get(i));
            tabTextView.setTextColor(textUnselectedColor);//未选中的颜色
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
            // Leaves the label unselected; later only tabs other than index 0 have their selection
            // toggled.
            tabTextView.setSelected(true);
            tabTextView.setSelected(false);
            tabMenuView.addView(tabView);
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemMenuClickListener != null) {
                        itemMenuClickListener.OnItemMenuClick(tabTextView, i);
                    }
                    switchMenu(v);
                }
            });
        }
    }
    //图标类的逻辑
    public void setDropDownView(final List<String> tabTexts, final List<View> popupViews, final View contentView) {
      // Uses Istyle 1, the icon tab form.
      setDropDownView(tabTexts,popupViews,contentView,1);
    }


    /**
     * Tab 0 has width 0 and weight 1, so it fills whatever width the following tabs leave; later
     * tabs use tab_item2 at their natural width.
     */
    private void addTab(final List<String> tabTexts, final int i) {
        if (i == 0) {
            final View tabView = inflate(getContext(), R.layout.tab_item, null);
            //LayoutParams是线性布局的布局参数类   三个参数width height是权重
            tabView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
            final TextView tabTextView = getTabTextView(tabView);
            tabTextView.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//给毌绘制加粗字体
            tabTextView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tabTextView.getPaint().setFakeBoldText(true);// 加粗
            tabTextView.setText(tabTexts.get(i));
            tabTextView.setTextColor(textUnselectedColor);//未选中的颜色
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
            tabMenuView.addView(tabView);

            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemMenuClickListener != null) {
                        itemMenuClickListener.OnItemMenuClick(tabTextView, i);
                    }
                    switchMenu(v);  //这里面才是tablayout中点击后的具体操作
                }
            });
        } else {
            final View tabView = inflate(getContext(), R.layout.tab_item2, null);
            tabView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // getTabTextView casts the tv_tab view to TextImageView, so a layout that supplies
            // another type makes the cast throw.
            final TextImageView tabTextView = getTabTextView(tabView);
            tabTextView.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//给毌绘制加粗字体
            tabTextView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tabTextView.getPaint().setFakeBoldText(true);// 加粗
            tabTextView.setText(tabTexts.get(i));
            tabTextView.setTextColor(textUnselectedColor);//未选中的颜色
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
            tabTextView.setSelected(true);
            tabTextView.setSelected(false);
            tabMenuView.addView(tabView);

            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemMenuClickListener != null) {
                        itemMenuClickListener.OnItemMenuClick(tabTextView, i);
                    }
                    switchMenu(v);
                }
            });
        }
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener itemMenuClickListener) {
        this.itemMenuClickListener = itemMenuClickListener;
    }

    /**
     * Every tab layout must contain a view with id tv_tab; both tab builders and the menu methods
     * find labels through it.
     */
    private TextImageView getTabTextView(View parent) {
        return (TextImageView) parent.findViewById(R.id.tv_tab);
    }

    /**
     * Relabels only the open tab and does nothing when no menu is open.
     */
    public void setTabText(String text) {
        if (current_tab_position != -1) {//有选中的TAB
            TextView tabTextView = getTabTextView(tabMenuView.getChildAt(current_tab_position));
            tabTextView.setText(text);
        }
    }

    /**
     * Affects only tabs already built, so it must be called after setDropDownView to have any
     * effect.
     */
    public void setTabClickable(boolean clickable) {
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            View tabView = tabMenuView.getChildAt(i);
            tabView.setClickable(clickable);
        }
    }

    /**
     * Hides the popup frame and mask with out animations and resets the position to -1, and does
     * nothing when no menu is open. Tab 0 never has its selected state changed, here or in
     * switchMenu.
     */
    public void closeMenu() {
        if (current_tab_position != -1) {
            TextView tabTextView = getTabTextView(tabMenuView.getChildAt(current_tab_position));

            if (current_tab_position != 0) {
                tabTextView.setSelected(false);
            }
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));

            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            current_tab_position = -1;
        }
    }

    public boolean isShowing() {
        return current_tab_position != -1;
    }


    /**
     * Compares every tab with the clicked view. Example: while closed, tapping tab 2 shows the
     * frame and mask with in animations, shows popup 2, hides the others and stores 2. Tapping tab
     * 1 then shows popup 1 and hides popup 2 without animation. Tapping tab 1 again closes the
     * menu.
     */
    private void switchMenu(View v) {

        System.out.println(current_tab_position);

        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            //岂止tab不能重复选中，而且menu也不可以
            if (v == tabMenuView.getChildAt(i)) {
                //处理tab的选中或者关闭
                if (current_tab_position == i) {//如果指示的控件相同，则直接关闭
                    // A second tap on the same tab closes the menu, and the remaining iterations
                    // still hide the other popups.
                    closeMenu();
                } else {
                    // Animations play only when going from closed to open; switching between tabs
                    // just swaps which child is visible.
                    if (current_tab_position == -1) {
                        popupMenuViews.setVisibility(VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));

                        maskView.setVisibility(VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                        popupMenuViews.getChildAt(i).setVisibility(VISIBLE);
                    } else {
                        popupMenuViews.getChildAt(i).setVisibility(VISIBLE);

                    }
                    current_tab_position = i;

                    TextView tabTextView = getTabTextView(tabMenuView.getChildAt(current_tab_position));
                    if (i != 0) {
                        tabTextView.setSelected(true);
                    }
                }

            } else {//对没有选中的TAB，把状态进行清空
                TextView tabTextView = getTabTextView(tabMenuView.getChildAt(i));
                if (i != 0) {
                    tabTextView.setSelected(false);
                }
                // Hides every popup except the clicked one, which needs popupMenuViews to hold a
                // child for each tab.
                popupMenuViews.getChildAt(i).setVisibility(GONE);
            }

        }
    }

    /**
     * pos is the tab index, the same index used in tabTexts and popupViews.
     */
    public interface OnItemMenuClickListener {
        void OnItemMenuClick(TextView v, int pos);
    }
}
