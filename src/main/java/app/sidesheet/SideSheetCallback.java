/*
 * Supplies the edge-specific geometry for a side sheet attached to either side of its parent.
 * Every method branches on edge and reads its sizes (innerMargin, parentWidth, childWidth,
 * parentInnerEdge) from the shared SideSheetBehavior at call time, so the answers follow later
 * changes to those fields. getExpandedOffset and getHiddenOffset feed the other methods:
 * calculateSlideOffset maps a position between them to a fraction, and isCloseToHiddenEdge
 * compares the view against a midpoint built from them.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import delegate.SheetDelegate;

public final class SideSheetCallback extends SheetDelegate {
    /**
     * Source of every size used here; its fields are read on each call rather than cached.
     */
    public final SideSheetBehavior behavior;
    // 0 keeps the sheet on the left edge, any other value on the right edge
    public final int edge;

    public SideSheetCallback(SideSheetBehavior sideSheetBehavior, int edge) {
        this.edge = edge;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int getOuterEdge(View view) {
        // For a left-edge sheet the outer edge is the view's right side plus the inner margin. For
        // a right-edge sheet it is the view's left side minus the inner margin.
        switch (this.edge) {
            case 0:
                return view.getRight() + this.behavior.innerMargin;
            default:
                return view.getLeft() - this.behavior.innerMargin;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getSheetEdge() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * A positive velocity moves the sheet rightward, which is outward for a left-edge sheet, and a
     * negative one is outward for a right-edge sheet. For example, velocity 300 gives true for
     * edge 0 and false for any other edge.
     */
    @Override
    public final boolean isExpandingOutwards(float velocity) {
        switch (this.edge) {
            case 0:
                return velocity > 0.0f;
            default:
                return velocity < 0.0f;
        }
    }

    /**
     * Worked example for the left edge with innerMargin 16, parentInnerEdge 0 and childWidth 300:
     * expanded is 16, hidden is -316, and the threshold is (16 + 316) / 2 = 166, so a right side
     * at 150 counts as close. For the right edge with parentWidth 1080: expanded is 764, the
     * threshold is (764 + 1080) / 2 = 922, and a left side at 950 counts as close.
     */
    @Override
    public final boolean isCloseToHiddenEdge(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                int left = view.getLeft();
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return left > (getExpandedOffset() + sideSheetBehavior.parentWidth) / 2;
        }
    }

    /**
     * Both edges apply the same test: horizontal speed must dominate and exceed 500. For example,
     * (-600, 200) is significant, while (600, 700) is not.
     */
    @Override
    public final boolean isSwipeSignificant(float xVelocity, float yVelocity) {
        switch (this.edge) {
            case 0:
                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    float abs = Math.abs(xVelocity);
                    if (abs > 500) {
                        return true;
                    }
                }
                return false;
            default:
                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    float abs2 = Math.abs(xVelocity);
                    if (abs2 > 500) {
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * Reads the margin on the side the sheet is attached to.
     */
    @Override
    public final int getEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    /**
     * Yields 0 at the hidden offset and 1 at the expanded one, using float division. Left example:
     * hidden -316, expanded 16 and position -150 give 166 / 332 = 0.5. Right example: width 1080,
     * expanded 764 and position 922 give 158 / 316 = 0.5. Equal offsets make the denominator 0,
     * which yields Infinity or NaN.
     */
    @Override
    public final float calculateSlideOffset(int position) {
        switch (this.edge) {
            case 0:
                float hidden = getHiddenOffset();
                return (position - hidden) / (getExpandedOffset() - hidden);
            default:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                float width = sideSheetBehavior.parentWidth;
                return (width - position) / (width - getExpandedOffset());
        }
    }

    /**
     * Projects the current side along the velocity scaled by hideFriction and compares the
     * absolute result with 0.5. For example, friction 0.1, velocity -2000 and left -100 give |-200
     * - 100| = 300, so the sheet hides.
     */
    @Override
    public final boolean shouldHide(View view, float velocity) {
        switch (this.edge) {
            case 0:
                float left = view.getLeft();
                SideSheetBehavior sideSheetBehavior = this.behavior;
                float abs = Math.abs((sideSheetBehavior.hideFriction * velocity) + left);
                return abs > 0.5f;
            default:
                float right = view.getRight();
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                float abs2 = Math.abs((sideSheetBehavior2.hideFriction * velocity) + right);
                return abs2 > 0.5f;
        }
    }

    @Override
    public final void updateSiblingMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int position, int margin) {
        // Positions above the parent width leave the margin untouched. The left edge copies margin
        // as given, while the right edge ignores it and uses parentWidth - position.
        switch (this.edge) {
            case 0:
                if (position <= this.behavior.parentWidth) {
                    marginLayoutParams.leftMargin = margin;
                    break;
                }
                break;
            default:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                if (position <= sideSheetBehavior.parentWidth) {
                    marginLayoutParams.rightMargin = sideSheetBehavior.parentWidth - position;
                    break;
                }
                break;
        }
    }

    @Override
    public final int getExpandedOffset() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Clamped at 0 so the expanded offset is never negative.
                return Math.max(0, sideSheetBehavior.parentInnerEdge + sideSheetBehavior.innerMargin);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                // Example: 1080 - 300 - 16 = 764. A child wider than the parent gives a negative
                // value, which the clamp turns into 0.
                return Math.max(0, (sideSheetBehavior2.parentWidth - sideSheetBehavior2.childWidth) - sideSheetBehavior2.innerMargin);
        }
    }

    @Override
    public final int getHiddenOffset() {
        // For the left edge the hidden offset lies left of 0 by the child width plus the inner
        // margin.
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.childWidth) - sideSheetBehavior.innerMargin;
            default:
                // When hidden, the sheet's left side sits on the parent's right boundary.
                return this.behavior.parentWidth;
        }
    }

    @Override
    public final int getMinHorizontalPosition() {
        switch (this.edge) {
            case 0:
                return this.behavior.innerMargin;
            default:
                return this.behavior.parentWidth;
        }
    }

    @Override
    public final int getMaxHorizontalPosition() {
        switch (this.edge) {
            case 0:
                return -this.behavior.childWidth;
            default:
                return getExpandedOffset();
        }
    }
}
