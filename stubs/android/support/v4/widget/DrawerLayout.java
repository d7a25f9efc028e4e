/*
 * Stand-in for the support library's DrawerLayout: a FrameLayout whose children with a
 * layout_gravity are drawers, hidden until opened. No sliding.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawers();
    }

    /** Shows the drawer whose layout_gravity is the given one. */
    public void openDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // Raw gravity compare; DrawerLayout resolves START to left or right.
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                child.setVisibility(VISIBLE);
            }
        }
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                child.setVisibility(GONE);
            }
        }
    }
}
