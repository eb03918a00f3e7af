/*
 * Uses reflection to replace a DialogFragment's private cancel and dismiss listener fields with
 * the weak-reference listeners in this package. If the field cannot be found or set, the stack
 * trace is printed and the field is left unchanged.
 */
package com.belrozo.framework.fragment.utils;

import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Field;

public class DialogFragmentUtils {

    /**
     * 通过反射把DialogFragment的监听器替换为持有弱引用的监听器
     */
    public static void changeCancelListener(DialogFragment dialogFragment) {
        setField(dialogFragment, "mOnCancelListener",
                new DialogFragmentCancelListener(dialogFragment));
    }


    public static void changeDismissListener(DialogFragment dialogFragment) {
        setField(dialogFragment, "mOnDismissListener",
                new DialogFragmentDismissListener(dialogFragment));
    }

    private static void setField(DialogFragment dialogFragment, String name, Object newValue) {
        try {
            Class cls = dialogFragment.getClass();
            // Walks up from the runtime subclass to DialogFragment itself, because
            // getDeclaredField only sees fields declared on that exact class.
            while (cls != DialogFragment.class){
                cls = cls.getSuperclass();
            }
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(dialogFragment, newValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
