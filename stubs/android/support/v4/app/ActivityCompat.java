/*
 * Stands in for the Android support library's ActivityCompat (com.android.support, which
 * arouter-api 1.5.2 is built against; an app build's Jetifier rewrites those calls to androidx, and
 * the support library's own AAR would bring resources that clash with androidx core's). Only the two
 * calls ARouter makes to start the activity a route names, handed to androidx.core.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
