/*
 * Forwards a dialog's dismiss event to its DialogFragment while holding the fragment only through
 * a weak reference, so this listener does not keep the fragment reachable. If the fragment has
 * been collected or has no dialog, the event is dropped.
 */
package com.belrozo.framework.fragment.utils;

import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

public class DialogFragmentDismissListener implements DialogInterface.OnDismissListener {
    private final WeakReference<DialogFragment> reference;

    public DialogFragmentDismissListener(DialogFragment fragment) {
        reference = new WeakReference<>(fragment);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogFragment fragment = reference.get();
        if (fragment != null && fragment.getDialog() != null) {
            fragment.onDismiss(fragment.getDialog());
            Log.d("DialogFragment", "DialogFragmentDismissListener");
        }
    }
}
