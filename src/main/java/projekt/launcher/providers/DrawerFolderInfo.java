/*
 * Keeps a drawer folder's title and its items in a raw list; addItem inserts an item and shifts
 * the later items along.
 */
package projekt.launcher.providers;

import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;

/** A folder in the app drawer: its title and the app shortcuts it holds, in order. */
public class DrawerFolderInfo {
    public CharSequence title;
    public final ArrayList contents = new ArrayList<>();

    /** Inserts the item at the index; animate is for a shown folder, none is drawn here. */
    public void addItem(ShortcutInfo item, int index, boolean animate) {
        // Valid indexes run from 0 to contents.size(). Any other index makes ArrayList throw
        // IndexOutOfBoundsException.
        contents.add(index, item);
    }
}
