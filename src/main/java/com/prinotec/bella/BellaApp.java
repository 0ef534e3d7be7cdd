package com.prinotec.bella;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.prinotec.bella.Utils.SharedPreferenceUtil;

/**
 * The application: opens the preferences file and the image loader that every screen uses, and
 * holds the one video-cache proxy.
 */
public class BellaApp extends Application {

    private static BellaApp instance;
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferenceUtil.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /** The running application, for code that has no context of its own (Utility.showToast). */
    public static BellaApp getInstance() {
        return instance;
    }

    /** The app's one caching proxy for video URLs; made on first use. The context may be null. */
    public static HttpProxyCacheServer getProxy(Context context) {
        BellaApp app = instance;
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
