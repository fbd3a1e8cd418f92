// Stand-in for androidx.recyclerview.widget.GridLayoutManager (androidx.recyclerview, served
// only as an AAR): the layout manager type of a grid.
package androidx.recyclerview.widget;

/**
 * No span count or span layout.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
}
