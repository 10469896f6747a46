// Stand-in for the Play Games SDK's API handle, made for the application.
package games;

import android.app.Application;

public final class GamesApiFactory {
    public final Application application;

    private GamesApiFactory(Application application) {
        this.application = application;
    }

    public static GamesApiFactory create(Application application) {
        return new GamesApiFactory(application);
    }
}
