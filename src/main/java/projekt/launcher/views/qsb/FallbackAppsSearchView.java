package projekt.launcher.views.qsb;

import android.content.Context;
import android.widget.EditText;

/** The search box used when no search provider is available. */
public class FallbackAppsSearchView extends EditText {

    public FallbackAppsSearchView(Context context) {
        super(context);
    }
}
