/*
 * Draws a row of equal-width tabs, each an icon bitmap above a text label, and swaps Fragments in
 * a container when a tab is tapped. Setup runs in order: addTab and the chained setters fill
 * parallel lists, then build() loads the bitmaps, creates one Fragment per class and shows the
 * starting tab. On each layout, layoutItems caches the icon rectangles, label x positions and text
 * baseline that onDraw reads. A tap is tracked from ACTION_DOWN to ACTION_UP; if both land on the
 * same tab, the listener is called, selectTab switches fragments and the bar redraws.
 */
package com.ixverex.wifi_fast.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * 底部 Tab 控件：每个 TabItem 由图标 + 文字组成。
 *   •  图标/文字选中、未选中两套样式；
 *   •  点击 Tab 时切换到对应的 Fragment。
 */
public class BaseBottomBar extends View {

    /**
     * Receives the tapped tab index before the fragment switch; it must be set before the first
     * tap, or onTouchEvent throws.
     */
    private Function1<? super Integer, Unit> tabSelectedListener;
    /**
     * The four lists below are parallel: index i in each describes the same tab, and this list's
     * size becomes tabCount in build().
     */
    private final ArrayList<Class<?> > fragmentClasses = new ArrayList<Class<?> >();
    private final ArrayList<String> titles = new ArrayList<String>();
    private final ArrayList<Integer> iconResIds = new ArrayList<Integer>();
    private final ArrayList<Integer> selectedIconResIds = new ArrayList<Integer>();
    /**
     * Filled by build() in tab order; each Fragment is created once and later only hidden or
     * shown.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /* ---------------- 画笔 ---------------- */
    private final Paint              paint          = new Paint();

    /* ---------------- 位图 ---------------- */
    private final ArrayList<Bitmap>  iconBitmaps         = new ArrayList<Bitmap>();
    /**
     * Entries may be null where the resource id was 0; onDraw skips those tabs.
     */
    private final ArrayList<Bitmap>  selectedIconBitmaps = new ArrayList<Bitmap>();

    /* ---------------- 布局缓存 ---------------- */
    private int                      tabWidth;   // 每项宽度
    /**
     * One Rect per tab, created in build() and rewritten in place by layoutItems, so build() must
     * run before the first layout with tabs.
     */
    private final ArrayList<Rect>    iconBounds = new ArrayList<Rect>();

    /* ---------------- 颜色 ---------------- */
    private int                      textColor         = Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {}));
    /**
     * Defaults; setColors replaces both values.
     */
    private int                      selectedTextColor = Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {}));

    /* ---------------- 尺寸 ---------------- */
    private int                      textSize = 10;
    /**
     * Sizes in dp, converted to px in layoutItems; a change shows only after the next layout.
     */
    private int                      iconSize = 20;
    private int                      labelGap = 20;
    /**
     * Halved before conversion, so the default 5 becomes 2.5dp of reserved height.
     */
    private int                      padding  = 5;
    private final ArrayList<Integer> labelXs  = new ArrayList<Integer>();  // 缓存每个标签水平居中的 x

    /* ---------------- 状态 ---------------- */
    private int                      selectedIndex   = 0;
    /**
     * build() copies this into selectedIndex, so it picks the tab shown first; with its default of
     * 0 that is the first tab.
     */
    private int                      pendingIndex;
    /**
     * -1 means no press is in progress; reset after every ACTION_UP.
     */
    private int                      pressedIndex    = -1;

    /**
     * Y used by drawText, computed in layoutItems from the view height.
     */
    private int   textBaseline;

    /**
     * Stays 0 until build(), and layoutItems and onDraw return early while it is 0.
     */
    private int tabCount;

    public BaseBottomBar(Context context,
                         @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /*──────────────────────────────────*/
    /*  工具：dp → px / bitmap 加载       */
    /*──────────────────────────────────*/
    private final int dpToPx(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 2.5dp at density 2.75 gives 6.875 + 0.5 = 7.375, cast
        // to 7.
        return (int) (dp * scale + 0.5f);          // +0.5f 保证四舍五入
    }

    /**
     * Resource id 0 means no icon and yields null instead of a bitmap.
     */
    private final Bitmap loadBitmap(int resId) {
        if (resId == 0) {
            return null;
        }
        final Drawable d = ContextCompat.getDrawable(getContext(), resId);
        if (d == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // The drawable must be a BitmapDrawable, or this cast throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
        return bitmap;
    }

    /*──────────────────────────────────*/
    /*  Builder-style：链式 API            */
    /*──────────────────────────────────*/
    /*  追加一个 Tab                                                           */
    @NotNull
    public final BaseBottomBar addTab(@NotNull Class<?> clazz,
                                      @NotNull String title,
                                      int iconResId,
                                      int selectedIconResId) {
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Appends to all four lists together so they keep the same length; tabs must be added
        // before build(), which reads the lists once.
        fragmentClasses.add(clazz);
        titles.add(title);
        iconResIds.add(iconResId);
        selectedIconResIds.add(selectedIconResId);
        return this;
    }

    /* 图标尺寸（dp） */
    @NotNull
    public final BaseBottomBar setIconSize(int size) {
        this.iconSize = size;
        return this;
    }

     /* 文字尺寸（dp） */

    @NotNull
    public final BaseBottomBar setTextSize(int size) {
        this.textSize = size;
        return this;
    }

            /**
             * View id passed to FragmentTransaction.add; set it before build(), because build()
             * already shows the first tab.
             */
            private int containerId;

            @NotNull
    public final BaseBottomBar setContainerId(int resId) {
        this.containerId = resId;
        return this;
    }

    /**
     * The visible fragment, hidden by the next selectTab call.
     */
    @Nullable private Fragment currentFragment;  // 当前选中的 Fragment

    /** 图标高度（dp） */
    @NotNull
    public final BaseBottomBar setLabelGap(int gapPx) {
        this.labelGap = gapPx;
        return this;
    }

    /**
     * 链式：设置颜色  
     */
    @NotNull
    public final BaseBottomBar setColors(@NotNull String textColor,
                                         @NotNull String selectedTextColor) {
        Intrinsics.checkNotNullParameter(textColor, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(selectedTextColor, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, leaving
        // the earlier colors in place.
        this.textColor         = Color.parseColor(textColor);
        this.selectedTextColor = Color.parseColor(selectedTextColor);
        return this;
    }

    /** 设置切换监听 */
    public final void setTabSelectedListener(@NotNull Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[] {}, new byte[] {}));
        this.tabSelectedListener = listener;
    }

    /*──────────────────────────────────*/
    /*  build()：统一 decode Bitmap + 创建 Fragment */
    /*──────────────────────────────────*/
    /** 完成首次装配：加载 Bitmap、恢复选中状态 */
    public final void build() {

        // Snapshot of the tab count; build() appends to the bitmap, bounds and fragment lists, so
        // one call keeps them as long as the tab lists.
        tabCount = fragmentClasses.size();

        if (tabCount > 0) {
            for (int i = 0; i < tabCount ; i++) {


                Integer resNormal = iconResIds.get(i);
                Intrinsics.checkNotNullExpressionValue(resNormal, StringDecoder.decode(new byte[] {}, new byte[] {}));

                Bitmap bitmap = loadBitmap(resNormal);


                iconBitmaps.add(bitmap);


                Integer resSelected = selectedIconResIds.get(i);
                Intrinsics.checkNotNullExpressionValue(resSelected, StringDecoder.decode(new byte[] {}, new byte[] {}));

                Bitmap selectedBitmap  = loadBitmap(resSelected);

                selectedIconBitmaps.add(selectedBitmap);


                // Empty for now; layoutItems sets its edges.
                Rect  iconrect= new Rect();
                iconBounds.add(iconrect);

                Class<?> clazz = fragmentClasses.get(i);
                Intrinsics.checkNotNullExpressionValue(clazz, StringDecoder.decode(new byte[] {}, new byte[] {}));

                Fragment fragment = null;
                try {
                    // Class.newInstance needs an accessible no-argument constructor; reflection
                    // failures are rethrown as IllegalStateException.
                    Object instance = clazz.newInstance();
                    if (instance == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else {
                        // The class must extend Fragment, or this cast throws ClassCastException.
                        fragment = (Fragment) instance;
                    }
                } catch (InstantiationException e) {

                    throw new IllegalStateException(e);
                } catch (IllegalAccessException e) {

                    throw new IllegalStateException(e);
                }

                Intrinsics.checkNotNull(fragment);
                fragments.add(fragment);
            }
        }

        // With no tabs added, selectTab(0) fails on fragments.get(0), so at least one tab is
        // required.
        selectedIndex = pendingIndex;
        selectTab(selectedIndex);
        invalidate();
    }


    /**
     * Logs a statistics event for the tab, then switches the container to its fragment in one
     * transaction.
     */
    private void selectTab(int index){
        // 上报点击事件

        String selectValue = null;
        // Tabs 0 and 1 get their own values; every later index shares the third.
        if(index == 0){

            selectValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        }else if (index == 1){
            selectValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        }else{
            selectValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        }

        AdStatistics.logEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), null,selectValue, StringDecoder.decode(new byte[] {}, new byte[] {}), null);

        Fragment target = fragments.get(index);
        Intrinsics.checkNotNullExpressionValue(target, StringDecoder.decode(new byte[] {}, new byte[] {}));
        int containerId = this.containerId;

        Context context = this.getContext();
        if (context == null){
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        // The view must sit in an AppCompatActivity context; any other context type makes this
        // cast throw.
        AppCompatActivity activity =  (AppCompatActivity) context;
        // 获取Fragment管理器及事务管理器
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, StringDecoder.decode(new byte[] {}, new byte[] {}));

        // A fragment is added to the container only the first time; after that it is just shown,
        // so its state survives switches.
        if(target.isAdded()){
            // Null only on the first call from build(), when nothing is shown yet to hide.
            if(currentFragment != null) {
                Intrinsics.checkNotNull(currentFragment);
                transaction.hide(currentFragment).show(target);
            }else{
                // 直接显示Fragment
                transaction.show(target);
            }
        }else{

            if(currentFragment != null) {
                Intrinsics.checkNotNull(currentFragment);
                transaction.hide(currentFragment).add(containerId, target);

            }else{
                transaction.add(containerId, target);
            }
        }


        // Updated before the commit so the next switch hides this fragment.
        currentFragment = target;
                // Commits even after the activity saved its state, avoiding the exception a plain
                // commit would throw there.
                transaction.commitAllowingStateLoss();
    }




    /*──────────────────────────────────*/
    /*  Layout / Draw                     */
    /*──────────────────────────────────*/

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutItems();
    }

    private final void layoutItems() {
        if (tabCount == 0)
            return;

        // Integer division leaves any remainder unused at the right, e.g. width 1081 with 3 tabs
        // gives 360 each.
        tabWidth = getWidth() / tabCount;
        int h     = getHeight();


        int targetIcon = dpToPx(iconSize);
        int targetGap= dpToPx(labelGap);
        int targetPadding = dpToPx(padding/2f);


        int textPxS = dpToPx(textSize);
        paint.setTextSize(textPxS);

        // The first title's height serves all labels, so every label shares one baseline.
        String sample = titles.get(0);
        Rect txtRect = new Rect();
        paint.getTextBounds(sample, 0, sample.length(), txtRect);

        // Splits leftover height evenly above and below, e.g. h=150, gap 55, padding 7, text 27
        // gives space (150-55-7-27)/2 = 30, iconTop 30, baseline 120.
        int space   = (h - targetGap - targetPadding - txtRect.height()) / 2;
        int iconTop = space;
        textBaseline = h - space;

        // Centers the icon in its tab, e.g. (360-55)/2 = 152.
        int offX  = (tabWidth - targetIcon) / 2;

        // ① 计算图标 bounds
        if (tabCount > 0) {
            final int n = tabCount;
            int i = 0;

            do {
                // Left edge of tab i plus the centering offset.
                int x = i * tabWidth + offX;
                Rect iconRect = iconBounds.get(i);
                Intrinsics.checkNotNullExpressionValue(iconRect, StringDecoder.decode(new byte[] {}, new byte[] {}));

                iconRect.left = x;
                iconRect.top = iconTop;
                iconRect.right = x + targetIcon;
                iconRect.bottom = iconTop + targetGap;


                ++i;
            } while(i < n);
        }

        // 每次布局重新计算标签位置
        labelXs.clear();
        if (tabCount > 0) {
            final int m = tabCount;
            for(int i = 0; i < m; ++i) {
                String title = titles.get(i);
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(new byte[] {}, new byte[] {}));

                Rect rect = new Rect();
                paint.getTextBounds(title, 0, title.length(), rect);
                int txtW = rect.width();
                // Centers each label in its own tab, e.g. tab 1 with text width 80 gives 360+140 =
                // 500.
                labelXs.add(i * tabWidth + (tabWidth - txtW) / 2);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode(new byte[] {}, new byte[] {}));
        super.onDraw(canvas);
        // 尚未添加 Tab，直接退出，避免崩溃
        if (tabCount == 0)
            return;

        // 1. 绘制图标（抗锯齿关闭通过后面文字重新打开实现分段）
        paint.setAntiAlias(false);




        if (tabCount > 0) {
            int idx = 0;

            do {
                Bitmap bmp;
                // The selected tab uses its selected-state bitmap; every other tab uses the normal
                // one.
                if (idx == selectedIndex) {
                    bmp = selectedIconBitmaps.get(idx);
                }else {
                    bmp = iconBitmaps.get(idx);
                }


                if (bmp != null) {
                    Rect bounds = iconBounds.get(idx);
                    Intrinsics.checkNotNullExpressionValue(bounds, StringDecoder.decode(new byte[] {}, new byte[] {}));

                    // A null source rect scales the whole bitmap into the cached bounds.
                    canvas.drawBitmap(bmp, null, bounds, paint);
                }

                ++idx;
            } while(idx < tabCount);
        }


        // 2. 绘制文字（开启抗锯齿）
        paint.setAntiAlias(true);




        if (tabCount > 0) {
            int idx = 0;

            do {
                String title = titles.get(idx);
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(new byte[] {}, new byte[] {}));

                // Only the selected tab's label uses selectedTextColor.
                if (idx == selectedIndex) {
                    paint.setColor(selectedTextColor);
                }else {
                    paint.setColor(textColor);
                }


                // Filled by layoutItems, so drawing relies on a layout having run after build().
                Integer x = labelXs.get(idx);
                Intrinsics.checkNotNullExpressionValue(x, StringDecoder.decode(new byte[] {}, new byte[] {}));


                int labelX = x.intValue();
                canvas.drawText(title, labelX, textBaseline, paint);
                ++idx;
            } while(idx < tabCount);
        }
    }

    /*──────────────────────────────────*/
    /*  触摸处理                            */
    /*──────────────────────────────────*/
    private final int indexForX(int x){
        // The clamp sends touches in the unused right remainder to the last tab, e.g. x=1080 with
        // tabWidth 360 gives 3, clamped to 2.
        return Math.min(x / tabWidth, tabCount - 1);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NotNull MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, StringDecoder.decode(new byte[] {}, new byte[] {}));
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN :
                // Remembers the tab under the finger; the release must land on the same tab.
                pressedIndex = indexForX((int)ev.getX());
                break;
            // The release counts only if y is not above the view and x maps to the tab pressed at
            // ACTION_DOWN, so a drag to another tab does nothing.
            case MotionEvent.ACTION_UP:
                // 松手且位置合法◇触发一次切换
                if (ev.getY() >= 0 && pressedIndex == indexForX((int)ev.getX())) {
                    // 正常松手 → 触发切换

                    Function1<? super Integer, Unit> listener = this.tabSelectedListener;
                    if (listener != null) {
                        // Runs before selectTab, so the listener sees the new index while the old
                        // fragment is still shown.
                        listener.invoke(pressedIndex);

                    }else {
                        // A missing listener makes every valid tap throw here.
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        throw null;
                    }

                    selectTab(pressedIndex);
                    // Set after the switch so the redraw highlights the new tab.
                    selectedIndex = pressedIndex;
                    invalidate();
                }
                pressedIndex = -1;
                break;
        }
        // Consuming every event keeps ACTION_UP coming to this view after ACTION_DOWN.
        return true;
    }
}
