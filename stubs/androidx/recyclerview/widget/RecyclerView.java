// Stand-in for androidx.recyclerview.widget.RecyclerView (androidx.recyclerview, served only as
// an AAR): holds an adapter whose items become child views stacked top to bottom, a layout
// manager, and item decorations drawn under the children.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** Replaces the children with one view per adapter item, in item order. */
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        if (adapter == null) return;
        // Every item becomes a child at once, with no recycling or view binding, unlike the
        // library. Later adapter changes show only if setAdapter runs again.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            View child = adapter.createView(this, position);
            addView(child, new LayoutParams(position));
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    /** The adapter position of a child of this view, or NO_POSITION for any other view. */
    public int getChildAdapterPosition(View child) {
        if (child == null || child.getParent() != this) return NO_POSITION;
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).position : NO_POSITION;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(
                Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int height = child.getLayoutParams().height;
            child.measure(childWidth, height >= 0
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
    }

    /** Stacks the children vertically inside the padding. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The layout manager is never consulted, so even a GridLayoutManager gives one full-width
        // column.
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(),
                    top + child.getMeasuredHeight());
            // Children past the bottom edge stay there, because nothing here scrolls, unlike the
            // library.
            top += child.getMeasuredHeight();
        }
    }

    /** Decorations paint before (under) the children. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
    }

    /** Child layout parameters carrying the adapter position of the child. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        final int position;

        LayoutParams(int position) {
            super(MATCH_PARENT, WRAP_CONTENT);
            this.position = position;
        }
    }

    /** Supplies the items: their count and one view per position. */
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract View createView(ViewGroup parent, int position);
    }

    /** Arranges the children; the grid subclass names the span layout. */
    public abstract static class LayoutManager {
    }

    /** Draws behind the children of the RecyclerView it is added to. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent) {
        }
    }
}
