package projekt.launcher;

import android.app.Application;

/** The launcher's application, named in the manifest: the app's start. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
