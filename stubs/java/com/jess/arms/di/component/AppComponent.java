package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Replacement for library MVPArms (com.jess.arms): what the whole app shares, made once by the
 * Application with {@link #builder(Application)} and handed to each screen's Dagger component.
 */
public interface AppComponent {

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    /**
     * The library's component is built by Dagger from a GlobalConfigModule filled in by
     * ConfigModule classes; this builder takes the settings directly and exposes only three of the
     * library's providers.
     */
    static Builder builder(Application application) {
        return new Builder(application);
    }

    /**
     * Builds the AppComponent: Retrofit (RxJava2 calls, Gson bodies unless another converter is
     * given) on the base URL, the error handler with the app's listener, the Glide image loader,
     * and the AppManager tracking this Application's activities.
     */
    final class Builder {
        private final Application application;
        private String baseUrl;
        private Converter.Factory converterFactory;
        private ResponseErrorListener responseErrorListener;
        private final OkHttpClient.Builder client = new OkHttpClient.Builder();

        private Builder(Application application) {
            this.application = application;
        }

        /** The server's base URL, ending with '/'. */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder converterFactory(Converter.Factory converterFactory) {
            this.converterFactory = converterFactory;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        /** Adds an OkHttp interceptor to every request (e.g. the app's login header). */
        public Builder addInterceptor(Interceptor interceptor) {
            client.addInterceptor(interceptor);
            return this;
        }

        public AppComponent build() {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(converterFactory != null ? converterFactory : GsonConverterFactory.create())
                    .build();
            IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
            RxErrorHandler rxErrorHandler = new RxErrorHandler(application, responseErrorListener);
            ImageLoader imageLoader = new ImageLoader();
            AppManager.getAppManager().init(application);
            return new AppComponent() {
                @Override
                public IRepositoryManager repositoryManager() {
                    return repositoryManager;
                }

                @Override
                public RxErrorHandler rxErrorHandler() {
                    return rxErrorHandler;
                }

                @Override
                public ImageLoader imageLoader() {
                    return imageLoader;
                }
            };
        }
    }
}
