/*
 * Applies one stored language code to the resources of the application and of each activity, and
 * reads the device's own locale. init applies it once to the Application, then registers lifecycle
 * callbacks that reapply it whenever an activity is created or resumed. updateAppLanguage routes a
 * context to updateLanguage, which rewrites that context's Resources configuration in place.
 * getLanguage reads the code from the app's key-value store through KVUtils, and saves English's
 * code there when nothing is stored yet. getSystemLanguage ignores the stored code.
 */
package com.belrozo.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public class AppLanguageUtils {

    private static final String KEY_LANGUAGE = "app_language";

    /**
     * Applies the language at once, so resources read before any activity exists already use it.
     */
    public static void init(Application application) {
        updateAppLanguage(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                updateAppLanguage(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Reapplying on resume means a code saved while this activity was in the
                // background takes effect when it returns, for resources loaded after that.
                updateAppLanguage(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public static void updateAppLanguage(Context context) {
        // An Application is its own application context, so one update is enough; an activity and
        // its application context hold separate Resources, and both are updated so strings loaded
        // through either match.
        if (context instanceof Application) {
            updateLanguage(context);
        } else {
            updateLanguage(context);
            updateLanguage(context.getApplicationContext());
        }

    }

    /**
     * Edits the Configuration returned by the resources and writes it back with
     * updateConfiguration. On API 24 and later it also sets the locale list; the context built by
     * createConfigurationContext is not kept.
     */
    private static void updateLanguage(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();

        // Built from a language code alone, so "en" gives a locale with no country.
        Locale locale = new Locale(getLanguage());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
            context.createConfigurationContext(configuration);
        }
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, metrics);
    }

    public static void saveLanguage(String language) {
        KVUtils.getAppKV().putString(KEY_LANGUAGE, language);
    }


    /**
     * A missing or empty entry falls back to Locale.ENGLISH's language code "en", which is saved
     * so later calls read it straight from the store.
     */
    public static String getLanguage() {
        String lang = KVUtils.getAppKV().getString(KEY_LANGUAGE, "");
        if (TextUtils.isEmpty(lang)) {
            Locale locale = Locale.ENGLISH;
            locale.getCountry().toUpperCase();
            String language = locale.getLanguage();
            lang = language;
            saveLanguage(lang);
        }
        return lang;
    }


    /**
     * Reads the system-wide configuration, so the result is the device's first preferred locale,
     * not the one applied above.
     */
    public static Locale getSystemLanguage() {
        final Configuration configuration = Resources.getSystem().getConfiguration();
        return ConfigurationCompat.getLocales(configuration).get(0);
    }


}
