/*
 * RecyclerView decoration whose onDraw behaviour is fixed by the constructor used, via kind. In
 * the section mode it walks the visible children, maps each to its adapter item, and paints that
 * item's section background. Items flagged to draw together are collected into one merged drawer
 * whose bounds grow to cover all of them. The merged drawers are painted after all the single
 * ones.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.HashMap;

public final class PrivateAppsDecoration
        extends CanvasItemDecoration {
    // Selects the drawing behaviour: 0 delegates to a painter, 1 is the grid variant, anything else draws section backgrounds.
    public final int kind;
    /**
     * The runtime type must match kind: CanvasPainter for 0, GridSectionSource for 1, AppsList
     * otherwise; the casts in onDraw throw ClassCastException on a mismatch.
     */
    public Object target;

    public PrivateAppsDecoration() {
        kind = 0;
    }

    public PrivateAppsDecoration(AppsList target) {
        kind = 2;
        this.target = target;
    }

    public PrivateAppsDecoration(GridSectionSource target) {
        kind = 1;
        this.target = target;
        ArgumentChecks.checkArgument(null);
        ArgumentChecks.checkArgument(null);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        switch (kind) {
            case 0:
                ((CanvasPainter) target).paint(canvas);
                break;
            case 1:
                if (recyclerView.getAdapter() instanceof GridItemsAdapter) {
                    GridItemsAdapter adapter = (GridItemsAdapter) recyclerView.getAdapter();
                    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        ((GridSectionSource) target).getClass();
                        throw null;
                    }
                }
                break;
            default:
                // Keyed by one fixed string, so every draw-together item in a single pass is
                // merged into the same drawer; the map is rebuilt on each draw.
                HashMap mergedDrawers = new HashMap();
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    int adapterPosition = recyclerView.getChildAdapterPosition(child);
                    // Children being removed report a position of -1 (NO_POSITION); these, and
                    // positions past the end of the item list, are skipped.
                    if (adapterPosition >= 0 && adapterPosition < ((AppsList) target).adapterItems.size()) {
                        AppsAdapterItem item = (AppsAdapterItem) ((AppsList) target).adapterItems.get(adapterPosition);
                        DecorationInfo decorationInfo = item.decorationInfo;
                        if (decorationInfo == null) continue;
                        SectionDrawer drawer = decorationInfo.sectionDrawer;
                        if (decorationInfo.drawTogether) {
                            // Items drawn together share one background that grows to cover all of them.
                            MergedSectionDrawer batchDrawer = (MergedSectionDrawer) mergedDrawers.getOrDefault("private_apps", new MergedSectionDrawer(drawer, recyclerView.getPaddingLeft(), recyclerView.getPaddingRight()));
                            if (batchDrawer != null) {
                                // The bottom uses the scaled height so the background follows
                                // children during scale animations; a child at y=100 with height
                                // 50 and scaleY 0.8 extends the union down to 140.
                                batchDrawer.insetBounds.union(child.getLeft(), child.getY(), child.getRight(), ((int) (child.getHeight() * child.getScaleY())) + child.getY());
                                // Each corner flag is OR'ed, so the merged shape rounds a corner
                                // if any member's drawer does.
                                batchDrawer.roundBottomLeft |= drawer.roundBottomLeft;
                                batchDrawer.roundBottomRight |= drawer.roundBottomRight;
                                batchDrawer.roundTopLeft |= drawer.roundTopLeft;
                                batchDrawer.roundTopRight |= drawer.roundTopRight;
                            }
                            mergedDrawers.put("private_apps", batchDrawer);
                            continue;
                        }
                        if (child == null) {
                            drawer.getClass();
                            continue;
                        }
                        // Alpha is set after colour because Paint.setColor also overwrites alpha
                        // with the colour's own alpha.
                        drawer.paint.setColor(drawer.color);
                        drawer.paint.setAlpha(drawer.alpha);
                        drawer.insetBounds.set(child.getLeft(), child.getY(), child.getRight(), ((int) (child.getHeight() * child.getScaleY())) + child.getY());
                        drawer.draw(canvas);
                    }
                }
                // Merged backgrounds are painted after the per-item ones, so they end up on top of
                // them.
                for (MergedSectionDrawer mergedDrawer : (Collection<MergedSectionDrawer>) mergedDrawers.values()) {
                    mergedDrawer.prepare();
                    // The vertical extent comes from the union, but the horizontal extent spans
                    // the canvas minus padding; with width 1080 and right padding 24 the right
                    // edge is 1056.
                    mergedDrawer.insetBounds.left = mergedDrawer.paddingLeft;
                    mergedDrawer.insetBounds.right = canvas.getWidth() - mergedDrawer.paddingRight;
                    mergedDrawer.paint.setColor(mergedDrawer.color);
                    mergedDrawer.paint.setAlpha(mergedDrawer.alpha);
                    mergedDrawer.draw(canvas);
                }
                break;
        }
    }
}
